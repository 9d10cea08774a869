/*
 * Immutable holder that the subscribe step reads as a whole: the service and characteristic UUIDs
 * as strings and the bytes written to the notify descriptor, all fixed when the object is built.
 */
package com.solbevio.btlib.blood.model;

import java.util.Arrays;

/**
 * Which service and characteristics of an external blood pressure meter to subscribe to
 * (Commands.bltNotify), and the descriptor value that switches its notifications on.
 */
public class ConnectBleServiceInfo {

    private final String serviceUUID;
    private final String charateUUID;
    private final String charateReadUUID;
    private final byte[] conectModel;

    public ConnectBleServiceInfo(String serviceUUID, String charateUUID, String charateReadUUID, byte[] conectModel) {
        this.serviceUUID = serviceUUID;
        this.charateUUID = charateUUID;
        this.charateReadUUID = charateReadUUID;
        // The array is stored as given, so later changes by the caller show through
        // getConectModel.
        this.conectModel = conectModel;
    }

    public String getServiceUUID() {
        return serviceUUID;
    }

    public String getCharateUUID() {
        return charateUUID;
    }

    public String getCharateReadUUID() {
        return charateReadUUID;
    }

    public byte[] getConectModel() {
        return conectModel;
    }

    @Override
    public String toString() {
        // Arrays.toString prints the descriptor bytes themselves instead of the array's identity.
        return "ConnectBleServiceInfo{" +
                "serviceUUID='" + serviceUUID + '\'' +
                ", charateUUID='" + charateUUID + '\'' +
                ", charateReadUUID='" + charateReadUUID + '\'' +
                ", conectModel=" + Arrays.toString(conectModel) +
                '}';
    }
}
