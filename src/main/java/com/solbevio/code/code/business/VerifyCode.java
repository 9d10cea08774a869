package com.solbevio.code.code.business;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

/**
 * The "get code" button of the phone screens while an SMS code is on its way: it counts down
 * (180 s) in the button's text, stays disabled meanwhile, and gets its own text back and is enabled
 * again when the time is up or the countdown is cancelled.
 */
public class VerifyCode {

    private static final int SECONDS = 180;

    private final TextView view;
    private final CharSequence originalText;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int left;
    private boolean running;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!running) {
                return;
            }
            left--;
            if (left <= 0) {
                cancelTask();
                return;
            }
            view.setText(left + "s");
            handler.postDelayed(this, 1000);
        }
    };

    public VerifyCode(Context context, TextView view) {
        this.view = view;
        this.originalText = view.getText();
    }

    public void setClickable(boolean clickable) {
        view.setClickable(clickable);
        view.setEnabled(clickable);
    }

    public void setText(String text) {
        view.setText(text);
    }

    /** Starts counting down from 180 seconds, one step a second. */
    public void startTimer() {
        handler.removeCallbacks(tick);
        left = SECONDS;
        running = true;
        handler.postDelayed(tick, 1000);
    }

    /** Stops the countdown and gives the button back its text and its clicks. */
    public void cancelTask() {
        running = false;
        handler.removeCallbacks(tick);
        view.setText(originalText);
        setClickable(true);
    }
}
