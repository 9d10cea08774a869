/*
 * Holds one student's ranking result: the student, the rank, max_rank and four loss amounts stored
 * as floats. It is Parcelable and writes student first, then rank, the four losses and max_rank.
 * The Parcel constructor reads them in that same order.
 */
package com.solbevio.community.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 成绩排行
 */
public class CampRanking implements Parcelable {
    private CampRole student;          //学员信息
    private int rank;                 //名次
    private float lossWeight;           //减重
    private float lossAxunge;           //减脂
    private float lossWaistline;        //减腰围
    private float lossHipline;          //减臀围
    private int max_rank;

    public CampRole getStudent() {
        return student;
    }

    public void setStudent(CampRole student) {
        this.student = student;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public float getLossWeight() {
        return lossWeight;
    }

    public void setLossWeight(float lossWeight) {
        this.lossWeight = lossWeight;
    }

    public float getLossAxunge() {
        return lossAxunge;
    }

    public void setLossAxunge(float lossAxunge) {
        this.lossAxunge = lossAxunge;
    }

    public float getLossWaistline() {
        return lossWaistline;
    }

    public void setLossWaistline(float lossWaistline) {
        this.lossWaistline = lossWaistline;
    }

    public float getLossHipline() {
        return lossHipline;
    }

    public void setLossHipline(float lossHipline) {
        this.lossHipline = lossHipline;
    }

    public int getMax_rank() {
        return max_rank;
    }

    public void setMax_rank(int max_rank) {
        this.max_rank = max_rank;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // student is nested with writeParcelable and read back with CampRole's class loader, so
        // CampRole must stay Parcelable; a null student comes back as null.
        dest.writeParcelable(this.student, flags);
        dest.writeInt(this.rank);
        dest.writeFloat(this.lossWeight);
        dest.writeFloat(this.lossAxunge);
        dest.writeFloat(this.lossWaistline);
        dest.writeFloat(this.lossHipline);
        dest.writeInt(this.max_rank);
    }

    public CampRanking() {
    }

    /**
     * The read order must match writeToParcel exactly. Moving one float would silently swap
     * values, for example lossWaistline and lossHipline, because both are read the same way and no
     * error is raised.
     */
    protected CampRanking(Parcel in) {
        this.student = in.readParcelable(CampRole.class.getClassLoader());
        this.rank = in.readInt();
        this.lossWeight = in.readFloat();
        this.lossAxunge = in.readFloat();
        this.lossWaistline = in.readFloat();
        this.lossHipline = in.readFloat();
        this.max_rank = in.readInt();
    }

    public static final Parcelable.Creator<CampRanking> CREATOR = new Parcelable.Creator<CampRanking>() {
        @Override
        public CampRanking createFromParcel(Parcel source) {
            return new CampRanking(source);
        }

        @Override
        public CampRanking[] newArray(int size) {
            return new CampRanking[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero because no field is a file descriptor.
        return 0;
    }
}
