package com.ss.bluetooth.data;

/**
 * One weighing the baby scale stored while the phone was away: when (as the scale sent it), the
 * weight in grams and the height (0 when not measured).
 */
public class XsBabyHistoryTestInfo {
    public String date;
    public double gram;
    public int height;

    @Override
    public String toString() {
        return "XsBabyHistoryTestInfo{date='" + date + '\'' + ", gram=" + gram + ", height=" + height + '}';
    }
}
