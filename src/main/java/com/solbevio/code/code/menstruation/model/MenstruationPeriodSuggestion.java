/*
 * Plain holder pairing two ints: a message value and a background color.
 */
package com.solbevio.code.code.menstruation.model;

public class MenstruationPeriodSuggestion {
    private int msg;
    private int bgColor;

    /**
     * Both values are stored exactly as given, with no checks.
     */
    public MenstruationPeriodSuggestion(int msg, int bgColor) {
        this.msg = msg;
        this.bgColor = bgColor;
    }

    public int getMsg() {
        return msg;
    }

    public void setMsg(int msg) {
        this.msg = msg;
    }

    public int getBgColor() {
        return bgColor;
    }

    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
    }
}
