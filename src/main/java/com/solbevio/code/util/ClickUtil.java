package com.solbevio.code.util;

import android.os.SystemClock;

/** Guards paging buttons against repeated taps. */
public class ClickUtil {

    private static long lastClickTime;

    /** True when called again within intervalMs of the last accepted call. */
    public static synchronized boolean isFastClick(long intervalMs) {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime < intervalMs) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
