package com.ss.bluetooth.ssenum;

/**
 * Bluetooth adapter power, as the state receivers report it by name (CBType.bleState events).
 */
public enum BluetoothStateEnum {
    powerOn,
    powerOff
}
