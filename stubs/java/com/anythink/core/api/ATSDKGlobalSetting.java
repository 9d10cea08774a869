// Local stand-in for the TopOn / Taku ad SDK (com.anythink): only what the app calls. No ad ever fills.
package com.anythink.core.api;

import java.util.ArrayList;
import java.util.List;

/** Global ad options, kept for ads that never come. */
public final class ATSDKGlobalSetting {
    public enum SHAKE_TYPE {FORBID_ALL, DEFAULT_NETWORK}

    private static boolean adMuted;
    private static SHAKE_TYPE shakeType = SHAKE_TYPE.DEFAULT_NETWORK;
    private static List<String> shakeExceptions = new ArrayList<>();

    private ATSDKGlobalSetting() {
    }

    public static void setAdMuted(boolean muted) {
        adMuted = muted;
    }

    public static void setShakeControl(SHAKE_TYPE type, List<String> exceptions) {
        shakeType = type;
        shakeExceptions = exceptions != null ? new ArrayList<>(exceptions) : new ArrayList<String>();
    }
}
