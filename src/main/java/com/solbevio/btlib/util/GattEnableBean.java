package com.solbevio.btlib.util;

/**
 * One step of GattSingleEnableUtil's sequence: the characteristic whose notifications (or, with
 * enable set, indications) to switch on.
 */
public class GattEnableBean {

    private final String serviceUUID;
    private final String characteristicUUID;
    private final boolean enable;

    public GattEnableBean(String serviceUUID, String characteristicUUID, boolean enable) {
        this.serviceUUID = serviceUUID;
        this.characteristicUUID = characteristicUUID;
        this.enable = enable;
    }

    public String getServiceUUID() {
        return serviceUUID;
    }

    public String getCharacteristicUUID() {
        return characteristicUUID;
    }

    public boolean isEnable() {
        return enable;
    }
}
