package com.solbevio.code.view.picture_library.lib.tools;

import android.content.Context;

/** Unit conversion of the picture selector's views. */
public class ScreenUtils {

    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
