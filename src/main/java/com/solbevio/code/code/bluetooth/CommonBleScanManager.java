/*
 * Runs one shared BLE scan for any number of listeners and passes its results and Bluetooth on/off
 * changes to all of them. getInstance creates the single instance from the application context.
 * startSearching adds a listener and starts the system scanner only when no scan is flagged as
 * running; stopSearching removes a listener and stops the scanner only once none are left. Each
 * scan result goes through ThreadUtil.executeThread to notifyScanResult, which pulls the
 * manufacturer-specific data out of the raw advertisement for the registered listeners. Adapter
 * state broadcasts reach listeners only between registerReceiver and unregisterReceiver.
 */
package com.solbevio.code.code.bluetooth;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import androidx.core.app.ActivityCompat;

import com.solbevio.btlib.util.BytesUtil;
import com.solbevio.btlib.util.LogUtil;
import com.solbevio.btlib.util.ThreadUtil;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class CommonBleScanManager {
    public static final String TAG = "CommonBleScanManager";
    /**
     * AndroidL 及 以上版本 系统蓝牙扫描结果回调接口
     */
    private android.bluetooth.le.ScanCallback mLeScanCallbackForAndroidL;

    /**
     * AndroidK至AndroidL之前的 系统蓝牙扫描结果回调接口
     */
    private BluetoothAdapter.LeScanCallback mLeScanCallbackForAndroidK;

    /**
     * Read once at construction and may be null on a device without Bluetooth; then startSearching
     * returns false and stopSearching only drops the listener.
     */
    private BluetoothAdapter mBtAdapter = null;
    /**
     * Holds the application context, so the singleton does not keep alive whichever Activity first
     * called getInstance.
     */
    private Context mCtx;
    private static CommonBleScanManager sInstance;


    /**
     * 扫描监听者列表
     */
    private Map<ScanCallback, Boolean> mScanCallbacks = new Hashtable<ScanCallback, Boolean>();

    /**
     * 是否正在蓝牙扫描
     */
    private AtomicBoolean mScaning = new AtomicBoolean(false);

    /**
     * Calls are serialized on the class lock. Only the first call's context is used; contexts
     * passed on later calls are ignored.
     */
    public static CommonBleScanManager getInstance(Context ctx) {
        synchronized (CommonBleScanManager.class) {
            if (sInstance == null) {
                sInstance = new CommonBleScanManager(ctx);
            }
        }
        return sInstance;
    }

    private CommonBleScanManager(Context ctx) {
        mCtx = ctx.getApplicationContext();
        mBtAdapter = BluetoothAdapter.getDefaultAdapter();
    }

    /**
     * 注册蓝牙打开 or 关闭的广播接收者。
     */
    public void registerReceiver() {
        // Only ACTION_STATE_CHANGED is received; until this runs, listeners get no
        // onBluetoothStateChanged calls.
        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        mCtx.registerReceiver(blueStateBroadcastReceiver, filter);
    }

    /**
     * 解除广播接收者。
     */
    public void unregisterReceiver(Context context){
        // Unregistering a receiver that is not registered on the given context throws, for example
        // on a second call. That exception is caught and logged, so callers need not track whether
        // it is registered.
        try {
            context.unregisterReceiver(blueStateBroadcastReceiver);
        }catch (Exception e){
            e.printStackTrace();
            LogUtil.i(TAG,e.toString());
        }
    }

    BroadcastReceiver blueStateBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals(BluetoothAdapter.ACTION_STATE_CHANGED)) {
                // A missing EXTRA_STATE defaults to 0, which matches none of the four states, so
                // nothing is notified. TURNING_OFF already reports false, before STATE_OFF
                // arrives; TURNING_ON reports nothing, and listeners wait for STATE_ON.
                switch (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0)) {
                    case BluetoothAdapter.STATE_OFF:
                        Log.i(TAG, "Bluetooth : STATE_OFF");
                        notifyBluetoothStateChanged(false);
                        break;
                    case BluetoothAdapter.STATE_TURNING_ON:
                        Log.i(TAG, "Bluetooth : STATE_TURNING_ON");
                        break;
                    case BluetoothAdapter.STATE_ON:
                        Log.i(TAG, "Bluetooth : STATE_ON");
                        notifyBluetoothStateChanged(true);
                        break;
                    case BluetoothAdapter.STATE_TURNING_OFF:
                        Log.i(TAG, "Bluetooth : STATE_TURNING_OFF");
                        notifyBluetoothStateChanged(false);

                        break;
                }
            }
        }
    };


    private void notifyBluetoothStateChanged(boolean enabled) {
        if (mScanCallbacks == null || mScanCallbacks.isEmpty()) {
            return;
        }

        // mScanCallbacks is a Hashtable used as a set, and its values are always TRUE. Iterating
        // over a copy of its keys lets a listener call startSearching or stopSearching from inside
        // the callback without a ConcurrentModificationException.
        for (ScanCallback callback : new ArrayList<ScanCallback>(mScanCallbacks.keySet())) {
            callback.onBluetoothStateChanged(enabled);
        }
    }

    /**
     * State changes arrive on the thread the broadcast receiver runs on, which is the main thread
     * by default. Scan results arrive on whatever thread ThreadUtil.executeThread runs them on.
     */
    public interface ScanCallback {
        /**
         * 蓝牙总开关状态发生变化
         */
        void onBluetoothStateChanged(boolean enabled);

        /**
         * 扫描结果
         *
         * @param manufacturerData 厂商自定义广播数据
         */
        void onBleScanResult(BluetoothDevice device, final int rssi, final byte[] manufacturerData);
    }

    /**
     * 开始蓝牙扫描
     *
     * @return 是否开启成功
     */
    public synchronized boolean startSearching(ScanCallback callback) {
        LogUtil.i(TAG, "startSearching");
        // A null callback is rejected before it reaches the Hashtable, which does not accept null
        // keys.
        if (callback == null) {
            return false;
        }
        // Registering the same callback again only overwrites its entry, so each listener is held
        // once however often it starts.
        mScanCallbacks.put(callback, Boolean.TRUE);

        // A scan already running also serves the new listener; only the first listener actually
        // starts the system scanner.
        if (mScaning.get()) {
            return true;
        }
        LogUtil.i(TAG, "start ble scan");

        final ScanSettings.Builder _leScanSettingsBuilder = new ScanSettings.Builder();
        _leScanSettingsBuilder.setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY);

        /**
         * 在Android L + 及以上的版本，需要使用新的扫描器进行扫描
         */
        if (null != mBtAdapter) {
            BluetoothLeScanner mBluetoothLeScanner = mBtAdapter.getBluetoothLeScanner();
            if (null != mBluetoothLeScanner) {
                // Created once and reused, because stopScan must receive the same callback object
                // that startScan was given.
                if (mLeScanCallbackForAndroidL == null) {
                    mLeScanCallbackForAndroidL = new android.bluetooth.le.ScanCallback() {
                        public void onScanResult(int callbackType, final ScanResult result) {
                            super.onScanResult(callbackType, result);
                            if (result != null) {
                                // Results are handed to ThreadUtil.executeThread instead of being
                                // passed on inside the scanner callback. When getScanRecord is
                                // null, listeners receive null manufacturer data.
                                ThreadUtil.executeThread(new Runnable() {
                                    public void run() {
                                        notifyScanResult(
                                                result.getDevice(),
                                                result.getRssi(),
                                                result.getScanRecord() == null ? null : result.getScanRecord().getBytes());
                                    }
                                });
                            }
                        }

                        public void onBatchScanResults(final List<ScanResult> results) {
                            super.onBatchScanResults(results);
                            if (results != null) {
                                ThreadUtil.executeThread(new Runnable() {
                                    public void run() {
                                        for (ScanResult result : results) {
                                            notifyScanResult(
                                                    result.getDevice(),
                                                    result.getRssi(),
                                                    result.getScanRecord() == null ? null : result.getScanRecord().getBytes());
                                        }
                                    }
                                });
                            }
                        }

                        // Failures are only logged; mScaning keeps the true value set after
                        // startScan.
                        public void onScanFailed(int errorCode) {
                            super.onScanFailed(errorCode);
                            LogUtil.i(TAG, "onScanFailed errorCode : "+errorCode);
                        }
                    };
                }
                // From API S on, scanning needs BLUETOOTH_SCAN. Without it the method returns
                // false and no scan starts, while the callback added above stays registered.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    if (ActivityCompat.checkSelfPermission(mCtx, Manifest.permission.BLUETOOTH_SCAN) != PackageManager.PERMISSION_GRANTED) {
                        return false;
                    }
                }
                // A null filter list means no filtering, so every advertising device is reported
                // and any filtering is left to the listeners.
                mBluetoothLeScanner.startScan(null, _leScanSettingsBuilder.build(), mLeScanCallbackForAndroidL);
                mScaning.set(true);
                return true;
            }
        }
        // Reached when there is no adapter or the adapter returns no LE scanner.
        return false;
    }


    /**
     * 扫描结果回调
     */
    final void notifyScanResult(BluetoothDevice device, int rssi, byte[] scanData) {
        LogUtil.i(TAG, "notifyScanResult device : "+device +" scanRecord : "+ BytesUtil.bytesToHexString(scanData));
        if (mScanCallbacks == null || mScanCallbacks.isEmpty()) {
            return;
        }
        for (ScanCallback callback : new ArrayList<ScanCallback>(mScanCallbacks.keySet())) {
            byte[] manufacturerData = extractManufacturerData(scanData);
            callback.onBleScanResult(device, rssi, manufacturerData);
        }
    }

    /**
     * 读取厂商自定义广播数据
     */
    private byte[] extractManufacturerData(byte[] scanRecord) {
        if (scanRecord == null) {
            return null;
        }
        // Walks the advertisement as length-prefixed fields. Each field is a length byte followed
        // by that many bytes, the first of which is the AD type; type 0xFF is
        // manufacturer-specific data, returned without its type byte. Example: 02 01 06 04 FF AA
        // BB CC yields the field 01 06, which is skipped; index 3 then reads length 4 and the
        // field FF AA BB CC, giving AA BB CC. The first 0xFF field with data ends the loop, and
        // null is returned if there is none.
        byte[] manufacturerData = null;
        boolean manufacturerFlag = false;
        int index = 0;
        try {
            while (index < scanRecord.length) {
                // index moves past the length byte and then past the field, so at the top of the
                // loop it always points at the next length byte.
                int fieldLength = (int) scanRecord[index++];
                byte[] item = BytesUtil.subBytes(scanRecord, index, fieldLength);
                index += fieldLength;
                // A field that BytesUtil.subBytes does not cut out is skipped; index has already
                // moved past it.
                if (item == null) {
                    continue;
                }
                if ((byte)0xFF == item[0]) {
                    manufacturerFlag = true;
                    manufacturerData = BytesUtil.subBytes(item, 1, item.length - 1);
                }
                if (manufacturerFlag && manufacturerData != null) {
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.i(TAG, e.toString());
        }

        return manufacturerData;

    }


    /**
     * 结束蓝牙扫描
     */
    public synchronized void stopSearching(ScanCallback callback) {
        LogUtil.i(TAG, "stopSearching");
        if (callback == null) {
            return;
        }
        // Removing a callback that was never registered has no effect on the map.
        mScanCallbacks.remove(callback);
        // The scanner is stopped only when a scan is flagged and this was the last listener;
        // otherwise the remaining listeners keep receiving results.
        if (!mScaning.get() || !mScanCallbacks.isEmpty()) {
            return;
        }
        LogUtil.i(TAG, "stop ble scan");
        try {
            if (null != mBtAdapter) {
                BluetoothLeScanner mBluetoothLeScanner = mBtAdapter.getBluetoothLeScanner();
                if (null != mBluetoothLeScanner && mBtAdapter.isEnabled()) {

                    // Without BLUETOOTH_SCAN on API S and later, the method returns here, leaving
                    // the scan running and mScaning true.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        if (ActivityCompat.checkSelfPermission(mCtx, Manifest.permission.BLUETOOTH_SCAN) != PackageManager.PERMISSION_GRANTED) {
                            return;
                        }
                    }
                    // Passes the same callback instance that startScan received, which is how the
                    // scanner finds the scan to stop.
                    mBluetoothLeScanner.stopScan(mLeScanCallbackForAndroidL);
                    mScaning.set(false);

                } else if (!mBtAdapter.isEnabled()) {
                    mScaning.set(false);
                }
            }
        }catch (Exception e){
            e.printStackTrace();
            LogUtil.i(TAG,e.toString());
        }

    }
}
