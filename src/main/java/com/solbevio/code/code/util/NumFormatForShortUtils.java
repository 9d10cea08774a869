/*
 * Shortens large counts with a K, M or G suffix, passing the scaled value through
 * DecimalFormatUtils.getOne. Numbers up to 9000 are returned as plain digits.
 */
package com.solbevio.code.code.util;

public class NumFormatForShortUtils {


    public static float UNIT_K = 1000;//千
    public static float UNIT_M = 1000 * 1000;//百万
    public static float UNIT_G = 1000 * 1000 * 1000;//十亿
    /**
     * 千
     * 百万
     * 10亿
     * @param num
     * @return
     */
    public static String format(long num) {
        // Each threshold is nine units, not one: 9000 stays "9000", while 9001 becomes
        // getOne(9.001f) + "K". The division is done in float.
        if (num > 9 * UNIT_G) {
            return DecimalFormatUtils.getOne(num / UNIT_G)  + "G";
        } else if (num > 9 * UNIT_M) {
           return DecimalFormatUtils.getOne(num / UNIT_M) + "M";
        } else if (num > 9 * UNIT_K) {
          return   DecimalFormatUtils.getOne(num / UNIT_K) + "K";
        }
        return String.valueOf(num);

    }
}
