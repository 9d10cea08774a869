/*
 * Holds one report indicator, split into display fields and range data. Display fields are the
 * icon, name, value text, state colour and state text. Range data is the numeric value, the units,
 * a detail icon, a tip, a progress background and three arrays of standard names, standard range
 * bounds and percent ranges. It is Parcelable so lists of items can travel in Bundle arguments,
 * which TagertDetailDialog reads as "entities". clone gives a shallow copy.
 */
package com.solbevio.btcontrol.bluettooth.report.nnew;

import android.os.Parcel;
import android.os.Parcelable;

public class ReportTargetItem implements Parcelable, Cloneable {
    private boolean isBodily = false;//判断是否为人体数据
    private int icon;//图片id
    private int name;//目标参数
    private String valueStr;//当前参数值
    private int stateColr;//目标状态颜色
    private int stateStr;//目标状态字符
    private float value;//最新数据（判定范围用）
    private String unit;
    private String unitStr;
    private int detalisIcon;
    private int tip;
    private int progressBgRes;
    /**
     * The three arrays are held by reference, so the getters and setters share them with callers
     * and with clones.
     */
    private int[] standardName;
    private float[] standardRange;
    private String[] percentRange;
    /**
     * Leaves every int at 0, the float at 0, the strings and arrays null, and isBodily false.
     */
    public ReportTargetItem() {
    }

    /**
     * Fills only the five display fields; the value, units and range data keep their defaults
     * until set.
     */
    public ReportTargetItem(int icon, int name, String valueStr, int stateColr, int stateStr) {
        this.icon = icon;
        this.name = name;
        this.valueStr = valueStr;
        this.stateColr = stateColr;
        this.stateStr = stateStr;
    }

    public float getValue() {
        return value;
    }

    public void setValue(float value) {
        this.value = value;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public int getDetalisIcon() {
        return detalisIcon;
    }

    public void setDetalisIcon(int detalisIcon) {
        this.detalisIcon = detalisIcon;
    }

    public int getTip() {
        return tip;
    }

    public void setTip(int tip) {
        this.tip = tip;
    }

    public int getProgressBgRes() {
        return progressBgRes;
    }

    public void setProgressBgRes(int progressBgRes) {
        this.progressBgRes = progressBgRes;
    }

    /**
     * Returns the stored array itself, so changes a caller makes to it change this item.
     */
    public int[] getStandardName() {
        return standardName;
    }

    public void setStandardName(int[] standardName) {
        this.standardName = standardName;
    }

    public float[] getStandardRange() {
        return standardRange;
    }

    public void setStandardRange(float[] standardRange) {
        this.standardRange = standardRange;
    }

    public String[] getPercentRange() {
        return percentRange;
    }

    public void setPercentRange(String[] percentRange) {
        this.percentRange = percentRange;
    }

    public String getUnitStr() {
        return unitStr;
    }

    public void setUnitStr(String unitStr) {
        this.unitStr = unitStr;
    }


    public boolean isBodily() {
        return isBodily;
    }

    public void setBodily(boolean bodily) {
        isBodily = bodily;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public int getName() {
        return name;
    }

    public void setName(int name) {
        this.name = name;
    }

    public String getValueStr() {
        return valueStr;
    }

    public void setValueStr(String valueStr) {
        this.valueStr = valueStr;
    }

    public int getStateColr() {
        return stateColr;
    }

    public void setStateColr(int stateColr) {
        this.stateColr = stateColr;
    }

    public int getStateStr() {
        return stateStr;
    }

    public void setStateStr(int stateStr) {
        this.stateStr = stateStr;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so this returns 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The boolean is written as one byte, 1 for true and 0 for false, and read back as nonzero
        // meaning true.
        dest.writeByte(this.isBodily ? (byte) 1 : (byte) 0);
        dest.writeInt(this.icon);
        dest.writeInt(this.name);
        dest.writeString(this.valueStr);
        dest.writeInt(this.stateColr);
        dest.writeInt(this.stateStr);
        dest.writeFloat(this.value);
        dest.writeString(this.unit);
        dest.writeString(this.unitStr);
        dest.writeInt(this.detalisIcon);
        dest.writeInt(this.tip);
        dest.writeInt(this.progressBgRes);
        // Parcel writes a length of -1 for a null array, and the matching create call reads that
        // back as null, so unset arrays survive the round trip as null.
        dest.writeIntArray(this.standardName);
        dest.writeFloatArray(this.standardRange);
        dest.writeStringArray(this.percentRange);
    }

    /**
     * Used only by CREATOR to rebuild an item in the same field order as writeToParcel.
     */
    protected ReportTargetItem(Parcel in) {
        this.isBodily = in.readByte() != 0;
        this.icon = in.readInt();
        this.name = in.readInt();
        this.valueStr = in.readString();
        this.stateColr = in.readInt();
        this.stateStr = in.readInt();
        this.value = in.readFloat();
        this.unit = in.readString();
        this.unitStr = in.readString();
        this.detalisIcon = in.readInt();
        this.tip = in.readInt();
        this.progressBgRes = in.readInt();
        this.standardName = in.createIntArray();
        this.standardRange = in.createFloatArray();
        this.percentRange = in.createStringArray();
    }

    /**
     * The Parcelable framework looks for a static field with exactly this name when unparcelling.
     */
    public static final Creator<ReportTargetItem> CREATOR = new Creator<ReportTargetItem>() {
        @Override
        public ReportTargetItem createFromParcel(Parcel source) {
            return new ReportTargetItem(source);
        }

        @Override
        public ReportTargetItem[] newArray(int size) {
            return new ReportTargetItem[size];
        }
    };

    @Override
    public ReportTargetItem clone() {
        ReportTargetItem targetItem = null;
        try {
            targetItem = (ReportTargetItem) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return targetItem;
    }
}
