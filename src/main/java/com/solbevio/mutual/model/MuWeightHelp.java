/*
 * Parcelable record pairing a date string with two weight entries, own and match, so the trio can
 * be written to and rebuilt from a Parcel.
 */
package com.solbevio.mutual.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.solbevio.code.model.WeightEntity;

public class MuWeightHelp implements Parcelable{
    private String date;
    private WeightEntity own;
    private WeightEntity match;

    public String getDate() {
        return date;
    }

    public MuWeightHelp(String date, WeightEntity own, WeightEntity match) {
        this.date = date;
        this.own = own;
        this.match = match;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public WeightEntity getOwn() {
        return own;
    }

    public void setOwn(WeightEntity own) {
        this.own = own;
    }

    public WeightEntity getMatch() {
        return match;
    }

    public void setMatch(WeightEntity match) {
        this.match = match;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is date, own, match; the Parcel constructor must read in exactly this
        // order or the fields are misassigned.
        dest.writeString(this.date);
        dest.writeParcelable(this.own, flags);
        dest.writeParcelable(this.match, flags);
    }

    public MuWeightHelp() {
    }

    protected MuWeightHelp(Parcel in) {
        this.date = in.readString();
        // WeightEntity's class loader is passed so the nested Parcelable can be rebuilt; a null
        // entry is written and read back as null.
        this.own = in.readParcelable(WeightEntity.class.getClassLoader());
        this.match = in.readParcelable(WeightEntity.class.getClassLoader());
    }

    /**
     * Android looks up this static CREATOR field by name when unparcelling instances.
     */
    public static final Parcelable.Creator<MuWeightHelp> CREATOR = new Parcelable.Creator<MuWeightHelp>() {
        @Override
        public MuWeightHelp createFromParcel(Parcel source) {
            return new MuWeightHelp(source);
        }

        @Override
        public MuWeightHelp[] newArray(int size) {
            return new MuWeightHelp[size];
        }
    };
}
