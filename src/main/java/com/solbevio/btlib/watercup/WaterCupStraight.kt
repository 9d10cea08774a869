/*
 * Holds one water cup reading as a StraightBean subclass, with mutable fields that default to
 * zero, false or null. toString includes the inherited power, isHistory and isLast fields.
 */
package com.solbevio.btlib.watercup

import com.solbevio.btlib.model.StraightBean

class WaterCupStraight : StraightBean() {
    var waterTemp = 0f//水温
    var waterValue = 0f//总水量
    var isPorwing = false//是否在出水
    var wateredValue = 0f//已饮用水量
    /**
     * Nullable. toString prints the array contents through contentToString, or "null" when the
     * array is unset.
     */
    var remindStatus: IntArray? = null//日饮水计划状态
    var firmwareVersion: String? = null//固件版本
    var medicineNo = 0//有没有吃药的标记 占位的状态
    /**
     * Unlike the other numeric fields, this one is nullable and starts as null rather than 0.
     */
    var date: Int? = null//实时时间戳
    var tempLeftRangValue = 0f//左边的最小值
    var tempRightRangValue = 0f//右边的最大值
    var waterRemindState = 0//水提醒开关
    var waterRemindDuration = 0//提醒间隔
    var waterRemindStartTime: String? = null//提醒起始时间
    var waterRemindEndTime: String? = null//提醒结束时间
    var waterRemindReportWeek: ReportWeeks? = null
    override fun toString(): String {
        return "WaterCupStraight(waterTemp=$waterTemp, waterValue=$waterValue, isPorwing=$isPorwing, wateredValue=$wateredValue, remindStatus=${remindStatus?.contentToString()}, power=$power, firmwareVersion=$firmwareVersion, medicineNo=$medicineNo, isHistory=$isHistory, isLast=$isLast, date=$date, tempLeftRangValue=$tempLeftRangValue, tempRightRangValue=$tempRightRangValue, waterRemindState=$waterRemindState, waterRemindDuration=$waterRemindDuration, waterRemindStartTime=$waterRemindStartTime, waterRemindEndTime=$waterRemindEndTime, waterRemindReportWeek=$waterRemindReportWeek)"
    }


}
