package com.solbevio.code.util;

import android.content.Context;

import com.solbevio.code.code.util.DataCleanManager;

/** Housekeeping of the older settings screen. */
public class SyncUtil {

    /** Empties the app's caches (pictures, web pages, downloads kept as cache). */
    public static void clearCache(Context context) {
        DataCleanManager.clearAllCache(context);
    }
}
