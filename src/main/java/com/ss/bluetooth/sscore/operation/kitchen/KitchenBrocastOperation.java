package com.ss.bluetooth.sscore.operation.kitchen;

import com.ss.bluetooth.callback.ICallback;
import com.ss.bluetooth.data.XsBaseData;
import com.ss.bluetooth.data.XsKitchenTestInfo;
import com.ss.bluetooth.sscore.SdkPresenter;
import com.ss.bluetooth.ssenum.SSdkCode;

import bluetooth.state.ConnectingState2;

/**
 * The kitchen-scale operation of the SDK core, for scales that only advertise as well as for
 * connected ones. Live weights come through the weight callback either way; the commands need a
 * GATT link, so while the scale is only followed through its advertisements (ConnectingState2)
 * they are answered UNSUPPORTED_DEVICE at once, without sending anything.
 */
public class KitchenBrocastOperation extends KitchenOperation<XsKitchenTestInfo> {

    public KitchenBrocastOperation() {
        super();
    }

    private static boolean broadcastOnly() {
        return SdkPresenter.getInstance().getContext() instanceof ConnectingState2;
    }

    @Override
    public void changeUnit(String deviceId, int unit, ICallback<SSdkCode> callback) {
        if (broadcastOnly()) {
            callback.onCall(SSdkCode.UNSUPPORTED_DEVICE);
            return;
        }
        super.changeUnit(deviceId, unit, callback);
    }

    @Override
    public void getSupportUnits(String deviceId, ICallback<XsBaseData<int[]>> callback) {
        if (broadcastOnly()) {
            XsBaseData<int[]> data = new XsBaseData<>();
            data.setCode(SSdkCode.UNSUPPORTED_DEVICE.getCode());
            data.setResponseData(new int[0]);
            callback.onCall(data);
            return;
        }
        super.getSupportUnits(deviceId, callback);
    }

    @Override
    public void zeroClearing(String deviceId, ICallback<SSdkCode> callback) {
        if (broadcastOnly()) {
            callback.onCall(SSdkCode.UNSUPPORTED_DEVICE);
            return;
        }
        super.zeroClearing(deviceId, callback);
    }
}
