package com.solbevio.code.model;

import android.graphics.PointF;
import com.solbevio.code.model.sport.BodyRoundEntity;

/**
 * A point of a line chart: the value, its x label (extX) and the text shown for it
 * (valueStr); XY is the point's place once the chart has laid it out. An axis mark is made from a
 * position only.
 */
public class Unit {

    private float value;
    private String extX;
    private String valueStr;
    private int positon;
    private PointF XY;
    private BodyRoundEntity extraData;

    public Unit(float value, String extX, String valueStr) {
        this.value = value;
        this.extX = extX;
        this.valueStr = valueStr;
    }

    /** An axis mark at the given position. */
    public Unit(int positon) {
        this.positon = positon;
        this.value = positon;
        this.valueStr = String.valueOf(positon);
    }

    public float getValue() {
        return value;
    }

    public String getExtX() {
        return extX;
    }

    public String getValueStr() {
        return valueStr;
    }

    public int getPositon() {
        return positon;
    }

    public PointF getXY() {
        return XY;
    }

    public void setXY(PointF XY) {
        this.XY = XY;
    }

    public BodyRoundEntity getExtraData() {
        return extraData;
    }

    public void setExtraData(BodyRoundEntity extraData) {
        this.extraData = extraData;
    }

}
