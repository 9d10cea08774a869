/*
 * Events reported by an upgrade run: a connected device, integer progress, success, or failure
 * with a code and message.
 */
package com.ss.bluetooth.plugin.dfu;

import android.bluetooth.BluetoothDevice;

public interface MyDFUTaskCallback {

    void onConnect(BluetoothDevice bluetoothDevice);

    void onProgress(int progress);

    void onSuccess();

    void onFail(int code,String msg);


}
