package com.solbevio.code.model;

/**
 * How a data type is presented: its name (string resource) and colour (colour resource).
 */
public class TypeProperty {

    private int nameRes;
    private int colorRes;

    public TypeProperty(int nameRes, int colorRes) {
        this.nameRes = nameRes;
        this.colorRes = colorRes;
    }

    public int getNameRes() {
        return nameRes;
    }

    public int getColorRes() {
        return colorRes;
    }

}
