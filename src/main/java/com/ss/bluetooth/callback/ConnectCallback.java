package com.ss.bluetooth.callback;

import com.ss.bluetooth.sscore.SdkPresenter;
import com.ss.bluetooth.ssenum.DeviceStatus;
import com.xshq.sdk.model.DeviceInfo;

/**
 * @desc 连接状态
 */
public class ConnectCallback implements ICallback<DeviceStatus> {

    /**
     * 回调监听
     *
     * @param status 连接状态
     */
    @Override
    public void onCall(DeviceStatus status) {
        // The device info is fetched from the SdkPresenter singleton on every call, so onStatus
        // gets whatever device that context holds at that moment.
        onStatus(SdkPresenter.getInstance().getContext().getDevice(), status);
    }

    /**
     * @param info   设备实体
     * @param status 连接状态
     */
    public void onStatus(DeviceInfo info, DeviceStatus status) {}
}
