package com.solbevio.code.util;

import android.util.Log;

/** Logging for the older device screens: debug output and plain info lines. */
public class Logger {

    public static void debug(String tag, String msg) {
        Log.d(tag == null ? "Logger" : tag, String.valueOf(msg));
    }

    public static void log(String tag, String msg) {
        Log.i(tag == null ? "Logger" : tag, String.valueOf(msg));
    }
}
