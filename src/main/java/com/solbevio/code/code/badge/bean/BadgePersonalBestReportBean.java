/*
 * Flat holder for reporting one personal best. It holds the badge config id, the activity and
 * metric types, a business id, and the current and previous best values with the times they were
 * obtained. Compared with BadgePersonBestItemBean, it refers to the config only by id. It has no
 * increase, percentile, worn flag or children, and no toString, so printing it gives the default
 * Object form.
 */
package com.solbevio.code.code.badge.bean;

public class BadgePersonalBestReportBean {
    private long badgeConfigId;
    private int activityType;
    private int metricType;
    private long bussId;
    /**
     * The values are stored as floats and the times as strings. This class does no comparison,
     * parsing or check that bestValue exceeds lastBestValue.
     */
    private float bestValue;
    private String obtainedTime;
    private float lastBestValue;
    private String lastObtainedTime;


    public long getBadgeConfigId() {
        return badgeConfigId;
    }

    public void setBadgeConfigId(long badgeConfigId) {
        this.badgeConfigId = badgeConfigId;
    }

    public int getActivityType() {
        return activityType;
    }

    public void setActivityType(int activityType) {
        this.activityType = activityType;
    }

    public int getMetricType() {
        return metricType;
    }

    public void setMetricType(int metricType) {
        this.metricType = metricType;
    }

    public long getBussId() {
        return bussId;
    }

    public void setBussId(long bussId) {
        this.bussId = bussId;
    }

    public float getBestValue() {
        return bestValue;
    }

    public void setBestValue(float bestValue) {
        this.bestValue = bestValue;
    }

    public String getObtainedTime() {
        return obtainedTime;
    }

    public void setObtainedTime(String obtainedTime) {
        this.obtainedTime = obtainedTime;
    }

    public float getLastBestValue() {
        return lastBestValue;
    }

    public void setLastBestValue(float lastBestValue) {
        this.lastBestValue = lastBestValue;
    }

    public String getLastObtainedTime() {
        return lastObtainedTime;
    }

    public void setLastObtainedTime(String lastObtainedTime) {
        this.lastObtainedTime = lastObtainedTime;
    }
}
