/*
 * Holds one reading from a nutrition scale, either built field by field or decoded from a raw
 * Bluetooth frame, and carries it across Android process boundaries as a Parcelable. The byte
 * constructor picks a layout from the header bytes and pulls out the property byte and the two
 * weight bytes. It hands them to UnitUtil.Parser and the UnitUtil bit readers for unit, precision,
 * sign and lock bit. The result fills both a display string in the scale's own unit and a signed
 * weight in grams. Only the fields written in writeToParcel survive parceling, and the Parcel
 * constructor reads them back in the same order.
 */
package com.solbevio.btlib.nutrition;

import android.os.Parcel;
import android.os.Parcelable;

import com.solbevio.btlib.model.exception.FrameFormatIllegalException;
import com.solbevio.btlib.nutrition.wsk_nutrition.CmdFrame;
import com.solbevio.btlib.util.BytesUtil;
import com.solbevio.btlib.util.LogUtil;

public class NutritionFrame implements Parcelable {

    private static final String TAG = "NutritionFrame";
    /** 营养秤platformId */
    public final static byte[] vskProduceId = { 0, 1, 0, 1};

    /**
     * Lock flag taken from the last bit of the property byte; isLock treats 1 as locked.
     */
    public byte cmdId;
    /**
     * Signed weight converted to grams; it is negative when the sign bit of the property byte is
     * set.
     */
    public int weight;
    public int productId;
    public String mac = "";
    /**
     * Reading as shown in the scale's own unit, e.g. "12.5" or "1:4", with a leading "-" for
     * negative readings.
     */
    public String scaleWeight;
    /**
     * Raw byte that packs sign, unit, decimal places and lock bit, all decoded by UnitUtil.
     */
    public byte scaleProperty;
    public String displayUnit;
    /**
     * Set only from 0xB0 frames, as an unsigned value from 0 to 255.
     */
    public int seqNo;

    /**
     * Set only by the field constructor and the setter, and not parceled, so frames decoded from
     * bytes or from a Parcel have it null.
     */
    private CmdFrame.UnitType unitType;

    /**
     * Leaves productId, scaleProperty and seqNo at their defaults.
     */
    public NutritionFrame(byte cmdId, int weight, String mac, String scaleWeight, String displayUnit, CmdFrame.UnitType unitType) {
        super();
        this.cmdId = cmdId;
        this.weight = weight;
        this.mac = mac;
        this.scaleWeight = scaleWeight;
        this.displayUnit = displayUnit;
        this.unitType = unitType;
    }

    /**
     * Throws FrameFormatIllegalException for a null frame or for a header that matches none of the
     * three layouts.
     */
    public NutritionFrame(byte[] frame, String sMac) throws FrameFormatIllegalException{
        LogUtil.i(TAG, "sMac:"+sMac);
        LogUtil.i(TAG, "data:"+BytesUtil.bytesToPrintString(frame));
        if (null != frame) {
            if (frame[0] == (byte)0xCA) {
                LogUtil.i(TAG, "++0xCA+");
                // Byte 4 of a 0xCA frame must be 0x02; otherwise the scale is rejected as not
                // being a nutrition scale.
                if (frame[4] != 0x02) {
                    throw new FrameFormatIllegalException("当前秤不是营养秤");
                }

                this.mac = sMac;
                this.scaleProperty = frame[3];
                byte sign = UnitUtil.getSign(scaleProperty);
                this.cmdId = UnitUtil.getCmdId(scaleProperty);

                WeightResult result = UnitUtil.Parser(frame[5], frame[6], scaleProperty);
                // The parser returns an unsigned magnitude, so the sign is applied here to both
                // the text and the gram value; 12.5 g with sign 1 gives "-12.5" and -12.
                if (sign > 0) {
                    this.scaleWeight = "-" + result.scaleWeight;
                    this.weight = 0 - result.Weight;
                } else {
                    this.scaleWeight = result.scaleWeight;
                    this.weight = result.Weight;
                }
                this.displayUnit = result.displayUnit;
                // 0xCA frames carry a four-byte product id starting at byte 7.
                this.productId = BytesUtil.bytesToInt(BytesUtil.subBytes(frame, 7, 4));
            } else if (frame[0] == (byte)0xB0) {
                LogUtil.i(TAG, "++0xB0+");
                this.mac = sMac;
                // In 0xB0 frames byte 1 is a sequence number, the weight sits in bytes 2-3 and the
                // property byte is at 6.
                this.seqNo = frame[1] & 0xff;

                this.scaleProperty = frame[6];
                byte sign = UnitUtil.getSign(scaleProperty);
                this.cmdId = UnitUtil.getCmdId(scaleProperty);

                WeightResult result = UnitUtil.Parser(frame[2], frame[3], scaleProperty);
                if (sign > 0) {
                    this.scaleWeight = "-" + result.scaleWeight;
                    this.weight = 0 - result.Weight;
                } else {
                    this.scaleWeight = result.scaleWeight;
                    this.weight = result.Weight;
                }
                this.displayUnit = result.displayUnit;

                // 0xB0 frames carry only a two-byte product id, at bytes 4-5.
                this.productId = BytesUtil.bytesToInt(BytesUtil.subBytes(frame, 4, 2));

            } else if (frame[1] == (byte)0xA5 && frame[2] == (byte)0xFE) {
                // This header is matched on bytes 1 and 2, not byte 0, and carries only a product
                // id, so the weight, unit and lock fields keep their defaults.
                this.mac = sMac;
                this.productId = BytesUtil.bytesToInt(BytesUtil.subBytes(frame, 3, 4));
            } else {
                throw new FrameFormatIllegalException("帧格式错误 -- 不是正确的帧头");
            }
        } else {
            throw new FrameFormatIllegalException("帧格式错误 -- 帧为空");
        }
    }

    public byte getCmdId() {
        return cmdId;
    }

    public void setCmdId(byte cmdId) {
        this.cmdId = cmdId;
    }

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getScaleWeight() {
        return scaleWeight;
    }

    public void setScaleWeight(String scaleWeight) {
        this.scaleWeight = scaleWeight;
    }

    public byte getScaleProperty() {
        return scaleProperty;
    }

    public void setScaleProperty(byte scaleProperty) {
        this.scaleProperty = scaleProperty;
    }

    public String getDisplayUnit() {
        return displayUnit;
    }

    public void setDisplayUnit(String displayUnit) {
        this.displayUnit = displayUnit;
    }

    public int getSeqNo() {
        return seqNo;
    }

    public void setSeqNo(int seqNo) {
        this.seqNo = seqNo;
    }

    public CmdFrame.UnitType getUnitType() {
        return unitType;
    }

    public void setUnitType(CmdFrame.UnitType unitType) {
        this.unitType = unitType;
    }

    @Override
    public String toString() {
        return "NutritionFrame{" +
                "cmdId=" + cmdId +
                ", weight=" + weight +
                ", productId=" + productId +
                ", mac='" + mac + '\'' +
                ", scaleWeight='" + scaleWeight + '\'' +
                ", scaleProperty=" + scaleProperty +
                ", displayUnit='" + displayUnit + '\'' +
                ", seqNo=" + seqNo +
                '}';
    }

    /** 判断营养秤当前的模式是否是锁定模式 */
    public boolean isLock(){
        // cmdId comes from UnitUtil.getCmdId, which yields 0 or 1 for frames decoded from bytes.
        return cmdId == 1;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the reads in the Parcel constructor field for field, so
        // adding a field means changing both.
        dest.writeByte(cmdId);
        dest.writeInt(weight);
        dest.writeInt(productId);
        dest.writeString(mac);
        dest.writeString(scaleWeight);
        dest.writeByte(scaleProperty);
        dest.writeString(displayUnit);
        dest.writeInt(seqNo);
    }

    public NutritionFrame(Parcel in){
        cmdId = in.readByte();
        weight = in.readInt();
        productId = in.readInt();
        mac = in.readString();
        scaleWeight = in.readString();
        scaleProperty = in.readByte();
        displayUnit = in.readString();
        seqNo = in.readInt();
    }

    /**
     * Required by Parcelable; it rebuilds frames through the Parcel constructor.
     */
    public static final Creator<NutritionFrame> CREATOR = new Creator<NutritionFrame>() {

        @Override
        public NutritionFrame createFromParcel(Parcel source) {
            return new NutritionFrame(source);
        }

        @Override
        public NutritionFrame[] newArray(int size) {
            return new NutritionFrame[size];
        }
    };
}
