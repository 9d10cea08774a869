package com.solbevio.btcontrol.appwidget.adapter;

/**
 * Kinds of widget entry. WidgetsToolActivity switches on these to choose the settings page.
 */
public enum  WidgetsToolType {

    // 体重目标
    WEIGHT_TARGET,

    // 一周体重
    ONE_WEEK_WEIGHT,

    // 饮水
    DRINK,

    // 今日数据
    TODAY_DATA,

    // 当前体重
    TODAY_WEIGHT,

    // 饮食
    TODAY_FOOD,

    // 运动
    TODAY_SPORT

}
