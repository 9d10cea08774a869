/*
 * Carries one scan result from LeScanCallbackAdapter through ThreadUtil.executeThread. It captures
 * the device, RSSI and raw scan record at construction. When run, it passes them to the adapter's
 * manager through notifyScanResult, which extracts the manufacturer data for the listeners.
 */
package com.solbevio.code.code.bluetooth;

import android.bluetooth.BluetoothDevice;

class ScanResultRunnable implements Runnable {
    final LeScanCallbackAdapter adapter;
    final BluetoothDevice device;
    final int rssi;
    final byte[] scanRecord;

    ScanResultRunnable(final LeScanCallbackAdapter adapter, final BluetoothDevice device, final int rssi,
                       final byte[] scanRecord) {
        this.adapter = adapter;
        this.device = device;
        this.rssi = rssi;
        this.scanRecord = scanRecord;
    }

    @Override
    public void run() {
        adapter.manager.notifyScanResult(
                device,
                rssi,
                scanRecord);
    }
}
