/*
 * State for a device reached over a BLE connection. It reports connected, refuses scanning with
 * CONNECT_NOT_SCAN, and treats state switches, scan stop and handler as no-ops.
 */
package com.ss.bluetooth.sscore.blestate;

import com.ss.bluetooth.sscore.EventCenter;
import com.ss.bluetooth.ssenum.DeviceStatus;
import com.ss.bluetooth.ssenum.ParseType;
import com.ss.bluetooth.ssenum.SSdkCode;
import com.xshq.sdk.model.DeviceInfo;

import java.util.Timer;

public class BleConnectionContext extends BluetoothContext {

    private static final int DEFAULT_COUNT = 20;
    Timer timer;

    public BleConnectionContext(BaseCoreContext baseCoreContext) {
        super(baseCoreContext);
    }

    @Override
    public int doStartScan() {
        // Logs the refusal code and returns it to the caller instead of scanning.
        EventCenter.log(""+SSdkCode.CONNECT_NOT_SCAN.getCode());

        return SSdkCode.CONNECT_NOT_SCAN.getCode();
    }

    @Override
    public void doStopScan() {

    }

    @Override
    public void handler() {

    }

    @Override
    public DeviceStatus getDeviceStatus() {
        return DeviceStatus.connected;
    }


    @Override
    public void switchStateIfNeeded(ParseType parseType) {

    }

    @Override
    public void onDestroy() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    public void doDisconnect() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.doDisconnect();
    }

    @Override
    public void doConnect(DeviceInfo deviceInfo) {
        // Closes the current link first; the base doConnect also disconnects for this type, so two
        // doDisconnect events are sent before the new connection starts.
        doDisconnect();
        super.doConnect(deviceInfo);
    }
}
