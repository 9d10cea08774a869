package com.solbevio.code.code.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import com.solbevio.code.code.engine.HttpsEngine;

import java.util.Locale;

/**
 * The phone's maker and the places in its system settings where the app may keep running in the
 * background (for step counting and sport tracking), with the matching help pages.
 */
public class SystemUtil {

    public static final String HUAWEI = "HUAWEI";

    /** Device maker as the system reports it, e.g. "HUAWEI", "Xiaomi". */
    public static String getMobileType() {
        return Build.MANUFACTURER == null ? "" : Build.MANUFACTURER;
    }

    /** Device brand, e.g. "HONOR", "Redmi". */
    public static String getDeviceBrand() {
        return Build.BRAND == null ? "" : Build.BRAND;
    }

    private static String brandKey() {
        return getMobileType().toLowerCase(Locale.US);
    }

    /** Help page on allowing background running for this maker's phones. */
    public static String getUrl() {
        return HttpsEngine.WEB_IP + "help/background/" + brandKey() + ".html";
    }

    /** Help page on turning off battery optimisation for this maker's phones. */
    public static String getCloseUrl() {
        return HttpsEngine.WEB_IP + "help/battery/" + brandKey() + ".html";
    }

    /** Opens the battery optimisation settings (the app's details page where there are none). */
    public static void setService(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS);
        if (!start(activity, intent)) {
            openAppDetails(activity);
        }
    }

    /** Opens the maker's auto-start manager, or the app's details page when it is not known. */
    public static void toAotuStart(Activity activity) {
        String maker = brandKey();
        ComponentName component = null;
        if (maker.contains("huawei") || maker.contains("honor")) {
            component = new ComponentName("com.huawei.systemmanager",
                    "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity");
        } else if (maker.contains("xiaomi") || maker.contains("redmi")) {
            component = new ComponentName("com.miui.securitycenter",
                    "com.miui.permcenter.autostart.AutoStartManagementActivity");
        } else if (maker.contains("oppo") || maker.contains("realme") || maker.contains("oneplus")) {
            component = new ComponentName("com.coloros.safecenter",
                    "com.coloros.safecenter.startupapp.StartupAppListActivity");
        } else if (maker.contains("vivo")) {
            component = new ComponentName("com.vivo.permissionmanager",
                    "com.vivo.permissionmanager.activity.BgStartUpManagerActivity");
        } else if (maker.contains("meizu")) {
            component = new ComponentName("com.meizu.safe", "com.meizu.safe.permission.SmartBGActivity");
        }
        if (component != null) {
            Intent intent = new Intent();
            intent.setComponent(component);
            if (start(activity, intent)) {
                return;
            }
        }
        openAppDetails(activity);
    }

    private static void openAppDetails(Activity activity) {
        start(activity, new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null)));
    }

    private static boolean start(Activity activity, Intent intent) {
        try {
            activity.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException | SecurityException e) {
            return false;
        }
    }
}
