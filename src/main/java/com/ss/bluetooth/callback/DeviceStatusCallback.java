package com.ss.bluetooth.callback;

import com.ss.bluetooth.ssenum.DeviceStatus;

/**
 * 设备连接状态回调
 */
public interface DeviceStatusCallback extends ICallback<DeviceStatus>{

    /**
     * Typed entry point; DeviceStatusCallback$_CC forwards this call to onStatus.
     */
    void onCall(DeviceStatus deviceStatus);

    /**
     * 设备获取广播中
     * 设备开始连接
     * 设备正在断开连接
     * 设备断开连接
     * 设备断开连接，开始重连
     * 设备连接完成
     * {@link  com.ss.bluetooth.ssenum.DeviceStatus}
     * @param deviceStatus
     */
    void onStatus(DeviceStatus deviceStatus);

}
