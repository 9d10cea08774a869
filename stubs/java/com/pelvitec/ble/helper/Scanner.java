// Local stand-in for the LS skip-rope SDK (com.pelvitec): only what the app calls.
package com.pelvitec.ble.helper;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;

/**
 * Looks for one rope by its MAC with a Bluetooth LE scan. The callback hears the device when it
 * is seen, or an error code when Bluetooth is off or unusable (1) or nothing is seen in 15 s (2).
 */
public final class Scanner {
    public static final Scanner INSTANCE = new Scanner();
    private static final int ERROR_BLUETOOTH = 1, ERROR_TIMEOUT = 2;
    private static final long TIMEOUT_MS = 15_000;
    private final Handler main = new Handler(Looper.getMainLooper());
    private ScanCallback active;

    public interface LsScanCallback {
        void onFound(BluetoothDevice device, int rssi);

        void onError(int error);
    }

    private Scanner() {
    }

    @SuppressLint("MissingPermission")
    public synchronized void scanMac(String mac, LsScanCallback callback) {
        cancel();
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        BluetoothLeScanner le = adapter == null || !adapter.isEnabled() ? null : adapter.getBluetoothLeScanner();
        if (le == null) {
            main.post(() -> callback.onError(ERROR_BLUETOOTH));
            return;
        }
        ScanCallback scan = new ScanCallback() {
            @Override
            public void onScanResult(int type, ScanResult result) {
                if (active == this) callback.onFound(result.getDevice(), result.getRssi());
            }

            @Override
            public void onScanFailed(int errorCode) {
                if (active == this) {
                    active = null;
                    callback.onError(ERROR_BLUETOOTH);
                }
            }
        };
        active = scan;
        try {
            le.startScan(Collections.singletonList(new ScanFilter.Builder().setDeviceAddress(mac.toUpperCase(java.util.Locale.ROOT)).build()),
                    new ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build(), scan);
        } catch (RuntimeException e) {
            active = null;
            main.post(() -> callback.onError(ERROR_BLUETOOTH));
            return;
        }
        main.postDelayed(() -> {
            if (active == scan) {
                cancel();
                callback.onError(ERROR_TIMEOUT);
            }
        }, TIMEOUT_MS);
    }

    @SuppressLint("MissingPermission")
    public synchronized void cancel() {
        ScanCallback scan = active;
        active = null;
        if (scan == null) return;
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        try {
            if (adapter != null && adapter.getBluetoothLeScanner() != null) adapter.getBluetoothLeScanner().stopScan(scan);
        } catch (RuntimeException ignored) {
            // Bluetooth went off meanwhile: the scan is over anyway.
        }
    }
}
