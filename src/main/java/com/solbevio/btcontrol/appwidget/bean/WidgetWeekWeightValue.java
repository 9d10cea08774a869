/*
 * Carries the values for a seven-slot weekly weight chart, plus the latest weight, its unit and
 * its timestamp text. The constructor fills every slot, so no week field starts out null.
 */
package com.solbevio.btcontrol.appwidget.bean;

public class WidgetWeekWeightValue {
    public WeekItem week1;
    public WeekItem week2;
    public WeekItem week3;
    public WeekItem week4;
    public WeekItem week5;
    public WeekItem week6;
    public WeekItem week7;

    public String recentValue="--";//最近一次体重值
    public String unit="";//单位
    public String recentValueTimeStamp="";//显示最新的数据
    public WidgetWeekWeightValue() {
        week1 = new WeekItem();
        week2 = new WeekItem();
        week3 = new WeekItem();
        week4 = new WeekItem();
        week5 = new WeekItem();
        week6 = new WeekItem();
        week7 = new WeekItem();
    }

    public static class WeekItem {
        public String weekName="";
        public String time="";
        /**
         * Each slot starts with a fixed default color, zero percent and empty texts, while value
         * stays null until it is set.
         */
        public int color=0x401D1D1F;
        public float percent=0f;
        public String value;
        public WeekItem() {

        }
    }
}
