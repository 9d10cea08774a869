/*
 * Holds one jump-rope session as an uploadable record built on PutBase, and the no-argument
 * constructor tags each instance as the rope data type. Jackson reads it from JSON and skips
 * unknown keys. As a Parcelable, PutBase writes its fields first and this class follows in a fixed
 * order. Calories are kept as whole numbers, with a float setter that rounds.
 */
package com.solbevio.code.model.sport;

import android.os.Parcel;
import android.os.Parcelable;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.solbevio.code.model.DataType;
import com.solbevio.code.model.PutBase;

/**
 * A jump-rope session (mtype "rope"): mode (type), start and end time, jumps (num), seconds
 * (duration), whole kcal, the best run without a stop (max_once_num), the number of stops
 * (pause_times) and the uploaded data file.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class RopeEntity extends PutBase {

    private int type;
    private String start_time;
    private String end_time;
    private int num;
    private int duration;
    private int calorie;
    private int max_once_num;
    private int pause_times;
    private String file;
    private int file_ver;

    /**
     * Sets mtype so the record is tagged rope before any field is filled. The Parcel constructor
     * does not run this and takes base fields through super(in) instead.
     */
    public RopeEntity() {
        super();
        setMtype(DataType.ROPE.getType());
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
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

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    /**
     * Pins the int getter and setter as the JSON property calorie, so Jackson binds this pair and
     * not the float overload below.
     */
    @JsonProperty("calorie")
    public int getCalorie() {
        return calorie;
    }

    @JsonProperty("calorie")
    public void setCalorie(int calorie) {
        this.calorie = calorie;
    }

    /** From a REAL column or other decimal source: rounded to whole kcal. */
    @JsonIgnore
    public void setCalorie(float calorie) {
        // Math.round rounds half up, so 12.5 becomes 13 and 12.4 becomes 12. NaN gives 0, and
        // values beyond the int range clamp to Integer.MIN_VALUE or Integer.MAX_VALUE.
        this.calorie = Math.round(calorie);
    }

    public int getMax_once_num() {
        return max_once_num;
    }

    public void setMax_once_num(int max_once_num) {
        this.max_once_num = max_once_num;
    }

    public int getPause_times() {
        return pause_times;
    }

    public void setPause_times(int pause_times) {
        this.pause_times = pause_times;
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

    /**
     * Reads the ten fields in exactly the order and types writeToParcel writes them, after
     * super(in) has consumed the base fields.
     */
    protected RopeEntity(Parcel in) {
        super(in);
        this.type = in.readInt();
        this.start_time = in.readString();
        this.end_time = in.readString();
        this.num = in.readInt();
        this.duration = in.readInt();
        this.calorie = in.readInt();
        this.max_once_num = in.readInt();
        this.pause_times = in.readInt();
        this.file = in.readString();
        this.file_ver = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields must go first because the Parcel constructor calls super(in) before reading
        // anything of its own.
        super.writeToParcel(dest, flags);
        dest.writeInt(this.type);
        dest.writeString(this.start_time);
        dest.writeString(this.end_time);
        dest.writeInt(this.num);
        dest.writeInt(this.duration);
        dest.writeInt(this.calorie);
        dest.writeInt(this.max_once_num);
        dest.writeInt(this.pause_times);
        dest.writeString(this.file);
        dest.writeInt(this.file_ver);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Required by Parcelable so Parcel can rebuild RopeEntity instances and typed arrays.
     */
    public static final Parcelable.Creator<RopeEntity> CREATOR = new Parcelable.Creator<RopeEntity>() {
        @Override
        public RopeEntity createFromParcel(Parcel source) {
            return new RopeEntity(source);
        }

        @Override
        public RopeEntity[] newArray(int size) {
            return new RopeEntity[size];
        }
    };

}
