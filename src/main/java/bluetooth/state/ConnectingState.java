/*
 * State for a GATT connection that is being made or is up; getDeviceStatus reports connected.
 * startConnectTimer runs a 10-second CountDownTimer on the main looper. If it finishes,
 * DEVICE_NOT_FOUND is reported to the connect callback and failCurrentCommand drops the command
 * and closes the link. markConnected and onStop cancel the timer. release refuses to scan and
 * returns CONNECT_NOT_SCAN.
 */
package bluetooth.state;

import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;

import com.ss.bluetooth.sscore.SdkPresenter;
import com.ss.bluetooth.ssenum.CBType;
import com.ss.bluetooth.ssenum.DeviceStatus;
import com.ss.bluetooth.ssenum.ParseType;
import com.ss.bluetooth.ssenum.SSdkCode;
import com.xshq.sdk.model.DeviceInfo;

import bluetooth.event.EventCenter;

/**
 * 已扫描&&不能发送命令
 */
public class ConnectingState extends BluetoothContext {
    //10秒之后超时
    public static final long CONNECT_TIMEOUT_MS = 10000;
    /**
     * Null whenever no timeout is running, because cancelConnectTimer sets it to null after
     * cancelling.
     */
    public CountDownTimer connectTimer;
    public ConnectingState(BaseCoreContext c){
        super(c);
    }

    @Override
    public int release() {
        EventCenter.log(SSdkCode.CONNECT_NOT_SCAN.getCode() + "");
        return SSdkCode.CONNECT_NOT_SCAN.getCode();
    }
    @Override
    public void sendNext() {
        SdkPresenter.getInstance().removeFoundFromCalls();
        SdkPresenter.getInstance().doStopScan();
    }

    @Override
    public DeviceStatus getDeviceStatus() {
        return DeviceStatus.connected;
    }

    @Override
    public void onParseResult(ParseType type) {

    }

    @Override
    public void onStop() {
        cancelConnectTimer();
    }
    public static final int MAX_COUNT = 20;

    public void cancelConnectTimer() {
        if (connectTimer != null) {
            connectTimer.cancel();
            connectTimer = null;
        }
    }

    // 连接超时后通知失败并断开连接
    public final void reportConnectFailure() {
        EventCenter.dispatch(CBType.connect.name(), SSdkCode.DEVICE_NOT_FOUND.name());
        failCurrentCommand();
    }

    @Override
    public void onConnected() {

    }

    /**
     * The GATT link is up: the attempt has connected, so its timeout no longer applies.
     */
    public void markConnected() {
        coreContext.connecting = false;
        cancelConnectTimer();
    }

    public void startConnectTimer(){
        // With ready false, no timer starts and the attempt can wait without a limit.
        if (!coreContext.ready) return;
        // The timer is built and started on the main looper. Cancelling first keeps at most one
        // timeout running when this is called again.
        new Handler(Looper.getMainLooper()).post(() -> {
            cancelConnectTimer();
            // Ticks every 400 ms and logs the elapsed time. For example, the first tick logs 10000
            // - 9600 = 400.
            connectTimer = new ConnectTimeoutTimer(CONNECT_TIMEOUT_MS, 400);
            connectTimer.start();
        });
    }

    @Override
    public void failCurrentCommand() {
        super.failCurrentCommand();
    }

    @Override
    public void onDeviceFound(DeviceInfo deviceInfo) {
        // Needs coreContext.deviceInfo to be set. For a different XS ID, the current command is
        // failed first (listener cleared, link closed) before the new device is connected.
        if (!deviceInfo.getXsId().equals(coreContext.deviceInfo.getXsId())) {
            EventCenter.log("deviceInfo.getMac()"+deviceInfo.getXsId()+" context.device.getMac()"+coreContext.deviceInfo.getXsId());
            failCurrentCommand();
            super.onDeviceFound(deviceInfo);
            return;
        }
        super.onDeviceFound(deviceInfo);
    }

    /**
     * 连接超时
     */
    public class ConnectTimeoutTimer extends CountDownTimer {

        /**
         * @param millisInFuture    总时长
         * @param countDownInterval 间隔
         */
        public ConnectTimeoutTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            EventCenter.log("连接超时");
            notifyTimeout(ConnectingState.this);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            EventCenter.log("连接花费时长毫秒：" + (CONNECT_TIMEOUT_MS - millisUntilFinished));
        }
    }
/**
 * 通知连接蓝牙超时
 */
public static void notifyTimeout(ConnectingState context) {
    context.reportConnectFailure();
}
}
