package com.solbevio.btcontrol.appwidget.bean

/**
 * Selection compares these values, so entries that share one are selected together.
 */
enum class StyleImgType {
    WATER_DROP,//水滴
    WATER_CUP,//水杯
    DOG,//狗
    PANDA,//熊猫
    SIKA_DEER,//梅花鹿
    KOALA_BEAR//考拉熊
}
