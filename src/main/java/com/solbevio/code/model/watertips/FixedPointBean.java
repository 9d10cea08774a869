/*
 * Holds a time string and an on/off flag and passes them between Android components as a
 * Parcelable, writing time first and the flag second.
 */
package com.solbevio.code.model.watertips;

import android.os.Parcel;
import android.os.Parcelable;

public class FixedPointBean implements Parcelable {
    private   String time;
    private   boolean state;//是否开启闹钟 默认不开启



    /**
     * Leaves time null and state false until they are set.
     */
    public FixedPointBean() {
    }

    /**
     * Mirrors writeToParcel: time first, then one byte in which any nonzero value reads as true.
     */
    protected FixedPointBean(Parcel in) {
        time = in.readString();
        state = in.readByte() != 0;
    }

    public static final Creator<FixedPointBean> CREATOR = new Creator<FixedPointBean>() {
        @Override
        public FixedPointBean createFromParcel(Parcel in) {
            return new FixedPointBean(in);
        }

        @Override
        public FixedPointBean[] newArray(int size) {
            return new FixedPointBean[size];
        }
    };

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public boolean isState() {
        return state;
    }

    public void setState(boolean state) {
        this.state = state;
    }

    /**
     * Stores the flag as a single byte, 1 for true and 0 for false, because the read side decodes
     * it from a byte.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(time);
        dest.writeByte((byte) (state ? 1 : 0));
    }

    @Override
    public String toString() {
        return "FixedPointBean{" +
                "time='" + time + '\'' +
                ", state=" + state +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
