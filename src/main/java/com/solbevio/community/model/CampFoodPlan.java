/*
 * Holds one food plan entry for a class. Its content is JSON text that getContentEntity turns into
 * a list of QaContentEntity on every call. It is Parcelable: id, classId and content are written
 * in that order and read back in the same order by the Parcel constructor, which is how CampPlan
 * carries its food list.
 */
package com.solbevio.community.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.solbevio.code.code.business.JsonMapper;
import com.fasterxml.jackson.core.type.TypeReference;

import java.util.List;

public class CampFoodPlan implements Parcelable {
    private long id;            //主键
    private long classId;         //班级ID
    private String content;       //内容 Json{qa}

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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Parses content each time it is called; nothing is cached, so repeated calls repeat the JSON
     * work.
     */
    public List<QaContentEntity> getContentEntity() {
        return JsonMapper.fromJson(content, new TypeReference<List<QaContentEntity>>() {});
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeLong(this.classId);
        dest.writeString(this.content);
    }

    public CampFoodPlan() {
    }

    /**
     * The read order must match writeToParcel: id, then classId, then content.
     */
    protected CampFoodPlan(Parcel in) {
        this.id = in.readLong();
        this.classId = in.readLong();
        this.content = in.readString();
    }

    public static final Creator<CampFoodPlan> CREATOR = new Creator<CampFoodPlan>() {
        @Override
        public CampFoodPlan createFromParcel(Parcel source) {
            return new CampFoodPlan(source);
        }

        @Override
        public CampFoodPlan[] newArray(int size) {
            return new CampFoodPlan[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
