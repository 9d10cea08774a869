package com.solbevio.code.code.business;

import android.os.Handler;

/**
 * Collapses bursts of refresh requests into one: each request replaces a pending one, so the
 * handler gets message {@link #MSG_REFRESH} (256) once, the given time after the last request.
 */
public class HandlerWrapper {

    public static final int MSG_REFRESH = 256;

    private final Handler handler;

    public HandlerWrapper(Handler handler) {
        this.handler = handler;
    }

    /** Asks for a refresh delayMillis from now, replacing a pending one. */
    public void sendDelayed(long delayMillis) {
        handler.removeMessages(MSG_REFRESH);
        handler.sendEmptyMessageDelayed(MSG_REFRESH, Math.max(0, delayMillis));
    }

    /** Same as {@link #sendDelayed(long)}. */
    public void sendDelayedMessage(long delayMillis) {
        sendDelayed(delayMillis);
    }
}
