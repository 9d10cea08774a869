/*
 * Holds scan settings; the device type looked for defaults to SCALE.
 */
package com.solbevio.btlib.model

data class ScanParamBean(
    val deviceType: DeviceType = DeviceType.SCALE
)
