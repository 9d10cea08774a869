/*
 * Reports network state through the ConnectivityManager fetched from the application context, so
 * any Context passed in works alike. The singleton keeps no state of its own; both checks ask the
 * system anew on each call. Wi-Fi is judged only from the active network, while mobile data is
 * judged by scanning every network the manager lists.
 */
package com.solbevio.motion.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Network state checks used while tracking a run.
 */
public class NetUtil {

    private static final NetUtil INSTANCE = new NetUtil();

    private NetUtil() {
    }

    public static NetUtil getInstance() {
        return INSTANCE;
    }

    /** Whether a Wi-Fi network is connected. */
    public boolean isWifiCon(Context context) {
        NetworkInfo info = activeInfo(context);
        // A connected network of another type, or no active network at all, gives false.
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    /** Whether mobile data is available (connected or able to connect). */
    public boolean isMobileAva(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        // The first mobile entry that reports available is enough, even if a different network is
        // the active one.
        for (NetworkInfo info : manager.getAllNetworkInfo()) {
            if (info != null && info.getType() == ConnectivityManager.TYPE_MOBILE && info.isAvailable()) {
                return true;
            }
        }
        return false;
    }

    private static NetworkInfo activeInfo(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        return manager == null ? null : manager.getActiveNetworkInfo();
    }
}
