/*
 * Holds one temperature measuring session and its readings, for JSON mapping and Parcel transfer.
 * The readings are a list of TempFileBean that is written and read through TempFileBean's own
 * Parcel methods, so the two classes' Parcel formats must stay in step. Setters store what they
 * are given, and the list is kept as passed, not copied.
 */
package com.solbevio.code.model.temp;

import android.os.Parcel;
import android.os.Parcelable;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import java.util.List;

/**
 * A temperature measuring session: when it began and ended, the last, highest and lowest
 * value, the uploaded log file (logurl) and its readings.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TempBean implements Parcelable {

    /**
     * Has a getter but no setter; among this class's methods only the Parcel constructor assigns
     * it, so otherwise it stays 0.
     */
    private long id;
    private String beginTs;
    private String endTs;
    private float lasttemp;
    private float maxValue;
    private float minValue;
    private String logurl;
    private List<TempFileBean> tempFileBeans;

    public TempBean() {
    }

    public long getId() {
        return id;
    }

    public String getBeginTs() {
        return beginTs;
    }

    public void setBeginTs(String beginTs) {
        this.beginTs = beginTs;
    }

    public String getEndTs() {
        return endTs;
    }

    public void setEndTs(String endTs) {
        this.endTs = endTs;
    }

    public float getLasttemp() {
        return lasttemp;
    }

    public void setLasttemp(float lasttemp) {
        this.lasttemp = lasttemp;
    }

    public float getMaxValue() {
        return maxValue;
    }

    public void setMaxValue(float maxValue) {
        this.maxValue = maxValue;
    }

    public float getMinValue() {
        return minValue;
    }

    public void setMinValue(float minValue) {
        this.minValue = minValue;
    }

    public String getLogurl() {
        return logurl;
    }

    public void setLogurl(String logurl) {
        this.logurl = logurl;
    }

    public List<TempFileBean> getTempFileBeans() {
        return tempFileBeans;
    }

    public void setTempFileBeans(List<TempFileBean> tempFileBeans) {
        this.tempFileBeans = tempFileBeans;
    }

    /**
     * Reads the fields in writeToParcel's order; the readings are rebuilt with
     * TempFileBean.CREATOR, and a list written as null comes back as null.
     */
    protected TempBean(Parcel in) {
        this.id = in.readLong();
        this.beginTs = in.readString();
        this.endTs = in.readString();
        this.lasttemp = in.readFloat();
        this.maxValue = in.readFloat();
        this.minValue = in.readFloat();
        this.logurl = in.readString();
        this.tempFileBeans = in.createTypedArrayList(TempFileBean.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeString(this.beginTs);
        dest.writeString(this.endTs);
        dest.writeFloat(this.lasttemp);
        dest.writeFloat(this.maxValue);
        dest.writeFloat(this.minValue);
        dest.writeString(this.logurl);
        // Writes each reading through its own writeToParcel without a class name, which is why the
        // reader must be given TempFileBean.CREATOR.
        dest.writeTypedList(this.tempFileBeans);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Static CREATOR that Android finds by name to rebuild a session from a Parcel.
     */
    public static final Parcelable.Creator<TempBean> CREATOR = new Parcelable.Creator<TempBean>() {
        @Override
        public TempBean createFromParcel(Parcel source) {
            return new TempBean(source);
        }

        @Override
        public TempBean[] newArray(int size) {
            return new TempBean[size];
        }
    };

}
