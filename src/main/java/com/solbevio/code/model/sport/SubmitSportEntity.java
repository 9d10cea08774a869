/*
 * Holds one exercise record for JSON exchange and for passing between Android components as a
 * Parcel. The no-argument constructor tags the record with the exercise data type. The
 * six-argument constructor builds on it and also fills the base role and measure time. Parcel
 * reading and writing put the base fields first, then this class's fields in one fixed order.
 */
package com.solbevio.code.model.sport;

import android.os.Parcel;
import android.os.Parcelable;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.solbevio.code.model.DataType;
import com.solbevio.code.model.PutBase;

/**
 * An exercise record (mtype "exercise"): the exercise (ex_id, name), its minutes
 * (duration) and kcal (calory) on date, with the member's metabolism at that time. _id is the
 * local row id.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SubmitSportEntity extends PutBase {

    private long _id;
    private int ex_id;
    private String name;
    private int duration;
    private int calory;
    private String date;
    private int metabolism;

    public SubmitSportEntity() {
        super();
        setMtype(DataType.EXERCISE.getType());
    }

    /**
     * Copies date into both the base measure_time and date; metabolism and _id stay 0 until they
     * are set.
     */
    public SubmitSportEntity(int roleId, String name, int duration, String date, int exId, int calory) {
        this();
        setRole_id(roleId);
        setMeasure_time(date);
        this.name = name;
        this.duration = duration;
        this.date = date;
        this.ex_id = exId;
        this.calory = calory;
    }

    public long get_id() {
        return _id;
    }

    public void set_id(long _id) {
        this._id = _id;
    }

    public int getEx_id() {
        return ex_id;
    }

    public void setEx_id(int ex_id) {
        this.ex_id = ex_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getCalory() {
        return calory;
    }

    public void setCalory(int calory) {
        this.calory = calory;
    }

    public String getDate() {
        return date;
    }

    /**
     * Setting the date also moves the base measure time, so a record edited here is sent under its
     * new time; assigning the field alone would leave the two apart.
     */
    public void setDate(String date) {
        setMeasure_time(date);
        this.date = date;
    }

    public int getMetabolism() {
        return metabolism;
    }

    public void setMetabolism(int metabolism) {
        this.metabolism = metabolism;
    }

    /**
     * Reads the base fields through super(in), then these seven in the exact order writeToParcel
     * writes them; this path does not call setMtype, so mtype is whatever the base reads back.
     */
    protected SubmitSportEntity(Parcel in) {
        super(in);
        this._id = in.readLong();
        this.ex_id = in.readInt();
        this.name = in.readString();
        this.duration = in.readInt();
        this.calory = in.readInt();
        this.date = in.readString();
        this.metabolism = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeLong(this._id);
        dest.writeInt(this.ex_id);
        dest.writeString(this.name);
        dest.writeInt(this.duration);
        dest.writeInt(this.calory);
        dest.writeString(this.date);
        dest.writeInt(this.metabolism);
    }

    @Override
    public int describeContents() {
        // 0 means the record holds no file descriptors.
        return 0;
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild the record from a Parcel.
     */
    public static final Parcelable.Creator<SubmitSportEntity> CREATOR = new Parcelable.Creator<SubmitSportEntity>() {
        @Override
        public SubmitSportEntity createFromParcel(Parcel source) {
            return new SubmitSportEntity(source);
        }

        @Override
        public SubmitSportEntity[] newArray(int size) {
            return new SubmitSportEntity[size];
        }
    };

}
