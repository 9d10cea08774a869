/*
 * A float value with its ValueType and a VIP-only flag.
 */
package com.solbevio.btcontrol.appwidget.bean

data class DrinkNumSetBean(
    var value: Float,
    var valueType: ValueType,
    var isVipUse: Boolean = false
)
