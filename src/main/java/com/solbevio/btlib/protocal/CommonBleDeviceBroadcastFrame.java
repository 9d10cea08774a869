/*
 * Holds the values read from one BLE broadcast packet. The constructor sets only the protocol type
 * and MAC. The device fields are public with no accessors, so callers assign them directly, and
 * the device name is reached through its getter and setter.
 */
package com.solbevio.btlib.protocal;

/**
 * 通用蓝牙解析广播帧
 */

public class CommonBleDeviceBroadcastFrame {
    public String procotalType;
    public String mac;

    /**
     * Stay at their zero defaults until a caller assigns them.
     */
    public byte deviceType;
    public byte version;
    public int productId;
    public double weight;

    public String BleDeviceName;

    public CommonBleDeviceBroadcastFrame(String procotalType, String mac) {
        this.procotalType = procotalType;
        this.mac = mac;
    }

    public String getProcotalType() {
        return procotalType;
    }

    public void setProcotalType(String procotalType) {
        this.procotalType = procotalType;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }


    public String getBleDeviceName() {
        return BleDeviceName;
    }

    public void setBleDeviceName(String bleDeviceName) {
        BleDeviceName = bleDeviceName;
    }

    @Override
    public String toString() {
        // Prints only the protocol type and MAC; the device fields and name are left out.
        return "CommonBleDeviceBroadcastFrame{" +
                "procotalType='" + procotalType + '\'' +
                ", mac='" + mac + '\'' +
                '}';
    }
}
