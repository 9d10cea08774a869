package com.solbevio.code.code.util;

/**
 * The camp punch reminder setting (stored as JSON by Account): whether it is on and the last day
 * of the camps it serves. While on and not past that day, alarms fire daily at remindTimes, each
 * under the alarm id at the same index of remindIds.
 */
public class CampRemind {

    /** Alarm ids, kept far from the weight reminder ids so the receiver can tell them apart. */
    public static final int[] remindIds = {9001, 9002, 9003};
    /** Daily punch reminder times ("H:mm"): before breakfast, lunch and dinner. */
    public static final String[] remindTimes = {"7:30", "11:30", "17:30"};

    private boolean opne;
    private String endTime;

    public boolean isOpne() {
        return opne;
    }

    public void setOpne(boolean opne) {
        this.opne = opne;
    }

    /** Last camp day, "yyyy-MM-dd". */
    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    /** Whether alarms are wanted: the reminder is on and its last day is today or later. */
    public boolean needSendRemind() {
        if (!opne || endTime == null) {
            return false;
        }
        long end = TimeUtil.getTimestamp(endTime, "yyyy-MM-dd");
        long today = TimeUtil.getTimestamp(TimeUtil.getCurDate(), "yyyy-MM-dd");
        return end >= today;
    }
}
