/*
 * Reports whether the active network offers internet access and whether it runs over Wi-Fi. Both
 * static checks go through capabilities, which yields null without a context, a
 * ConnectivityManager or an active network, so either check then answers false; an instance only
 * keeps a context for isNetworkConnected.
 */
package com.solbevio.code.code.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

/** Whether the device is online, and whether over Wi-Fi. */
public class NetWorkUtil {

    private final Context context;

    private NetWorkUtil(Context context) {
        // Holds the application context when there is one, so an instance does not keep an
        // activity alive.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static NetWorkUtil getInstance(Context context) {
        // Each call builds a new instance; none is cached.
        return new NetWorkUtil(context);
    }

    public boolean isNetworkConnected() {
        return isNetworkConnected(context);
    }

    private static NetworkCapabilities capabilities(Context context) {
        if (context == null) {
            return null;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return null;
        }
        Network network = cm.getActiveNetwork();
        return network == null ? null : cm.getNetworkCapabilities(network);
    }

    public static boolean isNetworkConnected(Context context) {
        NetworkCapabilities caps = capabilities(context);
        return caps != null && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    public static boolean isWifiConnected(Context context) {
        NetworkCapabilities caps = capabilities(context);
        return caps != null && caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
    }
}
