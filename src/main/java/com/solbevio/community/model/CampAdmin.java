/*
 * Holds one coach, administrator or camp group-chat entry with its unread count, and carries it
 * between Android components as a Parcelable. writeToParcel and the Parcel constructor must keep
 * the same field order, or reading back scrambles the fields.
 */
package com.solbevio.community.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A coach / administrator of a fat-loss camp, or the camp group chat itself, with its unread count.
 */
public class CampAdmin implements Parcelable {
    private long id;
    private String name;
    private String icon;
    private int count;    // unread messages

    public CampAdmin() {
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

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is id, name, icon, count; the Parcel constructor reads in the same order.
        dest.writeLong(this.id);
        dest.writeString(this.name);
        dest.writeString(this.icon);
        dest.writeInt(this.count);
    }

    /**
     * Reads in write order; a null name or icon comes back as null, since writeString accepts
     * null.
     */
    protected CampAdmin(Parcel in) {
        this.id = in.readLong();
        this.name = in.readString();
        this.icon = in.readString();
        this.count = in.readInt();
    }

    /**
     * Lets Parcel rebuild single objects and typed arrays of them.
     */
    public static final Creator<CampAdmin> CREATOR = new Creator<CampAdmin>() {
        @Override
        public CampAdmin createFromParcel(Parcel source) {
            return new CampAdmin(source);
        }

        @Override
        public CampAdmin[] newArray(int size) {
            return new CampAdmin[size];
        }
    };
}
