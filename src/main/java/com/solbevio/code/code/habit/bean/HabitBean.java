/*
 * Holds a habit as read from the server's JSON. ignoreUnknown lets Jackson skip fields this class
 * does not declare, and fields missing from the JSON keep Java's defaults: 0 for numbers and null
 * for strings. The class has getters only, so code that receives one cannot change it.
 */
package com.solbevio.code.code.habit.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A habit as the server keeps it (v3 habits): its ids, title and icon, daily target, state and
 * stop time, cycle (type and days), reminder time, order and times.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class HabitBean {

    private long id;
    private long accountId;
    private long roleId;
    private String title;
    private int iconType;
    private String icon;
    private int targetCount;
    /**
     * stopTime, cycle, remindTime and the two timestamps stay strings in exactly the form the
     * server sends; nothing here parses them.
     */
    private String stopTime;
    private int status;
    private int cycleType;
    private String cycle;
    private String remindTime;
    private int sort;
    private String createTime;
    private String updateTime;

    public long getId() {
        return id;
    }

    public long getAccountId() {
        return accountId;
    }

    public long getRoleId() {
        return roleId;
    }

    public String getTitle() {
        return title;
    }

    public int getIconType() {
        return iconType;
    }

    public String getIcon() {
        return icon;
    }

    public int getTargetCount() {
        return targetCount;
    }

    public String getStopTime() {
        return stopTime;
    }

    public int getStatus() {
        return status;
    }

    public int getCycleType() {
        return cycleType;
    }

    public String getCycle() {
        return cycle;
    }

    public String getRemindTime() {
        return remindTime;
    }

    public int getSort() {
        return sort;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }
}
