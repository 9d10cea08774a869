package com.solbevio.btcontrol.habit.model;

/** A day of the habit calendar ("yyyy-MM-dd"): how much was done and how much was to be done. */
public class HabitCalendarBean {

    private final String date;
    private final int curValue;
    private final int targetValue;

    public HabitCalendarBean(String date, int curValue, int targetValue) {
        this.date = date;
        this.curValue = curValue;
        this.targetValue = targetValue;
    }

    public String getDate() {
        return date;
    }

    public int getCurValue() {
        return curValue;
    }

    public int getTargetValue() {
        return targetValue;
    }
}
