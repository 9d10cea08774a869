/*
 * Represents the stopped-scan state. release restarts scanning through SdkPresenter and moves the
 * status to scanning only when that call succeeds. sendNext clears the found-device callbacks and
 * then stops the scan.
 */
package bluetooth.state;

import com.ss.bluetooth.sscore.SdkPresenter;
import com.ss.bluetooth.ssenum.DeviceStatus;
import com.ss.bluetooth.ssenum.ParseType;
import com.ss.bluetooth.ssenum.SSdkCode;

import bluetooth.event.EventCenter;

/**
 * 状态: 扫描停止
 */
public class StopScanState extends BluetoothContext {


    public StopScanState(BaseCoreContext baseCoreContext) {
        super(baseCoreContext);
    }

    @Override
    public int release() {
        int ret = SdkPresenter.getInstance().doScan();
        EventCenter.log("当前状态为：StopScanState,扫描立刻开始");
        // Any other code is returned to the caller unchanged and no status change is made.
        if (ret == SSdkCode.SUCCESS.getCode()) {
            handleStatus(null,DeviceStatus.scanning);
        }
        return ret;
    }

    @Override
    public void onParseResult(ParseType parseType) {

    }

    @Override
    public void sendNext() {
        // Callbacks are removed before the scan stops.
        SdkPresenter.getInstance().removeFoundFromCalls();
        SdkPresenter.getInstance().doStopScan();
        EventCenter.log("当前状态为：StopScanState,扫描立刻暂停");

    }

    @Override
    public DeviceStatus getDeviceStatus() {
        return DeviceStatus.ready;
    }
}
