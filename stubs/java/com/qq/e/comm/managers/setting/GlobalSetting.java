// Local stand-in for the Tencent GDT / YLH ad SDK (com.qq.e): only what the app calls. No ad ever fills.
package com.qq.e.comm.managers.setting;

import java.util.HashMap;
import java.util.Map;

/** Privacy switches; this stand-in collects nothing either way, it only keeps the choices. */
public final class GlobalSetting {
    private static final Map<String, Boolean> privacy = new HashMap<>();
    private static boolean collectInstallStatus = true;

    private GlobalSetting() {
    }

    public static void setAgreeReadPrivacyInfo(Map<String, Boolean> info) {
        if (info != null) privacy.putAll(info);
    }

    public static void setEnableCollectAppInstallStatus(boolean enable) {
        collectInstallStatus = enable;
    }
}
