package com.ss.bluetooth.blecore;

import android.bluetooth.BluetoothDevice;

import ble2.ScanDevice;

/**
 * One scan result of BluetoothUnder21: the device and its parsed advertisement (ble2.ScanDevice),
 * with the signal strength set apart because a raw record carries none.
 */
public class DCBluetoothDevice extends ScanDevice {

    public DCBluetoothDevice(BluetoothDevice device, byte[] scanRecord) {
        super(device, scanRecord);
    }

    public void setRSSI(int rssi) {
        setRssi(rssi);
    }
}
