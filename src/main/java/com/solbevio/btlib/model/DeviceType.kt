/*
 * Lists the kinds of device the library distinguishes, one constant per kind.
 */
package com.solbevio.btlib.model

enum class DeviceType {
    SCALE,
    BLOOD,
    WATER_CUP,
    TEMP,
    PROPER
}
