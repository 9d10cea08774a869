/*
 * Computes an integer daily target from body weight and four category choices. Weight is clamped
 * to 30–300 and placed in either a 30–50 band or an above-50 band. Each band has its own per-unit
 * weight increment and a base chosen by sex or special segment. The base is then shifted by
 * activity level and weather, and the sum is truncated to an Int.
 */
package com.solbevio.btcontrol.watermanger

import com.solbevio.btcontrol.watermanger.bean.TargetActionType

object TargetValueStr {
    fun getTargetValue(weight: Float, sexType: TargetActionType, specialSegmentValue: TargetActionType, dayActionType: TargetActionType, weatherType: TargetActionType): Int {
        var scaleTemp = weight
        if (scaleTemp < 30)
            scaleTemp = 30f
        if (scaleTemp > 300)
            scaleTemp = 300f
        var scaleValue: Float = 0.toFloat()
        var countValue: Float = 0.toFloat()
        // Example: weight 40 gives (40-30)*20 = 200, and a MEN base of 1600 makes 1800 before the
        // activity and weather shifts.
        if (scaleTemp >= 30 && scaleTemp <= 50) {
            scaleValue = (scaleTemp - 30) * 20
            // sexType is checked first, so for MEN the special segment is ignored.
            if (sexType == TargetActionType.MEN) {
                countValue = 1600F;
            } else if (specialSegmentValue == TargetActionType.PREGNANCY) {//pregnt
                countValue = 1750F;
            } else if (specialSegmentValue == TargetActionType.LACTATION) {//lactating
                countValue = 2150F;
            } else {
                countValue = 1450F;
            }

        } else {
            // At exactly 50 the first band applies with scale value 0. Just above 50, the scale
            // value restarts near 0 with the larger base of this band.
            scaleValue = (scaleTemp - 50) * 10
            if (sexType == TargetActionType.MEN) {//men
                countValue = 2000F;
            } else if (specialSegmentValue == TargetActionType.PREGNANCY) {//pregnt
                countValue = 2150F;
            } else if (specialSegmentValue == TargetActionType.LACTATION) {//lactating
                countValue = 2550F;
            } else {
                countValue = 1850F;
            }

        }
        var exerciseTemp: Float = 0F
        when (dayActionType) {
            TargetActionType.NO_SPORT -> exerciseTemp = countValue - 300
            TargetActionType.MIDLE_SPORT -> exerciseTemp = countValue + 300;
            TargetActionType.LARGE_SPORT -> exerciseTemp = countValue + 500;
            else -> {
                exerciseTemp = countValue;
            }
        }
        var temperatureTemp: Float = exerciseTemp

        when (weatherType) {
            TargetActionType.VERY_HORT -> temperatureTemp = exerciseTemp + 500
            TargetActionType.HORT -> temperatureTemp = exerciseTemp + 250
            TargetActionType.CLOD -> temperatureTemp = exerciseTemp - 200;
            else -> {
                temperatureTemp = exerciseTemp;
            }
        }


        // Example: 70, a non-MEN sex with no special segment, NO_SPORT and HORT give (70-50)*10 =
        // 200, then 1850-300 = 1550, then +250 = 1800, for a total of 2000. toInt truncates any
        // fraction.
        return (scaleValue + temperatureTemp).toInt();
    }
}
