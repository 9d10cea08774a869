/*
 * Records steps, metres and kcal for a single hour of a day as a PutBase record tagged with the
 * step data type. Jackson reads it from JSON and ignores unknown keys, and it passes between
 * components as a Parcelable.
 */
package com.solbevio.code.model.sport;

import android.os.Parcel;
import android.os.Parcelable;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.solbevio.code.model.DataType;
import com.solbevio.code.model.PutBase;

/**
 * Steps of one hour of one day (mtype "step"), with the metres and kcal they gave.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class StepEntity extends PutBase {

    private String date;
    private int hour;
    /**
     * Step is a long and distance a double, so the Parcel calls must stay writeLong/readLong and
     * writeDouble/readDouble. A mismatched width would shift every later field.
     */
    private long step;
    private double distance;
    private float calorie;

    /**
     * Tags new records with the step type; instances rebuilt from a Parcel do not run this
     * constructor.
     */
    public StepEntity() {
        super();
        setMtype(DataType.STEP.getType());
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getHour() {
        return hour;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public long getStep() {
        return step;
    }

    public void setStep(long step) {
        this.step = step;
    }

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public float getCalorie() {
        return calorie;
    }

    public void setCalorie(float calorie) {
        this.calorie = calorie;
    }

    /**
     * super(in) consumes the PutBase fields before date, hour, step, distance and calorie are read
     * in writeToParcel's order.
     */
    protected StepEntity(Parcel in) {
        super(in);
        this.date = in.readString();
        this.hour = in.readInt();
        this.step = in.readLong();
        this.distance = in.readDouble();
        this.calorie = in.readFloat();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.date);
        dest.writeInt(this.hour);
        dest.writeLong(this.step);
        dest.writeDouble(this.distance);
        dest.writeFloat(this.calorie);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Lets Parcel rebuild StepEntity instances and typed arrays through this class's own Parcel
     * constructor.
     */
    public static final Parcelable.Creator<StepEntity> CREATOR = new Parcelable.Creator<StepEntity>() {
        @Override
        public StepEntity createFromParcel(Parcel source) {
            return new StepEntity(source);
        }

        @Override
        public StepEntity[] newArray(int size) {
            return new StepEntity[size];
        }
    };

}
