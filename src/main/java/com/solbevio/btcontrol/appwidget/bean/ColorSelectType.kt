package com.solbevio.btcontrol.appwidget.bean

/**
 * Adapters match entries by these values when marking a selection.
 */
enum class ColorSelectType {
    DARK_BLUE,//深蓝
    SKY_BLUE,//天蓝
    SEA_BLUE,//海蓝
    PURPLE,//紫色
    PINK,//粉色
    GREEN,//绿色
    YELLOW//黄色
}
