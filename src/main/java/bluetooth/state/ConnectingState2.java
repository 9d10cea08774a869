/*
 * Manages the state in which a connection attempt is in progress. A 16-second CountDownTimer is
 * started only when the core context is ready. If it runs out, the attempt counts as failed:
 * DEVICE_NOT_FOUND is dispatched on the connect callback, then a disconnect is broadcast along
 * with a doDisconnect device status. onStop cancels the timer. release only logs and returns the
 * CONNECT_NOT_SCAN code.
 */
package bluetooth.state;

import android.os.CountDownTimer;

import com.ss.bluetooth.sscore.SdkPresenter;
import com.ss.bluetooth.ssenum.CBType;
import com.ss.bluetooth.ssenum.DeviceStatus;
import com.ss.bluetooth.ssenum.ParseType;
import com.ss.bluetooth.ssenum.SSdkCode;
import com.xshq.sdk.model.DeviceInfo;

import bluetooth.event.EventCenter;

public class ConnectingState2 extends BluetoothContext {

    public static final int MAX_COUNT = 12;
    public static final long CONNECT_TIMEOUT_MS = 16000L;
    /**
     * Null when no timer is pending; startConnectTimer sets it and cancelConnectTimer clears it
     * again.
     */
    public CountDownTimer connectTimer;

    public ConnectingState2(BaseCoreContext xsContext) {
        super(xsContext);
    }

    @Override
    public int release() {
        EventCenter.log("当前状态为：SimulateConnectionState 只进行onBleDeviceFound操作");
        SSdkCode sSdkCode = SSdkCode.CONNECT_NOT_SCAN;
        EventCenter.log(sSdkCode.getCode() + "");
        return sSdkCode.getCode();
    }

    @Override
    public DeviceStatus getDeviceStatus() {
        // This state reports connected even though the connection is still being set up.
        return DeviceStatus.connected;
    }

    @Override
    public void onStop() {
        cancelConnectTimer();
    }

    public void cancelConnectTimer() {
        if (connectTimer != null) {
            connectTimer.cancel();
            connectTimer = null;
        }

    }

    /**
     * Dispatches the connect callback first, so listeners see DEVICE_NOT_FOUND before the
     * disconnect broadcast and status event.
     */
    public final void reportConnectFailure() {
        EventCenter.dispatch(CBType.connect.name(), SSdkCode.DEVICE_NOT_FOUND.name());
        failCurrentCommand();
    }

    public void startConnectTimer() {
        // When the core context is not ready, no timer starts and connectTimer keeps whatever
        // value it had.
        if (!coreContext.ready) return;
        // Counts down 16000 ms with 400 ms ticks. onTick is empty, so only onFinish matters, and
        // it fires once after the full 16 s unless cancelled first.
        connectTimer = new CountDownTimer(CONNECT_TIMEOUT_MS, 400) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                EventCenter.log("连接超时");
                reportConnectFailure();
            }
        };
        connectTimer.start();
    }

    @Override
    public void onConnected() {

    }

    @Override
    public void onDeviceFound(DeviceInfo scanDevs) {
        super.onDeviceFound(scanDevs);
        // onConnected is empty in this state, so a found device only gets the base class handling.
        onConnected();

    }

    @Override
    public void sendNext() {

    }

    @Override
    public void failCurrentCommand() {
        SdkPresenter.getInstance().broadcastDisconnect();
        EventCenter.dispatchWithFlags(CBType.deviceStatus.name(), DeviceStatus.doDisconnect.name(), 0, true, true);
    }

    @Override
    public void onParseResult(ParseType parseType) {

    }
}
