/*
 * Holds one temperature reading as a session's list shows it, and is what TempBean keeps and
 * parcels as its readings. It repeats the fields of a single reading (time, value, tags, remark)
 * and adds the list position and the user action as plain ints. Parcel writing and reading use one
 * fixed field order.
 */
package com.solbevio.code.model.temp;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;
import java.util.List;

/**
 * A temperature reading as the session's record list shows it: time, value, symptom tags and
 * remark, its place in the list (index) and what the user did with it (handlerType).
 */
public class TempFileBean implements Parcelable {

    private String time;
    private float temp;
    /**
     * Symptom tags as boxed Integers, parcelled as a generic list, so each element is written
     * along with its type.
     */
    private List<Integer> types;
    private String remarks;
    private int index;
    private int handlerType;

    public TempFileBean() {
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public float getTemp() {
        return temp;
    }

    public void setTemp(float temp) {
        this.temp = temp;
    }

    public List<Integer> getTypes() {
        return types;
    }

    public void setTypes(List<Integer> types) {
        this.types = types;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getHandlerType() {
        return handlerType;
    }

    public void setHandlerType(int handlerType) {
        this.handlerType = handlerType;
    }

    protected TempFileBean(Parcel in) {
        this.time = in.readString();
        this.temp = in.readFloat();
        // The list is created before readList fills it, so a reading whose tags were null is
        // rebuilt with an empty list rather than null.
        this.types = new ArrayList<>();
        in.readList(this.types, Integer.class.getClassLoader());
        this.remarks = in.readString();
        this.index = in.readInt();
        this.handlerType = in.readInt();
    }

    /**
     * The order here must match the Parcel constructor field for field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.time);
        dest.writeFloat(this.temp);
        dest.writeList(this.types);
        dest.writeString(this.remarks);
        dest.writeInt(this.index);
        dest.writeInt(this.handlerType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Used by TempBean's createTypedArrayList to rebuild each reading.
     */
    public static final Parcelable.Creator<TempFileBean> CREATOR = new Parcelable.Creator<TempFileBean>() {
        @Override
        public TempFileBean createFromParcel(Parcel source) {
            return new TempFileBean(source);
        }

        @Override
        public TempFileBean[] newArray(int size) {
            return new TempFileBean[size];
        }
    };

}
