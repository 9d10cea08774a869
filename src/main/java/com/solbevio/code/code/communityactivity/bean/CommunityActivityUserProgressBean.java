package com.solbevio.code.code.communityactivity.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The signed-in user's progress in a community activity: the values at the start, now and their
 * change, the totals (distance or count, calories) and how many tasks and days are complete.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CommunityActivityUserProgressBean {

    private float initialValue;
    private float latestValue;
    private float deltaValue;
    private float totalAmount;
    private float totalCalorie;
    private int completedCount;
    private int completedDays;

    public float getInitialValue() {
        return initialValue;
    }

    public float getLatestValue() {
        return latestValue;
    }

    public float getDeltaValue() {
        return deltaValue;
    }

    public float getTotalAmount() {
        return totalAmount;
    }

    public float getTotalCalorie() {
        return totalCalorie;
    }

    public int getCompletedCount() {
        return completedCount;
    }

    public int getCompletedDays() {
        return completedDays;
    }
}
