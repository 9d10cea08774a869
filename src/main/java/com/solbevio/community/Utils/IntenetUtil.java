/*
 * Classifies the active connection as one of the six codes below by checking in turn the
 * connectivity service, whether a network is connected, its transport type and, for mobile, its
 * radio subtype. The first check that decides returns at once.
 */
package com.solbevio.community.Utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

/**
 * Kind of the active network connection.
 */
public class IntenetUtil {
    private static final int NETWORN_NONE = 0;
    private static final int NETWORN_WIFI = 1;
    private static final int NETWORN_2G = 2;
    private static final int NETWORN_3G = 3;
    private static final int NETWORN_4G = 4;
    private static final int NETWORN_MOBILE = 5;

    /**
     * 0 when there is no connected network, 1 for Wi-Fi (or Ethernet), 2/3/4 for a 2G/3G/4G mobile
     * connection and 5 for any other connected mobile network.
     */
    public static int getNetworkState(Context context) {
        ConnectivityManager connManager = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connManager == null) {
            return NETWORN_NONE;
        }
        NetworkInfo activeNetInfo = connManager.getActiveNetworkInfo();
        // A missing active network and one that is not yet or no longer connected both count as
        // none, the same as a missing service.
        if (activeNetInfo == null || !activeNetInfo.isConnected()) {
            return NETWORN_NONE;
        }
        int type = activeNetInfo.getType();
        // Ethernet gets the Wi-Fi code, so callers cannot tell the two apart.
        if (type == ConnectivityManager.TYPE_WIFI || type == ConnectivityManager.TYPE_ETHERNET) {
            return NETWORN_WIFI;
        }
        // Any other transport type, such as Bluetooth or VPN, gets the generic code 5 without its
        // subtype being looked at.
        if (type != ConnectivityManager.TYPE_MOBILE) {
            return NETWORN_MOBILE;
        }
        // The subtype is a TelephonyManager network type. For example, HSPAP yields 3 and LTE
        // yields 4.
        switch (activeNetInfo.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
                return NETWORN_2G;
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
                return NETWORN_3G;
            case TelephonyManager.NETWORK_TYPE_LTE:
                return NETWORN_4G;
            // Subtypes not listed above, including unknown ones, fall back to 5.
            default:
                return NETWORN_MOBILE;
        }
    }
}
