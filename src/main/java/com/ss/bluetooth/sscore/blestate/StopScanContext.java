/*
 * Idle state between scans. It reports the device as ready, starts a scan through the presenter on
 * request, and moves to the scanning state as soon as any parse result arrives.
 */
package com.ss.bluetooth.sscore.blestate;

import com.ss.bluetooth.sscore.EventCenter;
import com.ss.bluetooth.sscore.SdkPresenter;
import com.ss.bluetooth.ssenum.DeviceStatus;
import com.ss.bluetooth.ssenum.ParseType;

public class StopScanContext extends BluetoothContext {

    public StopScanContext(BaseCoreContext coreContext) {
        super(coreContext);
    }

    @Override
    public void switchStateIfNeeded(ParseType parseType) {
        EventCenter.log("keepState触发，自动切换成ScanState");
        update(null, DeviceStatus.scanning);
    }

    @Override
    public int doStartScan() {
        return SdkPresenter.getInstance().doScan();
    }

    @Override
    public void doStopScan() {
        // Found-device callbacks are removed before the presenter stops the scan.
        SdkPresenter.getInstance().removeFoundFromCalls();
        SdkPresenter.getInstance().doStopScan();
        EventCenter.log("当前状态为：StopScanState,扫描立刻暂停");
    }

    @Override
    public DeviceStatus getDeviceStatus() {
        return DeviceStatus.ready;
    }

}
