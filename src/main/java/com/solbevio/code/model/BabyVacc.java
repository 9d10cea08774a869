/*
 * Carries one vaccine entry as a Parcelable: writeToParcel copies every field into a Parcel, and
 * CREATOR rebuilds an equal object from it through the Parcel constructor. There is no Jackson
 * mapping here; values come in only through the setters or a Parcel.
 */
package com.solbevio.code.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A vaccination of a baby's plan (from the local baby tables): name, the month of age it is
 * due, which dose of how many (num of total), the info text, whether it was given (status) and
 * whether it is a free or paid vaccine (type).
 */
public class BabyVacc implements Parcelable {

    private int id;
    /**
     * sort and status have setters but no getters, so their values go into the Parcel and come
     * back out, but no getter returns them.
     */
    private int sort;
    private int month;
    private int num;
    private int total;
    private String name;
    private String info;
    private String content;
    private int status;
    private int type;

    /**
     * Numbers start at 0 and strings at null until the setters fill them.
     */
    public BabyVacc() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    protected BabyVacc(Parcel in) {
        // The read order must equal the write order in writeToParcel; a mismatch shifts every
        // later field into the wrong member.
        this.id = in.readInt();
        this.sort = in.readInt();
        this.month = in.readInt();
        this.num = in.readInt();
        this.total = in.readInt();
        this.name = in.readString();
        this.info = in.readString();
        this.content = in.readString();
        this.status = in.readInt();
        this.type = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeInt(this.sort);
        dest.writeInt(this.month);
        dest.writeInt(this.num);
        dest.writeInt(this.total);
        dest.writeString(this.name);
        dest.writeString(this.info);
        dest.writeString(this.content);
        dest.writeInt(this.status);
        dest.writeInt(this.type);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static field by the name CREATOR to rebuild BabyVacc objects from a
     * Parcel.
     */
    public static final Parcelable.Creator<BabyVacc> CREATOR = new Parcelable.Creator<BabyVacc>() {
        @Override
        public BabyVacc createFromParcel(Parcel source) {
            return new BabyVacc(source);
        }

        @Override
        public BabyVacc[] newArray(int size) {
            // Returns an array of the given size filled with nulls, which the Parcel code then
            // fills.
            return new BabyVacc[size];
        }
    };

}
