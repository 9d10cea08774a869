// Local stand-in for the Pangle / CSJ ad SDK (com.bytedance.sdk.openadsdk): only what the app calls. No ad ever fills.
package com.bytedance.sdk.openadsdk;

import android.os.Handler;
import android.os.Looper;


/**
 * SDK start-up: start() succeeds on the main looper and the SDK is ready from then on; every ad
 * request made through it then fails with "no fill" on the main looper.
 */
public final class TTAdSdk {
    /** The error code for a request that finds no ad. */
    private static final int NO_FILL = 20001;
    private static final String NO_FILL_MSG = "No fill (local stand-in SDK)";
    private static volatile boolean ready;

    private TTAdSdk() {
    }

    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    public static boolean isSdkReady() {
        return ready;
    }

    public static void start(Callback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            ready = true;
            if (callback != null) callback.success();
        });
    }

    public static TTAdManager getAdManager() {
        return context -> new NoFillNative();
    }

    private static final class NoFillNative implements TTAdNative {
        private final Handler main = new Handler(Looper.getMainLooper());

        @Override
        public void loadSplashAd(AdSlot slot, CSJSplashAdListener listener, int timeoutMs) {
            main.post(() -> listener.onSplashLoadFail(new CSJAdError(NO_FILL, NO_FILL_MSG)));
        }

        @Override
        public void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener listener) {
            main.post(() -> listener.onError(NO_FILL, NO_FILL_MSG));
        }

        @Override
        public void loadNativeExpressAd(AdSlot slot, NativeExpressAdListener listener) {
            main.post(() -> listener.onError(NO_FILL, NO_FILL_MSG));
        }
    }
}
