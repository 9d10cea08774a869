/*
 * Turns status strings of the form status or status-xsid into connection events, keeping the last
 * status so that repeats are ignored. Each handled status updates the SdkPresenter connection
 * state, and a real change calls the callback with connected or disconnect.
 */
package com.ss.bluetooth.sscore.parse.common;

import android.util.Log;

import com.ss.bluetooth.callback.ICallback;
import com.ss.bluetooth.sscore.SdkPresenter;
import com.ss.bluetooth.sscore.parse.IParse;
import com.ss.bluetooth.ssenum.DeviceStatus;
import com.ss.bluetooth.ssenum.ParseType;
import com.xshq.sdk.model.DeviceInfo;

public class StatusParse implements IParse {
    private static final String TAG = "StatusParse";
    /**
     * Null until the first status is handled; a doDisconnect is stored as disconnect, so a
     * repeated doDisconnect is never filtered as a repeat.
     */
    DeviceStatus lastStatus;

    /**
     * 解析返回的状态
     *
     * @param string
     */
    @Override
    public synchronized void doParse(String string, ICallback c) {
        String[] strings = string.split("-");
        DeviceStatus deviceStatus = DeviceStatus.sort(strings[0]);
        Log.i(TAG, "doParse: " + deviceStatus + " lastStatus:" + lastStatus);
        // A repeat is ignored, except a repeated disconnect, which still pushes a disconnect state
        // again.
        if (lastStatus==deviceStatus){
            //重连上来的值
            if (deviceStatus==DeviceStatus.disconnect){
                Log.i(TAG, "doParse: 进入重连");
                updateBluetoothState(null, DeviceStatus.disconnect);
            }
            return;
        }

        switch (deviceStatus) {
            case connected:
                //xsid
                if (strings.length==2){
                    String id = strings[1];
                    DeviceInfo deviceInfo = SdkPresenter.getInstance().protocol.parseXsId(id);
                    updateBluetoothState(deviceInfo, deviceStatus);
                }
                lastStatus = deviceStatus;
                if (c != null) {
                    c.onCall(DeviceStatus.connected);
                }
                break;
            case disconnect:
                // lastStatus changes with or without a callback, so a later reconnect is not
                // seen as a repeat.
                if (lastStatus!=null){
                    lastStatus = deviceStatus;
                    if (c != null) {
                        c.onCall(DeviceStatus.disconnect);
                    }
                }
                updateBluetoothState(null,DeviceStatus.disconnect);
                break;
            case doDisconnect:
                // A doDisconnect is reported as disconnect only when the last status was
                // connected.
                if (lastStatus==DeviceStatus.connected){
                    lastStatus=DeviceStatus.disconnect;
                    if (c!=null){
                        c.onCall(DeviceStatus.disconnect);
                    }
                }
                lastStatus=DeviceStatus.disconnect;
                updateBluetoothState(null,DeviceStatus.doDisconnect);

                break;
        }
    }

    private void updateBluetoothState(DeviceInfo deviceInfo, DeviceStatus deviceStatus) {
        SdkPresenter.getInstance().updateState(deviceInfo, deviceStatus);
    }

    @Override
    public ParseType getType() {
        return ParseType.status;
    }
}
