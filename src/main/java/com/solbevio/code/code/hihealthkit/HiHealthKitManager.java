/*
 * Holds an Activity reference and a log tag, and defines no methods.
 */
package com.solbevio.code.code.hihealthkit;

import android.app.Activity;

public class HiHealthKitManager {
    private Activity context;
    private static final String TAG = "HiHealthKitManager";
}
