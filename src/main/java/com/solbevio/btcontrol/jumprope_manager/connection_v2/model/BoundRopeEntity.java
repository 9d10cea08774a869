package com.solbevio.btcontrol.jumprope_manager.connection_v2.model;

/**
 * The rope the main member has bound: its advertised name, MAC, product id and protocol, the
 * serial number the rope logs in with, and the hardware version it reported.
 */
public class BoundRopeEntity {

    private final String deviceName;
    private final String mac;
    private final int productId;
    private final RopeType type;
    private String sn;
    private String hardwareVersion;

    public BoundRopeEntity(String deviceName, String mac, int productId, RopeType type) {
        this.deviceName = deviceName;
        this.mac = mac;
        this.productId = productId;
        this.type = type;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getMac() {
        return mac;
    }

    public RopeType getType() {
        return type;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setHardwareVersion(String hardwareVersion) {
        this.hardwareVersion = hardwareVersion;
    }

    @Override
    public String toString() {
        return "BoundRopeEntity{name='" + deviceName + "', mac='" + mac + "', productId=" + productId + ", type=" + type
                + ", sn='" + sn + "', hardwareVersion='" + hardwareVersion + "'}";
    }
}
