/*
 * Bundles four widget values for weight, food, exercise and water intake as one day's raw data.
 */
package com.solbevio.btcontrol.appwidget.bean;

public class TodayDataValues {
    public TodayDataWidgetValue mWeightValue;//体重原始数据
    public TodayDataWidgetValue mFoodsValue;//饮食原始数据
    public TodayDataWidgetValue mSportsValue;//运动原始数据
    public TodayDataWidgetValue mDrinkValue;//饮水原始数据
}
