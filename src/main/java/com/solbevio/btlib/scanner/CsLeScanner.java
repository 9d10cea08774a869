/*
 * Runs one Android LE scan for the listener given at construction. start begins an unfiltered,
 * low-latency scan whose callback hands each single or batched result to deliver. stop, or a
 * reported scan failure, ends it and unregisters the callback from RefreshBleStatusUtil. The
 * callback field, guarded by this object's lock, is the only shared state.
 */
package com.solbevio.btlib.scanner;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;

import com.solbevio.btlib.util.LogUtil;
import com.solbevio.btlib.util.RefreshBleStatusUtil;

import java.util.List;

/**
 * One LE scan for CsBtUtil_v11: reports every advertisement (device, name, signal, raw scan
 * record) except those of devices whose name IllegalDeviceName lists. The scan is registered
 * with RefreshBleStatusUtil so a screen can release it.
 */
public class CsLeScanner {

    private static final String TAG = "CsLeScanner";

    public interface OnScanListener {
        void onScan(BluetoothDevice device, String name, int rssi, byte[] scanRecord);
    }

    private final OnScanListener listener;
    private ScanCallback callback;

    public CsLeScanner(OnScanListener listener) {
        this.listener = listener;
    }

    public synchronized boolean isScanning() {
        return callback != null;
    }

    /** Starts scanning; false when Bluetooth is off or the system refused the scan. */
    public synchronized boolean start() {
        // A held callback that RefreshBleStatusUtil still lists means the scan is running, so a
        // repeated start returns true without starting a second scan.
        if (callback != null && RefreshBleStatusUtil.isRegistered(callback)) {
            return true;
        }
        callback = null;   // none, or released by a screen (releaseAllScanClient): scan anew
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null || !adapter.isEnabled()) {
            return false;
        }
        BluetoothLeScanner scanner = adapter.getBluetoothLeScanner();
        if (scanner == null) {
            return false;
        }
        ScanCallback cb = new ScanCallback() {
            @Override
            public void onScanResult(int callbackType, ScanResult result) {
                deliver(result);
            }

            @Override
            public void onBatchScanResults(List<ScanResult> results) {
                for (ScanResult r : results) {
                    deliver(r);
                }
            }

            @Override
            public void onScanFailed(int errorCode) {
                LogUtil.e(TAG, "scan failed: " + errorCode);
                synchronized (CsLeScanner.this) {
                    // Clears the field only if it still holds this callback, so a failure from a
                    // scan that start already replaced cannot drop the newer scan.
                    if (callback == this) {
                        RefreshBleStatusUtil.unregister(this);
                        callback = null;
                    }
                }
            }
        };
        ScanSettings settings = new ScanSettings.Builder()
                .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
                .build();
        try {
            // A null filter list reports every device. If startScan throws, the exception is
            // logged and false is returned with callback still null, so nothing gets registered.
            scanner.startScan(null, settings, cb);
        } catch (RuntimeException e) {
            LogUtil.e(TAG, "startScan: " + e.getMessage());
            return false;
        }
        callback = cb;
        RefreshBleStatusUtil.register(cb);
        LogUtil.i(TAG, "scan started");
        return true;
    }

    public synchronized void stop() {
        if (callback == null) {
            return;
        }
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // With no adapter, or with Bluetooth off, there is no scanner to stop. The callback is
        // still unregistered and cleared, so the next start begins anew.
        BluetoothLeScanner scanner = adapter == null || !adapter.isEnabled() ? null : adapter.getBluetoothLeScanner();
        if (scanner != null) {
            try {
                scanner.stopScan(callback);
            } catch (RuntimeException e) {
                LogUtil.w(TAG, "stopScan: " + e.getMessage());
            }
        }
        RefreshBleStatusUtil.unregister(callback);
        callback = null;
        LogUtil.i(TAG, "scan stopped");
    }

    private void deliver(ScanResult result) {
        if (result == null || result.getDevice() == null) {
            return;
        }
        ScanRecord record = result.getScanRecord();
        // Prefers the name in the scan record and falls back to the device's name. The fallback is
        // null when the system throws a SecurityException.
        String name = record != null && record.getDeviceName() != null ? record.getDeviceName() : safeName(result.getDevice());
        // A null name is never filtered out, and a result without a scan record is passed on with
        // null bytes.
        if (name != null && IllegalDeviceName.isContains(name)) {
            return;
        }
        listener.onScan(result.getDevice(), name, result.getRssi(), record == null ? null : record.getBytes());
    }

    private static String safeName(BluetoothDevice device) {
        try {
            return device.getName();
        } catch (SecurityException e) {
            return null;
        }
    }
}
