// Local stand-in for the TopOn / Taku ad SDK (com.anythink): only what the app calls. No ad ever fills.
package com.anythink.splashad.api;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.anythink.core.api.AdError;

import java.util.HashMap;
import java.util.Map;

/** A splash placement: a load ends in onNoAdError on the main looper; it is never ready. */
public class ATSplashAd {
    private final ATSplashAdListener listener;
    private Map<String, Object> localExtra = new HashMap<>();

    public ATSplashAd(Activity activity, String placementId, ATSplashAdListener listener, int fetchTimeoutMs) {
        this.listener = listener;
    }

    public void setLocalExtra(Map<String, Object> extra) {
        localExtra = extra != null ? extra : new HashMap<String, Object>();
    }

    /** Per-source status listener; no ad source ever reports here. */
    public void setAdSourceStatusListener(Object listener) {
    }

    /** Revenue listener; no ad earns anything here. */
    public void setAdRevenueListener(Object listener) {
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> listener.onNoAdError(AdError.noFill()));
    }

    public boolean isAdReady() {
        return false;
    }

    /** Nothing is ready, so the container stays empty. */
    public void show(Activity activity, ViewGroup container) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onNoAdError(AdError.noFill()));
    }
}
