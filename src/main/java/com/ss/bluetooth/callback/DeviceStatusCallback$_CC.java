/*
 * Static default bodies for DeviceStatusCallback: a generic onCall(Object) casts to DeviceStatus,
 * and the typed onCall forwards to onStatus.
 */
package com.ss.bluetooth.callback;

import com.ss.bluetooth.ssenum.DeviceStatus;

public final class DeviceStatusCallback$_CC {
    public static void $default$onCall(DeviceStatusCallback _this, Object t) {
        _this.onCall((DeviceStatus) t);
    }

    public static void $default$onCall(DeviceStatusCallback _this, DeviceStatus deviceStatus) {
        _this.onStatus(deviceStatus);
    }
}
