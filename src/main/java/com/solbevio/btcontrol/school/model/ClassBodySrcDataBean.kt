package com.solbevio.btcontrol.school.model

/**
 * One weight measurement as returned by getClassBodyDataList.
 */
data class ClassBodySrcDataBean(
    val id: Long,
    val weightTime: String,//测量时间
    val height: Float,//身高
    val weight: Float,//体重
    val bmi: Float,//BMI
    val axunge: Float,//脂肪率
    val muscle: Float,//肌肉率
    val bone: Float//骨头
)
