package com.solbevio.code.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.Toast;

import com.solbevio.code.databinding.CustomToastLayoutBinding;

/**
 * The app's toast: the text in the custom_toast_layout bubble, centred on screen. Callable from
 * any thread; a new message replaces the one on screen instead of queueing behind it.
 */
public class CustomToast {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static Toast current;

    /**
     * @param duration Toast.LENGTH_SHORT / LENGTH_LONG, or a time in milliseconds (3.5 s and more
     *                 shows long).
     */
    public static void showToast(Context context, String text, int duration) {
        if (context == null || TextUtils.isEmpty(text)) {
            return;
        }
        final Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        final int length = duration == Toast.LENGTH_LONG || duration >= 3500 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT;
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (current != null) {
                    current.cancel();
                }
                CustomToastLayoutBinding binding = CustomToastLayoutBinding.inflate(LayoutInflater.from(appContext));
                binding.toastText.setText(text);
                Toast toast = new Toast(appContext);
                toast.setView(binding.getRoot());
                toast.setDuration(length);
                toast.setGravity(Gravity.CENTER, 0, 0);
                current = toast;
                toast.show();
            }
        });
    }

    /** strId is a string resource; 0 or less shows nothing. */
    public static void showToast(Context context, int strId, int duration) {
        if (context == null || strId <= 0) {
            return;
        }
        showToast(context, context.getString(strId), duration);
    }
}
