/*
 * Pairs a color resource id with a background image resource id to style a widget.
 */
package com.solbevio.btcontrol.appwidget.bean;

public class TodayDataWidgetStyleResource {
    public int colorResId;//颜色
    public int bgResId;//背景图
}
