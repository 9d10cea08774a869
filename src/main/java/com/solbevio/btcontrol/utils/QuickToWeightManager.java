/*
 * Ties a Bluetooth LE scan to the activity's lifecycle. On resume it collects the MACs of saved
 * scales that have quick-to-weight enabled and, if there are any, starts scanning. On pause it
 * stops the scan. The first scan result whose address is a target opens
 * PermissionDetectionActivity with UP_WEIGHT_SCALE on the main thread. Starting and stopping run
 * on ThreadUtil threads, so the shared target list and found flag are made safe for access from
 * several threads.
 */
package com.solbevio.btcontrol.utils;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.solbevio.btcontrol.weight_measure.PermissionDetectionActivity;
import com.solbevio.btlib.model.ScaleInfo;
import com.solbevio.btlib.util.ThreadUtil;
import com.solbevio.code.code.bluetooth.CommonBleScanManager;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.weight_measure.ScaleAction;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class QuickToWeightManager implements LifecycleEventObserver, CommonBleScanManager.ScanCallback {

    private static final String TAG = "QuickToWeightManager";

    private FragmentActivity mActivity;
    private Handler mMainHandler = new Handler(Looper.getMainLooper());

    /**
     * Registers itself as a lifecycle observer, so scanning follows the activity's state without
     * explicit calls.
     */
    public QuickToWeightManager(FragmentActivity activity) {
        mActivity = activity;
        Lifecycle lifecycle = activity.getLifecycle();
        if (lifecycle != null) {
            lifecycle.addObserver(this);
        }
    }

    @Override
    public void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_PAUSE) {
            LogUtil.i(TAG, "ON_PAUSE");
            stopBleScan();
        } else if (event == Lifecycle.Event.ON_RESUME) {
            LogUtil.i(TAG, "ON_RESUME");
            checkToStartBleScan();
        }
    }

    private void stopBleScan() {
        // Stopping runs on a worker thread, the same as starting in checkToStartBleScan.
        ThreadUtil.executeThread(() ->
                CommonBleScanManager.getInstance(
                        mActivity.getApplicationContext()
                ).stopSearching(this));
    }

    /**
     * Written on the worker thread and read in scan callbacks, so it is volatile. It is replaced
     * as a whole list, never changed in place.
     */
    private volatile List<String> mScanTargetMacs;
    /**
     * Allows at most one launch per resume. It is reset each time scanning is set up.
     */
    private volatile AtomicBoolean mTargetFound = new AtomicBoolean(false);

    private void checkToStartBleScan() {
        // The flag is reset before the worker starts, so a result that arrives after this resume
        // can trigger a launch again.
        mTargetFound.set(false);
        ThreadUtil.executeThread(() -> {
            Context context = mActivity.getApplicationContext();
            List<String> quickToWeightEnableMacs = Account.getInstance(context).getQuickToWeightEnableMacs();
            if (quickToWeightEnableMacs == null || quickToWeightEnableMacs.isEmpty()) {
                return;
            }
            List<String> targetMacs = new LinkedList<>();
            Map<String, ScaleInfo> scaleToMap = Account.getInstance(context).getScaleToMap();
            if (scaleToMap != null) {
                // A target is any saved scale whose MAC is in the enabled list. With saved scales
                // A and B and an enabled list of B and C, only B is scanned for, because C is not
                // a saved scale.
                for (Map.Entry<String, ScaleInfo> entry : scaleToMap.entrySet()) {
                    if (entry == null) {
                        continue;
                    }
                    String key = entry.getKey();
                    ScaleInfo value = entry.getValue();
                    if (value != null && !TextUtils.isEmpty(value.getMac())) {
                        String mac = value.getMac();
                        if (quickToWeightEnableMacs.contains(mac)) {
                            targetMacs.add(value.getMac());
                        }
                    }
                }
            }
            LogUtil.i(TAG, "targetMacs : " + targetMacs);
            // When there are no targets, no scan starts and mScanTargetMacs keeps its earlier
            // value.
            if (!targetMacs.isEmpty()) {
                mScanTargetMacs = targetMacs;
                CommonBleScanManager.getInstance(
                        mActivity.getApplicationContext()
                ).startSearching(this);
            }
        });
    }

    @Override
    public void onBluetoothStateChanged(boolean enabled) {

    }

    @Override
    public void onBleScanResult(BluetoothDevice device, int rssi, byte[] advData) {
        // The volatile field is read once into a local, so the checks below all use the same list.
        List<String> targetMacs = mScanTargetMacs;
        if (targetMacs == null || targetMacs.isEmpty() || device == null) {
            return;
        }
        String mac = device.getAddress();
        if (TextUtils.isEmpty(mac) || !targetMacs.contains(mac)) {
            return;
        }
        // compareAndSet lets only the first matching result through, even when results arrive on
        // several threads.
        if (mTargetFound.compareAndSet(false, true)) {
            mMainHandler.post(() -> toStartUpScale());
        }
    }

    private void toStartUpScale() {
        // The posted task may run after the activity has begun finishing, so its state is checked
        // again here.
        if (mActivity == null || mActivity.isFinishing() || mActivity.isDestroyed()) {
            return;
        }
        PermissionDetectionActivity.Companion.toPermissionDetectionActivity(
                mActivity, ScaleAction.UP_WEIGHT_SCALE
        );
    }
}
