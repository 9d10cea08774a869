/*
 * Turns each GPS switch broadcast into one boolean for the GpsInterface. Null intents, other
 * actions and a missing interface are ignored. Otherwise it asks LocationManager whether the GPS
 * provider is enabled.
 */
package com.solbevio.code.code.manager.gpsmanager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;

/**
 * Registered by GpsManager for PROVIDERS_CHANGED: tells the GpsInterface whether the GPS provider
 * is on after each switch.
 */
public class GpsReceiver extends BroadcastReceiver {
    private final GpsInterface gpsInterface;

    public GpsReceiver(GpsInterface gpsInterface) {
        this.gpsInterface = gpsInterface;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || !GpsManager.GPS_ACTION.equals(intent.getAction()) || gpsInterface == null) {
            return;
        }
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // A missing LocationManager counts as GPS off, so the interface still hears false rather
        // than nothing.
        boolean available = locationManager != null
                && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        gpsInterface.gpsSwitchState(available);
    }
}
