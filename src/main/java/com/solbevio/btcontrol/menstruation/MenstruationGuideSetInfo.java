/*
 * Mutable settings holder for the menstruation guide: the last period's start date, the period and
 * cycle lengths, and reminder options, each with a default and a plain getter and setter. It has
 * no logic, and no setter checks its input.
 */
package com.solbevio.btcontrol.menstruation;

import java.util.Date;

public class MenstruationGuideSetInfo {
    /**
     * Stays null until setMenstruationDate is called, so toString prints "null" for it and callers
     * must allow for a missing date.
     */
    private Date menstruationDate;
    /**
     * The default period length is 5 days. Zero or negative values are accepted as given.
     */
    private int durationDays = 5;
    /**
     * The default cycle length is 28 days. No bound ties it to durationDays.
     */
    private int cycleDays = 28;
    private boolean remindEnable = false;
    /**
     * A comma-separated list that defaults to the five entries 0 through 4. The class stores it as
     * a raw string and never parses it.
     */
    private String remindRepeatDate = "0,1,2,3,4";
    /**
     * Defaults to 8 * 60 = 480. It is kept as a single int, and no unit or range is enforced here.
     */
    private int remindTime = 8 * 60;

    public Date getMenstruationDate() {
        return menstruationDate;
    }

    public void setMenstruationDate(Date menstruationDate) {
        this.menstruationDate = menstruationDate;
    }

    public int getDurationDays() {
        return durationDays;
    }

    public void setDurationDays(int durationDays) {
        this.durationDays = durationDays;
    }

    public int getCycleDays() {
        return cycleDays;
    }

    public void setCycleDays(int cycleDays) {
        this.cycleDays = cycleDays;
    }

    public boolean isRemindEnable() {
        return remindEnable;
    }

    public void setRemindEnable(boolean remindEnable) {
        this.remindEnable = remindEnable;
    }

    public String getRemindRepeatDate() {
        return remindRepeatDate;
    }

    public void setRemindRepeatDate(String remindRepeatDate) {
        this.remindRepeatDate = remindRepeatDate;
    }

    public int getRemindTime() {
        return remindTime;
    }

    public void setRemindTime(int remindTime) {
        this.remindTime = remindTime;
    }

    @Override
    public String toString() {
        return "MenstruationGuideSetInfo{" +
                "menstruationDate=" + menstruationDate +
                ", durationDays=" + durationDays +
                ", cycleDays=" + cycleDays +
                ", remindEnable=" + remindEnable +
                ", remindRepeatDate='" + remindRepeatDate + '\'' +
                ", remindTime=" + remindTime +
                '}';
    }
}
