/*
 * Mirrors Bluetooth adapter broadcasts into whatever state object SdkPresenter currently holds. A
 * broadcast repeating the last seen state is ignored. Power-on marks BLE enabled, reconnects when
 * the state allows it and reports powerOn. Power-off marks BLE disabled, reports powerOff and a
 * device disconnect, and swaps a scanning state for StopScanState. The two transitional states
 * record the time; turning on while in ConnectingState2 also starts a scan.
 */
package bluetooth.event;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ss.bluetooth.sscore.SdkPresenter;
import com.ss.bluetooth.ssenum.BluetoothStateEnum;
import com.ss.bluetooth.ssenum.CBType;
import com.ss.bluetooth.ssenum.DeviceStatus;

import bluetooth.state.BluetoothContext;
import bluetooth.state.ConnectingState2;
import bluetooth.state.ScanState;
import bluetooth.state.StopScanState;

public class BluetoothStateReceiver extends BroadcastReceiver {
    public static final String TAG = "BluetoothStateReceiver";
    /**
     * The start value matches neither the adapter's STATE_* constants (10 to 13) nor ERROR, so the
     * first broadcast always gets past the duplicate check.
     */
    public int lastState = -1001;
    /**
     * Set only on the TURNING_ON and TURNING_OFF broadcasts; nothing in this class reads it.
     */
    public long lastChangeTime;

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // The state object is read once per broadcast, so the instanceof checks below test the
        // state that was current when the broadcast arrived.
        BluetoothContext btContext = SdkPresenter.getInstance().getContext();
        if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(action)) {
            int blueToothState = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
            // Drops repeats. For example, two STATE_OFF broadcasts in a row produce only one
            // powerOff event.
            if (blueToothState != lastState) {
                lastState = blueToothState;
                switch (blueToothState) {
                    case BluetoothAdapter.STATE_ON:
                        btContext.setBleEnabled(true);
                        if (btContext.isReConnect()) {
                            // reconnect runs only when auto-reconnect is on and an XS ID is
                            // remembered, which isReConnect checks.
                            btContext.reconnect();
                        }
                        EventCenter.dispatch(CBType.bleState.name(), BluetoothStateEnum.powerOn.name());
                        return;
                    case BluetoothAdapter.STATE_OFF:
                        btContext.setBleEnabled(false);
                        EventCenter.dispatch(CBType.bleState.name(), BluetoothStateEnum.powerOff.name());
                        EventCenter.dispatchWithFlags(CBType.deviceStatus.name(), DeviceStatus.disconnect.name(), 0, true, true);
                        // Only a scan in progress is moved to StopScanState. A connecting or other
                        // state stays as it is.
                        if (btContext instanceof ScanState) {
                            SdkPresenter.getInstance().setState(new StopScanState(btContext.getCoreContext()));
                        }
                        break;
                    case BluetoothAdapter.STATE_TURNING_ON:
                        lastChangeTime = System.currentTimeMillis();
                        if (btContext instanceof ConnectingState2) {
                            SdkPresenter.getInstance().doScan();
                        }
                        break;
                    case BluetoothAdapter.STATE_TURNING_OFF:
                        lastChangeTime = System.currentTimeMillis();
                        break;
                }
            }
        }

    }
}
