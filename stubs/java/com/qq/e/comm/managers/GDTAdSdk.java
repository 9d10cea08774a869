// Local stand-in for the Tencent GDT / YLH ad SDK (com.qq.e): only what the app calls. No ad ever fills.
package com.qq.e.comm.managers;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** SDK start-up. Starting succeeds (on the main looper); the ads it would serve never fill. */
public final class GDTAdSdk {
    private static String appId;

    private GDTAdSdk() {
    }

    public interface OnStartListener {
        void onStartSuccess();

        void onStartFailed(Exception e);
    }

    public static void initWithoutStart(Context context, String appId) {
        GDTAdSdk.appId = appId;
    }

    public static void start(OnStartListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (appId == null) listener.onStartFailed(new IllegalStateException("initWithoutStart was not called"));
            else listener.onStartSuccess();
        });
    }
}
