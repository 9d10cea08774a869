/*
 * Scanning state: a delayed runnable on the main looper ends the scan. A 500 ms timer decides
 * whether doStartScan runs a real scan or only re-adds found-device callbacks. switchStateIfNeeded
 * resets the countdown, and doConnect cancels a pending stop before connecting.
 */
package com.ss.bluetooth.sscore.blestate;

import android.os.Handler;
import android.os.Looper;

import com.ss.bluetooth.sscore.EventCenter;
import com.ss.bluetooth.sscore.SdkPresenter;
import com.ss.bluetooth.ssenum.DeviceStatus;
import com.ss.bluetooth.ssenum.ParseType;
import com.ss.bluetooth.ssenum.SSdkCode;
import com.xshq.sdk.model.DeviceInfo;

import java.util.Timer;
import java.util.TimerTask;

public class ScanContext extends BluetoothContext {

    private static final int DEFAULT_COUNT = 2;
    /**
     * Counts down on each 500 ms tick; reset to DEFAULT_COUNT by switchStateIfNeeded.
     */
    private int countDown = DEFAULT_COUNT;
    private Runnable stopScan;
    Timer timer;
    private Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Set by the timer once countDown reaches zero; doStartScan then asks the presenter for a real
     * scan.
     */
    private boolean fakeScan = false;

    public ScanContext(BaseCoreContext baseCoreContext) {
        super(baseCoreContext);
    }

    @Override
    public int doStartScan() {
        // A new start cancels a stop still waiting from doStopScan.
        if (stopScan != null) {
            mHandler.removeCallbacks(stopScan);
            stopScan = null;
        }
        if(fakeScan){
            return SdkPresenter.getInstance().doScan();
        }else {
            EventCenter.log("当前上下文：ScanState,onBleDeviceFound");
            SdkPresenter.getInstance().addFoundFromCalls();
            return SSdkCode.SUCCESS.getCode();
        }
    }

    @Override
    public void doStopScan() {
        SdkPresenter.getInstance().removeFoundFromCalls();

        // Only one delayed stop is queued; after 4000 ms it moves to the ready state and stops the
        // presenter's scan.
        if(stopScan==null){
            stopScan = () ->{
                update(null, DeviceStatus.ready);
                SdkPresenter.getInstance().doStopScan();
            };
            mHandler.postDelayed(stopScan, 4000);
        }


        EventCenter.log("当前状态为：ScanState,扫描实际4秒后暂停");
    }

    @Override
    public void doConnect(DeviceInfo deviceInfo) {
        if (stopScan != null) {
            // The runnable is removed but the field keeps it, so a later doStopScan will not queue
            // a new one.
            mHandler.removeCallbacks(stopScan);
        }
        super.doConnect(deviceInfo);
    }

    @Override
    public DeviceStatus getDeviceStatus() {
        return DeviceStatus.scanning;
    }



    @Override
    public void switchStateIfNeeded(ParseType parseType) {
        countDown = DEFAULT_COUNT;
    }

    @Override
    public void onDestroy() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }


    @Override
    public void handler() {

        timer = new Timer();
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                // Example: from 2, the ticks at 0 and 500 ms reach zero, and the tick at 1000 ms
                // sets fakeScan unless switchStateIfNeeded reset the count.
                if (countDown <= 0) {
                    fakeScan = true;
                } else {
                    --countDown;
                }
            }
        };
        timer.schedule(timerTask, 0, 500);

    }
}
