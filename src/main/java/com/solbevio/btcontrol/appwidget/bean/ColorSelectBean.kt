/*
 * One colour choice: its type, colour resource id and selection state.
 */
package com.solbevio.btcontrol.appwidget.bean

data class ColorSelectBean(
    var colorType: ColorSelectType,//颜色类型
    var colorValue: Int,
    var isSelect: Boolean = false
)
