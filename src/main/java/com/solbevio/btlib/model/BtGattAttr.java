package com.solbevio.btlib.model;

/**
 * GATT UUIDs of the devices this library talks to (lower case, as UUID.toString() gives them).
 */
public class BtGattAttr {

    /** Standard Client Characteristic Configuration descriptor (notify / indicate switch). */
    public static final String CLIENT_CHARACTERISTIC_CONFIG = "00002902-0000-1000-8000-00805f9b34fb";

    /** Bioland blood pressure meter / glucose meter. */
    public static final String BLOOD_GATT_SERVICE_UUID = "00001000-0000-1000-8000-00805f9b34fb";
    public static final String BLOOD_CHARACTERISTIC_WRITEABLE = "00001001-0000-1000-8000-00805f9b34fb";
    public static final String BLOOD_CHARACTERISTIC_NOTIFY = "00001002-0000-1000-8000-00805f9b34fb";

    /** BLT wrist blood pressure meter: one characteristic for notify and write. */
    public static final String BLOOD_BLT_GATT_SERVICE_UUID = "0000fff0-0000-1000-8000-00805f9b34fb";
    public static final String BLOOD_BLT_CHARACTERISTIC_NOTIFY = "0000fff1-0000-1000-8000-00805f9b34fb";
    public static final String BLOOD_BLT_CLIENT_CHARACTERISTIC = CLIENT_CHARACTERISTIC_CONFIG;
}
