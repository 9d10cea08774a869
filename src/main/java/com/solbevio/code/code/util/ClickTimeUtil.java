package com.solbevio.code.code.util;

import android.os.SystemClock;
import android.view.View;

/** Click listeners that ignore a second tap within a short time, so an action runs once. */
public class ClickTimeUtil {

    public static final long MIN_CLICK_DELAY_TIME = 800;

    /** Passes a click on to the wrapped listener only when the last one was MIN_CLICK_DELAY_TIME ago. */
    public static class PerfectClickListener implements View.OnClickListener {

        private final View.OnClickListener listener;
        private long lastClickTime;

        public PerfectClickListener(View.OnClickListener listener) {
            this.listener = listener;
        }

        @Override
        public void onClick(View v) {
            long now = SystemClock.elapsedRealtime();
            if (now - lastClickTime < MIN_CLICK_DELAY_TIME) {
                return;
            }
            lastClickTime = now;
            if (listener != null) {
                listener.onClick(v);
            }
        }
    }

    public static View.OnClickListener getPerfectClickListener(View.OnClickListener listener) {
        return new PerfectClickListener(listener);
    }
}
