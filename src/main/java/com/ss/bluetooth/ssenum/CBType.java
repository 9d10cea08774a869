/*
 * Lists the callback categories the SDK reports, and maps a category name string back to its
 * constant.
 */
package com.ss.bluetooth.ssenum;

public enum CBType {
    /**
     * 找到设备
     */
    deviceFound,
    /**
     * 连接状态变化
     */
    deviceStatus,
    /**
     * 硬件信息
     */
    deviceHardware,
    /**
     * 返回参数信息
     */
    deviceData,
    /**
     * 返回体重信息
     */
    scaleData,
    /**
     * 返回称实时体重
     */
    weight,
    /**
     * 返回状态信息
     */
    scaleState,
    /**
     * 配置wifi状态信息
     */
    wifiState,
    /**
     * OTA进度信息
     */
    wifiOTAState,
    /**
     * 燕窝秤接口每秒返回体重
     */
    tempWeight,
    /**
     * 燕窝秤接口当前稳定体重
     */
    resultWeight,

    /**
     * 返回身高数据
     */
    heightData,

    scaleUser,

    scaleHistory,
    undefined,
    error,
    connect,
    bleState,
    tapResult,
    operation, // 操作指令回复
    ;


    /**
     * Matches the exact, case-sensitive constant name and never returns null. For example,
     * "scaleData" gives scaleData, while "ScaleData", null or any unknown string gives undefined.
     */
    public static CBType sort(String categoryStr) {
        for (CBType cbType : CBType.values()) {
            if (cbType.name().equals(categoryStr)) {
                return cbType;
            }
        }
        return undefined;
    }
}
