package com.solbevio.code.model;

/**
 * A row of a weighing's detail page: icon and background (drawable resources), the value,
 * the text shown for it (displayValue, when it is formatted, e.g. in the user's weight unit) and
 * the unit text.
 */
public class DetailDataItemInfo {

    private int imageId;
    private int bgId;
    private float value;
    private String displayValue;
    private String unit;

    public int getImageId() {
        return imageId;
    }

    public void setImageId(int imageId) {
        this.imageId = imageId;
    }

    public void setBgId(int bgId) {
        this.bgId = bgId;
    }

    public float getValue() {
        return value;
    }

    public void setValue(float value) {
        this.value = value;
    }

    public String getDisplayValue() {
        return displayValue;
    }

    public void setDisplayValue(String displayValue) {
        this.displayValue = displayValue;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

}
