/*
 * Groups three resource ids (color, background image and default role image) that style a small
 * data widget.
 */
package com.solbevio.btcontrol.appwidget.bean;

public class SmallDataWidgetStyleResource {
    public int colorResId;//颜色
    public int bgResId;//背景图
    public int roleImgResId;//默认角色图
}
