package com.solbevio.code.code.business;

import android.os.Handler;

/**
 * A one-shot timer that sends a message to the given handler when it runs out, e.g. to close a
 * dialog by itself. Arming it again starts the time anew; cancelling drops the pending message.
 */
public class DelayTimer {

    /** The what of the message sent when the time is up. */
    public static final int MSG_TIMEOUT = 0x201;

    private final Handler handler;

    public DelayTimer(Handler handler) {
        this.handler = handler;
    }

    /** Starts (or restarts) the timer: the message goes out after delayMillis. */
    public void check(long delayMillis) {
        handler.removeMessages(MSG_TIMEOUT);
        handler.sendEmptyMessageDelayed(MSG_TIMEOUT, Math.max(0, delayMillis));
    }

    /** Stops the timer; no message goes out. */
    public void cancel() {
        handler.removeMessages(MSG_TIMEOUT);
    }
}
