/*
 * Schedules and cancels the account's weigh-in reminders with AlarmManager. initAllAlarm and
 * cancelAllAlarm read the reminder rows stored for the current account and act on the first three.
 * Each reminder's id serves as both the PendingIntent request code and the intent type, so the
 * cancel and send helpers build matching PendingIntents and a cancel reaches the alarm that a send
 * set. initAllAlarm cancels before it resends, so a changed time replaces the old alarm instead of
 * adding one.
 */
package com.solbevio.btcontrol.helper;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.solbevio.btcontrol.receiver.AlarmReceiver;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.db.RemindWeightDB;
import com.solbevio.code.model.RemindeWeightTimeInfo;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.TimeZone;

public class AlarmUtil {

    /**
     * Action set on every alarm intent delivered to AlarmReceiver.
     */
    public static final String ACTION_ALARM = "com.solbevio.btcontrol.alarm";

    /**
     * One day in milliseconds, 86,400,000, used as the repeat interval.
     */
    private static int day=24*60*60*1000;

    /**
     * 关闭 所有的闹钟
     * @param context
     */
    public static void cancelAllAlarm(Context context){
        // Nothing happens when the account has no stored reminders; otherwise indexes 0 to 2 are
        // read, so a non-empty list is expected to hold at least three entries.
        ArrayList<RemindeWeightTimeInfo>  remindeInfos = RemindWeightDB.getInstance(context).findWeightRemindAllByAccountId(Account.getInstance(context).getAccountInfo().getId());
        if(remindeInfos.size()!=0){
            RemindeWeightTimeInfo calendarInfo = remindeInfos.get(0);
            cancleAlarmBroadcast(context, calendarInfo.getId());

            RemindeWeightTimeInfo calendarInfo1 = remindeInfos.get(1);
            cancleAlarmBroadcast(context, calendarInfo1.getId());

            RemindeWeightTimeInfo calendarInfo2 = remindeInfos.get(2);
            cancleAlarmBroadcast(context, calendarInfo2.getId());
        }
    }

    /**
     * 初始化所有的闹钟
     * @param context
     */
    public static void initAllAlarm(Context context){
        ArrayList<RemindeWeightTimeInfo>  remindeInfos = RemindWeightDB.getInstance(context).findWeightRemindAllByAccountId(Account.getInstance(context).getAccountInfo().getId());
        if(remindeInfos.size()!=0){
            RemindeWeightTimeInfo calendarInfo = remindeInfos.get(0);
            RemindeWeightTimeInfo calendarInfo1 = remindeInfos.get(1);
            RemindeWeightTimeInfo calendarInfo2 = remindeInfos.get(2);

            /**
             * 如果manage开启 need优先关闭之前的闹钟
             */
            if(calendarInfo.getIs_open()==1){
                cancleAlarmBroadcast(context, calendarInfo.getId());
                sendAlarmBroadcast(context, calendarInfo.getId(), calendarInfo.getOnce_open(), calendarInfo.getRemind_time());
            }else{
                cancleAlarmBroadcast(context, calendarInfo.getId());
            }
            if(calendarInfo1.getIs_open()==1){
                cancleAlarmBroadcast(context, calendarInfo1.getId());
                sendAlarmBroadcast(context, calendarInfo1.getId(), calendarInfo1.getOnce_open(), calendarInfo1.getRemind_time());
            }else{
                cancleAlarmBroadcast(context, calendarInfo1.getId());
            }

            if(calendarInfo2.getIs_open()==1){
                cancleAlarmBroadcast(context, calendarInfo2.getId());
                sendAlarmBroadcast(context, calendarInfo2.getId(), calendarInfo2.getOnce_open(), calendarInfo2.getRemind_time());
            }else{
                cancleAlarmBroadcast(context, calendarInfo2.getId());
            }
        }
    }

    /**
     * 关闭闹钟
     * @param context 应用环境
     * @param alarmType 闹钟id
     */
    public static void cancleAlarmBroadcast(Context context ,int alarmType ){
        Intent intent = new Intent(context, AlarmReceiver.class);
        intent.setAction(ACTION_ALARM);
        // Intent matching includes the type, so using the id here keeps the reminders'
        // PendingIntents apart and lets this one match the one built in sendAlarmBroadcast.
        intent.setType(alarmType+"");
        // With flag 0 the existing PendingIntent for this id and intent is returned when one is
        // registered, which is what cancel needs in order to match.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, alarmType, intent, 0);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.cancel(pendingIntent);//取消警报
    }


    /**
     * 发送广播
     * @param context 应用环境
     * @param alarmType 闹钟id
     * @param once 为1时只提醒一次，否则每天重复
     * @param clock 提醒时间，格式 HH:mm
     */
    public static void sendAlarmBroadcast(Context context, int alarmType,int once,String clock) {

        Intent intent = new Intent(context,AlarmReceiver.class);
        intent.setAction(ACTION_ALARM);
        intent.setType(alarmType + "");
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, alarmType,
                intent, 0);

        // Current time, used to decide whether today's clock time has already passed.
        long trigger=System.currentTimeMillis();
        String[] str = null;
        // clock must be HH:mm; index 0 is the hour and index 1 the minute, and parseInt throws on
        // non-numeric parts.
        str = clock.split(":");

        Calendar mCalendar = Calendar.getInstance();
        mCalendar.setTimeInMillis(System.currentTimeMillis());
        // Hour and minute below are interpreted in the device's zone.
        mCalendar.setTimeZone(TimeZone.getDefault());
        mCalendar.set(Calendar.MINUTE, Integer.parseInt(str[1]));
        mCalendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(str[0]));
        mCalendar.set(Calendar.SECOND, 0);
        mCalendar.set(Calendar.MILLISECOND, 0);
        // Return the time represented by this object
        long triggerAtTime = mCalendar.getTimeInMillis();
        // Example: at 21:00 with clock 08:30, today's 08:30 has passed, so the trigger moves to
        // 08:30 tomorrow; at 07:00 it stays today, and an exactly equal time also stays today.
        if (trigger > triggerAtTime) {
            mCalendar.add(Calendar.DAY_OF_MONTH, 1);
            triggerAtTime = mCalendar.getTimeInMillis();
        }

        // 获取闹钟管理的实例
        AlarmManager mAlarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        // once equal to 1 sets a single alarm; any other value repeats daily from the first
        // trigger.
        if(once==1){
            mAlarmManager.set(AlarmManager.RTC_WAKEUP, triggerAtTime, pendingIntent);
        }else{
            // RTC_WAKEUP wakes the device at the wall-clock trigger time.
            mAlarmManager.setRepeating(AlarmManager.RTC_WAKEUP, triggerAtTime, day, pendingIntent);
        }
    }
}
