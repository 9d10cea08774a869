/*
 * Holds the title, colors, bottom labels and delete message for one type of trend layout, and
 * carries them between Android components as a Parcelable. An instance comes from the full
 * constructor or is rebuilt by CREATOR from a Parcel. writeToParcel and the Parcel constructor
 * handle the thirteen fields in the same order as the constructor parameters, and that shared
 * order is the only thing that keeps values in their right fields. toString lists every field for
 * logging.
 */
package com.solbevio.btcontrol.devicetype;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 设备类型布局
 */
public class TrendTypeBean implements Parcelable {

    private String title;   // 标题
    private int titleTypeColor; //标题背景颜色
    private int titleTypeViewColor; //标题text栏颜色
    private String fuTitleUnit;  //标题副标题
    private int trendNormalColor;   //图表正常显示颜色

    private String buttomOneUnit;   //底部一单位，未知可为空
    private String buttomOneTips;  //底部一 提示
    private String buttomTwoUnit;   //底部二 单位
    private String buttomTwoTips;  //底部二 提示
    private String buttomThreeUnit;   //底部三单位，未知可为空
    private String buttomThreeTips;  //底部三 提示
    private String deleteMsg; //删除提示
    /**
     * Kept as a plain String rather than a DeviceTypeE value, so any text is accepted; nothing in
     * this class checks it against the enum constants.
     */
    private String deviceTypeEnum;  // 设备类型标识

    /**
     * Stores each argument as given with no validation; null is allowed for every String, and the
     * comments mark the first and third bottom units as possibly empty.
     */
    public TrendTypeBean(String title, int titleTypeColor, int titleTypeViewColor, String fuTitleUnit, int trendNormalColor, String buttomOneUnit, String buttomOneTips, String buttomTwoUnit, String buttomTwoTips, String buttomThreeUnit, String buttomThreeTips, String deleteMsg, String deviceTypeEnum) {
        this.title = title;
        this.titleTypeColor = titleTypeColor;
        this.titleTypeViewColor = titleTypeViewColor;
        this.fuTitleUnit = fuTitleUnit;
        this.trendNormalColor = trendNormalColor;
        this.buttomOneUnit = buttomOneUnit;
        this.buttomOneTips = buttomOneTips;
        this.buttomTwoUnit = buttomTwoUnit;
        this.buttomTwoTips = buttomTwoTips;
        this.buttomThreeUnit = buttomThreeUnit;
        this.buttomThreeTips = buttomThreeTips;
        this.deleteMsg = deleteMsg;
        this.deviceTypeEnum = deviceTypeEnum;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getTitleTypeColor() {
        return titleTypeColor;
    }

    public void setTitleTypeColor(int titleTypeColor) {
        this.titleTypeColor = titleTypeColor;
    }

    public String getFuTitleUnit() {
        return fuTitleUnit;
    }

    public void setFuTitleUnit(String fuTitleUnit) {
        this.fuTitleUnit = fuTitleUnit;
    }

    public int getTrendNormalColor() {
        return trendNormalColor;
    }

    public void setTrendNormalColor(int trendNormalColor) {
        this.trendNormalColor = trendNormalColor;
    }

    public String getButtomOneUnit() {
        return buttomOneUnit;
    }

    public void setButtomOneUnit(String buttomOneUnit) {
        this.buttomOneUnit = buttomOneUnit;
    }

    public String getButtomOneTips() {
        return buttomOneTips;
    }

    public void setButtomOneTips(String buttomOneTips) {
        this.buttomOneTips = buttomOneTips;
    }

    public String getButtomTwoUnit() {
        return buttomTwoUnit;
    }

    public void setButtomTwoUnit(String buttomTwoUnit) {
        this.buttomTwoUnit = buttomTwoUnit;
    }

    public String getButtomTwoTips() {
        return buttomTwoTips;
    }

    public void setButtomTwoTips(String buttomTwoTips) {
        this.buttomTwoTips = buttomTwoTips;
    }

    public String getButtomThreeUnit() {
        return buttomThreeUnit;
    }

    public void setButtomThreeUnit(String buttomThreeUnit) {
        this.buttomThreeUnit = buttomThreeUnit;
    }

    public String getButtomThreeTips() {
        return buttomThreeTips;
    }

    public void setButtomThreeTips(String buttomThreeTips) {
        this.buttomThreeTips = buttomThreeTips;
    }

    /**
     * This getter and setter pair sits away from the other title members, but the field's position
     * in the parcel layout is fixed by writeToParcel, not by where its accessors appear.
     */
    public int getTitleTypeViewColor() {
        return titleTypeViewColor;
    }

    public void setTitleTypeViewColor(int titleTypeViewColor) {
        this.titleTypeViewColor = titleTypeViewColor;
    }

    public String getDeleteMsg() {
        return deleteMsg;
    }

    public void setDeleteMsg(String deleteMsg) {
        this.deleteMsg = deleteMsg;
    }

    public String getDeviceTypeEnum() {
        return deviceTypeEnum;
    }

    public void setDeviceTypeEnum(String deviceTypeEnum) {
        this.deviceTypeEnum = deviceTypeEnum;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order of writes defines the parcel layout: String, int, int, String, int, then eight
        // Strings. Any new field must be added at the same place in the Parcel constructor below.
        dest.writeString(this.title);
        dest.writeInt(this.titleTypeColor);
        dest.writeInt(this.titleTypeViewColor);
        dest.writeString(this.fuTitleUnit);
        dest.writeInt(this.trendNormalColor);
        dest.writeString(this.buttomOneUnit);
        dest.writeString(this.buttomOneTips);
        dest.writeString(this.buttomTwoUnit);
        dest.writeString(this.buttomTwoTips);
        dest.writeString(this.buttomThreeUnit);
        dest.writeString(this.buttomThreeTips);
        dest.writeString(this.deleteMsg);
        dest.writeString(this.deviceTypeEnum);
    }

    /**
     * Reads back in the same order writeToParcel wrote. If a read is skipped or swapped, every
     * later field shifts; for example, reading fuTitleUnit before titleTypeViewColor would try to
     * read an int slot as a string.
     */
    protected TrendTypeBean(Parcel in) {
        this.title = in.readString();
        this.titleTypeColor = in.readInt();
        this.titleTypeViewColor = in.readInt();
        this.fuTitleUnit = in.readString();
        this.trendNormalColor = in.readInt();
        this.buttomOneUnit = in.readString();
        this.buttomOneTips = in.readString();
        this.buttomTwoUnit = in.readString();
        this.buttomTwoTips = in.readString();
        this.buttomThreeUnit = in.readString();
        this.buttomThreeTips = in.readString();
        this.deleteMsg = in.readString();
        this.deviceTypeEnum = in.readString();
    }

    /**
     * Android looks up this factory through the public static field named CREATOR when it rebuilds
     * the object from a Parcel.
     */
    public static final Parcelable.Creator<TrendTypeBean> CREATOR = new Parcelable.Creator<TrendTypeBean>() {
        @Override
        public TrendTypeBean createFromParcel(Parcel source) {
            return new TrendTypeBean(source);
        }

        @Override
        public TrendTypeBean[] newArray(int size) {
            // Returns an array of the given size with every slot null.
            return new TrendTypeBean[size];
        }
    };

    @Override
    public String toString() {
        // Strings are wrapped in single quotes and ints are printed as signed decimals. A null
        // title appears as title='null', and a color with full alpha such as 0xff000000 prints as
        // -16777216 rather than in hex.
        return "TrendTypeBean{" +
                "title='" + title + '\'' +
                ", titleTypeColor=" + titleTypeColor +
                ", titleTypeViewColor=" + titleTypeViewColor +
                ", fuTitleUnit='" + fuTitleUnit + '\'' +
                ", trendNormalColor=" + trendNormalColor +
                ", buttomOneUnit='" + buttomOneUnit + '\'' +
                ", buttomOneTips='" + buttomOneTips + '\'' +
                ", buttomTwoUnit='" + buttomTwoUnit + '\'' +
                ", buttomTwoTips='" + buttomTwoTips + '\'' +
                ", buttomThreeUnit='" + buttomThreeUnit + '\'' +
                ", buttomThreeTips='" + buttomThreeTips + '\'' +
                ", deleteMsg='" + deleteMsg + '\'' +
                ", deviceTypeEnum='" + deviceTypeEnum + '\'' +
                '}';
    }
}
