/*
 * Holds one temperature reading for Parcel transfer. It has the same first four fields and Parcel
 * order as TempFileBean, but names the remark field remark instead of remarks and has no list
 * position or user action.
 */
package com.solbevio.code.model.temp;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;
import java.util.List;

/**
 * One temperature reading of a measuring session: time, value in degrees Celsius, the
 * symptom tags picked for it (types) and a remark.
 */
public class TempPointBean implements Parcelable {

    private String time;
    private float temp;
    private List<Integer> types;
    private String remark;

    public TempPointBean() {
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

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Public, unlike the reading list's protected constructor; it creates the tags list before
     * readList fills it, so tags written out as null come back as an empty list.
     */
    public TempPointBean(Parcel in) {
        this.time = in.readString();
        this.temp = in.readFloat();
        this.types = new ArrayList<>();
        in.readList(this.types, Integer.class.getClassLoader());
        this.remark = in.readString();
    }

    /**
     * Fields go out in the order the Parcel constructor reads them back: time, temp, types,
     * remark.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.time);
        dest.writeFloat(this.temp);
        dest.writeList(this.types);
        dest.writeString(this.remark);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Static CREATOR that Android looks up by name to rebuild a reading.
     */
    public static final Parcelable.Creator<TempPointBean> CREATOR = new Parcelable.Creator<TempPointBean>() {
        @Override
        public TempPointBean createFromParcel(Parcel source) {
            return new TempPointBean(source);
        }

        @Override
        public TempPointBean[] newArray(int size) {
            return new TempPointBean[size];
        }
    };

}
