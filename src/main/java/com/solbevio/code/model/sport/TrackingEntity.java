/*
 * Holds one tracked-exercise record for JSON exchange and for Parcel transfer between Android
 * components. The constructor tags it with the tracking data type. Every other field is filled
 * through setters that store values as given, with no checks or conversions. Unlike the exercise
 * record, none of these setters touches the base measure time, even when start or end time
 * changes. Parcel reading and writing handle the base fields first, then this class's fields in
 * one fixed order.
 */
package com.solbevio.code.model.sport;

import android.os.Parcel;
import android.os.Parcelable;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.solbevio.code.model.DataType;
import com.solbevio.code.model.PutBase;

/**
 * A tracked outdoor exercise (mtype "tracking"): its kind (act_type), start and end time,
 * metres (distance), seconds (duration), steps, kcal, the track file uploaded for it (file,
 * file_ver) and the feeling the user gave it (see SportFeeling).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TrackingEntity extends PutBase {

    private int act_type;
    private String start_time;
    private String end_time;
    private int distance;
    private int duration;
    private int step;
    /**
     * Kcal kept as a float, unlike the integer kcal of the exercise record, and written to the
     * Parcel as a float.
     */
    private float calorie;
    private String file;
    private int file_ver;
    private int feeling;

    public TrackingEntity() {
        super();
        setMtype(DataType.TRACKING.getType());
    }

    public int getAct_type() {
        return act_type;
    }

    public void setAct_type(int act_type) {
        this.act_type = act_type;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getStep() {
        return step;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public float getCalorie() {
        return calorie;
    }

    public void setCalorie(float calorie) {
        this.calorie = calorie;
    }

    public String getFile() {
        return file;
    }

    public void setFile(String file) {
        this.file = file;
    }

    public int getFile_ver() {
        return file_ver;
    }

    public void setFile_ver(int file_ver) {
        this.file_ver = file_ver;
    }

    public int getFeeling() {
        return feeling;
    }

    public void setFeeling(int feeling) {
        this.feeling = feeling;
    }

    /**
     * Reads in writeToParcel's order: base fields via super(in), then act_type, the two times,
     * distance, duration, step, calorie, file, file_ver and feeling; a new field must be inserted
     * at the same place in both methods.
     */
    protected TrackingEntity(Parcel in) {
        super(in);
        this.act_type = in.readInt();
        this.start_time = in.readString();
        this.end_time = in.readString();
        this.distance = in.readInt();
        this.duration = in.readInt();
        this.step = in.readInt();
        this.calorie = in.readFloat();
        this.file = in.readString();
        this.file_ver = in.readInt();
        this.feeling = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.act_type);
        dest.writeString(this.start_time);
        dest.writeString(this.end_time);
        dest.writeInt(this.distance);
        dest.writeInt(this.duration);
        dest.writeInt(this.step);
        dest.writeFloat(this.calorie);
        dest.writeString(this.file);
        dest.writeInt(this.file_ver);
        dest.writeInt(this.feeling);
    }

    @Override
    public int describeContents() {
        // 0 means no file descriptors are inside.
        return 0;
    }

    /**
     * Static CREATOR that Android finds by name when it rebuilds a TrackingEntity from a Parcel;
     * newArray only allocates an array of nulls.
     */
    public static final Parcelable.Creator<TrackingEntity> CREATOR = new Parcelable.Creator<TrackingEntity>() {
        @Override
        public TrackingEntity createFromParcel(Parcel source) {
            return new TrackingEntity(source);
        }

        @Override
        public TrackingEntity[] newArray(int size) {
            return new TrackingEntity[size];
        }
    };

}
