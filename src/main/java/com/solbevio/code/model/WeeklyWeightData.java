/*
 * Plain value holder for the weight section of a weekly report, annotated for Jackson binding so
 * unknown keys are skipped instead of failing the parse. It has no logic: each getter returns its
 * field and each setter overwrites it, so no value here is checked or worked out from another.
 */
package com.solbevio.code.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The weight part of a weekly report: the plan's start and target weight and date, the
 * week's first and last weighing, the change over the week and since the start, the number of
 * weighings and the comments.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class WeeklyWeightData {

    /**
     * A missing key leaves the primitive default of 0, so an absent start weight cannot be told
     * apart from a real 0 by this field alone.
     */
    private float initWeight;
    private float targetWeight;
    /**
     * Times stay as the text the report carries; nothing here parses or checks their format, so
     * any comparing or formatting is up to the caller.
     */
    private String targetFinishTime;
    private float firstWeight;
    private String firstWTime;
    private float lastWeight;
    private String lastWTime;
    /**
     * Stored as given, not worked out: nothing recomputes it from firstWeight and lastWeight, or
     * totalChange from initWeight, so a caller that changes those values must set these as well.
     */
    private float weekChange;
    private float totalChange;
    /**
     * A count, so 0 both when no weighing took place and when the key is missing.
     */
    private int totalCount;
    /**
     * msg and msg2 are free text kept as received; either may be null.
     */
    private String msg;
    private String msg2;

    public float getInitWeight() {
        return initWeight;
    }

    public void setInitWeight(float initWeight) {
        this.initWeight = initWeight;
    }

    public float getTargetWeight() {
        return targetWeight;
    }

    public void setTargetWeight(float targetWeight) {
        this.targetWeight = targetWeight;
    }

    public String getTargetFinishTime() {
        return targetFinishTime;
    }

    public void setTargetFinishTime(String targetFinishTime) {
        this.targetFinishTime = targetFinishTime;
    }

    public float getFirstWeight() {
        return firstWeight;
    }

    public void setFirstWeight(float firstWeight) {
        this.firstWeight = firstWeight;
    }

    public String getFirstWTime() {
        return firstWTime;
    }

    public void setFirstWTime(String firstWTime) {
        this.firstWTime = firstWTime;
    }

    public float getLastWeight() {
        return lastWeight;
    }

    public void setLastWeight(float lastWeight) {
        this.lastWeight = lastWeight;
    }

    public String getLastWTime() {
        return lastWTime;
    }

    public void setLastWTime(String lastWTime) {
        this.lastWTime = lastWTime;
    }

    public float getWeekChange() {
        return weekChange;
    }

    public void setWeekChange(float weekChange) {
        this.weekChange = weekChange;
    }

    public float getTotalChange() {
        return totalChange;
    }

    public void setTotalChange(float totalChange) {
        this.totalChange = totalChange;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getMsg2() {
        return msg2;
    }

    public void setMsg2(String msg2) {
        this.msg2 = msg2;
    }

}
