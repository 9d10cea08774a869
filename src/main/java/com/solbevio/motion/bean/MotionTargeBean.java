/*
 * Parcelable holder of a motion goal: motionType, type, distance and time targets as floats, a
 * calorie target, and an index value. Its only constructor reads from a Parcel, so instances are
 * rebuilt through CREATOR and then changed with setters. The Parcel constructor and writeToParcel
 * must keep the same field order.
 */
package com.solbevio.motion.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class MotionTargeBean implements Parcelable {
    private int motionType;
    private int type;
    private float targeDis;
    private float targeTime;
    private int targeCarl;
    private int indexValue;

    /**
     * Reads int, int, float, float, int, int, the exact order writeToParcel writes them; a
     * mismatch shifts every later field.
     */
    public MotionTargeBean(Parcel in) {
        motionType = in.readInt();
        type = in.readInt();
        targeDis = in.readFloat();
        targeTime = in.readFloat();
        targeCarl = in.readInt();
        indexValue = in.readInt();
    }

    /**
     * Used by the framework to rebuild instances and arrays from a Parcel through the constructor
     * above.
     */
    public static final Creator<MotionTargeBean> CREATOR = new Creator<MotionTargeBean>() {
        @Override
        public MotionTargeBean createFromParcel(Parcel in) {
            return new MotionTargeBean(in);
        }

        @Override
        public MotionTargeBean[] newArray(int size) {
            return new MotionTargeBean[size];
        }
    };

    public int getMotionType() {
        return motionType;
    }

    public void setMotionType(int motionType) {
        this.motionType = motionType;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public float getTargeDis() {
        return targeDis;
    }

    public void setTargeDis(float targeDis) {
        this.targeDis = targeDis;
    }

    public float getTargeTime() {
        return targeTime;
    }

    public void setTargeTime(float targeTime) {
        this.targeTime = targeTime;
    }

    public int getTargeCarl() {
        return targeCarl;
    }

    public void setTargeCarl(int targeCarl) {
        this.targeCarl = targeCarl;
    }

    public int getIndexValue() {
        return indexValue;
    }

    public void setIndexValue(int indexValue) {
        this.indexValue = indexValue;
    }

    @Override
    public int describeContents() {
        // 0 means the content contains no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any field added here must also be read at the same point in the Parcel constructor.
        dest.writeInt(motionType);
        dest.writeInt(type);
        dest.writeFloat(targeDis);
        dest.writeFloat(targeTime);
        dest.writeInt(targeCarl);
        dest.writeInt(indexValue);
    }
}
