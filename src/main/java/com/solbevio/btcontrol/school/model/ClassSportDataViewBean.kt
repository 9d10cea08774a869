/*
 * Immutable display data for one sport item: Int colors and icon, a time label, and score and
 * count readings with units and tips.
 */
package com.solbevio.btcontrol.school.model

data class ClassSportDataViewBean(
    val itemBgColor:Int,
    val itemTimeBgColor:Int,
    val itemIcon:Int,
    val timeTime:String,
    val itemScoreValue:Float,
    val itemScoreValueUnit:String,
    val itemScoreValueTips:String,
    val itemNumValue:Float,
    val itemNumValueUnit:String,
    val itemNumValueTips:String
)
