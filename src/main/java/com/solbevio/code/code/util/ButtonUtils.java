package com.solbevio.code.code.util;

import android.os.SystemClock;

/** Guards a button against repeated taps: a second tap on the same view within a second is ignored. */
public class ButtonUtils {

    private static final long DIFF = 1000;
    private static long lastClickTime;
    private static int lastButtonId = -1;

    /** True when the same view id was tapped less than a second ago. */
    public static synchronized boolean isFastDoubleClick(int buttonId) {
        long now = SystemClock.elapsedRealtime();
        if (lastButtonId == buttonId && now - lastClickTime < DIFF) {
            return true;
        }
        lastClickTime = now;
        lastButtonId = buttonId;
        return false;
    }
}
