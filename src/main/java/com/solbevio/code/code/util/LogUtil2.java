package com.solbevio.code.code.util;

import android.util.Log;

/** Debug-level logging for the older Bluetooth screens. */
public class LogUtil2 {

    public static void debug(String tag, String msg) {
        Log.d(tag == null ? "LogUtil2" : tag, String.valueOf(msg));
    }
}
