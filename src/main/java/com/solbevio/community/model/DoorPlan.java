/*
 * Holds one plan entry as strings and lets it pass between Android components through Parcel. The
 * content string carries JSON text that getContentEntity maps into a list of QaContentEntity
 * through JsonMapper, and isFood compares type against TYPE1.
 */
package com.solbevio.community.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.solbevio.code.code.business.JsonMapper;
import com.fasterxml.jackson.core.type.TypeReference;

import java.util.List;

public class DoorPlan implements Parcelable {
    /**
     * isFood checks type only against TYPE1, so any other value, TYPE2 or not, reads as not food.
     */
    public static final String TYPE1 = "food";
    public static final String TYPE2 = "exercise";
    private String admin;
    private String shop;
    private String name;
    /**
     * 类型
     */
    private String type;
    /**
     * 内容
     */
    private String content;
    /**
     * 视频链接
     */
    private String videoUrl;
    /**
     * Kept as a String here, unlike the long ts of the comment and like models, and passed through
     * the Parcel unchanged.
     */
    private String ts;

    public String getAdmin() {
        return admin;
    }

    public void setAdmin(String admin) {
        this.admin = admin;
    }

    public String getShop() {
        return shop;
    }

    public void setShop(String shop) {
        this.shop = shop;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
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

    /**
     * Seven strings in a fixed order that the Parcel constructor must read back in the same
     * sequence.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.admin);
        dest.writeString(this.shop);
        dest.writeString(this.name);
        dest.writeString(this.type);
        dest.writeString(this.content);
        dest.writeString(this.videoUrl);
        dest.writeString(this.ts);
    }

    public DoorPlan() {
    }

    protected DoorPlan(Parcel in) {
        this.admin = in.readString();
        this.shop = in.readString();
        this.name = in.readString();
        this.type = in.readString();
        this.content = in.readString();
        this.videoUrl = in.readString();
        this.ts = in.readString();
    }

    public static final Creator<DoorPlan> CREATOR = new Creator<DoorPlan>() {
        @Override
        public DoorPlan createFromParcel(Parcel source) {
            return new DoorPlan(source);
        }

        @Override
        public DoorPlan[] newArray(int size) {
            return new DoorPlan[size];
        }
    };

    /**
     * Parses content anew on each call with no caching, so a caller needing the list repeatedly
     * should keep the result; content must hold a JSON array of QaContentEntity objects.
     */
    public List<QaContentEntity> getContentEntity() {
        List<QaContentEntity> contentEntity = JsonMapper.fromJson(content, new TypeReference<List<QaContentEntity>>() {
        });
        return contentEntity;
    }

    /**
     * type must be non-null, since equals is called on it; a null type throws NullPointerException
     * rather than returning false.
     */
    public boolean isFood() {
        return type.equals(TYPE1);
    }
}
