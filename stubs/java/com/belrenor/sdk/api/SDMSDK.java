// Local stand-in for the belrenor "SDM" ad SDK (com.belrenor.sdk.api): only what the app calls.
package com.belrenor.sdk.api;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/** The SDK singleton; its settings keep which device details must not be uploaded. */
public final class SDMSDK {
    private static final SDMSDK INSTANCE = new SDMSDK();
    private final Setting setting = new Setting();

    private SDMSDK() {
    }

    public static SDMSDK getInstance() {
        return INSTANCE;
    }

    public Setting getSetting() {
        return setting;
    }

    public static final class Setting {
        private final Set<String> denied = new HashSet<>();

        public void deniedUploadDeviceInfo(String... keys) {
            denied.addAll(Arrays.asList(keys));
        }
    }
}
