package com.solbevio.code.model;

/**
 * A day of the slimming calendar: the colour resource to mark it with and the weight text.
 */
public class SlimCalendarHelp {

    private int color;
    private String value;

    public SlimCalendarHelp(int color, String value) {
        this.color = color;
        this.value = value;
    }

    public int getColor() {
        return color;
    }

    public String getValue() {
        return value;
    }

}
