/*
 * Carries one shop category, with its id, name and background image url, between components as a
 * Parcelable. It writes and reads the three fields in the same order.
 */
package com.solbevio.community.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A goods category of the shop.
 */
public class GoodCategory implements Parcelable {
    private long id;
    private String name;
    private String background;    // image url

    public GoodCategory() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBackground() {
        return background;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order id, name, background must match the Parcel constructor below; otherwise each
        // field is read from another field's bytes.
        dest.writeLong(this.id);
        dest.writeString(this.name);
        dest.writeString(this.background);
    }

    protected GoodCategory(Parcel in) {
        this.id = in.readLong();
        this.name = in.readString();
        this.background = in.readString();
    }

    /**
     * Android finds this static CREATOR by name when unparcelling a GoodCategory or an array of
     * them.
     */
    public static final Creator<GoodCategory> CREATOR = new Creator<GoodCategory>() {
        @Override
        public GoodCategory createFromParcel(Parcel source) {
            return new GoodCategory(source);
        }

        @Override
        public GoodCategory[] newArray(int size) {
            return new GoodCategory[size];
        }
    };
}
