/*
 * Both methods delegate to NetWorkUtil.isNetworkConnected, so they always give the same answer and
 * differ only in name.
 */
package com.solbevio.code.util;

import android.content.Context;

import com.solbevio.code.code.util.NetWorkUtil;

/** Whether the device is online (older screens). */
public class NetworkUtil {

    public static boolean isAvailable(Context context) {
        return NetWorkUtil.isNetworkConnected(context);
    }

    public static boolean isNetworkAvailable(Context context) {
        return NetWorkUtil.isNetworkConnected(context);
    }
}
