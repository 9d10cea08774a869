/*
 * Holds the latest state of a water cup on top of the shared CsDevice model: protocol type and
 * version, current water temperature and amount, and a working-status string. Each value is
 * exposed through a plain getter and setter that store it without checks.
 */
package com.solbevio.btlib.watercup;

import com.solbevio.btlib.model.device.CsDevice;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

public class WaterCupFrame extends CsDevice{

    public static final String deviceName = "Hi-Philips";

    /**
     * 当前协议类型
     */
    private int curProtocolType;
    /**
     * Values intended for curProtocolType; because they are private, outside code passes the raw
     * ints 0 and 1.
     */
    private static final int PENETRATE = 0;
    private static final int TWO_WAY_BROADCAST = 1;

    /**
     * 数据包判断的当前的协议版本
     */
    private int protocolVersion;

    /**
     * 当前温度
     */
    private float curWaterTemp;

    /**
     * 当前饮水量
     */
    private float curWaterValue;

    private String workingStatus;

    public int getCurProtocolType() {
        return curProtocolType;
    }

    public void setCurProtocolType(int curProtocolType) {
        this.curProtocolType = curProtocolType;
    }

    public int getProtocolVersion() {
        return protocolVersion;
    }

    public void setProtocolVersion(int protocolVersion) {
        this.protocolVersion = protocolVersion;
    }

    public float getCurWaterTemp() {
        return curWaterTemp;
    }

    public void setCurWaterTemp(float curWaterTemp) {
        this.curWaterTemp = curWaterTemp;
    }

    public float getCurWaterValue() {
        return curWaterValue;
    }

    public void setCurWaterValue(float curWaterValue) {
        this.curWaterValue = curWaterValue;
    }

    /**
     * Source-retained marker with no elements for fields and parameters that carry a protocol
     * type. It is dropped at compile time, so nothing checks these values at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    @Target({ElementType.FIELD, ElementType.PARAMETER})
    @interface ProtocolType {
    }

    public String getWorkingStatus() {
        return workingStatus;
    }

    public void setWorkingStatus(String workingStatus) {
        this.workingStatus = workingStatus;
    }
}
