/*
 * Holds the text and int values that describe one pairing screen, and carries them between Android
 * components as a Parcelable. An instance is built either through the full constructor or rebuilt
 * by CREATOR from a Parcel. The Parcel constructor reads the fields in exactly the order
 * writeToParcel writes them, so the two must be changed together. The String fields may be null,
 * because Parcel's writeString and readString carry null through unchanged.
 */
package com.solbevio.btcontrol.devicetype;

import android.os.Parcel;
import android.os.Parcelable;

public class BindDeviceTypeBean implements Parcelable {
    private String title;   // 配对标题
    private String binding; // 正在配对中
    private int startBindDingColor; //配对动画颜色
    private int centerBindDingColor; // 配对动画中心背景颜色
    private int centerBindDingImg;   // 配对动画中心图片
    private int deviceItemSelectedBg;   //配对选中当前设备图片
    private int deviceItemSelectedStatus;  // 配对状态，绑定关系
    private String noSearchTips;   //未搜索到设备提示文字
    private int noSearchImg;       //未搜索到设备提示图片
    private String protocolType;   //连接类型

    /**
     * Stores each argument as given, with no null or range checks; the int arguments are taken as
     * ready-to-use values such as colors or resource ids.
     */
    public BindDeviceTypeBean(String title, String binding, int startBindDingColor, int centerBindDingColor, int centerBindDingImg, int deviceItemSelectedBg, int deviceItemSelectedStatus, String noSearchTips, int noSearchImg, String protocolType) {
        this.title = title;
        this.binding = binding;
        this.startBindDingColor = startBindDingColor;
        this.centerBindDingColor = centerBindDingColor;
        this.centerBindDingImg = centerBindDingImg;
        this.deviceItemSelectedBg = deviceItemSelectedBg;
        this.deviceItemSelectedStatus = deviceItemSelectedStatus;
        this.noSearchTips = noSearchTips;
        this.noSearchImg = noSearchImg;
        this.protocolType = protocolType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBinding() {
        return binding;
    }

    public void setBinding(String binding) {
        this.binding = binding;
    }

    public int getStartBindDingColor() {
        return startBindDingColor;
    }

    public void setStartBindDingColor(int startBindDingColor) {
        this.startBindDingColor = startBindDingColor;
    }

    public int getCenterBindDingColor() {
        return centerBindDingColor;
    }

    public void setCenterBindDingColor(int centerBindDingColor) {
        this.centerBindDingColor = centerBindDingColor;
    }

    public int getCenterBindDingImg() {
        return centerBindDingImg;
    }

    public void setCenterBindDingImg(int centerBindDingImg) {
        this.centerBindDingImg = centerBindDingImg;
    }

    public int getDeviceItemSelectedBg() {
        return deviceItemSelectedBg;
    }

    public void setDeviceItemSelectedBg(int deviceItemSelectedBg) {
        this.deviceItemSelectedBg = deviceItemSelectedBg;
    }

    public int getDeviceItemSelectedStatus() {
        return deviceItemSelectedStatus;
    }

    public void setDeviceItemSelectedStatus(int deviceItemSelectedStatus) {
        this.deviceItemSelectedStatus = deviceItemSelectedStatus;
    }

    public String getNoSearchTips() {
        return noSearchTips;
    }

    public void setNoSearchTips(String noSearchTips) {
        this.noSearchTips = noSearchTips;
    }

    public int getNoSearchImg() {
        return noSearchImg;
    }

    public void setNoSearchImg(int noSearchImg) {
        this.noSearchImg = noSearchImg;
    }

    public String getProtocolType() {
        return protocolType;
    }

    public void setProtocolType(String protocolType) {
        this.protocolType = protocolType;
    }

    /**
     * Mirrors writeToParcel field by field: a Parcel has no field names, so reading in a different
     * order would put values into the wrong fields or read an int where a string was written.
     */
    protected BindDeviceTypeBean(Parcel in) {
        title = in.readString();
        binding = in.readString();
        startBindDingColor = in.readInt();
        centerBindDingColor = in.readInt();
        centerBindDingImg = in.readInt();
        deviceItemSelectedBg = in.readInt();
        deviceItemSelectedStatus = in.readInt();
        noSearchTips = in.readString();
        noSearchImg = in.readInt();
        protocolType = in.readString();
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the fields is a file descriptor, which is the only content
        // flag Parcelable defines.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the wire layout that the Parcel constructor relies on; adding a
        // field means adding it at the same position in both places.
        dest.writeString(title);
        dest.writeString(binding);
        dest.writeInt(startBindDingColor);
        dest.writeInt(centerBindDingColor);
        dest.writeInt(centerBindDingImg);
        dest.writeInt(deviceItemSelectedBg);
        dest.writeInt(deviceItemSelectedStatus);
        dest.writeString(noSearchTips);
        dest.writeInt(noSearchImg);
        dest.writeString(protocolType);
    }

    /**
     * Android finds this factory through the public static field named CREATOR, so the name and
     * modifiers must stay as they are for unparcelling to work.
     */
    public static final Creator<BindDeviceTypeBean> CREATOR = new Creator<BindDeviceTypeBean>() {
        @Override
        public BindDeviceTypeBean createFromParcel(Parcel in) {
            return new BindDeviceTypeBean(in);
        }

        @Override
        public BindDeviceTypeBean[] newArray(int size) {
            // Returns an array of the requested size whose slots are all null; the framework fills
            // it afterwards.
            return new BindDeviceTypeBean[size];
        }
    };
}
