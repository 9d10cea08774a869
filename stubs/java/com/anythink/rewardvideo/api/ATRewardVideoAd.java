// Local stand-in for the TopOn / Taku ad SDK (com.anythink): only what the app calls. No ad ever fills.
package com.anythink.rewardvideo.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.AdError;

/** A rewarded-video placement: a load ends in onRewardedVideoAdFailed on the main looper. */
public class ATRewardVideoAd {
    private final Handler main = new Handler(Looper.getMainLooper());
    private ATRewardVideoListener listener;

    public ATRewardVideoAd(Context context, String placementId) {
    }

    public void setAdListener(ATRewardVideoListener listener) {
        this.listener = listener;
    }

    public void load() {
        main.post(() -> {
            if (listener != null) listener.onRewardedVideoAdFailed(AdError.noFill());
        });
    }

    public boolean isAdReady() {
        return false;
    }

    public ATAdStatusInfo checkAdStatus() {
        return new ATAdStatusInfo(false);
    }

    /** Nothing is ready, so nothing plays: the listener hears that playing failed. */
    public void show(Activity activity) {
        main.post(() -> {
            if (listener != null) listener.onRewardedVideoAdPlayFailed(AdError.noFill(), null);
        });
    }
}
