/*
 * Pairs a date string and an integer day-state code with a MenstruationStage for one calendar day.
 */
package com.solbevio.code.code.menstruation.model;

import com.solbevio.code.code.menstruation.MenstruationStage;

public class MenstruationCalendarBean {
    private String date;
    private int dayStateType = 0;
    /**
     * Created eagerly, so getStage returns null only after setStage(null). Each bean owns its own
     * default stage, which has type IDLE and a gapToToday of 1.
     */
    private MenstruationStage stage = new MenstruationStage();

    public MenstruationCalendarBean(String date, int dayStateType) {
        this.date = date;
        this.dayStateType = dayStateType;
    }

    public MenstruationStage getStage() {
        return stage;
    }

    public void setStage(MenstruationStage stage) {
        this.stage = stage;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getDayStateType() {
        return dayStateType;
    }

    public void setDayStateType(int dayStateType) {
        this.dayStateType = dayStateType;
    }

    /**
     * Omits the stage, so log lines show only the date and the state code.
     */
    @Override
    public String toString() {
        return "MenstruationCalendarBean{" +
                "date='" + date + '\'' +
                ", dayStateType=" + dayStateType +
                '}';
    }
}
