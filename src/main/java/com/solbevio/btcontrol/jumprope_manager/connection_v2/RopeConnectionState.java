package com.solbevio.btcontrol.jumprope_manager.connection_v2;

import com.solbevio.btcontrol.jumprope_manager.connection_v2.model.RopeType;

/** The link of one rope: its name, MAC and protocol, whether it is connected, and its battery (%). */
public class RopeConnectionState {

    private final String name;
    private final String mac;
    private final RopeType type;
    private volatile boolean connected;
    private volatile int batteryLevel;

    public RopeConnectionState(String name, String mac, RopeType type, boolean connected) {
        this.name = name;
        this.mac = mac;
        this.type = type;
        this.connected = connected;
    }

    public String getName() {
        return name;
    }

    public String getMac() {
        return mac;
    }

    public RopeType getType() {
        return type;
    }

    public boolean isConnected() {
        return connected;
    }

    public void setConnected(boolean connected) {
        this.connected = connected;
    }

    public int getBatteryLevel() {
        return batteryLevel;
    }

    public void setBatteryLevel(int batteryLevel) {
        this.batteryLevel = batteryLevel;
    }
}
