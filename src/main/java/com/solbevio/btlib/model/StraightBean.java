/*
 * Holds a power value and two flags, history and last, defaulting to 0 and false. The setters
 * store values unchanged, with no range check on power.
 */
package com.solbevio.btlib.model;

public class StraightBean {

    private int power;

    private boolean isHistory;

    private boolean isLast;

    public int getPower() {
        return power;
    }

    public void setPower(int power) {
        this.power = power;
    }

    public boolean isHistory() {
        return isHistory;
    }

    public void setHistory(boolean history) {
        isHistory = history;
    }

    public boolean isLast() {
        return isLast;
    }

    public void setLast(boolean last) {
        isLast = last;
    }
}
