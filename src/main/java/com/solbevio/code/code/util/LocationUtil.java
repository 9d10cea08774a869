/*
 * Location helpers that check whether a location provider is on, whether the device maker is in a
 * fixed list, and the state of an app-op. They also check, through PermissionUtils, whether the
 * location or calendar permission sets are granted.
 */
package com.solbevio.code.code.util;

import android.content.Context;
import android.location.LocationManager;
import android.os.Binder;
import android.os.Build;

import androidx.core.app.AppOpsManagerCompat;

import java.lang.reflect.Method;

public class LocationUtil {
    private static final String TAG = "LocationUtil";

    /**
     * 检测GPS、位置
     *
     * @param context
     * @return true 表示开启
     */
    public static boolean isLocServiceEnable(Context context) {
        LocationManager locationManager
                = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Either provider alone is enough: GPS off with network on still returns true.
        boolean gps = locationManager.isProviderEnabled(android.location.LocationManager.GPS_PROVIDER);
        boolean network = locationManager.isProviderEnabled(android.location.LocationManager.NETWORK_PROVIDER);
        if (gps || network) {
            return true;
        }

        return false;
    }

    /**
     * 是否是OPPO、VIVO、HTC或金立手机
     *
     * @return
     */
    public static boolean isOppoHtcGionee() {
        // Case-insensitive match against four maker names, VIVO included.
        if (Build.MANUFACTURER.equalsIgnoreCase("OPPO")
                || Build.MANUFACTURER.equalsIgnoreCase("VIVO")
                || Build.MANUFACTURER.equalsIgnoreCase("HTC")
                || Build.MANUFACTURER.equalsIgnoreCase("GIONEE")) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Returns an AppOpsManager mode for op. It first calls checkOp(int, int, String) through
     * reflection with the calling uid. If the lookup or call throws, it falls back to
     * AppOpsManagerCompat.noteOp with the op string and the app's own uid, which also records the
     * operation.
     */
    private static int checkOp(Context context, int op, String opstr) {
        Object object = context.getSystemService(Context.APP_OPS_SERVICE);
        Class c = object.getClass();
        try {
            Class[] cArg = new Class[3];
            cArg[0] = int.class;
            cArg[1] = int.class;
            cArg[2] = String.class;
            // getDeclaredMethod only finds methods declared on the runtime class itself, so a
            // missing method lands in the catch and the fallback.
            Method lMethod = c.getDeclaredMethod("checkOp", cArg);
            return (Integer) lMethod.invoke(object, op, Binder.getCallingUid(), context.getPackageName());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return AppOpsManagerCompat.noteOp(context, opstr, context.getApplicationInfo().uid, context.getPackageName());
    }

    public static final int ACCESS_COARSE_LOCATION_REQUEST_CODE = 7;


    /**
     * 需要进行检测的权限数组
     */
    public static final String[] dangerousPermission = {
            android.Manifest.permission.ACCESS_COARSE_LOCATION,
            android.Manifest.permission.ACCESS_FINE_LOCATION,

    };
    /**
     * 需要进行检测的权限数组
     * android.permission.READ_CALENDAR
     * android.permission.WRITE_CALENDAR
     */
    public static final String[] canlerPermission = {
            android.Manifest.permission.WRITE_CALENDAR,
            android.Manifest.permission.READ_CALENDAR
    };

    /**
     * Checks dangerousPermission, the coarse and fine location pair, as one set.
     */
    public static boolean checkLocationPermission(Context context) {
        return PermissionUtils.hasSelfPermissions1(context, dangerousPermission);
    }

    public static boolean checkCanlerPermission(Context context) {
        return PermissionUtils.hasSelfPermissions1(context, canlerPermission);
    }

}
