package com.solbevio.community.communityV2.bean;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

/**
 * A topic activity a post takes part in, shown as a "#title" chip in the activity's colour.
 */
public class CommunityTopicActivityBean implements Parcelable {
    private long id;
    private String title;
    private String color;    // "#RRGGBB" or "#AARRGGBB"

    public CommunityTopicActivityBean() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    /** Colour used for the chip when color is missing or not a colour. */
    private static final int DEFAULT_COLOR = 0xFFF5545C;

    /** The activity colour as an ARGB int. */
    public int getColorInt() {
        if (!TextUtils.isEmpty(color)) {
            try {
                return Color.parseColor(color.startsWith("#") ? color : "#" + color);
            } catch (IllegalArgumentException ignored) {
                // falls back to the default colour
            }
        }
        return DEFAULT_COLOR;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeString(this.title);
        dest.writeString(this.color);
    }

    protected CommunityTopicActivityBean(Parcel in) {
        this.id = in.readLong();
        this.title = in.readString();
        this.color = in.readString();
    }

    public static final Creator<CommunityTopicActivityBean> CREATOR = new Creator<CommunityTopicActivityBean>() {
        @Override
        public CommunityTopicActivityBean createFromParcel(Parcel source) {
            return new CommunityTopicActivityBean(source);
        }

        @Override
        public CommunityTopicActivityBean[] newArray(int size) {
            return new CommunityTopicActivityBean[size];
        }
    };
}
