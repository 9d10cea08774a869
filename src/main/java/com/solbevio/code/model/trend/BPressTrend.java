package com.solbevio.code.model.trend;

/**
 * The blood pressure readings of one day on the trend chart: highest and lowest systolic,
 * diastolic and heart rate, and how many readings the day had (nums, 0 when not counted).
 */
public class BPressTrend extends TrendBaseEntity {

    private double maxSys;
    private double minSys;
    private double maxDia;
    private double minDia;
    private int maxHb;
    private int minHb;
    private int nums;

    /** A day's highest value by chart position: 0 systolic, 1 diastolic, 2 pulse pressure, other heart rate. */
    public double getValueFormPosition(int position) {
        if (position == 0) {
            return maxSys;
        } else if (position == 1) {
            return maxDia;
        } else if (position == 2) {
            return maxSys - minDia;
        }
        return maxHb;
    }

    /** A day's lowest value by chart position, as getValueFormPosition. */
    public double getValueFormPositionMin(int position) {
        if (position == 0) {
            return minSys;
        } else if (position == 1) {
            return minDia;
        } else if (position == 2) {
            return minSys - maxDia;
        }
        return minHb;
    }

    public double getMaxSys() {
        return maxSys;
    }

    public void setMaxSys(double maxSys) {
        this.maxSys = maxSys;
    }

    public double getMinSys() {
        return minSys;
    }

    public void setMinSys(double minSys) {
        this.minSys = minSys;
    }

    public double getMaxDia() {
        return maxDia;
    }

    public void setMaxDia(double maxDia) {
        this.maxDia = maxDia;
    }

    public double getMinDia() {
        return minDia;
    }

    public void setMinDia(double minDia) {
        this.minDia = minDia;
    }

    public int getMaxHb() {
        return maxHb;
    }

    public void setMaxHb(int maxHb) {
        this.maxHb = maxHb;
    }

    public int getMinHb() {
        return minHb;
    }

    public void setMinHb(int minHb) {
        this.minHb = minHb;
    }

    public int getNums() {
        return nums;
    }

    public void setNums(int nums) {
        this.nums = nums;
    }

}
