/*
 * Contract each device SDK implements so ThirdDeviceSdkManager can hand it callbacks and open or
 * close a connection.
 */
package com.solbevio.btlib;

import com.solbevio.btlib.model.MeasureRoleInfo;

public interface ThirdDeviceSdk {


    /**
     * 设置SDK回调
     */
    void setCallback(ThirdDeviceSdkManager.DataCallback dataCallback);

    /**
     * Called by ThirdDeviceSdkManager.clearCallback after it drops its own callback.
     */
    void clearCallback();

    /**
     * 创建连接，用于组装数据
     *
     * @param targetDeviceMac 目标设备的MAC
     * @param info            用户信息及测量体脂时用到的信息
     */
    void createConnect(String targetDeviceMac, MeasureRoleInfo info, ThirdDeviceSdkManager.DataCallback dataCallbacks);

    void releaseConnect();
}
