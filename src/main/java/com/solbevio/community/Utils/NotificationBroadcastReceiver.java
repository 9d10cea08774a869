package com.solbevio.community.Utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.solbevio.code.WholeClasss;
import com.solbevio.code.code.service.MusicService;

/**
 * Taps and dismissals of the weigh-in and camp reminder notifications posted by AlarmReceiver:
 * both stop the reminder sound; a tap also brings up the app's home screen.
 */
public class NotificationBroadcastReceiver extends BroadcastReceiver {

    private static final String ACTION_CLICKED = "notification_clicked";

    @Override
    public void onReceive(Context context, Intent intent) {
        context.stopService(new Intent(context, MusicService.class));
        if (intent != null && ACTION_CLICKED.equals(intent.getAction())) {
            Class<?> home = WholeClasss.get(WholeClasss.KEY_NewMainActivity);
            if (home != null) {
                Intent open = new Intent(context, home);
                open.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                context.startActivity(open);
            }
        }
    }
}
