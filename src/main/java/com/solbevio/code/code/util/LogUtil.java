package com.solbevio.code.code.util;

import android.util.Log;

/**
 * App log output through android.util.Log. Null messages are logged as "null" and long messages
 * are written in chunks, since logcat cuts a single line at about 4000 characters.
 */
public class LogUtil {

    private static final int CHUNK = 3000;

    public static void i(String tag, String msg) {
        print(Log.INFO, tag, msg);
    }

    public static void e(String tag, String msg) {
        print(Log.ERROR, tag, msg);
    }

    private static void print(int priority, String tag, String msg) {
        String t = tag == null ? "LogUtil" : tag;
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
