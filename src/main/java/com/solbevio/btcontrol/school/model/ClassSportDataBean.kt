/*
 * Holds a total time and total count, plus two data sets that both use the OneMinuteData type.
 */
package com.solbevio.btcontrol.school.model

data class ClassSportDataBean(
    val oneMinuteData: OneMinuteData,
    val totalTime: Float,
    val totalCount: Float,
    val fourMinuteData: OneMinuteData
)
