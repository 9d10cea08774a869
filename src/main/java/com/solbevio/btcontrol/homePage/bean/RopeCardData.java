/*
 * Holds the values for one jump-rope card: the count, the duration and the calories as
 * preformatted strings, the start and end as Date, and a list of bar-chart points with a float
 * bound for the trend chart. Fields are public and every accessor only reads or writes its field
 * with no checks, so callers may use either. Nothing is computed here, and every field except
 * unitMinutes starts as null or zero.
 */
package com.solbevio.btcontrol.homePage.bean;

import com.solbevio.btcontrol.view.SmallBarChartView;

import java.util.Date;
import java.util.List;

public class RopeCardData {

    public String ropeCount;//跳绳次数
    public Date startTime;//跳绳开始时间
    public Date endTime;//跳绳结束时间
    public String durations;//时长
    public String timeStamp;//跳绳开始时间戳
    public String calories;//消耗卡路里
    public boolean unitMinutes = true;//是否以分钟（min)为单位

    /**
     * Points handed to SmallBarChartView for the trend chart; the list stays null until a caller
     * sets it, so readers must allow for null.
     */
    public List<SmallBarChartView.DataPoint> trendDatas;
    public float trendXMax;

    public RopeCardData() {
    }

    public String getRopeCount() {
        return ropeCount;
    }

    public void setRopeCount(String ropeCount) {
        this.ropeCount = ropeCount;
    }

    public Date getStartTime() {
        return startTime;
    }

    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    public List<SmallBarChartView.DataPoint> getTrendDatas() {
        return trendDatas;
    }

    public void setTrendDatas(List<SmallBarChartView.DataPoint> trendDatas) {
        this.trendDatas = trendDatas;
    }

    public float getTrendXMax() {
        return trendXMax;
    }

    public void setTrendXMax(float trendXMax) {
        this.trendXMax = trendXMax;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public String getCalories() {
        return calories;
    }

    public void setCalories(String calories) {
        this.calories = calories;
    }

    public  String getDurations() {
        return durations;
    }

    public void setDurations(String durations) {
        this.durations = durations;
    }

    public boolean isUnitMinutes() {
        return unitMinutes;
    }

    public void setUnitMinutes(boolean unitMinutes) {
        this.unitMinutes = unitMinutes;
    }
}
