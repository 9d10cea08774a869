/*
 * Listens for location-provider change broadcasts and forwards them to a GpsInterface callback
 * through a GpsReceiver. registerGpsStatus must run before destoryGpsStatus, because it stores the
 * context and receiver that unregistering later needs.
 */
package com.solbevio.code.code.manager.gpsmanager;

import android.content.Context;
import android.content.IntentFilter;

public class GpsManager {
    public final static String GPS_ACTION = "android.location.PROVIDERS_CHANGED";
    private GpsReceiver gpsReceiver;
    private Context context;

    /**
     * Each call overwrites the stored context and receiver, so destoryGpsStatus only acts on the
     * pair from the most recent call.
     */
    public void registerGpsStatus(Context c, GpsInterface gpsInterface) {
        context = c;
        IntentFilter filter = new IntentFilter();
        filter.addAction(GPS_ACTION);
        gpsReceiver = new GpsReceiver(gpsInterface);
        c.registerReceiver(gpsReceiver, filter);
    }

    public void destoryGpsStatus() {
        // If registerGpsStatus was never called, nothing is unregistered and no exception is
        // thrown.
        if (gpsReceiver != null && context != null) {
            context.unregisterReceiver(gpsReceiver);
        }
    }
}
