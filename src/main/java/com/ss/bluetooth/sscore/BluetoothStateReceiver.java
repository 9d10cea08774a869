/*
 * Reacts to system Bluetooth adapter on/off broadcasts. It updates the presenter's current
 * context, may trigger a reconnect when the adapter comes back on, and publishes adapter and
 * device-status events through EventCenter. Only ACTION_STATE_CHANGED is handled, and a state
 * equal to the previously seen one is ignored.
 */
package com.ss.bluetooth.sscore;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import bluetooth.state.BluetoothContext;
import com.ss.bluetooth.ssenum.BluetoothStateEnum;
import com.ss.bluetooth.ssenum.CBType;
import com.ss.bluetooth.ssenum.DeviceStatus;

public class BluetoothStateReceiver extends BroadcastReceiver {

    private final static String TAG = "BluetoothStateReceiver";
    /**
     * Last adapter state acted on, used to drop repeated broadcasts of the same state.
     */
    int lastState = -1001;
    /**
     * Moment a turning-on or turning-off transition was seen, in epoch milliseconds.
     */
    long time;



    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();

        BluetoothContext kWBLEBluetoothContext = SdkPresenter.getInstance().getContext();

        if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(action)) {
            int blueState = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
            if(blueState == lastState){
                return;
            }
            lastState = blueState;
            switch (blueState) {
                case BluetoothAdapter.STATE_TURNING_ON:
                    time = System.currentTimeMillis();
                    break;
                case BluetoothAdapter.STATE_ON:
                    kWBLEBluetoothContext.setBleEnabled(true);
                    // Reconnect only when the context reports a pending auto-reconnect.
                    if(kWBLEBluetoothContext.isReConnect()){
                        kWBLEBluetoothContext.reconnect();
                    }
                    EventCenter.sendEvent(CBType.bleState.name(), BluetoothStateEnum.powerOn.name());
                    break;

                case BluetoothAdapter.STATE_TURNING_OFF:
                    time = System.currentTimeMillis();
                    break;
                case BluetoothAdapter.STATE_OFF:
                    kWBLEBluetoothContext.setBleEnabled(false);

                    EventCenter.sendEvent(CBType.bleState.name(), BluetoothStateEnum.powerOff.name());

                    // Adapter off is also reported as a device disconnect so listeners see the
                    // link drop.
                    EventCenter.sendEvent(CBType.deviceStatus.name(), DeviceStatus.disconnect.name(),
                            0, true, true);

                    break;
            }

        }

    }

}
