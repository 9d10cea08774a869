package com.ss.bluetooth.ssenum;

/**
 * Link state of a scale as the SDK reports it (CBType.deviceStatus events carry the name,
 * optionally followed by "-" and the device's xsId): scanning and ready belong to the scan,
 * doConnect / doDisconnect are the SDK's own requests, connected / disconnect what the link did.
 */
public enum DeviceStatus {
    scanning,
    ready,
    doConnect,
    connected,
    doDisconnect,
    disconnect;

    /**
     * The status with this exact name. An unknown name counts as disconnect: a link whose state is
     * not known is not usable.
     */
    public static DeviceStatus sort(String name) {
        for (DeviceStatus status : values()) {
            if (status.name().equals(name)) {
                return status;
            }
        }
        return disconnect;
    }
}
