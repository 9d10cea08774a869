package com.solbevio.btcontrol.habit.model;

/** A weekday of the habit period picker and whether it is picked. */
public class HabitPeriodBean {

    private final String desc;
    private boolean selected;

    public HabitPeriodBean(String desc, boolean selected) {
        this.desc = desc;
        this.selected = selected;
    }

    public String getDesc() {
        return desc;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
