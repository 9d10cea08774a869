package com.solbevio.btlib.util;

/**
 * One write of DataSingleEnableUtil's sequence: the bytes and the characteristic to write them to.
 */
public class DataWriteBean {

    private final String serviceUUID;
    private final String characteristicUUID;
    private final byte[] data;

    public DataWriteBean(String serviceUUID, String characteristicUUID, byte[] data) {
        this.serviceUUID = serviceUUID;
        this.characteristicUUID = characteristicUUID;
        this.data = data;
    }

    public String getServiceUUID() {
        return serviceUUID;
    }

    public String getCharacteristicUUID() {
        return characteristicUUID;
    }

    public byte[] getData() {
        return data;
    }
}
