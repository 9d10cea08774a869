/*
 * Holds the fields taken from a scanned QR code and passes them between screens as a Parcelable.
 * writeToParcel and the Parcel constructor must list type, shop_id, class_id, name and service in
 * the same order.
 */
package com.solbevio.community.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Content of a door / camp QR code ("mirira:" + JSON): type "joinClass" joins class_id, any other
 * type opens the door shop_id.
 */
public class DoorQrCode implements Parcelable {
    private String type;
    /**
     * Nullable, so a code without a shop reads back as null; class_id below is primitive and is 0
     * when absent.
     */
    private Long shop_id;
    private long class_id;
    private String name;
    private String service;

    public DoorQrCode() {
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Long getShop_id() {
        return shop_id;
    }

    public void setShop_id(Long shop_id) {
        this.shop_id = shop_id;
    }

    public long getClass_id() {
        return class_id;
    }

    public void setClass_id(long class_id) {
        this.class_id = class_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getService() {
        return service;
    }

    public void setService(String service) {
        this.service = service;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.type);
        // writeValue keeps a null shop_id, which writeLong could not; the constructor's readValue
        // with a Long cast mirrors it.
        dest.writeValue(this.shop_id);
        dest.writeLong(this.class_id);
        dest.writeString(this.name);
        dest.writeString(this.service);
    }

    /**
     * Reads in exactly the write order; a change on one side must be made on the other.
     */
    protected DoorQrCode(Parcel in) {
        this.type = in.readString();
        this.shop_id = (Long) in.readValue(Long.class.getClassLoader());
        this.class_id = in.readLong();
        this.name = in.readString();
        this.service = in.readString();
    }

    /**
     * The static CREATOR Android looks for when unparcelling this type or an array of it.
     */
    public static final Creator<DoorQrCode> CREATOR = new Creator<DoorQrCode>() {
        @Override
        public DoorQrCode createFromParcel(Parcel source) {
            return new DoorQrCode(source);
        }

        @Override
        public DoorQrCode[] newArray(int size) {
            return new DoorQrCode[size];
        }
    };
}
