/*
 * Carries a device MAC string and a protocol type string, and lets Android pass them between
 * components as a Parcelable.
 */
package com.solbevio.btlib.blood;

import android.os.Parcel;
import android.os.Parcelable;

public class BloodFrame implements Parcelable {
    private String mac;
    private String procotalType;

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getProcotalType() {
        return procotalType;
    }

    public void setProcotalType(String procotalType) {
        this.procotalType = procotalType;
    }

    @Override
    public String toString() {
        return "BloodFrame{" +
                "mac='" + mac + '\'' +
                ", procotalType='" + procotalType + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mac);
        dest.writeString(this.procotalType);
    }

    public BloodFrame() {
    }

    protected BloodFrame(Parcel in) {
        this.mac = in.readString();
        this.procotalType = in.readString();
    }

    /**
     * Android uses this to rebuild frames from a Parcel and to allocate arrays of them.
     */
    public static final Creator<BloodFrame> CREATOR = new Creator<BloodFrame>() {
        @Override
        public BloodFrame createFromParcel(Parcel source) {
            return new BloodFrame(source);
        }

        @Override
        public BloodFrame[] newArray(int size) {
            return new BloodFrame[size];
        }
    };
}
