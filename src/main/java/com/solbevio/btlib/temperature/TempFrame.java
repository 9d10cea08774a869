/*
 * Turns a temperature device's broadcast payload into version and product id strings, pairs them
 * with the MAC and name passed in, and tags the frame with the SLJKTemp protocol type. The class
 * is Parcelable so a frame can pass between Android components. The parcel constructor reads the
 * five strings in the same order that writeToParcel writes them.
 */
package com.solbevio.btlib.temperature;

import android.os.Parcel;
import android.os.Parcelable;

import com.solbevio.btlib.model.exception.FrameFormatIllegalException;
import com.solbevio.btlib.util.BytesUtil;
import com.solbevio.btlib.util.CsBtUtil_v11;

public class TempFrame implements Parcelable {
    private String mac;//mac
    private String procotalType;
    private String name;
    private String version;
    private String productId;

    public TempFrame() {
    }

    /**
     * Byte 0 must be 0x65, and a null array is rejected first. Byte 1 becomes version as a signed
     * decimal, so 0x85 gives "-123". There is no length check, so an array shorter than two bytes
     * fails with ArrayIndexOutOfBoundsException instead.
     */
    public TempFrame(byte[] value,String mac,String name) throws FrameFormatIllegalException {
        if (value == null) {
            throw new FrameFormatIllegalException("帧格式错误 -- 帧为空");
        }
        if (value[0]!=0x65) {
            throw new FrameFormatIllegalException("帧格式错误 -- 不是正确的帧头");
        }
        version = value[1]+"";
        // The product id is the integer that BytesUtil builds from the sub-array, stored as a
        // decimal string.
        productId = BytesUtil.bytesToInt(BytesUtil.subBytes(value,2,3))+"";
        this.mac = mac;
        this.name=name;
        // The protocol type is fixed for every frame built here, whatever the payload holds.
        procotalType= CsBtUtil_v11.Protocal_Type.SLJKTemp.toString();

    }

    /**
     * Must read the fields in the order writeToParcel writes them. Reordering one side alone
     * shifts every string into the wrong field.
     */
    protected TempFrame(Parcel in) {
        mac = in.readString();
        procotalType = in.readString();
        name = in.readString();
        version = in.readString();
        productId = in.readString();
    }

    public static final Creator<TempFrame> CREATOR = new Creator<TempFrame>() {
        @Override
        public TempFrame createFromParcel(Parcel in) {
            return new TempFrame(in);
        }

        @Override
        public TempFrame[] newArray(int size) {
            return new TempFrame[size];
        }
    };

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getProcotalType() {
        return procotalType;
    }

    public void setProcotalType(String procotalType) {
        this.procotalType = procotalType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mac);
        dest.writeString(procotalType);
        dest.writeString(name);
        dest.writeString(version);
        dest.writeString(productId);
    }
}
