package com.solbevio.btcontrol.helper;

/**
 * Grades a body part's value of the segmental (eight-electrode) report: 0 low, 1 standard, 2
 * high. A fat percentage is judged against the standard range of the part (trunk or limb) for sex
 * (1 male, else female) and age; a muscle value given as percent of the part's standard is
 * standard from 90 to 110.
 */
public class Rn8StandartUtils {

    public static int getStandard(boolean isFat, boolean isTrunk, int sex, int age, float value) {
        if (!isFat) {
            return value < 90f ? 0 : (value > 110f ? 2 : 1);
        }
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
        // Body fat standards rise with age: 2 points from 40, 4 from 60.
        float shift = age >= 60 ? 4f : (age >= 40 ? 2f : 0f);
        if (value < low + shift) {
            return 0;
        }
        return value > high + shift ? 2 : 1;
    }
}
