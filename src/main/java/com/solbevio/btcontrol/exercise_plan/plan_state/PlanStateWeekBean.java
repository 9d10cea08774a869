/*
 * Holds the data for one weekly row in PlanStatingAdapter. The week name and time range are shown
 * as given. The amount text starts with the type label, followed either by noWeight, when it is
 * non-empty, or by lessWeight converted to the user's weight unit. The adapter also compares the
 * type label with a weight-gain string to choose the row colour for loss-weight plans.
 */
package com.solbevio.btcontrol.exercise_plan.plan_state;

public class PlanStateWeekBean {
    private String weekName;
    private String timeRang;
    private String type;
    /**
     * Weight value that is shown only when noWeight is empty; it is converted to the user's unit
     * before display.
     */
    private float lessWeight;
    /**
     * When non-empty, this text replaces the converted lessWeight in the row.
     */
    private String noWeight;
    private int index;

    public String getWeekName() {
        return weekName;
    }

    public void setWeekName(String weekName) {
        this.weekName = weekName;
    }

    public String getTimeRang() {
        return timeRang;
    }

    public void setTimeRang(String timeRang) {
        this.timeRang = timeRang;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public float getLessWeight() {
        return lessWeight;
    }

    public void setLessWeight(float lessWeight) {
        this.lessWeight = lessWeight;
    }

    public String getNoWeight() {
        return noWeight;
    }

    public void setNoWeight(String noWeight) {
        this.noWeight = noWeight;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
