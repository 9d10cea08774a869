package com.solbevio.btcontrol.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.solbevio.code.code.push.JpushHelper;
import com.solbevio.code.code.util.LogUtil;

import cn.jpush.android.api.JPushInterface;

/**
 * Where the push SDK hands the app a message it received (JPush's custom-message broadcast, declared
 * in the manifest): the message text is a PushEntity payload, which PushNotification turns into
 * the notification that opens the app through the com.solbevio.btcontrol.MainActivity alias.
 */
public class PushMessageReceiver extends BroadcastReceiver {

    private static final String TAG = "PushMessageReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();
        if (bundle == null) {
            return;
        }
        LogUtil.i(TAG, "onReceive " + intent.getAction() + JpushHelper.printBundle(bundle));
        if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
            new PushNotification().createNotification(context, bundle.getString(JPushInterface.EXTRA_MESSAGE));
        }
    }
}
