package com.solbevio.motion;

import android.content.Context;
import android.content.SharedPreferences;

import com.amap.api.location.AMapLocation;

/**
 * Remembers how locating went during a run, to tell a failure caused by the screen going off
 * (Wi-Fi put to sleep while no mobile data is available) from an ordinary one. The state is kept
 * in preferences so a restarted service still knows it; resetToInit clears it when a run starts.
 */
public class LocationStatusManager {

    private static final String PREFS = "motion_location_status";
    private static final String KEY_SUCCESS_ON_SCREEN = "success_on_screen_without_mobile";

    private static final LocationStatusManager INSTANCE = new LocationStatusManager();

    /** Located successfully while the screen was on and no mobile data was available (so by Wi-Fi). */
    private boolean mLocatableOnScreenByWifi;

    private LocationStatusManager() {
    }

    public static LocationStatusManager getInstance() {
        return INSTANCE;
    }

    public void resetToInit(Context context) {
        mLocatableOnScreenByWifi = false;
        prefs(context).edit().remove(KEY_SUCCESS_ON_SCREEN).apply();
    }

    /** A successful fix; isMobileAvailable tells whether mobile data could have carried it. */
    public void onLocationSuccess(Context context, boolean isScreenOn, boolean isMobileAvailable) {
        if (isScreenOn && !isMobileAvailable && !mLocatableOnScreenByWifi) {
            mLocatableOnScreenByWifi = true;
            prefs(context).edit().putBoolean(KEY_SUCCESS_ON_SCREEN, true).apply();
        }
    }

    /**
     * Whether this failure is the screen-off kind: a network failure while the screen is off and
     * Wi-Fi is gone, after locating worked on screen over Wi-Fi.
     */
    public boolean isFailOnScreenOff(Context context, int errorCode, boolean isScreenOn, boolean isWifiConnected) {
        boolean networkError = errorCode == AMapLocation.ERROR_CODE_FAILURE_CONNECTION
                || errorCode == AMapLocation.ERROR_CODE_FAILURE_WIFI_INFO;
        boolean workedOnScreen = mLocatableOnScreenByWifi || prefs(context).getBoolean(KEY_SUCCESS_ON_SCREEN, false);
        return networkError && !isScreenOn && !isWifiConnected && workedOnScreen;
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
