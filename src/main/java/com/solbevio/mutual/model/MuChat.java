/*
 * A chat message whose fields travel between Android components as a Parcelable. writeToParcel and
 * the Parcel constructor must handle the fields in the same order: id, from, to, message, ts.
 * CREATOR rebuilds single messages and arrays from that stream.
 */
package com.solbevio.mutual.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One message of the mutual-help (slimming partner) chat; ts is "yyyy-MM-dd HH:mm:ss".
 */
public class MuChat implements Parcelable {
    private long id;
    private long from;    // sender aid
    private long to;    // receiver aid
    private String message;
    private String ts;

    /**
     * Leaves the ids at 0 and message and ts null until the setters fill them.
     */
    public MuChat() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getFrom() {
        return from;
    }

    public void setFrom(long from) {
        this.from = from;
    }

    public long getTo() {
        return to;
    }

    public void setTo(long to) {
        this.to = to;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getTs() {
        return ts;
    }

    public void setTs(String ts) {
        this.ts = ts;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match the reads in MuChat(Parcel). Reordering either side reads one
        // field's bytes as another.
        dest.writeLong(this.id);
        dest.writeLong(this.from);
        dest.writeLong(this.to);
        // Parcel.writeString accepts null, so an unset message or ts round-trips as null.
        dest.writeString(this.message);
        dest.writeString(this.ts);
    }

    /**
     * Reads back in exactly the order writeToParcel wrote.
     */
    protected MuChat(Parcel in) {
        this.id = in.readLong();
        this.from = in.readLong();
        this.to = in.readLong();
        this.message = in.readString();
        this.ts = in.readString();
    }

    /**
     * Android looks up this public static field by the name CREATOR to unparcel MuChat objects.
     */
    public static final Creator<MuChat> CREATOR = new Creator<MuChat>() {
        @Override
        public MuChat createFromParcel(Parcel source) {
            return new MuChat(source);
        }

        @Override
        public MuChat[] newArray(int size) {
            // Returns an array of nulls for the framework to fill.
            return new MuChat[size];
        }
    };
}
