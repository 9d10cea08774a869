/*
 * Holds seven independent day flags behind plain getters and setters, and flattens them into a
 * Parcel as one byte each, Monday through Sunday. The Parcel constructor and writeToParcel must
 * keep the same order and count, or every day after a mismatch shifts to the wrong flag.
 */
package com.solbevio.btlib.watercup;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The days of the week a reminder repeats on. Sent to the cup as one bit a day (SyncWaterCupCmd),
 * read back from it (WaterCupStraightFrame), kept in reminder beans (Parcel and Gson).
 */
public class ReportWeeks implements Parcelable {

    /**
     * All flags start false, so the no-argument constructor gives a reminder that repeats on no
     * day until setters run.
     */
    private boolean monday;
    private boolean tuesday;
    private boolean wednesday;
    private boolean thursday;
    private boolean friday;
    private boolean saturday;
    private boolean sunday;

    public ReportWeeks() {
    }

    protected ReportWeeks(Parcel in) {
        // Any nonzero byte reads as true, while writeToParcel only ever writes 0 or 1.
        monday = in.readByte() != 0;
        tuesday = in.readByte() != 0;
        wednesday = in.readByte() != 0;
        thursday = in.readByte() != 0;
        friday = in.readByte() != 0;
        saturday = in.readByte() != 0;
        sunday = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same order as the Parcel constructor reads.
        dest.writeByte((byte) (monday ? 1 : 0));
        dest.writeByte((byte) (tuesday ? 1 : 0));
        dest.writeByte((byte) (wednesday ? 1 : 0));
        dest.writeByte((byte) (thursday ? 1 : 0));
        dest.writeByte((byte) (friday ? 1 : 0));
        dest.writeByte((byte) (saturday ? 1 : 0));
        dest.writeByte((byte) (sunday ? 1 : 0));
    }

    @Override
    public int describeContents() {
        // No file descriptors are held, so no content flags are reported.
        return 0;
    }

    /**
     * Android needs this public static field to rebuild a ReportWeeks from a Parcel, and
     * createFromParcel delegates to the protected constructor.
     */
    public static final Creator<ReportWeeks> CREATOR = new Creator<ReportWeeks>() {
        @Override
        public ReportWeeks createFromParcel(Parcel in) {
            return new ReportWeeks(in);
        }

        @Override
        public ReportWeeks[] newArray(int size) {
            // The array's slots start out null.
            return new ReportWeeks[size];
        }
    };

    public boolean isMonday() {
        return monday;
    }

    /**
     * Each setter changes one day only, and the other days keep their values.
     */
    public void setMonday(boolean monday) {
        this.monday = monday;
    }

    public boolean isTuesday() {
        return tuesday;
    }

    public void setTuesday(boolean tuesday) {
        this.tuesday = tuesday;
    }

    public boolean isWednesday() {
        return wednesday;
    }

    public void setWednesday(boolean wednesday) {
        this.wednesday = wednesday;
    }

    public boolean isThursday() {
        return thursday;
    }

    public void setThursday(boolean thursday) {
        this.thursday = thursday;
    }

    public boolean isFriday() {
        return friday;
    }

    public void setFriday(boolean friday) {
        this.friday = friday;
    }

    public boolean isSaturday() {
        return saturday;
    }

    public void setSaturday(boolean saturday) {
        this.saturday = saturday;
    }

    public boolean isSunday() {
        return sunday;
    }

    public void setSunday(boolean sunday) {
        this.sunday = sunday;
    }

    @Override
    public String toString() {
        // Lists every day flag by name with its value, for example monday=true.
        return "ReportWeeks{" +
                "monday=" + monday +
                ", tuesday=" + tuesday +
                ", wednesday=" + wednesday +
                ", thursday=" + thursday +
                ", friday=" + friday +
                ", saturday=" + saturday +
                ", sunday=" + sunday +
                '}';
    }
}
