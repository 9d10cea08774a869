// Local stand-in for the Pangle / CSJ ad SDK (com.bytedance.sdk.openadsdk): only what the app calls. No ad ever fills.
package com.bytedance.sdk.openadsdk;

import android.view.ViewGroup;

/** A loaded splash ad; none is ever handed out here. */
public interface CSJSplashAd {
    interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }

    void setSplashAdListener(SplashAdListener listener);

    void showSplashView(ViewGroup container);
}
