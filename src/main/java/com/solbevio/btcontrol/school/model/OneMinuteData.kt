/*
 * Pairs an average number with an average score, both as floats.
 */
package com.solbevio.btcontrol.school.model

data class OneMinuteData(
    val averageNumber:Float,
    val averageScore:Float
)
