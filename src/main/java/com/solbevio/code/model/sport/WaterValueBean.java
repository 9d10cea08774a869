package com.solbevio.code.model.sport;

import android.os.Parcel;
import android.os.Parcelable;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * One drink (capacity ml at ts, water temperature) or, for the rope history that reuses
 * this list, one rope session with its count as capacity. groundName and showYear are the
 * history list's day label and year banner; the "delete" flag here is the tick of the list's
 * delete mode, not the record's sync state.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class WaterValueBean extends RopeEntity {

    private int capacity;
    private String ts;
    private float temperature;
    private String groundName;
    private boolean showYear;

    private boolean checkedForDelete;

    public WaterValueBean() {
        super();
    }

    /** A record built in place, e.g. the empty slot of a trend chart's hour or day. */
    public WaterValueBean(String ts, float capacity, float temperature, boolean delete, String groundName,
                          float calorie, boolean showYear) {
        super();
        this.ts = ts;
        this.capacity = Math.round(capacity);
        this.temperature = temperature;
        this.checkedForDelete = delete;
        this.groundName = groundName;
        setCalorie(calorie);
        this.showYear = showYear;
    }

    /** Whether the item is ticked in the history list's delete mode. */
    @JsonIgnore
    public boolean isDelete() {
        return checkedForDelete;
    }

    @JsonIgnore
    public void setDelete(boolean delete) {
        this.checkedForDelete = delete;
    }

    /** The same record: same kind, id and time. */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WaterValueBean)) {
            return false;
        }
        WaterValueBean other = (WaterValueBean) o;
        return getId() == other.getId()
                && (ts == null ? other.ts == null : ts.equals(other.ts))
                && (getMtype() == null ? other.getMtype() == null : getMtype().equals(other.getMtype()));
    }

    @Override
    public int hashCode() {
        return 31 * Long.hashCode(getId()) + (ts == null ? 0 : ts.hashCode());
    }

    /** Millilitres (for a rope record: the jump count). */
    public int getCapacity() {
        return capacity;
    }

    public void setCapacity(int capacity) {
        this.capacity = capacity;
    }

    public String getTs() {
        return ts;
    }

    public void setTs(String ts) {
        this.ts = ts;
    }

    public float getTemperature() {
        return temperature;
    }

    public void setTemperature(float temperature) {
        this.temperature = temperature;
    }

    public String getGroundName() {
        return groundName;
    }

    public void setGroundName(String groundName) {
        this.groundName = groundName;
    }

    public boolean isShowYear() {
        return showYear;
    }

    public void setShowYear(boolean showYear) {
        this.showYear = showYear;
    }

    protected WaterValueBean(Parcel in) {
        super(in);
        this.capacity = in.readInt();
        this.ts = in.readString();
        this.temperature = in.readFloat();
        this.groundName = in.readString();
        this.showYear = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.capacity);
        dest.writeString(this.ts);
        dest.writeFloat(this.temperature);
        dest.writeString(this.groundName);
        dest.writeByte(this.showYear ? (byte) 1 : (byte) 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<WaterValueBean> CREATOR = new Parcelable.Creator<WaterValueBean>() {
        @Override
        public WaterValueBean createFromParcel(Parcel source) {
            return new WaterValueBean(source);
        }

        @Override
        public WaterValueBean[] newArray(int size) {
            return new WaterValueBean[size];
        }
    };

}
