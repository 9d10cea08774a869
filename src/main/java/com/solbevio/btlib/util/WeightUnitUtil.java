package com.solbevio.btlib.util;

import java.math.BigDecimal;

/**
 * Conversions between kg and the other weight units the scales show: jin (市斤, 0.5 kg), lb and
 * st:lb ("stone:pounds" text, e.g. "10:4.5").
 */
public class WeightUnitUtil {

    private static final float KG_PER_LB = 0.45359237f;
    private static final int LB_PER_ST = 14;

    public static float KG2JIN(float kg) {
        return kg * 2f;
    }

    public static float JIN2KG(float jin) {
        return jin / 2f;
    }

    public static float KG2LB(float kg) {
        return round(kg / KG_PER_LB, 1);
    }

    public static float LB2KG(float lb) {
        return round(lb * KG_PER_LB, 2);
    }

    /** kg to "stone:pounds", pounds with one decimal: 65 kg gives "10:3.3". */
    public static String KG2ST(float kg) {
        float lbTotal = round(kg / KG_PER_LB, 1);
        int stone = (int) (lbTotal / LB_PER_ST);
        float pounds = round(lbTotal - stone * LB_PER_ST, 1);
        if (pounds >= LB_PER_ST) {
            stone++;
            pounds = 0f;
        }
        return stone + ":" + pounds;
    }

    /**
     * "stone:pounds" (or a plain number of stone) to kg; unreadable text gives 0.
     */
    public static float ST2KG(String st) {
        if (st == null || st.trim().isEmpty()) {
            return 0f;
        }
        try {
            String[] parts = st.trim().split(":");
            float stone = Float.parseFloat(parts[0].trim());
            float pounds = parts.length > 1 && !parts[1].trim().isEmpty() ? Float.parseFloat(parts[1].trim()) : 0f;
            return round((stone * LB_PER_ST + pounds) * KG_PER_LB, 2);
        } catch (NumberFormatException e) {
            return 0f;
        }
    }

    private static float round(float value, int scale) {
        return new BigDecimal(Float.toString(value)).setScale(scale, BigDecimal.ROUND_HALF_UP).floatValue();
    }
}
