package com.solbevio.btlib.model.device;

import java.util.Date;

/**
 * One reading of a connected body-fat scale, as a protocol parser (iStraightFrame) produced it.
 * weight is in units of 0.1 kg (65.43 kg is stored as 654.3); scaleWeight and scaleProperty are
 * the value and the unit/decimals/lock flags as the scale displayed them (the same property byte
 * as the broadcast frames); lockFlag 1 marks the final (locked) value, 0 a value still settling.
 */
public class CsFatScale {

    private int deviceType;
    private float weight;
    private long impedance;
    private String scaleWeight;
    private byte scaleProperty;
    private int lockFlag;
    private boolean historyData;
    private Date weighingDate;
    /** 0 no heart rate, 1 heart rate being measured, 2 heart rate done. */
    private int heartRateMeasuringType;
    /** Extra values as "type:value" entries (ImpedanceType), e.g. "2:72" for a heart rate of 72. */
    private String remark;

    public int getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public float getWeight() {
        return weight;
    }

    public void setWeight(float weight) {
        this.weight = weight;
    }

    public long getImpedance() {
        return impedance;
    }

    public void setImpedance(long impedance) {
        this.impedance = impedance;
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

    public int getLockFlag() {
        return lockFlag;
    }

    public void setLockFlag(int lockFlag) {
        this.lockFlag = lockFlag;
    }

    public boolean isHistoryData() {
        return historyData;
    }

    public void setHistoryData(boolean historyData) {
        this.historyData = historyData;
    }

    public Date getWeighingDate() {
        return weighingDate;
    }

    public void setWeighingDate(Date weighingDate) {
        this.weighingDate = weighingDate;
    }

    public int getHeartRateMeasuringType() {
        return heartRateMeasuringType;
    }

    public void setHeartRateMeasuringType(int heartRateMeasuringType) {
        this.heartRateMeasuringType = heartRateMeasuringType;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    @Override
    public String toString() {
        return "CsFatScale{" +
                "deviceType=" + deviceType +
                ", weight=" + weight +
                ", impedance=" + impedance +
                ", scaleWeight='" + scaleWeight + '\'' +
                ", scaleProperty=" + scaleProperty +
                ", lockFlag=" + lockFlag +
                ", historyData=" + historyData +
                ", weighingDate=" + weighingDate +
                ", heartRateMeasuringType=" + heartRateMeasuringType +
                ", remark='" + remark + '\'' +
                '}';
    }
}
