/*
 * Holds a growth record as five ints: total_point, level_point, current_level, prev_lvl_point and
 * next_lvl_point. It is passed between Android components as a Parcelable. writeToParcel and the
 * parcel constructor must handle the five ints in the same order, since a Parcel stores no field
 * names and values come back by position alone.
 */
package com.solbevio.code.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 成长记录实体
 */

public class MyGrowupEntity implements Parcelable {

    private int total_point;
    private int level_point;
    private int current_level;
    private int prev_lvl_point;
    private int next_lvl_point;

    public int getLevel_point() {
        return level_point;
    }

    public void setLevel_point(int level_point) {
        this.level_point = level_point;
    }
    public int getTotal_point() {
        return total_point;
    }

    public void setTotal_point(int total_point) {
        this.total_point = total_point;
    }

    public int getCurrent_level() {
        return current_level;
    }

    public void setCurrent_level(int current_level) {
        this.current_level = current_level;
    }

    public int getPrev_lvl_point() {
        return prev_lvl_point;
    }

    public void setPrev_lvl_point(int prev_lvl_point) {
        this.prev_lvl_point = prev_lvl_point;
    }

    public int getNext_lvl_point() {
        return next_lvl_point;
    }

    public void setNext_lvl_point(int next_lvl_point) {
        this.next_lvl_point = next_lvl_point;
    }

    /**
     * Needed because declaring the parcel constructor removes Java's implicit default constructor.
     * All fields start at zero.
     */
    public MyGrowupEntity() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.total_point);
        dest.writeInt(this.level_point);
        dest.writeInt(this.current_level);
        dest.writeInt(this.prev_lvl_point);
        dest.writeInt(this.next_lvl_point);
    }

    /**
     * Reads in exactly the order writeToParcel writes. A new field must be added at the same
     * position in both methods, or every later value shifts into the wrong field.
     */
    protected MyGrowupEntity(Parcel in) {
        this.total_point = in.readInt();
        this.level_point = in.readInt();
        this.current_level = in.readInt();
        this.prev_lvl_point = in.readInt();
        this.next_lvl_point = in.readInt();
    }

    /**
     * Android looks up this public static final CREATOR field to rebuild instances from a Parcel.
     * newArray only allocates an array of nulls of the given size.
     */
    public static final Parcelable.Creator<MyGrowupEntity> CREATOR = new Parcelable.Creator<MyGrowupEntity>() {
        @Override
        public MyGrowupEntity createFromParcel(Parcel source) {
            return new MyGrowupEntity(source);
        }

        @Override
        public MyGrowupEntity[] newArray(int size) {
            return new MyGrowupEntity[size];
        }
    };
}
