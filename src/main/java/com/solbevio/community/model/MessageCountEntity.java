package com.solbevio.community.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Unread count of one message category; type is the category the message list is requested by
 * ("comment", "liked", "following", "slim", "help", "notify").
 */
public class MessageCountEntity implements Parcelable {
    private String type;
    private int count;

    public MessageCountEntity() {
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /** Category of each row of the message centre, in MessageRecyclerviewAdapter's order. */
    private static final String[] POSITION_TYPES = {"comment", "liked", "following", "slim", "help", "notify"};

    /** The category shown at that row of the message centre; "" for a position out of range. */
    public static String getTypeFromPosition(int position) {
        if (position < 0 || position >= POSITION_TYPES.length) {
            return "";
        }
        return POSITION_TYPES[position];
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.type);
        dest.writeInt(this.count);
    }

    protected MessageCountEntity(Parcel in) {
        this.type = in.readString();
        this.count = in.readInt();
    }

    public static final Creator<MessageCountEntity> CREATOR = new Creator<MessageCountEntity>() {
        @Override
        public MessageCountEntity createFromParcel(Parcel source) {
            return new MessageCountEntity(source);
        }

        @Override
        public MessageCountEntity[] newArray(int size) {
            return new MessageCountEntity[size];
        }
    };
}
