// Local stand-in for the Tencent GDT / YLH ad SDK (com.qq.e): only what the app calls. No ad ever fills.
package com.qq.e.ads.interstitial2;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.comm.util.AdError;

/** A full-screen ad: loading ends in onNoAD on the main looper; it is never valid to show. */
public class UnifiedInterstitialAD {
    private final Handler main = new Handler(Looper.getMainLooper());
    private UnifiedInterstitialADListener listener;
    private UnifiedInterstitialMediaListener mediaListener;
    private ADRewardListener rewardListener;
    private VideoOption videoOption;

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        this.listener = listener;
    }

    public void setVideoOption(VideoOption option) {
        videoOption = option;
    }

    public void setMediaListener(UnifiedInterstitialMediaListener listener) {
        mediaListener = listener;
    }

    public void setRewardListener(ADRewardListener listener) {
        rewardListener = listener;
    }

    public void loadFullScreenAD() {
        main.post(() -> {
            if (listener != null) listener.onNoAD(AdError.noAd());
        });
    }

    public boolean isValid() {
        return false;
    }

    /** Nothing loaded, so nothing opens: the listener hears onNoAD again. */
    public void showFullScreenAD(Activity activity) {
        loadFullScreenAD();
    }

    public void close() {
        main.removeCallbacksAndMessages(null);
    }

    public void destroy() {
        close();
        listener = null;
        mediaListener = null;
        rewardListener = null;
    }
}
