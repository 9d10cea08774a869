package com.mirira.southpower.blelib

/**
 * 连接状态
 */
enum class BleConnectState {
    /**
     * CONNECTED comes before services and notify are set up; NOTIFY_SUCCESS marks the link ready.
     */
    CONNECTED,              //连接成功
    DISCONNECTED,           //断开连接
    GATT_SUCCESS,           //Gatt连接成功
    GATT_FAIL,              //Gatt连接失败
    MTU_SUCCESS,            //设置mtu成功
    MTU_FAIL,               //设置mtu失败
    NOTIFY_SUCCESS,         //监听数据通道成功
    NOTIFY_FAIL,            //监听数据通道失败
    DATA_WRITE_SUCCESS,     //输入数据成功
    DATA_WRITE_FAIL,        //输入数据失败
}
