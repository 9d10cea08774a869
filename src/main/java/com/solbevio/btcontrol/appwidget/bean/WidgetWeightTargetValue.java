/*
 * Holds what a weight-goal widget shows: progress, whether the goal is met and its message, and
 * the current, target and difference weights as text that defaults to "--".
 */
package com.solbevio.btcontrol.appwidget.bean;

public class WidgetWeightTargetValue {
    public float progress = 0f;//体重达标进度
    public boolean goalCompelete = false;//是否完成了体重目标
    public String goalCompeleteTips = "";//完成了体重目标的文案
    public String curWeight = "--";//当前体重
    public String targetWeight = "--";//目标体重
    public String changeValue = "--";//相差值
    public String weightChagneSummary = "";
    public String unit = "";//单位
}
