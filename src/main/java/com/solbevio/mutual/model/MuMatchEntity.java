/*
 * Carries one partner match between Android components as a Parcelable. writeToParcel writes the
 * id, the accepter, the plan card and the timestamp in that order. The protected Parcel
 * constructor reads them back in the same order, and CREATOR calls that constructor when the
 * system rebuilds the object. The no-argument constructor and the setters fill an instance field
 * by field.
 */
package com.solbevio.mutual.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A partner match: the plan card of the one who proposed it, the accepter and when it was made.
 */
public class MuMatchEntity implements Parcelable {
    private long id;
    private long accepter;    // aid of the accepter
    private MuCard plan;    // card of the proposer
    private String ts;    // "yyyy-MM-dd HH:mm:ss"

    public MuMatchEntity() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getAccepter() {
        return accepter;
    }

    public void setAccepter(long accepter) {
        this.accepter = accepter;
    }

    public MuCard getPlan() {
        return plan;
    }

    public void setPlan(MuCard plan) {
        this.plan = plan;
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

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeLong(this.accepter);
        // The card is written as a nested Parcelable, so MuCard must itself be Parcelable;
        // writeParcelable also accepts a null card.
        dest.writeParcelable(this.plan, flags);
        dest.writeString(this.ts);
    }

    /**
     * Reads in exactly the order writeToParcel writes; changing either order alone makes every
     * later field read the wrong bytes.
     */
    protected MuMatchEntity(Parcel in) {
        this.id = in.readLong();
        this.accepter = in.readLong();
        // MuCard's class loader is passed so the nested card's own CREATOR can be found when it is
        // read back.
        this.plan = in.readParcelable(MuCard.class.getClassLoader());
        this.ts = in.readString();
    }

    public static final Creator<MuMatchEntity> CREATOR = new Creator<MuMatchEntity>() {
        @Override
        public MuMatchEntity createFromParcel(Parcel source) {
            return new MuMatchEntity(source);
        }

        @Override
        public MuMatchEntity[] newArray(int size) {
            return new MuMatchEntity[size];
        }
    };
}
