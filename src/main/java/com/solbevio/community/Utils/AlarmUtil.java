/*
 * Schedules and cancels AlarmManager broadcasts aimed at AlarmReceiver, both for the current
 * account's weight reminders read from RemindWeightDB and for the fixed camp reminders in
 * CampRemind. Every alarm is keyed by one int id, used both as the PendingIntent request code and
 * as the intent type. That lets cancleAlarmBroadcast rebuild a PendingIntent matching the one that
 * sendAlarmBroadcast or sendTempAlarmBroadcast created for the same id. sendAlarmBroadcast turns
 * an "HH:mm" string into the next future occurrence of that time in the device's zone.
 */
package com.solbevio.community.Utils;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.db.RemindWeightDB;
import com.solbevio.code.code.util.CampRemind;
import com.solbevio.code.model.AccountEntity;
import com.solbevio.code.model.RemindeWeightTimeInfo;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.TimeZone;

public class AlarmUtil {

    /**
     * One day in milliseconds, 24*60*60*1000 = 86,400,000, passed as the delivery window length in
     * sendAlarmBroadcast.
     */
    private static int day = 24 * 60 * 60 * 1000;
    /**
     * Action set on every alarm intent; it takes part in intent matching, so sending and
     * cancelling must both set it.
     */
    public static final String ACTION_ALARM = "com.solbevio.btcontrol.alarm";

    /**
     * 取消所有闹钟提醒
     * @param context
     */
    public static void cancelAllAlarm(Context context) {
        RemindWeightDB db = RemindWeightDB.getInstance(context);
        AccountEntity accountInfo = Account.getInstance(context).getAccountInfo();
        ArrayList<RemindeWeightTimeInfo> list = db.findWeightRemindAllByAccountId(accountInfo.getId());
        if (list.size() == 0) {
            return;
        }
        // Only the first three reminders in the list are cancelled; any further entries are not
        // touched.
        RemindeWeightTimeInfo timeInfo1 = list.get(0);
        cancleAlarmBroadcast(context, timeInfo1.getId());

        if (list.size() > 1) {
            RemindeWeightTimeInfo timeInfo2 = list.get(1);
            cancleAlarmBroadcast(context, timeInfo2.getId());
        }

        if (list.size() > 2) {
            RemindeWeightTimeInfo timeInfo3 = list.get(2);
            cancleAlarmBroadcast(context, timeInfo3.getId());
        }
    }

    public static void initAllAlarm(Context context) {
        RemindWeightDB db = RemindWeightDB.getInstance(context);
        AccountEntity accountInfo = Account.getInstance(context).getAccountInfo();
        ArrayList<RemindeWeightTimeInfo> list = db.findWeightRemindAllByAccountId(accountInfo.getId());
        if (list.size() == 0) {
            return;
        }
        RemindeWeightTimeInfo timeInfo1 = list.get(0);
        RemindeWeightTimeInfo timeInfo2 = list.size() > 1 ? list.get(1) : null;
        RemindeWeightTimeInfo timeInfo3 = list.size() > 2 ? list.get(2) : null;

        // Each of the first three reminders is cancelled, and only those with is_open 1 are
        // scheduled again, so a closed reminder or a changed time drops the old alarm.
        if (timeInfo1.getIs_open() == 1) {
            cancleAlarmBroadcast(context, timeInfo1.getId());
            sendAlarmBroadcast(context, timeInfo1.getId(), timeInfo1.getOnce_open(), timeInfo1.getRemind_time());
        }else {
            cancleAlarmBroadcast(context, timeInfo1.getId());
        }

        if (timeInfo2 != null && timeInfo2.getIs_open() == 1) {
            cancleAlarmBroadcast(context, timeInfo2.getId());
            sendAlarmBroadcast(context, timeInfo2.getId(), timeInfo2.getOnce_open(), timeInfo2.getRemind_time());
        }else if (timeInfo2 != null) {
            cancleAlarmBroadcast(context, timeInfo2.getId());
        }

        if (timeInfo3 != null && timeInfo3.getIs_open() == 1) {
            cancleAlarmBroadcast(context, timeInfo3.getId());
            sendAlarmBroadcast(context, timeInfo3.getId(), timeInfo3.getOnce_open(), timeInfo3.getRemind_time());
        }else if (timeInfo3 != null) {
            cancleAlarmBroadcast(context, timeInfo3.getId());
        }
    }

    public static void cancleAlarmBroadcast(Context context, int id) {
        Intent intent = new Intent(context, AlarmReceiver.class);
        intent.setAction(ACTION_ALARM);
        // Using the id as the type makes intents for different reminders unequal under
        // Intent.filterEquals, on top of the differing request code.
        intent.setType(id + "");
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, id, intent,
                PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // Removes any alarm whose PendingIntent matches this receiver, action, type and request
        // code; if none is scheduled, this does nothing.
        alarmManager.cancel(pendingIntent);
    }

    public static void sendAlarmBroadcast(Context context, int id, int onceOpen, String remind_time) {
        Intent intent = new Intent(context, AlarmReceiver.class);
        intent.setAction(ACTION_ALARM);
        intent.setType(id + "");
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, id, intent,
                PendingIntent.FLAG_IMMUTABLE);
        long currentTimeMillis = System.currentTimeMillis();
        // remind_time must look like "HH:mm"; a string with no colon or a non-numeric part throws
        // from the indexing or parseInt below.
        String[] times = remind_time.split(":");
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        // Hour and minute are read in the device's zone.
        calendar.setTimeZone(TimeZone.getDefault());
        calendar.set(Calendar.MINUTE, Integer.parseInt(times[1]));
        calendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(times[0]));
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        long startTime = calendar.getTimeInMillis();
        // If today's time has already passed, the alarm moves to tomorrow: at 21:30 with "08:00",
        // today's 08:00 is earlier, so startTime becomes 08:00 tomorrow.
        if (currentTimeMillis > startTime) {
            calendar.add(Calendar.DAY_OF_MONTH, 1);
            startTime = calendar.getTimeInMillis();
        }
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // onceOpen 1 asks for exact delivery that may fire even while the device idles. Any other
        // value calls setWindow with day as the window length, so delivery can fall anywhere from
        // startTime to 24 hours later. Both calls schedule a single delivery.
        if (onceOpen == 1) {
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, startTime, pendingIntent);
        } else {
            alarmManager.setWindow(AlarmManager.RTC_WAKEUP, startTime, day, pendingIntent);
        }
    }


    public static void cancelCampRemind(Context context) {
        for (int i = 0; i < CampRemind.remindIds.length; i++) {
            cancleAlarmBroadcast(context, CampRemind.remindIds[i]);
        }
    }

    public static void sendCampRemind(Context context) {
        // Cancelling every id first also clears ids in remindIds that have no matching entry in
        // remindTimes.
        cancelCampRemind(context);
        // Camp reminders pass onceOpen 0 and take the windowed path; the loop bound is remindTimes
        // but it also indexes remindIds, so remindIds needs at least as many entries.
        for (int i = 0; i < CampRemind.remindTimes.length; i++) {
            sendAlarmBroadcast(context, CampRemind.remindIds[i], 0, CampRemind.remindTimes[i]);
        }
    }

    public static void sendTempAlarmBroadcast(Context context, int id) {
        Intent intent = new Intent(context, AlarmReceiver.class);
        intent.setAction(ACTION_ALARM);
        intent.setType(id + "");
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, id, intent,
                PendingIntent.FLAG_IMMUTABLE);
        long currentTimeMillis = System.currentTimeMillis();
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // Triggers at the current time. Because an id already used by a scheduled reminder builds
        // a matching PendingIntent, this replaces that reminder's alarm.
        alarmManager.set(AlarmManager.RTC_WAKEUP, currentTimeMillis, pendingIntent);
    }
}
