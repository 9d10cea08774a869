package com.solbevio.btcontrol.sportandfoot.update.bean;

/** One slice of the PieChart: its share (value, summed over all slices) and the text shown above it. */
public class PieChartEntity {

    private float value;
    private String content;

    public PieChartEntity(float value, String content) {
        this.value = value;
        this.content = content;
    }

    public float getValue() {
        return value;
    }

    public String getContent() {
        return content;
    }
}
