/*
 * Holds one point of a trend curve: a float value with an optional lower value, their display
 * strings, an x-axis label, a curve index, screen coordinates and an animation percent. Ordering,
 * equality and hashing use only value, so sorting points orders them by value ascending, and
 * points with equal values count as equal whatever their other fields hold. No constructor sets
 * the coordinates; setXY and setMixXY fill them in. writeToParcel and the Parcel constructor share
 * one field order for passing points between Android components.
 */
package com.solbevio.code.model.trend;

import android.graphics.PointF;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * 点
 */
public class PointUtil implements Comparable<PointUtil>, Cloneable, Parcelable {

    public static long DURATION = 800;    //默认的入场动画时间

    private float value;

    private float valueMin;

    private PointF xy;    //点 x y 坐标

    private PointF mixXY;    //最大值

    private String valueStr;

    private String valueStrMin;

    private int positon;    //某条曲线的位置  --选用

    private float percent = 1.0f;   //设置曲线动画运行的百分比(0-1)

    private String xText;   //x轴显示的文字

    public int getPositon() {
        return positon;
    }

    public void setPositon(int positon) {
        this.positon = positon;
    }

    /**
     * Only value is set; the other numbers are zero, the strings and coordinates are null, and
     * percent keeps 1.0f.
     */
    public PointUtil(float value) {
        this.value = value;
    }

    /**
     * Like every public constructor, this leaves xy and mixXY null and percent at 1.0f.
     */
    public PointUtil(float value, float valueMin, int position, String xText, String valueStr, String valueStrMin) {
        this.value = value;
        this.valueMin = valueMin;
        this.positon = position;
        this.xText = xText;
        this.valueStr = valueStr;
        this.valueStrMin = valueStrMin;
    }

    public PointUtil(float value, int position) {
        this.value = value;
        this.positon = position;
    }

    public PointUtil(float value, int position, String xText, String valueStr) {
        this.value = value;
        this.positon = position;
        this.xText = xText;
        this.valueStr = valueStr;
    }

    /**
     * Reads fields in the exact order writeToParcel writes them; changing either side alone shifts
     * every later read. A null xy or mixXY round-trips as null.
     */
    protected PointUtil(Parcel in) {
        value = in.readFloat();
        valueMin = in.readFloat();
        xy = in.readParcelable(PointF.class.getClassLoader());
        mixXY = in.readParcelable(PointF.class.getClassLoader());
        positon = in.readInt();
        xText = in.readString();
        valueStr = in.readString();
        valueStrMin = in.readString();
        percent = in.readFloat();
    }


    public String getValueStr() {
        return valueStr;
    }

    public void setValueStr(String valueStr) {
        this.valueStr = valueStr;
    }

    public float getValue() {
        return value;
    }

    public void setValue(float value) {
        this.value = value;
    }

    public String getxText() {
        return xText;
    }

    public void setxText(String xText) {
        this.xText = xText;
    }

    public void setXY(PointF xy) {
        this.xy = xy;
    }

    public PointF getXY() {
        return xy;
    }

    public void setPercent(float percent) {
        this.percent = percent;
    }

    public float getPercent() {
        return percent;
    }

    public PointF getMixXY() {
        return mixXY;
    }

    public void setMixXY(PointF mixXY) {
        this.mixXY = mixXY;
    }

    public float getValueMin() {
        return valueMin;
    }

    public void setValueMin(float valueMin) {
        this.valueMin = valueMin;
    }

    public String getValueStrMin() {
        return valueStrMin;
    }

    public void setValueStrMin(String valueStrMin) {
        this.valueStrMin = valueStrMin;
    }

    /**
     * Sorts ascending by value: 3.5 against 2.0 returns 1, 2.0 against 3.5 returns -1, and equal
     * values return 0, which matches equals.
     */
    @Override
    public int compareTo(PointUtil another) {
        if (this.value == another.value) {
            return 0;
        } else if (this.value > another.value) {
            return 1;
        } else {
            return -1;
        }
    }

    /**
     * Ignores every field but value, so a HashSet keeps one point per value.
     */
    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof PointUtil)) {
            return false;
        }
        PointUtil p = (PointUtil) obj;
        return this.value == p.value;
    }

    @Override
    public int hashCode() {
        // 0.0 and -0.0 are equal, so both map to the same hash.
        return value == 0f ? 0 : Float.floatToIntBits(value);
    }

    /**
     * Shows only the screen coordinates.
     */
    @Override
    public String toString() {
        return "PointUtil{" +
                "xy=" + xy +
                '}';
    }

    /**
     * Shallow copy: the clone shares the same xy and mixXY PointF objects, so changing one copy's
     * coordinates in place changes the other's. Object.clone does not throw here because the class
     * implements Cloneable, so the null return is not reached.
     */
    @Override
    public PointUtil clone() {
        PointUtil p = null;
        try {
            p = (PointUtil) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return p;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(this.value);
        dest.writeFloat(this.valueMin);
        dest.writeParcelable(this.xy, flags);
        dest.writeParcelable(this.mixXY, flags);
        dest.writeInt(this.positon);
        dest.writeString(this.xText);
        dest.writeString(this.valueStr);
        dest.writeString(this.valueStrMin);
        dest.writeFloat(this.percent);
    }

    public static final Creator<PointUtil> CREATOR = new Creator<PointUtil>() {
        @Override
        public PointUtil createFromParcel(Parcel source) {
            return new PointUtil(source);
        }

        @Override
        public PointUtil[] newArray(int size) {
            return new PointUtil[size];
        }
    };
}
