package com.solbevio.btcontrol.devicetype;

/**
 * Declaration order fixes each constant's ordinal(); append new constants at the end.
 */
public enum DeviceTypeE {
    WATER,  // 水杯
    ROPE    //跳绳
}
