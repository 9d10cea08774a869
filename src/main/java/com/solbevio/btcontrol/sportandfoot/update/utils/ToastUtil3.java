package com.solbevio.btcontrol.sportandfoot.update.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * Short toasts that replace each other: a new message cancels the one still showing, so quick
 * repeated taps don't queue up toasts. Safe to call from any thread.
 */
public class ToastUtil3 {

    private static Toast toast;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void showToast(final Context context, final String message) {
        if (context == null || TextUtils.isEmpty(message)) {
            return;
        }
        if (Looper.myLooper() != Looper.getMainLooper()) {
            MAIN.post(new Runnable() {
                @Override
                public void run() {
                    showToast(context, message);
                }
            });
            return;
        }
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_SHORT);
        toast.show();
    }
}
