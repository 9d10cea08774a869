package com.solbevio.code.model.trend;

import java.util.Calendar;

/**
 * The glucose readings of one day on the trend chart: highest and lowest value and how many
 * readings the day had (nums, 0 when the builder did not count them).
 */
public class BGlucoseTrend extends TrendBaseEntity {

    private double maxBsl;
    private double minBsl;
    private int nums;

    private static final String[] WEEK_DAYS = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    /** The weekday of the day, e.g. "周一"; "" when the day is unknown. */
    public String getWeekStr() {
        long date = getDate();
        if (date == 0) {
            return "";
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(date);
        return WEEK_DAYS[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }

    public double getMaxBsl() {
        return maxBsl;
    }

    public void setMaxBsl(double maxBsl) {
        this.maxBsl = maxBsl;
    }

    public double getMinBsl() {
        return minBsl;
    }

    public void setMinBsl(double minBsl) {
        this.minBsl = minBsl;
    }

    public int getNums() {
        return nums;
    }

    public void setNums(int nums) {
        this.nums = nums;
    }

}
