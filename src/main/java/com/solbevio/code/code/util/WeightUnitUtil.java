package com.solbevio.code.code.util;

import android.content.Context;

/** Weights of the trend screens as text in the user's weight unit. */
public class WeightUnitUtil {

    /** kg in the user's unit with the decimals of the scale property (see StandardUtil). */
    public static String formatWeight(Context context, float kg, String scaleWeight, byte scaleProperty) {
        return StandardUtil.getWeightExchangeValue(context, kg, scaleWeight, scaleProperty);
    }
}
