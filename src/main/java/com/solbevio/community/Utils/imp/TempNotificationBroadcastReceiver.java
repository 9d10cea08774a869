package com.solbevio.community.Utils.imp;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.solbevio.code.WholeClasss;
import com.solbevio.code.code.service.MusicService;

/**
 * Taps and dismissals of the temperature alarm notification posted by AlarmReceiver: both stop
 * the alarm sound; a tap also opens the temperature screen.
 */
public class TempNotificationBroadcastReceiver extends BroadcastReceiver {

    private static final String ACTION_CLICKED = "temp_notification_clicked";

    @Override
    public void onReceive(Context context, Intent intent) {
        context.stopService(new Intent(context, MusicService.class));
        if (intent != null && ACTION_CLICKED.equals(intent.getAction())) {
            Class<?> tempScreen = WholeClasss.get("TempMainActivity");
            if (tempScreen != null) {
                Intent open = new Intent(context, tempScreen);
                open.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                context.startActivity(open);
            }
        }
    }
}
