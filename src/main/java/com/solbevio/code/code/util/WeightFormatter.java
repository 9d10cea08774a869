package com.solbevio.code.code.util;

import android.content.Context;

/** Weights of the report screens in the user's weight unit (see StandardUtil). */
public class WeightFormatter {

    /** kg as text in the user's unit with the decimals of the scale property. */
    public static String formatWeight(Context context, float kg, String scaleWeight, byte scaleProperty) {
        return StandardUtil.getWeightExchangeValue(context, kg, scaleWeight, scaleProperty);
    }

    /** kg as a number in the user's unit. */
    public static float toDisplayValue(Context context, float kg) {
        return StandardUtil.getWeightExchangeValue(context, kg);
    }

    /** The user's weight unit text. */
    public static String getUnit(Context context) {
        return StandardUtil.getWeightExchangeUnit(context);
    }

    /** The user's weight unit text, as the trend screens label it. */
    public static String getWeightUnit(Context context) {
        return StandardUtil.getWeightExchangeUnit(context);
    }

    /** The user's weight unit text, for a value label. */
    public static String getUnitText(Context context) {
        return StandardUtil.getWeightExchangeUnit(context);
    }

    /** Converts a weight between "KG", "LB", "JIN" and "ST". */
    public static float convert(float value, String from, String to) {
        return StandardUtil.getExchangeWeight(value, from, to);
    }
}
