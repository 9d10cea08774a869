/*
 * Adapts Android location callbacks to a GPSLocationListener. Fixes go on to UpdateLocation, and
 * provider status changes go to UpdateStatus plus a GPSProviderStatus value. Provider enable and
 * disable events map to GPS_ENABLED and GPS_DISABLED. The constructor also registers for satellite
 * status: on Android N and later through GnssStatus.Callback, otherwise through
 * GpsStatus.Listener. In both cases the number of satellites used in the fix is counted and sent
 * to gpsSignalSate. A null listener turns every callback into a no-op, and a null listener,
 * manager or context skips the satellite registration.
 */
package com.solbevio.motion.location;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.GnssStatus;
import android.location.GpsSatellite;
import android.location.GpsStatus;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.location.LocationProvider;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.ContextCompat;

/**
 * The LocationListener GPSLocationManager registers. It forwards fixes, provider state and the
 * number of satellites used in the current fix to a GPSLocationListener.
 * <p>
 * The satellite count comes from a GNSS status callback registered when this object is created
 * (it needs ACCESS_FINE_LOCATION; without it no count is reported). The callback removes itself
 * when the GNSS engine stops, which happens once GPSLocationManager.stop removes the last
 * location request.
 */
public class GPSLocation implements LocationListener {

    /**
     * Each callback checks this for null, so a GPSLocation made without a listener forwards
     * nothing.
     */
    private final GPSLocationListener mListener;
    private final LocationManager mLocationManager;
    /**
     * Only one of these two is set, depending on the SDK level.
     */
    private GnssStatus.Callback mGnssCallback;
    private GpsStatus.Listener mGpsStatusListener;

    public GPSLocation(GPSLocationListener listener, LocationManager locationManager, Context context) {
        mListener = listener;
        mLocationManager = locationManager;
        registerSatelliteStatus(context);
    }

    /**
     * getLastKnownLocation may hand in null; that is not passed on.
     */
    @Override
    public void onLocationChanged(Location location) {
        if (location != null && mListener != null) {
            mListener.UpdateLocation(location);
        }
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
        if (mListener == null) {
            return;
        }
        // The raw status is passed on first, for every value.
        mListener.UpdateStatus(provider, status, extras);
        // Values other than these three get no GPSProviderStatus and only reach UpdateStatus.
        switch (status) {
            case LocationProvider.AVAILABLE:
                mListener.UpdateGPSProviderStatus(GPSProviderStatus.GPS_AVAILABLE);
                break;
            case LocationProvider.OUT_OF_SERVICE:
                mListener.UpdateGPSProviderStatus(GPSProviderStatus.GPS_OUT_OF_SERVICE);
                break;
            case LocationProvider.TEMPORARILY_UNAVAILABLE:
                mListener.UpdateGPSProviderStatus(GPSProviderStatus.GPS_TEMPORARILY_UNAVAILABLE);
                break;
            default:
                break;
        }
    }

    @Override
    public void onProviderEnabled(String provider) {
        if (mListener != null) {
            mListener.UpdateGPSProviderStatus(GPSProviderStatus.GPS_ENABLED);
        }
    }

    @Override
    public void onProviderDisabled(String provider) {
        if (mListener != null) {
            mListener.UpdateGPSProviderStatus(GPSProviderStatus.GPS_DISABLED);
        }
    }

    @SuppressLint("MissingPermission")
    private void registerSatelliteStatus(Context context) {
        // If any of these is missing, no satellite count is ever reported.
        if (context == null || mLocationManager == null || mListener == null) {
            return;
        }
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // Satellite updates are delivered on the main thread, so gpsSignalSate runs there.
        Handler handler = new Handler(Looper.getMainLooper());
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                mGnssCallback = new GnssStatus.Callback() {
                    @Override
                    public void onSatelliteStatusChanged(GnssStatus status) {
                        // Only satellites used in the fix are counted; with 14 visible and 9 in
                        // the fix, 9 is reported.
                        int used = 0;
                        for (int i = 0; i < status.getSatelliteCount(); i++) {
                            if (status.usedInFix(i)) {
                                used++;
                            }
                        }
                        mListener.gpsSignalSate(used);
                    }

                    @Override
                    public void onStopped() {
                        // The callback unregisters itself, so counts stop for good once the engine
                        // stops; a later GNSS restart reports none for this object.
                        mLocationManager.unregisterGnssStatusCallback(this);
                    }
                };
                mLocationManager.registerGnssStatusCallback(mGnssCallback, handler);
            } else {
                mGpsStatusListener = new GpsStatus.Listener() {
                    @Override
                    public void onGpsStatusChanged(int event) {
                        if (event == GpsStatus.GPS_EVENT_SATELLITE_STATUS) {
                            // Passing null makes the manager return a fresh GpsStatus each time.
                            GpsStatus gpsStatus = mLocationManager.getGpsStatus(null);
                            if (gpsStatus == null) {
                                return;
                            }
                            int used = 0;
                            for (GpsSatellite satellite : gpsStatus.getSatellites()) {
                                if (satellite.usedInFix()) {
                                    used++;
                                }
                            }
                            mListener.gpsSignalSate(used);
                        } else if (event == GpsStatus.GPS_EVENT_STOPPED) {
                            // The listener removes itself when GPS stops, just as the newer
                            // callback does in onStopped.
                            mLocationManager.removeGpsStatusListener(this);
                        }
                    }
                };
                // The listener is delivered on the looper of the thread that adds it, so it is
                // added on the main thread.
                handler.post(() -> {
                    try {
                        mLocationManager.addGpsStatusListener(mGpsStatusListener);
                    } catch (SecurityException e) {
                        e.printStackTrace();
                    }
                });
            }
        } catch (SecurityException | UnsupportedOperationException e) {
            e.printStackTrace();
        }
    }
}
