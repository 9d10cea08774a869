package com.solbevio.motion.intfaces.impl;

import android.content.Context;
import android.content.pm.PackageManager;

import com.solbevio.motion.LocationStatusManager;
import com.solbevio.motion.intfaces.IWifiAutoCloseDelegate;
import com.solbevio.motion.utils.PowerManagerUtil;

/**
 * Keeps background locating alive on phones that switch Wi-Fi off while the screen is off: when
 * locating then fails for lack of network although it worked on screen, the screen is woken
 * briefly, which brings Wi-Fi back.
 */
public class WifiAutoCloseDelegate implements IWifiAutoCloseDelegate {

    /** Only devices with Wi-Fi can lose it to the sleep policy. */
    @Override
    public boolean isUseful(Context context) {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_WIFI);
    }

    @Override
    public void initOnServiceStarted(Context context) {
        LocationStatusManager.getInstance().resetToInit(context);
    }

    /** isScreenOn and isMobileAvailable as LocationService passes them. */
    @Override
    public void onLocateSuccess(Context context, boolean isScreenOn, boolean isMobileAvailable) {
        LocationStatusManager.getInstance().onLocationSuccess(context, isScreenOn, isMobileAvailable);
    }

    /** isScreenOn and isWifiConnected as LocationService passes them. */
    @Override
    public void onLocateFail(Context context, int errorCode, boolean isScreenOn, boolean isWifiConnected) {
        if (LocationStatusManager.getInstance().isFailOnScreenOff(context, errorCode, isScreenOn, isWifiConnected)) {
            PowerManagerUtil.getInstance().wakeUpScreen(context);
        }
    }
}
