package com.solbevio.btcontrol.jumprope_manager.connection_v2.model;

/** A rope found by a search: its advertised name, MAC, product id and signal strength. */
public class RopeSearchResult {

    private final String deviceName;
    private final String mac;
    private final int productId;
    private final int rssi;

    public RopeSearchResult(String deviceName, String mac, int productId, int rssi) {
        this.deviceName = deviceName;
        this.mac = mac;
        this.productId = productId;
        this.rssi = rssi;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getMac() {
        return mac;
    }

    public int getProductId() {
        return productId;
    }

    @Override
    public String toString() {
        return "RopeSearchResult{name='" + deviceName + "', mac='" + mac + "', productId=" + productId + ", rssi=" + rssi + "}";
    }
}
