package com.solbevio.code.model;

/**
 * The change of one body girth (position as BodyRoundEntity numbers them) over a report's
 * week, in cm.
 */
public class BodyRData {

    private int position;
    private float change;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public float getChange() {
        return change;
    }

    public void setChange(float change) {
        this.change = change;
    }

}
