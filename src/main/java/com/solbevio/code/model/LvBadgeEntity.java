/*
 * Carries one account's progress on one badge: the badge id and name, the value reached, a
 * progress rate, a completed flag held as an int, and a completion time held as text. The single
 * constructor sets all seven fields at once, and the setters can change them afterwards. toString
 * lists every field for logging.
 */
package com.solbevio.code.model;

public class LvBadgeEntity {

    private long accountId;

    private long badgeId;

    private String badgeName;

    private int currentValue;

    /**
     * Stored on its own as a float. Nothing here derives it from currentValue or keeps the two
     * consistent, so callers must update both together.
     */
    private float progressRate;

    /**
     * An int rather than a boolean. The class checks no range, so any value a caller stores is
     * kept as is.
     */
    private int completed;

    /**
     * Kept as plain text rather than a date type, and no format is checked here.
     */
    private String completedTime;


    /**
     * This is the only constructor, and it needs all seven values in this order. accountId and
     * badgeId are both longs and come first, so swapping them still compiles and silently mixes
     * the two ids.
     */
    public LvBadgeEntity(long accountId, long badgeId, String badgeName, int currentValue, float progressRate, int completed, String completedTime) {
        this.accountId = accountId;
        this.badgeId = badgeId;
        this.badgeName = badgeName;
        this.currentValue = currentValue;
        this.progressRate = progressRate;
        this.completed = completed;
        this.completedTime = completedTime;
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

    public int getCompleted() {
        return completed;
    }

    public void setCompleted(int completed) {
        this.completed = completed;
    }

    public String getCompletedTime() {
        return completedTime;
    }

    public void setCompletedTime(String completedTime) {
        this.completedTime = completedTime;
    }

    @Override
    public String toString() {
        return "LvBadgeEntity{" +
                "accountId=" + accountId +
                ", badgeId=" + badgeId +
                ", badgeName='" + badgeName + '\'' +
                ", currentValue=" + currentValue +
                ", progressRate=" + progressRate +
                ", completed=" + completed +
                ", completedTime='" + completedTime + '\'' +
                '}';
    }
}
