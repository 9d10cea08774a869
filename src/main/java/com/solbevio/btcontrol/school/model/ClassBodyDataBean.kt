package com.solbevio.btcontrol.school.model

/**
 * One display row for ClassBodyDataAdapter; itemIcon must be a drawable resource id.
 */
data class ClassBodyDataBean(
    val itemBgColor: Int,//背景色
    val itemValue: Float,//数值
    val itemUnit: String,//单位
    val itemTips: String,//提示
    val itemIcon: Int//图标
)
