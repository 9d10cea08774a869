package com.solbevio.btlib.util;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Keeps track of the LE scans this library started. Android lets an app hold only a few scan
 * clients and refuses new scans once they are used up, so a screen that is about to scan first
 * releases every scan still registered (releaseAllScanClient).
 */
public class RefreshBleStatusUtil {

    private static final String TAG = "RefreshBleStatusUtil";
    private static final Set<ScanCallback> SCANS = new LinkedHashSet<>();

    public static synchronized void register(ScanCallback callback) {
        SCANS.add(callback);
    }

    public static synchronized void unregister(ScanCallback callback) {
        SCANS.remove(callback);
    }

    /** Whether the scan is still running (not released). */
    public static synchronized boolean isRegistered(ScanCallback callback) {
        return SCANS.contains(callback);
    }

    /** Stops every scan the library still has running. */
    public static synchronized void releaseAllScanClient() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        BluetoothLeScanner scanner = adapter == null || !adapter.isEnabled() ? null : adapter.getBluetoothLeScanner();
        for (ScanCallback callback : SCANS) {
            if (scanner != null) {
                try {
                    scanner.stopScan(callback);
                } catch (RuntimeException e) {
                    LogUtil.w(TAG, "stopScan: " + e.getMessage());
                }
            }
        }
        LogUtil.i(TAG, "released " + SCANS.size() + " scan client(s)");
        SCANS.clear();
    }
}
