/*
 * Holds one row of weight history data for passing between Android components: display strings for
 * weight and axunge with their comparison texts, an optional HeadEntity header, the WeightEntity
 * record, and flags for selection, deletion and a bottom view. writeToParcel flattens an instance,
 * and CREATOR rebuilds it through the Parcel constructor. Those two must read and write the same
 * fields in the same order. HeadEntity, nested at the end, is a two-string parcelable carried here
 * in two slots, headEntity and helpHead.
 */
package com.solbevio.code.model;

import android.os.Parcel;
import android.os.Parcelable;

public class WeightHistoryHelp implements Parcelable {

    private String weight;
    private String compareWeight;
    private String axunge;
    private String compareAxunge;
    /**
     * Written and read with writeParcelable/readParcelable, so null survives the round trip; the
     * HeadEntity class loader is passed on read so its nested CREATOR can be found.
     */
    private HeadEntity headEntity;
    private WeightEntity weightEntity;
    /**
     * Second HeadEntity slot, set only through setHelpHead and never by the seven-argument
     * constructor.
     */
    private HeadEntity helpHead;
    private boolean haveBottomView;
    private String weightTime;
    private boolean isSelect;
    private boolean isDelete;
    /**
     * This flag and weightTimeLong are not written to the parcel, so a copy rebuilt through
     * CREATOR starts with false here and 0 for the time.
     */
    private boolean hasWeightStatusLabel;
    private long weightTimeLong;

    public boolean isSelect() {
        return isSelect;
    }

    public boolean isDelete() {
        return isDelete;
    }

    public void setDelete(boolean delete) {
        isDelete = delete;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public WeightEntity getWeightEntity() {
        return weightEntity;
    }

    public void setWeightEntity(WeightEntity weightEntity) {
        this.weightEntity = weightEntity;
    }

    public HeadEntity getHelpHead() {
        return helpHead;
    }

    public void setHelpHead(HeadEntity helpHead) {
        this.helpHead = helpHead;
    }

    public boolean isHasWeightStatusLabel() {
        return hasWeightStatusLabel;
    }

    public void setHasWeightStatusLabel(boolean hasWeightStatusLabel) {
        this.hasWeightStatusLabel = hasWeightStatusLabel;
    }

    public long getWeightTimeLong() {
        return weightTimeLong;
    }

    public void setWeightTimeLong(long weightTimeLong) {
        this.weightTimeLong = weightTimeLong;
    }

    /**
     * Leaves every field at its default (null, false or 0); callers fill it through the setters.
     */
    public WeightHistoryHelp() {
    }

    /**
     * Sets seven fields only; weightEntity, helpHead, the select, delete and label flags and
     * weightTimeLong keep their defaults.
     */
    public WeightHistoryHelp(String weightTime,String weight, String compareWeight, String axunge, String compareAxunge, HeadEntity headEntity, boolean haveBottomView) {
        this.weightTime = weightTime;
        this.weight = weight;
        this.compareWeight = compareWeight;
        this.axunge = axunge;
        this.compareAxunge = compareAxunge;
        this.headEntity = headEntity;
        this.haveBottomView = haveBottomView;
    }

    public String getWeightTime() {
        return weightTime;
    }

    public void setWeightTime(String weightTime) {
        this.weightTime = weightTime;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getCompareWeight() {
        return compareWeight;
    }

    public void setCompareWeight(String compareWeight) {
        this.compareWeight = compareWeight;
    }

    public String getAxunge() {
        return axunge;
    }

    public void setAxunge(String axunge) {
        this.axunge = axunge;
    }

    public String getCompareAxunge() {
        return compareAxunge;
    }

    public void setCompareAxunge(String compareAxunge) {
        this.compareAxunge = compareAxunge;
    }

    public HeadEntity getHeadEntity() {
        return headEntity;
    }

    public void setHeadEntity(HeadEntity headEntity) {
        this.headEntity = headEntity;
    }

    public boolean isHaveBottomView() {
        return haveBottomView;
    }

    public void setHaveBottomView(boolean haveBottomView) {
        this.haveBottomView = haveBottomView;
    }

    /**
     * Reads in exactly the order writeToParcel writes: four strings, three parcelables, a byte, a
     * string and two bytes. A parcel carries no field names, so changing the order on one side
     * shifts every later value.
     */
    protected WeightHistoryHelp(Parcel in) {
        weight = in.readString();
        compareWeight = in.readString();
        axunge = in.readString();
        compareAxunge = in.readString();
        headEntity = in.readParcelable(HeadEntity.class.getClassLoader());
        weightEntity = in.readParcelable(WeightEntity.class.getClassLoader());
        helpHead = in.readParcelable(HeadEntity.class.getClassLoader());
        // Booleans travel as single bytes; any nonzero byte reads as true, matching the 1 or 0
        // written in writeToParcel.
        haveBottomView = in.readByte() != 0;
        weightTime = in.readString();
        isSelect = in.readByte() != 0;
        isDelete = in.readByte() != 0;
    }
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(weight);
        dest.writeString(compareWeight);
        dest.writeString(axunge);
        dest.writeString(compareAxunge);
        // flags is passed on so the nested objects are written with the same parcel flags as this
        // one.
        dest.writeParcelable(headEntity, flags);
        dest.writeParcelable(weightEntity, flags);
        dest.writeParcelable(helpHead, flags);
        dest.writeByte((byte) (haveBottomView ? 1 : 0));
        dest.writeString(weightTime);
        dest.writeByte((byte) (isSelect ? 1 : 0));
        dest.writeByte((byte) (isDelete ? 1 : 0));
    }

    /**
     * Android finds this static field by name to unparcel the class; createFromParcel delegates to
     * the Parcel constructor and newArray only allocates an array of nulls.
     */
    public static final Creator<WeightHistoryHelp> CREATOR = new Creator<WeightHistoryHelp>() {
        @Override
        public WeightHistoryHelp createFromParcel(Parcel in) {
            return new WeightHistoryHelp(in);
        }

        @Override
        public WeightHistoryHelp[] newArray(int size) {
            return new WeightHistoryHelp[size];
        }
    };

    @Override
    public String toString() {
        // Nested objects print through their own toString; weightTimeLong and hasWeightStatusLabel
        // are left out.
        return "WeightHistoryHelp{" +
                "weight='" + weight + '\'' +
                ", compareWeight='" + compareWeight + '\'' +
                ", axunge='" + axunge + '\'' +
                ", compareAxunge='" + compareAxunge + '\'' +
                ", headEntity=" + headEntity +
                ", weightEntity=" + weightEntity +
                ", helpHead=" + helpHead +
                ", haveBottomView=" + haveBottomView +
                ", weightTime='" + weightTime + '\'' +
                ", isSelect=" + isSelect +
                ", isDelete=" + isDelete +
                '}';
    }

    /**
     * Header pair of a date string and a comparison text, parceled as date first and then
     * compreStr, the same order in the Parcel constructor and writeToParcel.
     */
    public static class HeadEntity implements Parcelable{
        private String date;
        private String compreStr;

        public HeadEntity(String date, String compreStr) {
            this.date = date;
            this.compreStr = compreStr;
        }

        protected HeadEntity(Parcel in) {
            date = in.readString();
            compreStr = in.readString();
        }

        /**
         * readParcelable in the outer class reaches this field through the class loader it is
         * given.
         */
        public static final Creator<HeadEntity> CREATOR = new Creator<HeadEntity>() {
            @Override
            public HeadEntity createFromParcel(Parcel in) {
                return new HeadEntity(in);
            }

            @Override
            public HeadEntity[] newArray(int size) {
                return new HeadEntity[size];
            }
        };

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getCompreStr() {
            return compreStr;
        }

        public void setCompreStr(String compreStr) {
            this.compreStr = compreStr;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(date);
            dest.writeString(compreStr);
        }

        @Override
        public String toString() {
            return "HeadEntity{" +
                    "date='" + date + '\'' +
                    ", compreStr='" + compreStr + '\'' +
                    '}';
        }
    }
}
