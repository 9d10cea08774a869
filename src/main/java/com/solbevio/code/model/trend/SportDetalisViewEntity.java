package com.solbevio.code.model.trend;

/**
 * A row of the daily intake/consumption bars: a label (textStr), the day's kcal (value1) and
 * two reference values (value2, value3).
 */
public class SportDetalisViewEntity {

    private String textStr;
    private int value2;
    private int value3;

    private float value1;

    /** The day's kcal, rounded. */
    public int getValue1() {
        return Math.round(value1);
    }

    public void setValue1(float value1) {
        this.value1 = value1;
    }

    public String getTextStr() {
        return textStr;
    }

    public void setTextStr(String textStr) {
        this.textStr = textStr;
    }

    public int getValue2() {
        return value2;
    }

    public void setValue2(int value2) {
        this.value2 = value2;
    }

    public void setValue3(int value3) {
        this.value3 = value3;
    }

}
