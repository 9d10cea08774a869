package com.solbevio.btcontrol.appwidget.bean;

/**
 * Display-ready card content, with the value and its unit kept as separate strings.
 */
public class TodayDataWidgetValue {
    public int icon;//图标
    public String name;//名字
    public String value;//值
    public int valueColor;//值颜色
    public String summary;//简介
    public String unit;//单位
    public int defaultCardBg;//默认卡片背景
}
