/*
 * Adapts the older BluetoothAdapter.LeScanCallback interface to CommonBleScanManager. Each
 * onLeScan wraps the device, RSSI and raw record in a ScanResultRunnable and hands it to
 * ThreadUtil.executeThread, which leads to notifyScanResult.
 */
package com.solbevio.code.code.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

import com.solbevio.btlib.util.ThreadUtil;

class LeScanCallbackAdapter implements BluetoothAdapter.LeScanCallback {

    final CommonBleScanManager manager;

    LeScanCallbackAdapter(final CommonBleScanManager manager){
        this.manager = manager;
    }

    @Override
    public void onLeScan(final BluetoothDevice device, final int rssi,
                         final byte[] scanRecord) {
        ThreadUtil.executeThread(new ScanResultRunnable(this, device, rssi, scanRecord));
    }
}
