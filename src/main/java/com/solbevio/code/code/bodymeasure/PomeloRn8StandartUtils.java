package com.solbevio.code.code.bodymeasure;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.solbevio.code.R;

/**
 * Grades a body part's fat percentage from the segmental report against the standard range for
 * the sex (1 male, else female), the body part (trunk or limb) and the age: below the range is
 * low (0), inside it standard (1), above it high (2).
 */
public class PomeloRn8StandartUtils {

    private static final int[] LEVEL_NAMES = {
            R.string.body_part_fat_level_0, R.string.body_part_fat_level_1, R.string.body_part_fat_level_2};
    private static final int[] LEVEL_COLORS = {
            R.color.v2_level_color1, R.color.v2_level_color2, R.color.v2_level_color3};

    /**
     * The grade of a fat percentage (isFat) or of a muscle value as a percentage of the part's
     * standard (otherwise: below 90 low, above 110 high).
     */
    public static PomeloRn8Item getRn8Item(Context context, boolean isFat, float value, boolean isTrunk, int sex, int age) {
        int level;
        if (isFat) {
            float[] range = fatRange(isTrunk, sex, age);
            level = value < range[0] ? 0 : (value > range[1] ? 2 : 1);
        } else {
            level = value < 90f ? 0 : (value > 110f ? 2 : 1);
        }
        return new PomeloRn8Item(level, context.getString(LEVEL_NAMES[level]), ContextCompat.getColor(context, LEVEL_COLORS[level]));
    }

    /** The standard fat percentage range {low, high} of a body part. */
    private static float[] fatRange(boolean isTrunk, int sex, int age) {
        boolean male = sex == 1;
        float low;
        float high;
        if (isTrunk) {
            low = male ? 11f : 17f;
            high = male ? 21f : 28f;
        } else {
            low = male ? 10f : 19f;
            high = male ? 20f : 30f;
        }
        // The range moves up by 2 points from 40 and by 4 from 60.
        float shift = age >= 60 ? 4f : (age >= 40 ? 2f : 0f);
        return new float[]{low + shift, high + shift};
    }
}
