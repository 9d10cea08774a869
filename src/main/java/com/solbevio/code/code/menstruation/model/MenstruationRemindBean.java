/*
 * Reminder settings: an on/off flag, a comma-separated repeat string and an integer reminder time.
 * A new instance gets fixed defaults for all three.
 */
package com.solbevio.code.code.menstruation.model;

public class MenstruationRemindBean {
    /**
     * Starts disabled until setEnable(true) is called.
     */
    private boolean enable = false;
    /**
     * The default lists the five indexes 0 through 4. The string is neither parsed nor checked
     * here, so callers must keep the comma-separated format.
     */
    private String repeatDate = "0,1,2,3,4";
    private int remindTime = 480;

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public String getRepeatDate() {
        return repeatDate;
    }

    public void setRepeatDate(String repeatDate) {
        this.repeatDate = repeatDate;
    }

    public int getRemindTime() {
        return remindTime;
    }

    public void setRemindTime(int remindTime) {
        this.remindTime = remindTime;
    }

    @Override
    public String toString() {
        return "MenstruationRemindBean{" +
                "enable=" + enable +
                ", repeatDate='" + repeatDate + '\'' +
                ", remindTime=" + remindTime +
                '}';
    }
}
