/*
 * Converts between dp, sp and pixels with the context's display density. Each result adds 0.5
 * before the int cast, which rounds positive values to the nearest pixel: 10 dp at density 2.75
 * gives 27.5 + 0.5 = 28 px.
 */
package com.solbevio.btcontrol.homePage.integral.util;

import android.content.Context;

/**
 * dp / sp to px conversions with the screen density of the context.
 */
public class DensityUtil {

    private DensityUtil() {
    }

    public static int dip2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int px2dip(Context context, float pxValue) {
        return (int) (pxValue / context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int sp2px(Context context, float spValue) {
        return (int) (spValue * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }
}
