// Local stand-in for the TopOn / Taku ad SDK (com.anythink): only what the app calls. No ad ever fills.
package com.anythink.core.api;

import android.content.Context;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/** SDK set-up; this stand-in contacts no server and uploads nothing. */
public final class ATSDK {
    private static final Set<String> deniedDeviceInfo = new HashSet<>();
    private static String appId;
    private static boolean started, logDebug;

    private ATSDK() {
    }

    public static void init(Context context, String appId, String appKey) {
        ATSDK.appId = appId;
    }

    public static void start() {
        if (appId == null) throw new IllegalStateException("ATSDK.init must come first");
        started = true;
    }

    public static void setNetworkLogDebug(boolean debug) {
        logDebug = debug;
    }

    public static void deniedUploadDeviceInfo(String... keys) {
        deniedDeviceInfo.addAll(Arrays.asList(keys));
    }
}
