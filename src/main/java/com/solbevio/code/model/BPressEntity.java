/*
 * Holds one blood pressure reading and turns it into chart values: getValueFormPosition picks a
 * series by index, and index 2 is computed on each call through getChart rather than stored. The
 * public constructor tags the record with the BP type through PutBase.setMtype. The Parcel
 * constructor and writeToParcel move the same fields in one fixed order after the parent's.
 */
package com.solbevio.code.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A blood pressure record (mtype "bp"): systolic (sys) and diastolic (dia) pressure in mmHg
 * and the heart rate (hb), with a remark.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class BPressEntity extends PutBase {

    private int sys;
    private int dia;
    private int hb;
    private String remark;
    /** 1 while the record waits for upload */
    private int update;
    private int handlerType;
    private int xPosition;

    public BPressEntity() {
        super();
        // Every record made with new gets its type here; the Parcel constructor does not run this
        // line and goes through super(in) instead.
        setMtype(DataType.BP.getType());
    }

    /** The pulse pressure: systolic minus diastolic. */
    @JsonIgnore
    public int getChart() {
        // Example: sys 120 and dia 80 give 40; with both unset the result is 0, and a dia above
        // sys gives a negative number, since nothing limits it.
        return sys - dia;
    }

    /** A value by chart position: 0 systolic, 1 diastolic, 2 pulse pressure, other heart rate. */
    public float getValueFormPosition(int position) {
        if (position == 0) {
            return sys;
        } else if (position == 1) {
            return dia;
        } else if (position == 2) {
            return getChart();
        }
        // Any position other than 0, 1 or 2, negatives included, falls through to the heart rate.
        return hb;
    }

    /** Whether a remark was written for the record. */
    @JsonIgnore
    public boolean isHaveRemark() {
        // TextUtils.isEmpty treats both null and "" as no remark.
        return !TextUtils.isEmpty(remark);
    }

    public int getSys() {
        return sys;
    }

    public void setSys(int sys) {
        this.sys = sys;
    }

    public int getDia() {
        return dia;
    }

    public void setDia(int dia) {
        this.dia = dia;
    }

    public int getHb() {
        return hb;
    }

    public void setHb(int hb) {
        this.hb = hb;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getUpdate() {
        return update;
    }

    public void setUpdate(int update) {
        this.update = update;
    }

    public int getHandlerType() {
        return handlerType;
    }

    public void setHandlerType(int handlerType) {
        this.handlerType = handlerType;
    }

    /**
     * Kept out of JSON mapping; xPosition has no getter and only travels through the Parcel.
     */
    @JsonIgnore
    public void setxPosition(int xPosition) {
        this.xPosition = xPosition;
    }

    protected BPressEntity(Parcel in) {
        // Reads must follow writeToParcel field for field, parent fields first; a field added to
        // one side only shifts every later value.
        super(in);
        this.sys = in.readInt();
        this.dia = in.readInt();
        this.hb = in.readInt();
        this.remark = in.readString();
        this.update = in.readInt();
        this.handlerType = in.readInt();
        this.xPosition = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent writes first so that super(in) in the Parcel constructor reads its fields
        // back before this class's own.
        super.writeToParcel(dest, flags);
        dest.writeInt(this.sys);
        dest.writeInt(this.dia);
        dest.writeInt(this.hb);
        dest.writeString(this.remark);
        dest.writeInt(this.update);
        dest.writeInt(this.handlerType);
        dest.writeInt(this.xPosition);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<BPressEntity> CREATOR = new Parcelable.Creator<BPressEntity>() {
        @Override
        public BPressEntity createFromParcel(Parcel source) {
            return new BPressEntity(source);
        }

        @Override
        public BPressEntity[] newArray(int size) {
            return new BPressEntity[size];
        }
    };

}
