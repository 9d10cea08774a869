package com.solbevio.btlib.util;

import android.util.Log;

/**
 * Log output of the Bluetooth library through android.util.Log. Null messages print as "null";
 * long messages (raw frames, JSON) are split into chunks, since logcat cuts a line at about 4000
 * characters.
 */
public class LogUtil {

    private static final int CHUNK = 3000;

    public static void i(String tag, String msg) {
        print(Log.INFO, tag, msg);
    }

    public static void w(String tag, String msg) {
        print(Log.WARN, tag, msg);
    }

    public static void e(String tag, String msg) {
        print(Log.ERROR, tag, msg);
    }

    private static void print(int priority, String tag, String msg) {
        String t = tag == null ? "BtLib" : tag;
        String m = String.valueOf(msg);
        if (m.length() <= CHUNK) {
            Log.println(priority, t, m);
            return;
        }
        for (int start = 0; start < m.length(); start += CHUNK) {
            Log.println(priority, t, m.substring(start, Math.min(m.length(), start + CHUNK)));
        }
    }
}
