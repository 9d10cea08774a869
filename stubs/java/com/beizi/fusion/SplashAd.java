// Local stand-in for the Beizi ad SDK (com.beizi.fusion): only what the app calls. No ad ever fills.
package com.beizi.fusion;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

/** A splash placement: loading ends in onAdFailedToLoad on the main looper. */
public class SplashAd {
    /** The error code of a load that finds no ad. */
    private static final int NO_FILL = 3;
    private final Handler main = new Handler(Looper.getMainLooper());
    private AdListener listener;

    public SplashAd(Context context, View skipView, String codeId, AdListener listener, long timeoutMs) {
        this.listener = listener;
    }

    public void loadAd(int widthPx, int heightPx) {
        main.post(() -> {
            if (listener != null) listener.onAdFailedToLoad(NO_FILL);
        });
    }

    /** Nothing loaded, so nothing is put into the container. */
    public void show(ViewGroup container) {
        loadAd(container.getWidth(), container.getHeight());
    }

    public void cancel(Activity activity) {
        main.removeCallbacksAndMessages(null);
        listener = null;
    }
}
