/*
 * Holds a device's name, version, MAC address, protocol type and a tag string, and can be passed
 * between components as a Parcelable. The three-argument constructor sets name, version and
 * onlyTag. mac and procotalType stay null until set.
 */
package com.solbevio.code.model;

import android.os.Parcel;
import android.os.Parcelable;

public class BslDevice implements Parcelable {
    private String name;
    private String version;
    private String mac;

    public String getOnlyTag() {
        return onlyTag;
    }

    public void setOnlyTag(String onlyTag) {
        this.onlyTag = onlyTag;
    }

    private String onlyTag;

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

    private String procotalType;

    public BslDevice(String name, String version, String onlyTag) {
        this.name = name;
        this.version = version;
        this.onlyTag = onlyTag;
    }

    public BslDevice() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parcel order is name, version, mac, procotalType, onlyTag, which differs from the
        // constructor's argument order. The Parcel constructor below must read in this same order.
        dest.writeString(this.name);
        dest.writeString(this.version);
        dest.writeString(this.mac);
        dest.writeString(this.procotalType);
        dest.writeString(this.onlyTag);
    }

    protected BslDevice(Parcel in) {
        this.name = in.readString();
        this.version = in.readString();
        this.mac = in.readString();
        this.procotalType = in.readString();
        this.onlyTag = in.readString();
    }

    /**
     * CREATOR is the static field the Parcel framework uses to rebuild single instances and arrays
     * of this class.
     */
    public static final Parcelable.Creator<BslDevice> CREATOR = new Parcelable.Creator<BslDevice>() {
        @Override
        public BslDevice createFromParcel(Parcel source) {
            return new BslDevice(source);
        }

        @Override
        public BslDevice[] newArray(int size) {
            return new BslDevice[size];
        }
    };
}
