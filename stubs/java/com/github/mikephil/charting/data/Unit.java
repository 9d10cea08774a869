// Local stand-in for the modified MPAndroidChart 2.x copy (com.github.mikephil.charting): only what the app calls.
package com.github.mikephil.charting.data;

import android.graphics.PointF;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * One point of a trend line: its value, x label and display text, its place in the series, the
 * screen point a view computed for it, and an animation share (1 = fully drawn).
 */
public class Unit implements Parcelable, Cloneable {
    private float value;
    private String extX;
    private String valueStr;
    private int positon;
    private boolean recodType;
    private float percent = 1f;
    private PointF xy;

    public Unit(float value) {
        this(value, "", String.valueOf(value));
    }

    public Unit(float value, String extX, String valueStr) {
        this.value = value;
        this.extX = extX;
        this.valueStr = valueStr;
    }

    protected Unit(Parcel in) {
        value = in.readFloat();
        extX = in.readString();
        valueStr = in.readString();
        positon = in.readInt();
        recodType = in.readInt() != 0;
        percent = in.readFloat();
    }

    public static final Creator<Unit> CREATOR = new Creator<Unit>() {
        @Override
        public Unit createFromParcel(Parcel in) {
            return new Unit(in);
        }

        @Override
        public Unit[] newArray(int size) {
            return new Unit[size];
        }
    };

    public float getValue() {
        return value;
    }

    public void setValue(float value) {
        this.value = value;
    }

    public String getExtX() {
        return extX;
    }

    public void setExtX(String extX) {
        this.extX = extX;
    }

    public String getValueStr() {
        return valueStr;
    }

    public int getPositon() {
        return positon;
    }

    public void setPositon(int positon) {
        this.positon = positon;
    }

    /** Marks the point as a recorded measurement rather than a computed one. */
    public void setRecodType(boolean recodType) {
        this.recodType = recodType;
    }

    public float getPercent() {
        return percent;
    }

    public PointF getXY() {
        return xy;
    }

    public void setXY(PointF xy) {
        this.xy = xy;
    }

    @Override
    public Unit clone() {
        try {
            Unit u = (Unit) super.clone();
            if (xy != null) u.xy = new PointF(xy.x, xy.y);
            return u;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(value);
        dest.writeString(extX);
        dest.writeString(valueStr);
        dest.writeInt(positon);
        dest.writeInt(recodType ? 1 : 0);
        dest.writeFloat(percent);
    }
}
