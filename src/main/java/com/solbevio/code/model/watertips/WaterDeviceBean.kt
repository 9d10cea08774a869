/*
 * Holds a device's name, MAC address, serial number and connection flag.
 */
package com.solbevio.code.model.watertips

data class WaterDeviceBean(
    val name: String?,
    val mac: String?,
    // 状态量 ---> 是否连接
    var isState: Boolean = false,
    var sn: String? = ""
)
