/*
 * Holds one device status entry: optional title and subtitle, a boolean state, a reassignable
 * stateSrc int, and optional waterRang text.
 */
package com.solbevio.btcontrol.watermanger.bean

data class DeviceStateBean(val mainTitle: String?,
                           val subtitle: String?,
                           val state: Boolean,
                           var stateSrc: Int,
                           val isWaterValue: Boolean,
                           val waterRang: String?)
