/*
 * Holds a device's name, version, number string, MAC address and protocol type as mutable strings,
 * and lets it travel between Android components as a Parcelable. The three-argument constructor
 * fills only name, version and noStr; mac and procotalType stay null until their setters run.
 * writeToParcel and the Parcel constructor must move the five strings in the same order, which
 * CREATOR relies on when rebuilding instances.
 */
package com.solbevio.code.model;

import android.os.Parcel;
import android.os.Parcelable;

public class BPressDevice implements Parcelable {
    private String name;
    private String version;

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    private String mac;
    private String noStr;

    public String getProcotalType() {
        return procotalType;
    }

    public void setProcotalType(String procotalType) {
        this.procotalType = procotalType;
    }

    private String procotalType;

    public String getNoStr() {
        return noStr;
    }

    public void setNoStr(String noStr) {
        this.noStr = noStr;
    }

    public BPressDevice(String name, String version, String noStr) {
        this.name = name;
        this.version = version;
        this.noStr = noStr;
    }

    public BPressDevice() {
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
        // The write order is name, version, noStr, mac, procotalType. Changing it without changing
        // the reading constructor would shift values into the wrong fields.
        dest.writeString(this.name);
        dest.writeString(this.version);
        dest.writeString(this.noStr);
        dest.writeString(this.mac);
        dest.writeString(this.procotalType);
    }

    protected BPressDevice(Parcel in) {
        this.name = in.readString();
        this.version = in.readString();
        this.noStr = in.readString();
        this.mac = in.readString();
        this.procotalType = in.readString();
    }

    /**
     * CREATOR is the static field the Parcel framework looks up to rebuild single instances and
     * arrays of this class.
     */
    public static final Parcelable.Creator<BPressDevice> CREATOR = new Parcelable.Creator<BPressDevice>() {
        @Override
        public BPressDevice createFromParcel(Parcel source) {
            return new BPressDevice(source);
        }

        @Override
        public BPressDevice[] newArray(int size) {
            return new BPressDevice[size];
        }
    };
}
