package com.solbevio.code.code.util;

import android.content.Context;
import android.os.SystemClock;

/** Status bar height for the older report and trend screens, and a guard against repeated swipes. */
public class ScreenUtil {

    private static long lastClickTime;

    public static int getStatusBarHeight(Context context) {
        return ScreenUtils.getStatusBarHeight(context);
    }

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
