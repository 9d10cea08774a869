package com.solbevio.code.code.util;

import android.os.SystemClock;

/** Tells a repeated tap from a new one: true when the previous tap was too recent. */
public class NoDoubleClickUtils {

    private static final long INTERVAL = 1000;
    private static final long INTERVAL_2 = 500;
    private static long lastClickTime;
    private static long lastClickTime2;

    /** True when called again within one second. */
    public static synchronized boolean isDoubleClick() {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime < INTERVAL) {
            return true;
        }
        lastClickTime = now;
        return false;
    }

    /** True when called again within half a second (kept apart from isDoubleClick). */
    public static synchronized boolean isDoubleClick2() {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime2 < INTERVAL_2) {
            return true;
        }
        lastClickTime2 = now;
        return false;
    }
}
