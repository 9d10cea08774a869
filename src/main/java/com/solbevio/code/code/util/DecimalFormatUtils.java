package com.solbevio.code.code.util;

import android.text.TextUtils;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Number formatting with half-up rounding and a '.' decimal point (the results are also parsed
 * back): fixed 0–3 decimals as text or float, and kcal/kJ conversion.
 */
public class DecimalFormatUtils {

    private static final float KJ_PER_KCAL = 4.184f;

    private static String format(double value, String pattern) {
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            value = 0;
        }
        DecimalFormat df = new DecimalFormat(pattern, DecimalFormatSymbols.getInstance(Locale.US));
        df.setRoundingMode(RoundingMode.HALF_UP);
        String s = df.format(value);
        return s.startsWith("-") && Double.parseDouble(s) == 0 ? s.substring(1) : s;
    }

    /** Float values go through their decimal text, so 0.15f rounds to 0.2 as written. */
    private static double exact(float value) {
        return Double.parseDouble(Float.toString(value));
    }

    public static String getZero(float value) {
        return format(exact(value), "0");
    }

    public static String getZero(double value) {
        return format(value, "0");
    }

    public static String getZero(int value) {
        return String.valueOf(value);
    }

    public static String getOne(float value) {
        return format(exact(value), "0.0");
    }

    public static String getOne(double value) {
        return format(value, "0.0");
    }

    public static String getTwo(float value) {
        return format(exact(value), "0.00");
    }

    public static String getTwo(double value) {
        return format(value, "0.00");
    }

    public static String getThree(float value) {
        return format(exact(value), "0.000");
    }

    public static String getThree(double value) {
        return format(value, "0.000");
    }

    public static float getZeroFloat(float value) {
        return Float.parseFloat(getZero(value));
    }

    public static float getOneFloat(float value) {
        return Float.parseFloat(getOne(value));
    }

    public static float getTwoFloat(float value) {
        return Float.parseFloat(getTwo(value));
    }

    /** At most two decimals, without trailing zeros: 2.5 gives "2.5", 3 gives "3". */
    public static String formatAutoTwoFloatNum(float value) {
        return format(exact(value), "0.##");
    }

    /** Kilocalories as whole kilojoules. */
    public static int getQj(float kcal) {
        return Math.round(kcal * KJ_PER_KCAL);
    }

    /** Kilojoules as whole kilocalories. */
    public static int getQk(int kj) {
        return Math.round(kj / KJ_PER_KCAL);
    }

    /** Whether the text is a plain non-negative number with at most one decimal point, e.g. "12", "3.5". */
    public static boolean judgeFloat(String text) {
        if (TextUtils.isEmpty(text)) {
            return false;
        }
        return text.trim().matches("\\d+(\\.\\d*)?|\\.\\d+");
    }
}
