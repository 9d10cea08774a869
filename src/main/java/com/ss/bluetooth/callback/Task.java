package com.ss.bluetooth.callback;

/**
 * The pending request of the script bridge that called into the Bluetooth adapter
 * (closeBluetoothAdapter, getBluetoothDevices): the adapter answers it through the event named
 * in the call's arguments, so the task itself only identifies the request.
 */
public interface Task {
}
