package com.solbevio.code.code.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** Hands a phone number to the dialer or the SMS app, and opens WeChat. */
public class CallPhoneUtils {

    private static final String TAG = "CallPhoneUtils";

    private static void start(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            LogUtil.e(TAG, "no app for " + intent.getAction() + ": " + e.getMessage());
        }
    }

    /** Opens the dialer with the number filled in (the user presses call). */
    public static void dail(Context context, String phone) {
        if (context == null || phone == null) {
            return;
        }
        start(context, new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone.trim())));
    }

    /** Opens a new SMS to the number with the text prefilled. */
    public static void sendSMS(Context context, String phone, String message) {
        if (context == null || phone == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + phone.trim()));
        intent.putExtra("sms_body", message == null ? "" : message);
        start(context, intent);
    }

    /** Opens WeChat's main screen. */
    public static void startWechatApi(Context context) {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        intent.setComponent(new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI"));
        start(context, intent);
    }
}
