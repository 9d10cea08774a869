/*
 * Describes a cup type with a fixed id, a mutable postion, name and float value; the icon type is
 * kept as an enum name string.
 */
package com.solbevio.btcontrol.watermanger.bean

data class WaterCupTypeBean(
        val id: Int,
        var postion: Int,
        var name: String?,
        var value: Float,
        var icon: Int = 0,
        var managerType: Boolean = false,
        var waterCupIconType: String? = WaterCupIconType.NORMAL.name
)
