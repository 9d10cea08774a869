/*
 * Holds one account's record for a date: weight, axunge, waistline, food and exercise flags, and a
 * weight time string. It is Parcelable, with writeToParcel and the Parcel constructor sharing one
 * field order. The two helper methods turn the food and exercise flags into a yes/no answer and
 * into one of three fixed text suffixes.
 */
package com.solbevio.mutual.model;

import android.os.Parcel;
import android.os.Parcelable;

public class TeamListItem implements Parcelable {

    private long id;
    private long accountId;
    private String date;
    private float weight;
    private float axunge;
    private float waistline;
    private boolean food;
    private boolean exercise;
    private String weightTime;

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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeLong(this.accountId);
        dest.writeString(this.date);
        dest.writeFloat(this.weight);
        dest.writeFloat(this.axunge);
        dest.writeFloat(this.waistline);
        // Flags are written as single bytes, 1 for true and 0 for false, and the constructor turns
        // any nonzero byte back into true.
        dest.writeByte(this.food ? (byte) 1 : (byte) 0);
        dest.writeByte(this.exercise ? (byte) 1 : (byte) 0);
        dest.writeString(this.weightTime);
    }

    public TeamListItem() {
    }

    protected TeamListItem(Parcel in) {
        // Reads the nine values in the order writeToParcel wrote them; changing only one side
        // shifts every later field.
        this.id = in.readLong();
        this.accountId = in.readLong();
        this.date = in.readString();
        this.weight = in.readFloat();
        this.axunge = in.readFloat();
        this.waistline = in.readFloat();
        this.food = in.readByte() != 0;
        this.exercise = in.readByte() != 0;
        this.weightTime = in.readString();
    }

    public static final Parcelable.Creator<TeamListItem> CREATOR = new Parcelable.Creator<TeamListItem>() {
        @Override
        public TeamListItem createFromParcel(Parcel source) {
            return new TeamListItem(source);
        }

        @Override
        public TeamListItem[] newArray(int size) {
            return new TeamListItem[size];
        }
    };

    /**
     * False only when both flags are clear, which is the one case getFSTextStr has no text for.
     */
    public boolean haveFoodOrSport(){
        return isFood() || isExercise();
    }

    public String getFSTextStr(){
        // Both flags give the combined text and food alone gives the food text. Every other case,
        // including neither flag set, falls through to the exercise text.
        if(isFood() && isExercise()){
            return "的饮食运动";
        }else if(isFood()){
            return "的饮食";
        }else {
            return "的运动";
        }
    }
}
