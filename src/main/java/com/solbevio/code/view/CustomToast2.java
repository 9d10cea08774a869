/*
 * Shows a message in a custom toast layout through one shared static Toast. Each request stores
 * its context, text and duration in static fields, posts a show task to a main-looper Handler and
 * reschedules a cancel five seconds later.
 */
package com.solbevio.code.view;

import android.content.Context;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.solbevio.code.MyApplication;
import com.solbevio.code.R;

public class CustomToast2 {

    private static Toast mToast;
    private static Handler mhandler;
    private static Context mContext;
    private static String mShowText;
    private static int mDuration;

    /**
     * Cancels whichever toast is showing; posted 5000 ms after the latest request.
     */
    private static Runnable hideToastTask = new Runnable() {
        @Override
        public void run() {
            if (mToast != null) {
                mToast.cancel();
            }
        }
    };

    private static Runnable showToastTask = new Runnable() {
        @Override
        public void run() {
            try {
                // Runs on the main looper and reads the static fields when it runs, so it shows
                // the text of the latest request. The Toast is created once, with the context
                // current at that time, and its view is replaced on each show.
                View toastView = LayoutInflater.from(mContext).inflate(R.layout.custom_toast_layout, null);
                TextView toastTextView = toastView.findViewById(R.id.toast_text);
                if (mToast == null) {
                    mToast = new Toast(mContext);
                }
                toastTextView.setText(mShowText);
                mToast.setView(toastView);
                mToast.setDuration(mDuration);
                // Centred, shifted 100 px down.
                mToast.setGravity(Gravity.CENTER, 0, 100);
                mToast.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    public static void showToast(Context context, String text, int duration) {
        if (context == null) {
            return;
        }
        try {
            mContext = context;
            mShowText = text;
            mDuration = duration;

            if (mhandler == null) {
                // Created once from the first non-null context's main looper and reused
                // afterwards.
                mhandler = new Handler(context.getMainLooper());
            }
            // Removing the pending cancel before rescheduling it makes each request restart the
            // five-second timer.
            mhandler.removeCallbacks(hideToastTask);
            mhandler.post(showToastTask);
            mhandler.postDelayed(hideToastTask, 5000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void showToast(Context context, int strId, int duration) {
        // Ids of zero or less are ignored.
        if (strId > 0) {
            showToast(context, context == null ? MyApplication.getContexts().getString(strId)
                : context.getString(strId), duration);
        }

    }

    public static void cancel() {
        // Hides the current toast at once; tasks already posted to the handler stay queued.
        if (mToast != null) {
            mToast.cancel();
        }
    }

}
