/*
 * Resolves a colour resource id through Context.getColor, which requires API level 23 or higher.
 */
package com.solbevio.btcontrol.utils;

import android.content.Context;

public class ColorUtils {
    public static int getColor(Context context, int color){
        return context.getColor(color);
    }
}
