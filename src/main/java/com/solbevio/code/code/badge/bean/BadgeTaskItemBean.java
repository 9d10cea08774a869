/*
 * Holds one badge task's progress for an account: the current value against a threshold, a
 * completion flag and time, a progress rate, an achieved count, a worn flag and the badge
 * configuration. No value here is computed from another. completed, progressRate and achievedCount
 * are set separately from currentValue and threshold, so a caller must keep them consistent, for
 * example by setting completed only once currentValue reaches threshold. The object is a plain
 * mutable holder with no validation.
 */
package com.solbevio.code.code.badge.bean;

public class BadgeTaskItemBean {
    private long id;
    private long accountId;
    private long badgeId;
    private String badgeName;
    private float currentValue;
    private float threshold;
    private boolean completed;
    // 获得时间
    private String completedTime;
    private float progressRate;

    /**
     * The accessors sit above the field declaration, which has no effect in Java. achievedCount
     * defaults to 0.
     */
    public int getAchievedCount() {
        return achievedCount;
    }

    public void setAchievedCount(int achivedCount) {
        this.achievedCount = achivedCount;
    }

    private int achievedCount;
    private boolean worn;
    /**
     * BadgeRecord fills this config when it is null at wrap time. Otherwise it stays as set.
     */
    private BadgeConfigItemBean badgeConfig;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getAccountId() {
        return accountId;
    }

    public void setAccountId(long accountId) {
        this.accountId = accountId;
    }

    public long getBadgeId() {
        return badgeId;
    }

    public void setBadgeId(long badgeId) {
        this.badgeId = badgeId;
    }

    public String getBadgeName() {
        return badgeName;
    }

    public void setBadgeName(String badgeName) {
        this.badgeName = badgeName;
    }

    public float getCurrentValue() {
        return currentValue;
    }

    public void setCurrentValue(float currentValue) {
        this.currentValue = currentValue;
    }

    public float getThreshold() {
        return threshold;
    }

    public void setThreshold(float threshold) {
        this.threshold = threshold;
    }

    public boolean isCompleted() {
        return completed;
    }

    /**
     * The parameter is named finished but sets the completed field that isCompleted returns.
     */
    public void setCompleted(boolean finished) {
        this.completed = finished;
    }

    public String getCompletedTime() {
        return completedTime;
    }

    public void setCompletedTime(String completedTime) {
        this.completedTime = completedTime;
    }

    /**
     * progressRate is stored as given. No scale such as 0 to 1 or 0 to 100 is enforced here.
     */
    public float getProgressRate() {
        return progressRate;
    }

    public void setProgressRate(float progressRate) {
        this.progressRate = progressRate;
    }

    public boolean isWorn() {
        return worn;
    }

    public void setWorn(boolean worn) {
        this.worn = worn;
    }

    public BadgeConfigItemBean getBadgeConfig() {
        return badgeConfig;
    }

    public void setBadgeConfig(BadgeConfigItemBean badgeConfig) {
        this.badgeConfig = badgeConfig;
    }



    /**
     * badgeConfig is printed through BadgeConfigItemBean's toString, so the full config appears
     * inline, or the text null when unset.
     */
    @Override
    public String toString() {
        return "BadgeTaskItemBean{" +
                "id=" + id +
                ", accountId=" + accountId +
                ", badgeId=" + badgeId +
                ", badgeName='" + badgeName + '\'' +
                ", currentValue=" + currentValue +
                ", threshold=" + threshold +
                ", completed=" + completed +
                ", completedTime='" + completedTime + '\'' +
                ", progressRate=" + progressRate +
                ", achievedCount=" + achievedCount +
                ", worn=" + worn +
                ", badgeConfig=" + badgeConfig +
                '}';
    }
}
