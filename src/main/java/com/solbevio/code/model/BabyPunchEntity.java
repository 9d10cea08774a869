/*
 * Holds one check-in record for a role: its id, message, milestone, timestamp string and a
 * comma-separated list of picture names. It can be parceled between components. Identity rests on
 * id alone, so equals and hashCode ignore every other field. getPicsList splits the stored picture
 * string, and getFullPicsList prefixes each piece with HttpsEngine.IMAGE_URL.
 */
package com.solbevio.code.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.solbevio.code.code.engine.HttpsEngine;

import java.util.ArrayList;
import java.util.Arrays;

public class BabyPunchEntity implements Parcelable {

    private long id;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        BabyPunchEntity babyHistoryEntity = (BabyPunchEntity) o;

        return id == babyHistoryEntity.id;

    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into an int by XOR of its two halves. Id 1 gives 1, and so does id
        // 4294967296: its high half 1 is XORed into the low bits, and the cast keeps only those
        // low bits.
        return (int) (id ^ (id >>> 32));
    }

    public static class HandlerType {
        public static final int UPDATE = 1;//修改
        public static final int ADD = 2;//添加
        public static final int DELETE = 3;//删除
    }

    /**
     * Holds one of the HandlerType codes. It is parceled first, ahead of id.
     */
    public int handlerType;

    private long role_id;
    private String pics;
    private String msg;
    private String milestone;
    private String ts;

    public int getHandlerType() {
        return handlerType;
    }

    public void setHandlerType(int handlerType) {
        this.handlerType = handlerType;
    }

    public long getRole_id() {
        return role_id;
    }

    public void setRole_id(long role_id) {
        this.role_id = role_id;
    }

    public String getPics() {
        return pics;
    }

    public void setPics(String pics) {
        this.pics = pics;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getMilestone() {
        return milestone;
    }

    public void setMilestone(String milestone) {
        this.milestone = milestone;
    }

    public String getTs() {
        return ts;
    }

    public void setTs(String ts) {
        this.ts = ts;
    }

    /**
     * Null or empty pics gives an empty list, and a string without commas gives a one-item list.
     * Otherwise String.split is used, so "a,b" gives [a, b], "a,,b" keeps an empty middle item,
     * and trailing empty items are dropped.
     */
    public ArrayList<String> getPicsList() {
        ArrayList<String> resultPics = new ArrayList<>();
        if (!TextUtils.isEmpty(pics)) {
            if (!pics.contains(",")) {
                resultPics.add(pics);
                return resultPics;
            } else {
                String[] temPics = pics.split(",");
                resultPics = new ArrayList<>(Arrays.asList(temPics));
            }
        }
        return resultPics;
    }

    /**
     * Builds a new list with the image base URL in front of each name; no pictures gives an empty
     * list.
     */
    public ArrayList<String> getFullPicsList() {
        ArrayList<String> resultPics = new ArrayList<>();
        ArrayList<String> temPics = getPicsList();
        for (int i = 0; i < temPics.size(); i++) {
            resultPics.add(HttpsEngine.IMAGE_URL + temPics.get(i));
        }
        return resultPics;
    }

    public BabyPunchEntity() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order starts with handlerType, then id. The Parcel constructor reads in
        // exactly this order, so both must change together.
        dest.writeInt(this.handlerType);
        dest.writeLong(this.id);
        dest.writeLong(this.role_id);
        dest.writeString(this.pics);
        dest.writeString(this.msg);
        dest.writeString(this.milestone);
        dest.writeString(this.ts);
    }

    protected BabyPunchEntity(Parcel in) {
        this.handlerType = in.readInt();
        this.id = in.readLong();
        this.role_id = in.readLong();
        this.pics = in.readString();
        this.msg = in.readString();
        this.milestone = in.readString();
        this.ts = in.readString();
    }

    public static final Creator<BabyPunchEntity> CREATOR = new Creator<BabyPunchEntity>() {
        @Override
        public BabyPunchEntity createFromParcel(Parcel source) {
            return new BabyPunchEntity(source);
        }

        @Override
        public BabyPunchEntity[] newArray(int size) {
            return new BabyPunchEntity[size];
        }
    };
}
