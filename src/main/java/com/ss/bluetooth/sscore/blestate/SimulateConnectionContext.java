/*
 * Keeps a connected state alive only while data keeps arriving. handler starts a watchdog timer
 * that ticks every half second, and each data parse reported to switchStateIfNeeded refills its
 * countdown. When the countdown runs out, the timer cancels itself and broadcasts a disconnect.
 * Scan requests are refused with an error code, and doDisconnect and onDestroy both stop the
 * watchdog. The timer and countDown fields are shared between the caller's thread and the timer
 * thread.
 */
package com.ss.bluetooth.sscore.blestate;

import com.ss.bluetooth.sscore.EventCenter;
import com.ss.bluetooth.sscore.SdkPresenter;
import com.ss.bluetooth.ssenum.CBType;
import com.ss.bluetooth.ssenum.DeviceStatus;
import com.ss.bluetooth.ssenum.ParseType;
import com.ss.bluetooth.ssenum.SSdkCode;

import java.util.Timer;
import java.util.TimerTask;

public class SimulateConnectionContext extends BluetoothContext {

    Timer timer;
    private static final int DEFAULT_COUNT = 6;
    /**
     * Ticks left before timeout: with no data, the ticks at 0 to 2500 ms take it from 6 down to 0,
     * and the tick at 3000 ms disconnects.
     */
    private int countDown = DEFAULT_COUNT;


    @Override
    public int doStartScan() {
        EventCenter.log("当前状态为：SimulateConnectionState 只进行onBleDeviceFound操作");
        EventCenter.log(SSdkCode.CONNECT_NOT_SCAN.getCode() + "");
        return SSdkCode.CONNECT_NOT_SCAN.getCode();
    }

    @Override
    public void doStopScan() {
        //nothing to do
    }

    @Override
    public void onDestroy() {
        if (null != timer) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    public void doDisconnect() {
        // Stopping the watchdog before broadcasting keeps its timeout from sending a second
        // disconnect after this one.
        if (null != timer) {
            timer.cancel();
            timer = null;
        }
        SdkPresenter.getInstance().broadcastDisconnect();
        EventCenter.sendEvent(CBType.deviceStatus.name(), DeviceStatus.doDisconnect.name(), 0, true, true);
    }

    @Override
    public DeviceStatus getDeviceStatus() {
        return DeviceStatus.connected;
    }

    public SimulateConnectionContext(BaseCoreContext context) {
        super(context);
    }

    @Override
    public void switchStateIfNeeded(ParseType parseType) {
        // Only data packets count as activity, so other parse types leave the countdown running
        // down.
        if (parseType == ParseType.data) {
            countDown = DEFAULT_COUNT;
        }
    }

    @Override
    public void handler() {

        timer = new Timer();
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                if (countDown <= 0) {
                    EventCenter.log("超时 自动断开连接");
                    // The field is read once, so if onDestroy or doDisconnect has already cleared
                    // it, this tick returns instead of disconnecting again.
                    Timer current = timer;
                    if (null == current) {
                        return;
                    }
                    current.cancel();
                    timer = null;
                    SdkPresenter.getInstance().broadcastDisconnect();
                } else {
                    countDown--;
                }
            }
        };
        timer.schedule(timerTask, 0, 500);
    }
}
