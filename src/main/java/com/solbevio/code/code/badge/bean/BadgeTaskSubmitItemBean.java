package com.solbevio.code.code.badge.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The progress of one badge task, as the badge check reports it to the server: the badge, the
 * current value and rate (percent), whether it is complete and when.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class BadgeTaskSubmitItemBean {

    private long badgeId;
    private int currentValue;
    private float progressRate;
    private boolean completed;
    private String completedTime;

    public long getBadgeId() {
        return badgeId;
    }

    public void setBadgeId(long badgeId) {
        this.badgeId = badgeId;
    }

    public int getCurrentValue() {
        return currentValue;
    }

    public void setCurrentValue(int currentValue) {
        this.currentValue = currentValue;
    }

    public float getProgressRate() {
        return progressRate;
    }

    public void setProgressRate(float progressRate) {
        this.progressRate = progressRate;
    }

    public boolean isCompleted() {
        return completed;
    }

    public void setCompleted(boolean completed) {
        this.completed = completed;
    }

    public String getCompletedTime() {
        return completedTime;
    }

    public void setCompletedTime(String completedTime) {
        this.completedTime = completedTime;
    }
}
