package com.solbevio.motion.utils;

import android.content.Context;
import android.os.PowerManager;

/**
 * Screen state for the background location keep-alive: whether the screen is on, and briefly
 * waking it (which brings Wi-Fi back on devices that drop it while the screen is off).
 */
public class PowerManagerUtil {

    private static final PowerManagerUtil INSTANCE = new PowerManagerUtil();
    private static final long WAKE_MILLIS = 3000L;

    private PowerManagerUtil() {
    }

    public static PowerManagerUtil getInstance() {
        return INSTANCE;
    }

    public boolean isScreenOn(Context context) {
        PowerManager pm = (PowerManager) context.getApplicationContext().getSystemService(Context.POWER_SERVICE);
        return pm != null && pm.isInteractive();
    }

    /** Turns the screen on for a few seconds. */
    @SuppressWarnings("deprecation")
    public void wakeUpScreen(Context context) {
        PowerManager pm = (PowerManager) context.getApplicationContext().getSystemService(Context.POWER_SERVICE);
        if (pm == null || pm.isInteractive()) {
            return;
        }
        PowerManager.WakeLock wakeLock = pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP
                | PowerManager.ON_AFTER_RELEASE, "motion:wakeUpScreen");
        wakeLock.acquire(WAKE_MILLIS);
    }
}
