// Local stand-in for the XS body-fat-scale vendor SDK (com.xshq.sdk): only what the app calls.
package com.xshq.sdk.model;

import com.ss.bluetooth.ssenum.DeviceConType;

/** A scale as its advertisement describes it. */
public class DeviceInfo {
    private String xsId, mac, venId, modelId, version;
    private int productType, algType, connectionType, electricType;

    public String getXsId() {
        return xsId;
    }

    public void setXsId(String xsId) {
        this.xsId = xsId;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    /** The Bluetooth address to connect to: the advertised MAC in upper case. */
    public String getImpMac() {
        return mac == null ? null : mac.toUpperCase(java.util.Locale.ROOT);
    }

    public String getVenId() {
        return venId;
    }

    public void setVenId(String venId) {
        this.venId = venId;
    }

    public String getModelId() {
        return modelId;
    }

    public void setModelId(String modelId) {
        this.modelId = modelId;
    }

    /** Protocol version, two hex digits ("01", "11"). */
    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public int getProductType() {
        return productType;
    }

    public void setProductType(int productType) {
        this.productType = productType;
    }

    public int getAlgType() {
        return algType;
    }

    public void setAlgType(int algType) {
        this.algType = algType;
    }

    /** 0 BLE connection, 1 BLE broadcast only, 2 Wi-Fi. */
    public int getConnectionType() {
        return connectionType;
    }

    public void setConnectionType(int connectionType) {
        this.connectionType = connectionType;
    }

    public DeviceConType getConType() {
        return DeviceConType.sort(connectionType);
    }

    /** 1 DC (battery), 2 AC. */
    public int getElectricType() {
        return electricType;
    }

    public void setElectricType(int electricType) {
        this.electricType = electricType;
    }
}
