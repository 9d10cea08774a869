package com.solbevio.code.view;

import android.content.Context;

/**
 * Toast helpers of the data entry screens; all show the app's toast (CustomToast).
 */
public class ToastUtils {

    public static void showToast(Context context, int resId, int duration) {
        CustomToast.showToast(context, resId, duration);
    }

    public static void showMessage(Context context, String message, int duration) {
        CustomToast.showToast(context, message, duration);
    }

    public static void show(Context context, String message, int duration) {
        CustomToast.showToast(context, message, duration);
    }
}
