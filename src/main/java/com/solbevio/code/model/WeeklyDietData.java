/*
 * Holds the diet section of a weekly report as Jackson fills it, one getter/setter pair per key.
 * Unknown keys are ignored, missing numbers stay at 0 and msg stays null. No figure is derived
 * here: the totals, the average and highCout arrive ready and are returned as stored.
 */
package com.solbevio.code.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The diet part of a weekly report: kcal eaten per day of the week (week1..week7), records
 * (totalCount), total and daily average kcal, the number of days over budget (highCout) and the
 * comment.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class WeeklyDietData {

    /**
     * The day values are ints while totalNum and dailyNum are floats, and nothing here ties the
     * sum of week1..week7 to totalNum.
     */
    private int week1;
    private int week2;
    private int week3;
    private int week4;
    private int week5;
    private int week6;
    private int week7;
    private int totalCount;
    private float totalNum;
    private float dailyNum;
    /**
     * The property name comes from getHighCout/setHighCout as spelt, so renaming them changes the
     * JSON key Jackson binds.
     */
    private int highCout;
    /**
     * The report's comment text, returned as received; null when the JSON has none.
     */
    private String msg;

    public int getWeek1() {
        return week1;
    }

    public void setWeek1(int week1) {
        this.week1 = week1;
    }

    public int getWeek2() {
        return week2;
    }

    public void setWeek2(int week2) {
        this.week2 = week2;
    }

    public int getWeek3() {
        return week3;
    }

    public void setWeek3(int week3) {
        this.week3 = week3;
    }

    public int getWeek4() {
        return week4;
    }

    public void setWeek4(int week4) {
        this.week4 = week4;
    }

    public int getWeek5() {
        return week5;
    }

    public void setWeek5(int week5) {
        this.week5 = week5;
    }

    public int getWeek6() {
        return week6;
    }

    public void setWeek6(int week6) {
        this.week6 = week6;
    }

    public int getWeek7() {
        return week7;
    }

    public void setWeek7(int week7) {
        this.week7 = week7;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public float getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(float totalNum) {
        this.totalNum = totalNum;
    }

    public float getDailyNum() {
        return dailyNum;
    }

    public void setDailyNum(float dailyNum) {
        this.dailyNum = dailyNum;
    }

    public int getHighCout() {
        return highCout;
    }

    public void setHighCout(int highCout) {
        this.highCout = highCout;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

}
