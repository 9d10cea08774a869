/*
 * Holds one day of a camp's exercise plan: class id, date, name, JSON content and video URL. It
 * moves between Android components as a Parcelable, with writeToParcel and the Parcel constructor
 * sharing one field order. getContentEntity parses the stored JSON into content items through
 * JsonMapper on each call, so repeated calls repeat the parse.
 */
package com.solbevio.community.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.fasterxml.jackson.core.type.TypeReference;
import com.solbevio.code.code.business.JsonMapper;
import java.util.List;

/**
 * One day of a camp's exercise plan; content is the JSON content list of the plan text and images.
 */
public class CampSportPlan implements Parcelable {
    private long id;
    private long classId;
    private String date;    // "yyyy-MM-dd"
    private String name;
    private String content;    // Json{qa}
    private String videoUrl;

    public CampSportPlan() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getClassId() {
        return classId;
    }

    public void setClassId(long classId) {
        this.classId = classId;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    /** Parses content on every call. */
    public List<QaContentEntity> getContentEntity() {
        // The anonymous TypeReference subclass keeps the List<QaContentEntity> element type at
        // runtime, which a plain List.class could not carry.
        return JsonMapper.fromJson(content, new TypeReference<List<QaContentEntity>>() {});
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order here must match the Parcel constructor: id, classId, date, name, content,
        // videoUrl.
        dest.writeLong(this.id);
        dest.writeLong(this.classId);
        dest.writeString(this.date);
        dest.writeString(this.name);
        dest.writeString(this.content);
        dest.writeString(this.videoUrl);
    }

    /**
     * Reads in the same order as writeToParcel; null strings come back as null.
     */
    protected CampSportPlan(Parcel in) {
        this.id = in.readLong();
        this.classId = in.readLong();
        this.date = in.readString();
        this.name = in.readString();
        this.content = in.readString();
        this.videoUrl = in.readString();
    }

    /**
     * Lets Parcel rebuild single plans and typed arrays of them.
     */
    public static final Creator<CampSportPlan> CREATOR = new Creator<CampSportPlan>() {
        @Override
        public CampSportPlan createFromParcel(Parcel source) {
            return new CampSportPlan(source);
        }

        @Override
        public CampSportPlan[] newArray(int size) {
            return new CampSportPlan[size];
        }
    };
}
