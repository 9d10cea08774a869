/*
 * Holds one blood record: an id, a date string, two pressure values with matching minimums, a
 * chart value, heart rate and an update flag. Two position-based getters let callers read the
 * values by index instead of naming each field.
 */
package com.solbevio.code.model.blood;

import com.solbevio.code.model.PutBase;

public class BloodEntity extends PutBase implements Cloneable {

    private long mid;
    private String date;
    private float height;//血压高压
    private float low;//血压低压
    private float chart;
    private float heart;//心率
    /**
     * Stored and printed as a plain int; this class gives its values no meaning.
     */
    private int update;
    /**
     * heightMin and lowMin pair with height and low and are read by index through
     * getValueFormPositionMin.
     */
    private float heightMin;
    private float lowMin;

    public long getMid() {
        return mid;
    }

    public void setMid(long mid) {
        this.mid = mid;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public float getHeight() {
        return height;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    public float getLow() {
        return low;
    }

    public void setLow(float low) {
        this.low = low;
    }

    public float getChart() {
        return chart;
    }

    public void setChart(float chart) {
        this.chart = chart;
    }

    public float getHeart() {
        return heart;
    }

    public void setHeart(float heart) {
        this.heart = heart;
    }

    public int getUpdate() {
        return update;
    }

    public void setUpdate(int update) {
        this.update = update;
    }

    public float getHeightMin() {
        return heightMin;
    }

    public void setHeightMin(float heightMin) {
        this.heightMin = heightMin;
    }

    public float getLowMin() {
        return lowMin;
    }

    public void setLowMin(float lowMin) {
        this.lowMin = lowMin;
    }

    /**
     * Index 0 gives height, 1 gives low, 2 gives chart, and any other index, such as -1 or 7,
     * falls through to heart, so an out-of-range position never throws.
     */
    public float getValueFormPosition(int position) {
        if (position == 0)
            return getHeight();
        else if (position == 1)
            return getLow();
        else if (position == 2)
            return getChart();
        return getHeart();
    }

    /**
     * Only position 0 selects heightMin; every other index, including 1, 3 or -1, returns lowMin,
     * so chart and heart have no minimum counterpart.
     */
    public float getValueFormPositionMin(int position) {
        if (position == 0)
            return getHeightMin();
        return getLowMin();
    }

    @Override
    public String toString() {
        // Fields print in a different order from their declaration, with each minimum right after
        // its value; date is quoted and prints as null when unset.
        return "BloodEntity{" +
                "mid=" + mid +
                ", date='" + date + '\'' +
                ", height=" + height +
                ", heightMin=" + heightMin +
                ", low=" + low +
                ", lowMin=" + lowMin +
                ", chart=" + chart +
                ", heart=" + heart +
                ", update=" + update +
                '}';
    }


}
