/*
 * Finds the index of the list value nearest a target by storing each absolute difference in an
 * array and scanning it for the smallest.
 */
package com.solbevio.code.code.util;

import java.util.List;

public class NumberUtil {

    public static int getNineNumIndex(List<Float> list, float curValue) {

        // For example, the list [1, 5, 9] with target 6 gives differences [5, 1, 3], so the result
        // is index 1.
        float[] abs = new float[list.size()];
        for (int i = 0; i < list.size(); i++) {
            abs[i] = NumberUtil.distance(list.get(i), curValue);
        }
        return NumberUtil.search(abs);
    }

    /**
     * Ties keep the earlier index, because only a strictly smaller value moves s. An empty list
     * makes a[0] throw ArrayIndexOutOfBoundsException.
     */
    private static int search(float[] a) {
        int s = 0;
        float min = a[s];
        for (int i = 1; i < a.length; i++) {
            if (a[i] < min) {
                min = a[i];
                s = i;
            }
        }
        return s;
    }

    private static float distance(float a, float b) {
        return a >= b ? a - b : b - a;
    }
}
