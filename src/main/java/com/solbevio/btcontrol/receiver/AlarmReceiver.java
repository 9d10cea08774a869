/*
 * Handles a weight-reminder alarm broadcast by posting a notification and then processing the
 * reminder whose id is carried as the intent's type string. Both the tap and dismiss actions of
 * the notification are routed to NotificationBroadcastReceiver, each tagged with type 1001. The
 * reminder is then loaded from RemindWeightDB. If any of its day or once flags is open,
 * MusicService is started. A once-only reminder is then saved back with is_open set to 0.
 */
package com.solbevio.btcontrol.receiver;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.MyApplication;
import com.solbevio.code.code.db.RemindWeightDB;
import com.solbevio.code.code.service.MusicService;
import com.solbevio.code.model.RemindeWeightTimeInfo;
import com.solbevio.community.Utils.NotificationBroadcastReceiver;

public class AlarmReceiver extends BroadcastReceiver
{

    private static final int type = 1001;

    @Override
    public void onReceive(Context context, Intent intent)
    {
        // The notification is posted before the database lookup, so it still appears if modify
        // throws.
        notification(context);
        modify(context,intent);
    }

    private void notification(Context context)
    {
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Intent intentClick = new Intent(context, NotificationBroadcastReceiver.class);
        intentClick.setAction("notification_clicked");
        intentClick.putExtra("type", type);
        // Both PendingIntents use request code 0, but their actions differ, so they count as
        // distinct intents; FLAG_ONE_SHOT lets each one fire only once.
        PendingIntent pendingIntentClick = PendingIntent.getBroadcast(context, 0, intentClick, PendingIntent.FLAG_ONE_SHOT);

        Intent intentCancel = new Intent(context, NotificationBroadcastReceiver.class);
        intentCancel.setAction("notification_cancelled");
        intentCancel.putExtra("type", type);
        PendingIntent pendingIntentCancel = PendingIntent.getBroadcast(context, 0, intentCancel, PendingIntent.FLAG_ONE_SHOT);

        Notification.Builder builder = new Notification.Builder(context);
        builder.setContentTitle(context.getString(R.string.settingWeightTip));
        builder.setSmallIcon(R.mipmap.icon);
        builder.setContentText(context.getString(R.string.alarmTip2));
        builder.setContentIntent(pendingIntentClick);
        builder.setDeleteIntent(pendingIntentCancel);
        Notification n = builder.build();
        // Plain assignment replaces the builder's flags; OR-ing in FLAG_NO_CLEAR means a tap
        // removes the notification but "clear all" does not.
        n.flags = Notification.FLAG_AUTO_CANCEL;
        n.flags |= Notification.FLAG_NO_CLEAR;
        // The fixed id (the appName resource id) makes each alarm replace the previous reminder
        // notification instead of adding another one.
        nm.notify(R.string.appName, n);
    }

    private void modify(Context context,Intent receivedIntent)
    {
        // The intent's type must hold the reminder id as a decimal string; a null or non-numeric
        // type makes Integer.parseInt throw NumberFormatException.
        RemindeWeightTimeInfo timeInfo = RemindWeightDB.getInstance(context).findWeightRemindById(Integer.parseInt(receivedIntent.getType()));
        Intent intent = new Intent();
        // An explicit component built from the application package name and the class name of
        // MusicService.
        intent.setClassName(MyApplication.getContexts().getPackageName(), MusicService.class.getName());
        // In this else-if chain the first open day decides, and every branch starts MusicService
        // the same way. The reminder is switched off (is_open = 0) only in the Friday branch with
        // Saturday closed for a once reminder and in the once branch.
        if (timeInfo.getMon_open() == 1) {
            startAlarm(context,intent);
        } else if (timeInfo.getTue_open() == 1) {
            startAlarm(context,intent);
        } else if (timeInfo.getWed_open() == 1) {
            startAlarm(context,intent);
        } else if (timeInfo.getThu_open() == 1) {
            startAlarm(context,intent);
        } else if (timeInfo.getFri_open() == 1) {
            startAlarm(context,intent);
            if (timeInfo.getSat_open() == 0 && timeInfo.getOnce_open() == 1)
            {
                timeInfo.setIs_open(0);
                // The record as loaded is written back with only is_open changed.
                RemindWeightDB.getInstance(context).modifyWeightRemind(timeInfo);
            }
        } else if (timeInfo.getSat_open() == 1) {
            startAlarm(context,intent);
        } else if (timeInfo.getSun_open() == 1) {
            startAlarm(context,intent);
        } else if (timeInfo.getOnce_open() == 1) {
            startAlarm(context,intent);
            timeInfo.setIs_open(0);
            RemindWeightDB.getInstance(context).modifyWeightRemind(timeInfo);
        }
    }

    /**
     * Only starts the service, using the receiver's context rather than the application one.
     */
    private void startAlarm(Context context,Intent intent)
    {

        context.startService(intent);
    }

}
