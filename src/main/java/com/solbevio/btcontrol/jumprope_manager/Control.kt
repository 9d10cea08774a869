package com.solbevio.btcontrol.jumprope_manager

/**
 * 1 连接设备
 * 2 断开连接
 * 3 蓝牙硬件状态改变
 * 4 开始自由跳绳
 * 5 开始定时跳绳
 * 6 开始计数跳绳
 * 7 开始耗能跳绳
 * 8 暂停
 * 9 恢复
 * 10 停止
 * 11 重置
 *
 */
enum class Control {
    /**
     * Each entry's ordinal is one less than its number in the list above. For example,
     * CONNECT_DEVICE is 0.
     */
    CONNECT_DEVICE,         //连接设备
    DISCONNECT_DEVICE,      //断开连接
    BLE_STATUS_CHANGE,      //蓝牙硬件状态改变
    START_FREE_JUMP_PROPE,  //开始自由跳绳
    START_TIME_JUMP_PROPE,  //开始定时跳绳
    START_COUNT_JUMP_PROPE, //开始计数跳绳
    START_CALORY_JUMP_PROPE,//开始耗能跳绳
    PAUSE,                  //暂停
    RESUME,                 //恢复
    STOP,                   //停止
    RESET                   //重置
}
