/*
 * Turns alarm broadcasts into notifications, using a numeric alarm id carried in the intent type.
 * The id -1 wakes and unlocks the screen, posts the temp notification and starts MusicService. An
 * id found in RemindWeightDB posts a weight reminder, subject to that row's once and weekend
 * settings. Any other id is handled as the camp reminder, which also starts MusicService and
 * cancels itself once the camp end date is reached. All three notifications share one notification
 * id and one channel, so each new one replaces any still shown.
 */
package com.solbevio.community.Utils;

import android.app.KeyguardManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.PowerManager;
import android.util.Log;

import com.solbevio.code.MyApplication;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.db.RemindWeightDB;
import com.solbevio.code.code.service.MusicService;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.RemindeWeightTimeInfo;
import com.solbevio.community.R;
import com.solbevio.community.Utils.imp.TempNotificationBroadcastReceiver;

public class AlarmReceiver extends BroadcastReceiver {

    private static final String TAG = "AlarmReceiver";
    private static final int type = 1001;

    /**
     * Channel name only; the channel id is the package name, so every notification kind here
     * shares one channel.
     */
    private static final String NOTIFICATION_CHANNEL_NAME = "notification";

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.i(TAG, "\u6765\u5566");

        // The alarm id travels as the intent's type string, so it must be decimal text; a
        // non-numeric or null type makes Integer.parseInt throw NumberFormatException.
        int alarmId = Integer.parseInt(intent.getType());

        if (alarmId == -1) {
            LogUtil.i(TAG, "+\u5524\u9192\u5c4f\u5e55++");
            wakeUpAndUnlock();
            tempNotification(context);
            return;
        }

        RemindeWeightTimeInfo weightTime = RemindWeightDB.getInstance(context).findWeightRemindById(alarmId);

        // Any id with no weight reminder row is taken to be the camp reminder alarm.
        if (weightTime == null) {
            handlerCampRemind(context);
        } else {
            modify(context, intent);
        }
    }

    /**
     * 点亮并解锁屏幕
     */
    public static void wakeUpAndUnlock() {
        // Static and based on MyApplication's context, so it needs no context from the caller.
        PowerManager pm = (PowerManager) MyApplication.getContext().getSystemService(Context.POWER_SERVICE);
        // With the screen off, a bright wake lock with ACQUIRE_CAUSES_WAKEUP turns the screen on
        // when acquired.
        if (!pm.isScreenOn()) {
            PowerManager.WakeLock wl = pm.newWakeLock(PowerManager.ACQUIRE_CAUSES_WAKEUP |
                    PowerManager.SCREEN_BRIGHT_WAKE_LOCK, "bright");
            wl.acquire(10000); //点亮屏幕
            wl.release(); //任务结束后释放
        }
        KeyguardManager km = (KeyguardManager) MyApplication.getContext().getSystemService(Context.KEYGUARD_SERVICE);
        KeyguardManager.KeyguardLock kl = km.newKeyguardLock("unLock");
        kl.reenableKeyguard();
        //解锁
        kl.disableKeyguard();
    }

    private void handlerCampRemind(Context context) {
        Log.i(TAG, "\u6253\u5361\u95f9\u949f");
        // The end time is read before notifying; both stamps are cut to yyyy-MM-dd, so the
        // comparison is by whole day.
        String campEndTime = Account.getInstance(context).getCampRemind().getEndTime();
        notificationCampRemind(context);

        long endTime = TimeUtil.getTimestamp(campEndTime, "yyyy-MM-dd");
        long curTime = TimeUtil.getTimestamp(TimeUtil.getCurDate(), "yyyy-MM-dd");

        // On the end day itself the two stamps are equal, so that day's reminder still shows and
        // AlarmUtil.cancelCampRemind then stops further camp reminders; a later end date keeps
        // them running.
        if (endTime <= curTime) {
            AlarmUtil.cancelCampRemind(context);
        }
    }

    private void notificationCampRemind(Context mContext) {
        NotificationManager notificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);

        // Click and delete intents share request code 0 but differ in action, so they stay two
        // separate PendingIntents; FLAG_IMMUTABLE keeps their extras fixed once sent.
        Intent clickIntent = new Intent(mContext, NotificationBroadcastReceiver.class);
        clickIntent.setAction("notification_clicked");
        clickIntent.putExtra("type", type);
        PendingIntent clickPendingIntent
                = PendingIntent.getBroadcast(mContext, 0,
                clickIntent, PendingIntent.FLAG_IMMUTABLE);

        Intent cancelIntent = new Intent(mContext, NotificationBroadcastReceiver.class);
        cancelIntent.setAction("notification_cancelled");
        cancelIntent.putExtra("type", type);
        PendingIntent cancelPendingIntent
                = PendingIntent.getBroadcast(mContext, 0,
                cancelIntent, PendingIntent.FLAG_IMMUTABLE);

        Notification.Builder builder = null;
        Notification notification = null;
        // Android O and later need a channel; creating it again with the same id on each call
        // keeps the one existing channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelId = mContext.getPackageName();
            NotificationChannel notificationChannel = new NotificationChannel(channelId,
                    NOTIFICATION_CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT);
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.RED);
            notificationChannel.setShowBadge(true);
            notificationManager.createNotificationChannel(notificationChannel);
            builder = new Notification.Builder(mContext.getApplicationContext(), channelId);
        } else {
            builder = new Notification.Builder(mContext);
        }

        builder.setContentTitle(mContext.getString(R.string.camp_remind_notify_title));
        builder.setSmallIcon(R.mipmap.icon);
        builder.setContentText(mContext.getString(R.string.camp_remind_notify_content));
        builder.setContentIntent(clickPendingIntent);
        builder.setDeleteIntent(cancelPendingIntent);

        notification = builder.build();
        // Plain assignment replaces any flags that build() set, then FLAG_NO_CLEAR is added; the
        // notification goes away on tap but not on clear-all.
        notification.flags = Notification.FLAG_AUTO_CANCEL;
        notification.flags |= Notification.FLAG_NO_CLEAR;
        // R.string.appName is the notify id in all three builders, so a new notification replaces
        // whichever one is shown.
        notificationManager.notify(R.string.appName, notification);

        Intent intent = new Intent();
        // MusicService is started by explicit class name inside this app's package.
        intent.setClassName(MyApplication.getContexts().getPackageName(), MusicService.class.getName());
        startAlarm(mContext, intent);
    }

    /**
     * Posts the weight reminder notification; unlike the camp and temp ones, it starts no
     * MusicService.
     */
    private void notification(Context mContext) {
        NotificationManager notificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);

        Intent clickIntent = new Intent(mContext, NotificationBroadcastReceiver.class);
        clickIntent.setAction("notification_clicked");
        clickIntent.putExtra("type", type);
        PendingIntent clickPendingIntent
                = PendingIntent.getBroadcast(mContext, 0,
                clickIntent, PendingIntent.FLAG_IMMUTABLE);

        Intent cancelIntent = new Intent(mContext, NotificationBroadcastReceiver.class);
        cancelIntent.setAction("notification_cancelled");
        cancelIntent.putExtra("type", type);
        PendingIntent cancelPendingIntent
                = PendingIntent.getBroadcast(mContext, 0,
                cancelIntent, PendingIntent.FLAG_IMMUTABLE);

        Notification.Builder builder = null;
        Notification notification = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelId = mContext.getPackageName();
            NotificationChannel notificationChannel = new NotificationChannel(channelId,
                    NOTIFICATION_CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT);
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.RED);
            notificationChannel.setShowBadge(true);
            notificationManager.createNotificationChannel(notificationChannel);
            builder = new Notification.Builder(mContext.getApplicationContext(), channelId);
        } else {
            builder = new Notification.Builder(mContext);
        }

        builder.setContentTitle(mContext.getString(R.string.settingWeightTip));
        builder.setSmallIcon(R.mipmap.icon);
        builder.setContentText(mContext.getString(R.string.alarmTip2));
        builder.setContentIntent(clickPendingIntent);
        builder.setDeleteIntent(cancelPendingIntent);

        notification = builder.build();
        notification.flags = Notification.FLAG_AUTO_CANCEL;
        notification.flags |= Notification.FLAG_NO_CLEAR;
        notificationManager.notify(R.string.appName, notification);
    }

    private void tempNotification(Context mContext) {
        NotificationManager notificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);

        // Click and delete go to TempNotificationBroadcastReceiver with their own actions, not to
        // NotificationBroadcastReceiver.
        Intent clickIntent = new Intent(mContext, TempNotificationBroadcastReceiver.class);
        clickIntent.setAction("temp_notification_clicked");
        clickIntent.putExtra("type", type);
        PendingIntent clickPendingIntent
                = PendingIntent.getBroadcast(mContext, 0,
                clickIntent, PendingIntent.FLAG_IMMUTABLE);

        Intent cancelIntent = new Intent(mContext, TempNotificationBroadcastReceiver.class);
        cancelIntent.setAction("temp_notification_cancelled");
        cancelIntent.putExtra("type", type);
        PendingIntent cancelPendingIntent
                = PendingIntent.getBroadcast(mContext, 0,
                cancelIntent, PendingIntent.FLAG_IMMUTABLE);

        Notification.Builder builder = null;
        Notification notification = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelId = mContext.getPackageName();
            NotificationChannel notificationChannel = new NotificationChannel(channelId,
                    NOTIFICATION_CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT);
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.RED);
            notificationChannel.setShowBadge(true);
            notificationManager.createNotificationChannel(notificationChannel);
            builder = new Notification.Builder(mContext.getApplicationContext(), channelId);
        } else {
            builder = new Notification.Builder(mContext);
        }

        // The same string serves as both title and text.
        builder.setContentTitle(mContext.getString(R.string.temp_text40));
        builder.setSmallIcon(R.mipmap.icon);
        builder.setContentText(mContext.getString(R.string.temp_text40));
        builder.setContentIntent(clickPendingIntent);
        builder.setDeleteIntent(cancelPendingIntent);

        notification = builder.build();
        notification.flags = Notification.FLAG_AUTO_CANCEL;
        notification.flags |= Notification.FLAG_NO_CLEAR;
        notificationManager.notify(R.string.appName, notification);

        Intent intent = new Intent();
        intent.setClassName(MyApplication.getContexts().getPackageName(), MusicService.class.getName());
        startAlarm(mContext, intent);
    }

    private void modify(Context context, Intent intent) {
        // Parses the id and queries the row again; onReceive only calls this after finding the
        // row, so weightTime is non-null here.
        int id = Integer.parseInt(intent.getType());
        RemindeWeightTimeInfo weightTime = RemindWeightDB.getInstance(context).findWeightRemindById(id);

        // A one-off reminder notifies once and is then switched off by saving is_open as 0.
        if (weightTime.getOnce_open() == 1) {
            notification(context);
            weightTime.setIs_open(0);
            RemindWeightDB.getInstance(context).modifyWeightRemind(weightTime);
        } else { //需要查询周六日
            int week = TimeUtil.getWeek(TimeUtil.getCurDate());

            // When getWeek returns 7 or 1, the notification needs sat_open set to 1; on any other
            // value it always fires.
            if (week == 7 || week == 1) {
                if (weightTime.getSat_open() == 1) {
                    notification(context);
                }
            } else {
                notification(context);
            }
        }
    }

    /**
     * startService can throw, for example when the app may not start a background service; the
     * exception is printed and the notification already posted stays.
     */
    private void startAlarm(Context context, Intent intent) {
        try {
            context.startService(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
