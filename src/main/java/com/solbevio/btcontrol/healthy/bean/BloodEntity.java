/*
 * Holds one blood pressure record keyed by mid and date. It stores height and low with their min
 * counterparts, plus chart, heart and an update flag. The two position getters let chart code read
 * these fields by index instead of by name, and toString prints every field for logging.
 */
package com.solbevio.btcontrol.healthy.bean;

import com.solbevio.code.model.PutBase;

public class BloodEntity extends PutBase implements Cloneable {
    private long mid;
    private String date;
    private float height;
    private float heightMin;
    private float low;
    private float lowMin;
    private float chart;
    private float heart;
    private int update;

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
     * Index mapping: 0 gives height, 1 gives low, 2 gives chart, and any other index, including 3
     * or a negative value, gives heart.
     */
    public float getValueFormPosition(int position) {
        if (position == 0) {
            return getHeight();
        }
        if (position == 1) {
            return getLow();
        }
        if (position == 2) {
            return getChart();
        }
        return getHeart();
    }

    /**
     * Only index 0 selects heightMin; every other index, not just 1, returns lowMin.
     */
    public float getValueFormPositionMin(int position) {
        if (position == 0) {
            return getHeightMin();
        }
        return getLowMin();
    }

    @Override
    public String toString() {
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
