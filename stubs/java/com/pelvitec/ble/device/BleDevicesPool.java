// Local stand-in for the LS skip-rope SDK (com.pelvitec): only what the app calls.
package com.pelvitec.ble.device;

import java.util.HashMap;
import java.util.Map;

/** One device object per MAC, made with the class's (String mac) constructor. */
public final class BleDevicesPool {
    public static final BleDevicesPool INSTANCE = new BleDevicesPool();
    private final Map<String, Object> devices = new HashMap<>();

    private BleDevicesPool() {
    }

    public synchronized <T> T getDeviceInstance(String mac, Class<T> type) {
        Object d = devices.get(mac);
        if (!type.isInstance(d)) {
            try {
                d = type.getConstructor(String.class).newInstance(mac);
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException(type + " needs a public (String mac) constructor", e);
            }
            devices.put(mac, d);
        }
        return type.cast(d);
    }
}
