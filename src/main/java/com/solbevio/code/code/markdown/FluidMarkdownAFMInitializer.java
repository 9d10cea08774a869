/*
 * Initializes the AFM markdown library at most once per process, using a static flag, and logs the
 * first successful call.
 */
package com.solbevio.code.code.markdown;

import android.content.Context;

import com.solbevio.btlib.util.LogUtil;
import com.gallaren.afm.AFMInitializer;

public class FluidMarkdownAFMInitializer {
    private static boolean initialed = false;
    private final static String TAG = "FluidMarkdownAFMInitializer";

    public static void init(Context context) {
        // A null context leaves the flag unset, so a later call can still initialize. The flag is
        // set before the library call.
        if (context != null && !initialed) {
            initialed = true;
            AFMInitializer.init(context, null, null, null);
            LogUtil.i(TAG, "init");
        }
    }
}
