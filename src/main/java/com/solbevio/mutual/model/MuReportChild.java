/*
 * Holds one account's measurements for a single date in a group, as MuReport uses for its begin
 * and end snapshots: weight, axunge, waistline, food and exercise flags, and a weight time string.
 * It is Parcelable so it can travel inside a MuReport. writeToParcel and the Parcel constructor
 * share one field order.
 */
package com.solbevio.mutual.model;

import android.os.Parcel;
import android.os.Parcelable;

public class MuReportChild implements Parcelable {

    private long id;
    private long accountId;
    /**
     * date and weightTime are kept as strings exactly as set; nothing here parses them.
     */
    private String date;
    private float weight;
    /**
     * MuReport treats axunge and waistline values of zero or below as not recorded.
     */
    private float axunge;
    private float waistline;
    private boolean food;
    private boolean exercise;
    private String weightTime;
    private String groupId;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getAccountId() {
        return accountId;
    }

    public void setAccountId(long accountId) {
        this.accountId = accountId;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public float getWeight() {
        return weight;
    }

    public void setWeight(float weight) {
        this.weight = weight;
    }

    public float getAxunge() {
        return axunge;
    }

    public void setAxunge(float axunge) {
        this.axunge = axunge;
    }

    public float getWaistline() {
        return waistline;
    }

    public void setWaistline(float waistline) {
        this.waistline = waistline;
    }

    public boolean isFood() {
        return food;
    }

    public void setFood(boolean food) {
        this.food = food;
    }

    public boolean isExercise() {
        return exercise;
    }

    public void setExercise(boolean exercise) {
        this.exercise = exercise;
    }

    public String getWeightTime() {
        return weightTime;
    }

    public void setWeightTime(String weightTime) {
        this.weightTime = weightTime;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order of writes is the wire format. The constructor below reads the same ten values
        // in the same order, so adding a field means changing both.
        dest.writeLong(this.id);
        dest.writeLong(this.accountId);
        dest.writeString(this.date);
        dest.writeFloat(this.weight);
        dest.writeFloat(this.axunge);
        dest.writeFloat(this.waistline);
        // Each flag is written as one byte, 1 for true and 0 for false.
        dest.writeByte(this.food ? (byte) 1 : (byte) 0);
        dest.writeByte(this.exercise ? (byte) 1 : (byte) 0);
        dest.writeString(this.weightTime);
        dest.writeString(this.groupId);
    }

    public MuReportChild() {
    }

    protected MuReportChild(Parcel in) {
        this.id = in.readLong();
        this.accountId = in.readLong();
        this.date = in.readString();
        this.weight = in.readFloat();
        this.axunge = in.readFloat();
        this.waistline = in.readFloat();
        // Any nonzero byte reads back as true, which matches the 1 written for true.
        this.food = in.readByte() != 0;
        this.exercise = in.readByte() != 0;
        this.weightTime = in.readString();
        this.groupId = in.readString();
    }

    public static final Parcelable.Creator<MuReportChild> CREATOR = new Parcelable.Creator<MuReportChild>() {
        @Override
        public MuReportChild createFromParcel(Parcel source) {
            return new MuReportChild(source);
        }

        @Override
        public MuReportChild[] newArray(int size) {
            return new MuReportChild[size];
        }
    };
}
