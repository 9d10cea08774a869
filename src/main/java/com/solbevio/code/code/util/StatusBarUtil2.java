package com.solbevio.code.code.util;

import android.app.Activity;
import android.os.Build;
import android.view.View;

/** Dark status bar icons for screens with a light top area. */
public class StatusBarUtil2 {

    /**
     * Switches the status bar to dark icons; returns 1 when it was set, 0 when the activity is
     * missing or the system cannot do it.
     */
    public static int StatusBarLightMode(Activity activity) {
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return 0;
        }
        View decor = activity.getWindow().getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        return 1;
    }
}
