/*
 * Distinguishes device kinds; the shown enum has a single constant, JUMP_PROPE.
 */
package com.solbevio.btcontrol.devicetype

/**
 * 区分设备类型
 * */
enum class DeviceType {

    JUMP_PROPE

}
