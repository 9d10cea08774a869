package com.solbevio.code.code.util;

import android.content.Context;

import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.Config;

import java.util.List;

/**
 * The app's settings that the scale SDK (XsSdk, by reflection) sends to an XS scale: the weight unit
 * (1400 kg, 1401 lb, 1402 jin, as the unit settings screen stores it) and, per scale MAC, whether
 * body fat and heart rate are measured (the switches of the scale's device page).
 */
public class ScaleDeviceSettingInfoUtils {

    private ScaleDeviceSettingInfoUtils() {
    }

    public static int getAppWeightUnit(Context context) {
        return Config.getInstance(context).getIntWeightUnit();
    }

    public static boolean isScaleFatEnable(Context context, String mac) {
        return contains(Account.getInstance(context).getScaleFatMeasureEnableMacs(), mac);
    }

    public static boolean isScaleHeartEnable(Context context, String mac) {
        return contains(Account.getInstance(context).getScaleHeartMeasureEnableMacs(), mac);
    }

    private static boolean contains(List<String> macs, String mac) {
        if (macs == null || mac == null) {
            return false;
        }
        for (String m : macs) {
            if (mac.equalsIgnoreCase(m)) {
                return true;
            }
        }
        return false;
    }
}
