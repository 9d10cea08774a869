/*
 * Builds drink-water reminder times and writes them as events, each with an alert reminder, into a
 * local calendar through the Android CalendarContract provider. getTimeList expands a
 * "start/end/interval" string into clock times, and getEventBeans crosses those times, or the
 * enabled fixed points, with the dates from TimeUtil.getAutoDates. addWaterRemind runs on a
 * background thread. It finds the calendar id and, when the reminder switch is on, deletes every
 * event under ACCOUNT_NAME and writes the new set. When the switch is off it only deletes.
 * addRemindEvent needs calendar read and write permission, and it creates the calendar account
 * when none is found. The static fields result and callId keep their values between calls.
 */
package com.solbevio.btcontrol.homePage.waterhelp.utils;

import android.Manifest;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Parcel;
import android.provider.CalendarContract;
import android.text.TextUtils;

import com.solbevio.code.MyApplication;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.msgline.LiveDataBus;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.PermissionUtils;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.watertips.FixedPointBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.TimeZone;

public class RemidTimeUtil {
    private static final String TAG = "RemidTimeUtil";

    /**
     * Account and calendar name used for the water reminders; it is matched against Calendars.NAME
     * when looking up the id and against Events.ACCOUNT_NAME when deleting.
     */
    public static final String ACCOUNT_NAME = "chipse_water_remind";
    public static final String ACCOUNT_MC_REMIND = "account_mc_remind";
    public static final String ACCOUNT_BABY_VACC = "account_baby_vacc";

    public enum EventTypes {
        WATER, BABY;
    }

    /**
     * Shared by removeRemindEvent, which returns it unchanged when called with an empty name.
     */
    private static int result;
    private static Uri calendarsUri = CalendarContract.Calendars.CONTENT_URI;
    private static Uri eventsUri = CalendarContract.Events.CONTENT_URI;
    private static Uri remindersUri = CalendarContract.Reminders.CONTENT_URI;
    /**
     * Holds the last calendar id found by queryCalId, and persists across calls and account names.
     */
    private static String callId;

    /**
     * Expects "HH:mm/HH:mm/minutes". E.g. "08:30/20:00/30" gives 510 to 1200 in 30-minute steps:
     * 08:30, 09:00 … 19:30, then 20:00. With "08:30/20:00/45" the last step is 19:45 (1185), and
     * 20:00 is left out because the 15 minutes left are under one interval. Fewer than three
     * parts, or non-numeric parts, throw.
     */
    public static List<String> getTimeList(String timeStr) {
        if (TextUtils.isEmpty(timeStr)) {
            // An empty setting falls back to 08:30 to 20:00 every 30 minutes.
            timeStr = "08:30/20:00/30";
        }
        String[] strings = timeStr.split("/");
        int star = getTime(strings[0]);
        int end = getTime(strings[1]);
        // A blank or literal "null" interval defaults to 30 minutes.
        int delta = Integer.valueOf((!TextUtils.isEmpty(strings[2]) && !strings[2].equals("null")) ? strings[2] : "30");
        int times = 0;
        // An end earlier than the start means the range crosses midnight, so 24*60 is added. E.g.
        // "22:00/02:00/60" runs 1320 to 1560.
        if (star > end) {
            times = end + 24 * 60;
        } else {
            times = end;
        }
        List<String> stringList = new ArrayList<>();
        stringList.add(strings[0]);
        boolean isOk = true;
        int n = star + delta;
        while (isOk) {
            if (n < times) {
                // The modulo wraps past-midnight minutes back into one day. E.g. 1440 becomes
                // "00:00".
                stringList.add(getTime(n % (24 * 60)));
                n = n + delta;
            } else {
                isOk = false;
            }
        }
        // The end time is added only when at least one full interval separates it from the last
        // generated time.
        if (times - (n - delta) >= delta) {
            stringList.add(strings[1]);
        }
        if (times == end) {
            return stringList;
        }
        // Only the overnight case is sorted, as plain strings, so "22:00/02:00/60" returns 00:00,
        // 01:00, 02:00, 22:00, 23:00.
        Collections.sort(stringList);
        return stringList;
    }

    /**
     * Converts "HH:mm" to minutes since midnight. E.g. "08:30" gives 510.
     */
    public static int getTime(String time) {
        String[] strings = time.split(":");
        int i = Integer.valueOf(strings[0]);
        int j = Integer.valueOf(strings[1]);
        return i * 60 + j;
    }

    /**
     * Converts minutes to zero-padded "HH:mm". E.g. 1170 gives 19 hours and 30 minutes, "19:30".
     */
    public static String getTime(int time) {
        int i = (int) Math.floor(time / 60);
        int j = time % 60;
        String hourText;
        String minuteText;
        if (i < 10) {
            hourText = "0" + i;
        } else {
            hourText = "" + i;
        }
        if (j < 10) {
            minuteText = "0" + j;
        } else {
            minuteText = "" + j;
        }
        return hourText + ":" + minuteText;
    }

    /**
     * 插入一个事件
     */
    public static void insertEvent(EventBean eventBean, String calid) {
        try {
            // With an empty calendar id nothing is inserted. Any exception is caught and printed.
            if (!TextUtils.isEmpty(calid)) {
                ContentValues values = new ContentValues();
                //标题
                values.put(CalendarContract.Events.TITLE, eventBean.getTitle());
                //描述
                values.put(CalendarContract.Events.DESCRIPTION, eventBean.getDescription());
                //位置
                values.put(CalendarContract.Events.EVENT_LOCATION, eventBean.getEventLocation());
                //所属日历的id
                values.put(CalendarContract.Events.CALENDAR_ID, calid);
                //开始时间
                values.put(CalendarContract.Events.DTSTART, "" + TimeUtil.getTimestamp(eventBean.getRemindTime()));
                //结束时间
                values.put(CalendarContract.Events.DTEND, "" + TimeUtil.getTimestamp(eventBean.getRemindTime()));
                // 发生
                values.put(CalendarContract.Events.STATUS, 1);
                // 设置是否有闹钟提醒
                values.put(CalendarContract.Events.HAS_ALARM, 1);
                // 添加任务参与者.
                values.put(CalendarContract.Events.HAS_ATTENDEE_DATA, 1);
                // Start and end are the same timestamp, so the computed duration is always "P0S".
                // DTEND is then set to null, which leaves DURATION to describe the event length.
                values.put(CalendarContract.Events.DURATION, "P" + countSecondBetweenTwoDates(TimeUtil.getTimestamp(eventBean.getRemindTime()), TimeUtil.getTimestamp(eventBean.getRemindTime())) + "S");
                values.put(CalendarContract.Events.DTEND, (byte[]) null);
                //获取当前系统的时区
                values.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
                Uri result = MyApplication.getContexts().getContentResolver().insert(eventsUri, values);
                if (result == null) {
                    LogUtil.i(TAG, "插入状态:" + "失败");
                    return;
                }
                // The new event id is the last path segment of the returned URI, and it links the
                // reminder row to the event.
                long id = Long.parseLong(result.getLastPathSegment());
                //添加闹钟
                ContentValues alarm = new ContentValues();
                //插入事件的id
                alarm.put(CalendarContract.Reminders.EVENT_ID, id);
                // 提前提醒的分钟数
                alarm.put(CalendarContract.Reminders.MINUTES, eventBean.getInAdvanceTime());
                // METHOD_ALERT makes the reminder an on-device alert, fired the configured number
                // of minutes before the start.
                alarm.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
                Uri alarmUri = MyApplication.getContexts().getContentResolver().insert(remindersUri, alarm);
                if (alarmUri == null || ContentUris.parseId(alarmUri) == 0) {
                    LogUtil.i(TAG, "插入状态:" + "失败");
                } else {
                    LogUtil.i(TAG, "插入状态:" + "成功");
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * 删除所有事件
     */
    public static int deleteAllEvent(String title) {
        int result = 0;// 返回值
        try {
            // Deletes every event whose account name matches. Failures are caught and reported as
            // 0 deleted rows.
            result = MyApplication.getContexts().getContentResolver().delete(eventsUri, CalendarContract.Events.ACCOUNT_NAME + "=?", new String[]{title});
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return result;
    }

    /**
     * 删除所有事件
     */
    public static int deleteAllEventss(String title) {
        int result = 0;// 返回值
        // Same delete as deleteAllEvent, but exceptions, such as a missing calendar permission,
        // reach the caller.
        result = MyApplication.getContexts().getContentResolver().delete(eventsUri, CalendarContract.Events.ACCOUNT_NAME + "=?", new String[]{title});
        return result;
    }

    /**
     * Whole seconds between two millisecond timestamps. E.g. 1000 and 61000 give 60.
     */
    private static int countSecondBetweenTwoDates(long startTime, long endTime) {
        return (int) ((endTime - startTime) / 1000);
    }

    /**
     * 添加日历事件的账户
     */
    public static void addAccount(String accountName) {
        ContentValues values = new ContentValues();
        values.put(CalendarContract.Calendars.ACCOUNT_NAME, accountName);//账户名
        values.put(CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL);
        values.put(CalendarContract.Calendars._SYNC_ID, "1");
        values.put(CalendarContract.Calendars.DIRTY, "1");
        values.put(CalendarContract.Calendars.NAME, accountName);
        values.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, accountName);
        values.put(CalendarContract.Calendars.CALENDAR_COLOR, Color.BLUE);
        values.put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, CalendarContract.Calendars.CAL_ACCESS_OWNER);
        values.put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, TimeZone.getDefault().getID());
        values.put(CalendarContract.Calendars.VISIBLE, "1");
        values.put(CalendarContract.Calendars.SYNC_EVENTS, "1");
        values.put(CalendarContract.Calendars.OWNER_ACCOUNT, accountName);
        values.put(CalendarContract.Calendars.CAN_ORGANIZER_RESPOND, "1");
        Uri calendarUri = CalendarContract.Calendars.CONTENT_URI;
        // The provider accepts a calendar insert only from a sync adapter, so the URI carries
        // CALLER_IS_SYNCADAPTER plus the account name and type.
        calendarUri = calendarUri.buildUpon()
                .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, accountName)
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, "1")
                .build();
        MyApplication.getContexts().getContentResolver().insert(calendarUri, values);
    }

    /**
     * 用日历名查询对应的日历id
     */
    public static String queryCalId(Context context, String accountName) {
        Cursor userCursor = null;
        try {
            LogUtil.i(TAG, "++accountName+" + accountName);
            // Matches on Calendars.NAME. When several calendars share the name, moveToLast takes
            // the last row's _ID.
            userCursor = context.getContentResolver().query(calendarsUri, null, CalendarContract.Calendars.NAME + "=?", new String[]{accountName}, null);
            if (userCursor != null && userCursor.getCount() > 0) {
                userCursor.moveToLast();
                callId = userCursor.getString(userCursor.getColumnIndex(CalendarContract.Calendars._ID));
                LogUtil.i(TAG, "++callId+" + callId);

            }
        } catch (Exception e) {
            LogUtil.i(TAG, "++e:" + e.toString());
            e.printStackTrace();
        } finally {
            if (userCursor != null) {
                userCursor.close();
                LogUtil.i(TAG, "++userCursor.close()+");
            }
        }
        // With no match or an error, callId keeps whatever an earlier call stored, which is null
        // if nothing was ever found.
        return callId;
    }

    /**
     * 删除该账户下的所有提醒事件
     */
    public static int removeRemindEvent(String accountName) {
        if (!TextUtils.isEmpty(accountName)) {
            result = RemidTimeUtil.deleteAllEvent(accountName);
        }
        return result;
    }


    /**
     * 简单设置闹钟时间、名字
     */
    public static EventBean setEventTime(String time, String title) {
        // The bean is built from a fresh Parcel and then filled in. The reminder fires 1 minute
        // before the time, and the title doubles as the description.
        Parcel p = Parcel.obtain();
        EventBean eventBean = new EventBean(p);
        eventBean.setDescription(title);
        eventBean.setEventLocation("");
        eventBean.setTitle(title);
        eventBean.setInAdvanceTime("1");
        eventBean.setRemindTime(time);
        return eventBean;
    }

    public static List<EventBean> getEventBeans(final Context context, RoleInfo roleInfo) {
        List<EventBean> eventBeans = new ArrayList<>();
        // When no dates are returned, the result is an empty list and no times are built.
        List<String> hashMaps = TimeUtil.getAutoDates();
        if (!hashMaps.isEmpty()) {
            LogUtil.i(TAG, "strings:" + hashMaps.size());
            int waterRemindMode = Account.getInstance(context).getWaterRemindMode(roleInfo);
            String waterTipsTxt = Account.getInstance(context).getWaterTipsTxt(roleInfo);
            LogUtil.i(TAG, "waterMode:" + waterRemindMode);
            // Mode 0 is interval mode, parsed from the stored "start/end/interval" string. Any
            // other mode uses the stored fixed points, and only those whose state is on count.
            if (waterRemindMode == 0) {
                List<String> timeList = getTimeList(Account.getInstance(context).getWaterRemind(roleInfo));
                LogUtil.i(TAG, "remindList:" + timeList.size());
                for (int i = 0; i < timeList.size(); i++) {
                    for (int j = 0; j < hashMaps.size(); j++) {
                        // Every time is paired with every date, as "date HH:mm:00". E.g. 3 dates
                        // and 24 times give 72 events.
                        String time = hashMaps.get(j) + " " + timeList.get(i) + ":00";
                        eventBeans.add(RemidTimeUtil.setEventTime(time, waterTipsTxt));
                    }
                }
            } else {
                List<FixedPointBean> fixedPointBeans = Account.getInstance(context).getWaterRemindList(roleInfo);
                for (int i = 0; i < fixedPointBeans.size(); i++) {
                    if (fixedPointBeans.get(i).isState()) {
                        for (int j = 0; j < hashMaps.size(); j++) {
                            String times = hashMaps.get(j) + " " + fixedPointBeans.get(i).getTime() + ":00";
                            eventBeans.add(RemidTimeUtil.setEventTime(times, waterTipsTxt));
                        }
                    }
                }
            }
            LogUtil.i(TAG, "eventBeans.size:" + eventBeans.size());
            // Sorted by comparing the remind-time strings, so the order is chronological only
            // while every string has the same fixed-width layout.
            Collections.sort(eventBeans, new Comparator<EventBean>() {
                @Override
                public int compare(EventBean o1, EventBean o2) {
                    return o1.getRemindTime().compareTo(o2.getRemindTime());
                }
            });
        }
        LogUtil.i(TAG, "eventBeans.size:" + eventBeans.size());
        return eventBeans;
    }


    /**
     * 添加喝水提醒
     */
    public static void addWaterRemind(final Context context, final RoleInfo roleInfo) {
        // Runs on a new thread because the calendar queries, deletes and inserts below are
        // blocking content-provider calls.
        new Thread() {
            @Override
            public void run() {
                // The id is looked up before deleting, and deleting events leaves the calendar
                // itself in place, so this id stays valid for the re-insert.
                String calId = RemidTimeUtil.queryCalId(context, ACCOUNT_NAME);
                LogUtil.i(TAG, "calId:" + calId);
                boolean isOpen = Account.getInstance(context).getWaterTipsBt(roleInfo);
                LogUtil.i(TAG, "isOpen:" + isOpen);
                if (isOpen) {
                    // Old reminders are wiped first so that re-adding the full set does not
                    // duplicate events.
                    int result = RemidTimeUtil.removeRemindEvent(ACCOUNT_NAME);

                    LogUtil.i(TAG, "result:" + result);
                    List<EventBean> eventBeans = RemidTimeUtil.getEventBeans(context, roleInfo);
                    RemidTimeUtil.addRemindEvent(context, ACCOUNT_NAME, eventBeans, calId);
                } else {
                    LogUtil.i(TAG, "result:" + RemidTimeUtil.removeRemindEvent(ACCOUNT_NAME));
                }
            }
        }.start();

    }

    /**
     * 添加提醒事件
     */
    public static void addRemindEvent(Context context, String accountName, List<EventBean> eventBeans, String calId) {
        // Both calendar permissions are required. Without them nothing is created or posted.
        boolean isGranted = PermissionUtils.hasSelfPermissions1(context, Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
        LogUtil.i(TAG, "addRemindEvent permission granted : " + isGranted);
        if (!isGranted) {
            return;
        }
        if (TextUtils.isEmpty(calId)) {
            LogUtil.i(TAG, "++TextUtils.isEmpty(calId)++");
            // Creates the named local calendar, then queries again for its id. If that still
            // yields nothing, insertEvent skips every bean.
            RemidTimeUtil.addAccount(accountName);
            calId = RemidTimeUtil.queryCalId(context, accountName);
            addEvent(eventBeans, calId);
        } else {
            LogUtil.i(TAG, "++!TextUtils.isEmpty(calId)++");
            addEvent(eventBeans, calId);
        }
    }


    private static void addEvent(List<EventBean> eventBeans, String calId) {
        for (int i = 0; i < eventBeans.size(); i++) {
            LogUtil.i(TAG, "+addEvent+" + eventBeans.get(i).toString());
            RemidTimeUtil.insertEvent(eventBeans.get(i), calId);
        }
        // Signals "WATER_HELP_ACTION" once the loop ends, whether or not each insert succeeded.
        // postValue is used because this runs off the main thread.
        LiveDataBus.get().with("WATER_HELP_ACTION").postValue(true);

    }

    /**
     * 查询事件成功返回事件的开始时间
     */
    public static List<String> queryEvents(Context context, String accountName) {
        List<String> startTimes = new ArrayList<>();
        // Index 5 below is DTSTART in EVENTS_COLUMNS. Each event adds one "yyyy-MM-dd" string, so
        // a day with several events appears several times.
        Cursor eventCursor = context.getContentResolver().query(eventsUri, EVENTS_COLUMNS, CalendarContract.Events.ACCOUNT_NAME + " = ? ", new String[]{accountName}, null);
        while (eventCursor != null && eventCursor.moveToNext()) {
            String startTime = eventCursor.getString(5);
            startTimes.add(TimeUtil.parseTimes(Long.parseLong(startTime), "yyyy-MM-dd"));
        }
        if (eventCursor != null) {
            eventCursor.close();
        }
        return startTimes;
    }

    /**
     * Projection for queryEvents, which reads columns by position, so reordering this array
     * changes what those indexes return.
     */
    public static final String[] EVENTS_COLUMNS = {
            CalendarContract.Events._ID,// 0
            CalendarContract.Events.CALENDAR_ID,// 1
            CalendarContract.Events.TITLE,// 2
            CalendarContract.Events.DESCRIPTION,// 3
            CalendarContract.Events.EVENT_LOCATION,// 4
            CalendarContract.Events.DTSTART,// 5
            CalendarContract.Events.DTEND,// 6
            CalendarContract.Events.EVENT_TIMEZONE,// 7
            CalendarContract.Events.HAS_ALARM,// 8
            CalendarContract.Events.ALL_DAY,//9
            CalendarContract.Events.AVAILABILITY,//10
            CalendarContract.Events.ACCESS_LEVEL,//11
            CalendarContract.Events.STATUS//12
    };


}
