package com.solbevio.code.code.habit.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * One day's record of a habit as the server keeps it: how often it was done that day, the
 * target and the streak so far.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class HabitRecordBean {

    private long id;
    private long accountId;
    private long roleId;
    private long habitId;
    private String recordDate;
    private int completedCount;
    private int targetCount;
    private int streakCount;

    public long getId() {
        return id;
    }

    public long getAccountId() {
        return accountId;
    }

    public long getRoleId() {
        return roleId;
    }

    public long getHabitId() {
        return habitId;
    }

    public String getRecordDate() {
        return recordDate;
    }

    public int getCompletedCount() {
        return completedCount;
    }

    public int getTargetCount() {
        return targetCount;
    }

    public int getStreakCount() {
        return streakCount;
    }
}
