/*
 * Holds what one weight calendar entry shows: a color int and label text set at construction, plus
 * an optional float weight, a scale weight string and a property byte. Until set, weight is 0f,
 * Scaleweight is null and Scaleproperty is 0.
 */
package com.solbevio.code.model;

public class WeightCalendarHelp {
    int color;
    String textStr;
    private float weight;
    private String Scaleweight;
    private byte Scaleproperty;

    public WeightCalendarHelp(int color, String textStr) {
        this.color = color;
        this.textStr = textStr;
    }

    public String getScaleweight() {
        return Scaleweight;
    }

    public void setScaleweight(String scaleweight) {
        // The capitalized field is assigned without this because the parameter name differs in
        // case.
        Scaleweight = scaleweight;
    }

    public byte getScaleproperty() {
        return Scaleproperty;
    }

    public void setScaleproperty(byte scaleproperty) {
        Scaleproperty = scaleproperty;
    }

    public float getWeight() {
        return weight;
    }

    public void setWeight(float weight) {
        this.weight = weight;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public String getTextStr() {
        return textStr;
    }

    public void setTextStr(String textStr) {
        this.textStr = textStr;
    }
}
