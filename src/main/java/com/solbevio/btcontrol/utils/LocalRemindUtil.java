/*
 * Writes reminders into the device's system calendar through the CalendarContract content
 * provider. insertCalendarEvent is the main path: it clears earlier events with the same title,
 * then finds or creates a local calendar for the given account name. It then inserts one event and
 * one alert reminder for each EventBean. The other public methods look up a calendar by account
 * name, delete events by title, by title and end-time range, or by account, and delete a calendar
 * by id. Most paths report failure as false or -1 instead of throwing.
 */
package com.solbevio.btcontrol.utils;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.provider.CalendarContract;
import android.text.TextUtils;

import com.solbevio.btcontrol.homePage.waterhelp.utils.EventBean;
import com.solbevio.btcontrol.watermanger.NewRemindUtil;
import com.solbevio.btcontrol.watermanger.WaterEngin;
import com.solbevio.code.code.util.LocationUtil;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.TimeUtil;

import java.util.List;
import java.util.TimeZone;

public class LocalRemindUtil {
    /**
     * These are raw provider URIs; the event and reminder ones address the same tables as
     * CalendarContract.Events and CalendarContract.Reminders.
     */
    private static final String CALENDAR_URL = "content://com.android.calendar/calendars";
    private static final String CALENDAR_EVENT_URL = "content://com.android.calendar/events";
    private static final String CALENDAR_REMINDER_URL = "content://com.android.calendar/reminders";

    /**
     * Returns the calendar _ID for accoutName, creating the calendar first when none exists. After
     * an insert, the id is read back with a second lookup instead of taken from the insert. The
     * result is -1 when no calendar could be found or created.
     */
    private static int checkAndAddCalendarAccount(Context context, String name, String accoutName, String accoutType, String accoutLabel) {
        int oldId = checkCalendarAccount(context, accoutName);
        if (oldId >= 0) {
            return oldId;
        } else {
            long addId = addCalendarAccount(context, name, accoutName, accoutType, accoutLabel);
            if (addId >= 0) {
                return checkCalendarAccount(context, accoutName);
            } else {
                return -1;
            }
        }
    }

    /**
     * Returns the _ID of the first calendar row whose ACCOUNT_NAME equals accoutName, narrowed to
     * int. It returns -1 when the query gives no cursor or no rows. After the null check, the
     * finally block closes the cursor on every path.
     */
    public static int checkCalendarAccount(Context context, String accoutName) {
        Cursor cursor = context.getContentResolver().query(Uri.parse(CALENDAR_URL), null,
                CalendarContract.Calendars.ACCOUNT_NAME + "=?", new String[]{accoutName}, null);
        if (cursor == null) {
            if (cursor != null)
                cursor.close();
            return -1;
        }
        try {
            int count = cursor.getCount();
            if (count > 0) {
                cursor.moveToFirst();
                int index = cursor.getColumnIndex(CalendarContract.Calendars._ID);
                LogUtil.i("LocalRemindUtil", "账户Id:" + index);
                return cursor.getInt(index);
            } else {
                return -1;
            }
        } finally {
            if (cursor != null)
                cursor.close();
        }
    }



    /**
     * Creates a visible, owner-access, synced calendar in the default time zone. The provider
     * accepts new calendar rows only from sync-adapter calls, so the URI carries
     * CALLER_IS_SYNCADAPTER together with the account name and type. The new row id is parsed from
     * the returned URI, or -1 is returned when the insert gives null.
     */
    private static long addCalendarAccount(Context context, String name, String accoutName, String accoutType, String accoutLabel) {
        TimeZone timeZone = TimeZone.getDefault();
        ContentValues values = new ContentValues();
        values.put(CalendarContract.Calendars.NAME, name);
        values.put(CalendarContract.Calendars.ACCOUNT_NAME, accoutName);
        values.put(CalendarContract.Calendars.ACCOUNT_TYPE, accoutType);
        values.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, accoutLabel);
        values.put(CalendarContract.Calendars.VISIBLE, 1);
        values.put(CalendarContract.Calendars.CALENDAR_COLOR, Color.BLUE);
        values.put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, CalendarContract.Calendars.CAL_ACCESS_OWNER);
        values.put(CalendarContract.Calendars.SYNC_EVENTS, 1);
        values.put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, timeZone.getID());
        values.put(CalendarContract.Calendars.OWNER_ACCOUNT, accoutName);
        values.put(CalendarContract.Calendars.CAN_ORGANIZER_RESPOND, 0);
        Uri uri = Uri.parse(CALENDAR_URL);
        uri = uri.buildUpon().appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, accoutName)
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, accoutType).build();
        Uri aa = context.getContentResolver().insert(uri, values);
        if (aa == null) {
            return -1L;
        }
        return ContentUris.parseId(aa);
    }

    /**
     * Returns false at once for a null context or an empty or null bean list. Events with this
     * title are deleted first, so repeated calls replace events instead of adding more; a failure
     * there is only printed. Each bean becomes a zero-length event, with start equal to end and
     * HAS_ALARM set, plus an alert reminder bean.getInAdvanceTime() minutes ahead. The first
     * failed insert or exception returns false, and events already inserted in that call stay in
     * place.
     */
    @SuppressLint("MissingPermission")
    public static boolean insertCalendarEvent(Context context, String title, List<EventBean> beans, String name, String accoutName, String accoutType, String accoutLabel) {
        if (context == null || beans == null || beans.size() == 0) {
            return false;
        }
        try {
            deleteCalendarEvent(context, title);
        } catch (Exception e) {
            e.printStackTrace();
        }
        int checkAndAddCalendarAccount = checkAndAddCalendarAccount(context, name, accoutName, accoutType, accoutLabel);
        if (checkAndAddCalendarAccount < 0) {
            return false;
        }
        for (EventBean bean : beans) {
            String time = bean.getRemindTime();
            // TimeUtil reformats the stored time, which is then parsed with that same target
            // pattern to get the epoch milliseconds used for DTSTART.
            time = TimeUtil.dateFormatChange(time, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd  HH:mm");
            long beginTimeMillis = TimeUtil.getStringToDate(time, "yyyy-MM-dd  HH:mm");
            LogUtil.i("LocalRemindUtil", "beginTimeMillis:" + beginTimeMillis);
            String des = bean.getDescription();
            try {
                ContentValues event = new ContentValues();
                event.put(CalendarContract.Events.DTSTART, beginTimeMillis);
                event.put(CalendarContract.Events.DTEND, beginTimeMillis);
                event.put(CalendarContract.Events.TITLE, title);
                event.put(CalendarContract.Events.DESCRIPTION, des);
                event.put(CalendarContract.Events.CALENDAR_ID, checkAndAddCalendarAccount); // 日历账号
                event.put(CalendarContract.Events.EVENT_LOCATION, "");
                event.put(CalendarContract.Events.HAS_ALARM, 1);//是否启动闹钟
                event.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
                Uri url = context.getContentResolver().insert(Uri.parse(CALENDAR_EVENT_URL), event);
                if (url == null) {//插入事件
                    return false;
                }
                long newEvent = ContentUris.parseId(url);
                // A parsed row id of 0 counts as a failed insert, the same as a null URI.
                if (newEvent == 0) {
                    return false;
                }

                ContentValues reminders = new ContentValues();
                reminders.put(CalendarContract.Reminders.EVENT_ID, newEvent);
                reminders.put(CalendarContract.Reminders.MINUTES, bean.getInAdvanceTime());
                reminders.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
                Uri uri = context.getContentResolver().insert(Uri.parse(CALENDAR_REMINDER_URL), reminders);
                if (uri == null) {
                    return false;
                }
                if (ContentUris.parseId(uri) == 0) {
                    return false;
                }
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }
        // The water-target check through WaterEngin runs only when every event was inserted and
        // the title equals the one NewRemindUtil holds.
        if (title.equals(NewRemindUtil.getInstance().getTitle())) {
            new WaterEngin().checkIfWaterTargetFinish(context);
        }
        return true;
    }

    /**
     * Deletes every event whose ACCOUNT_NAME equals cuname in a single provider call. It returns
     * true only when at least one row was removed, and false when none matched or an exception was
     * caught.
     */
    public static boolean deleteAllEvent(Context context, String cuname) {
        try {
            int dels = context.getContentResolver().delete(Uri.parse(CALENDAR_EVENT_URL), CalendarContract.Events.ACCOUNT_NAME + "=?", new String[]{cuname});
            boolean b=false;
            if (dels > 0) {
                b=true;
            }
            return b;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    //删除所有满足相同条件的事件
    public static boolean deleteSpecificEvent(Context context, String title, long start, long end) {
        // rel holds the result of the last delete only. It is returned only when an exception ends
        // the method; a run that completes returns true even when nothing matched.
        boolean rel = false;
        Cursor cursor = null;
        try {
            Uri url = CalendarContract.Events.CONTENT_URI;
            String[] projection = new String[]{"_id", "title", "dtend"};
            // Both bounds are inclusive and are compared against dtend in epoch milliseconds. Each
            // row's title is checked again before its event is deleted by _id.
            String selection = "title=? AND dtend>=? AND dtend<=?";
            String[] selectionArgs = new String[]{title , String.valueOf(start) , String.valueOf(end)};
            ContentResolver cr = context.getContentResolver();
            cursor = cr.query(url, projection, selection, selectionArgs, null);

            String t ;
            int i = cursor!=null?(cursor.getCount()):0;
            LogUtil.i("LocalRemindUtil", "查询出来的数量：" + i);
            if (cursor != null && i > 0) {
                if (cursor.moveToFirst()) {
                    cursor.moveToFirst();
                    while (!cursor.isAfterLast()) {
                        t = cursor.getString(cursor.getColumnIndex("title"));
                        if (t != null && t.equals(title)) {
                            long id = cursor.getLong(cursor.getColumnIndex("_id"));
                            Uri deleteUri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, id);
                            int b = cr.delete(deleteUri, null, null);
                            rel = (b > 0) ;
                        }
                        cursor.moveToNext();
                    }
                    cursor.close();
                }
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return rel;
        } finally {
            if (cursor != null)
                cursor.close();
        }
    }

    /**
     * Returns false without querying when context is null or LocationUtil.checkCanlerPermission
     * fails. It reads every event, unfiltered, and compares titles in Java, so an empty or null
     * title matches nothing. Each matching row is deleted by its _id, and the result reflects only
     * the last delete. Any Throwable during the scan is swallowed, and the value reached so far is
     * returned.
     */
    public static boolean deleteCalendarEvent(Context context, String title) {
        Cursor eventCursor = null;
        if (context == null) {
            return false;
        }
        if (!LocationUtil.checkCanlerPermission(context)) {
            return false;
        }
        boolean isDel = false;
        Uri uri = Uri.parse(CALENDAR_EVENT_URL);
        eventCursor =
                context.getContentResolver()
                        .query(uri, null, null, null, null);
        if (eventCursor == null) {
            if (eventCursor != null)
                eventCursor.close();
            return isDel;
        }
        try {
            if (eventCursor.getCount() > 0) {
                eventCursor.moveToFirst();
                while (!eventCursor.isAfterLast()) {
                    String deltitle =
                            eventCursor.getString(eventCursor
                                    .getColumnIndex("title"));
                    if (!TextUtils.isEmpty(title) && title.equals(deltitle)) {
                        int id = eventCursor.getInt(eventCursor
                                .getColumnIndex(CalendarContract.Calendars._ID));
                        Uri deleteUri = ContentUris.withAppendedId(
                                Uri.parse(CALENDAR_EVENT_URL), id);
                        int rows =
                                context.getContentResolver()
                                        .delete(deleteUri, null, null);
                        if (rows == -1) {
                            isDel = false;
                        } else {
                            isDel = true;
                        }
                    }
                    eventCursor.moveToNext();
                }
            }

        } catch (Throwable e) {

        } finally {
            if (eventCursor != null) {
                try {
                    eventCursor.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }

        return isDel;
    }

    /**
     * Deletes the calendar row with this _ID. It returns false for a null context or a caught
     * exception, and otherwise true unless delete reports -1.
     */
    public static boolean deleteCalendarAccount(Context context, int accountID) {
        int delNum = 0;
        if (context == null) {
            return false;
        }
        Uri deleteUri = null;
        deleteUri =
                ContentUris.withAppendedId(Uri.parse(CALENDAR_URL), accountID);
        try {
            delNum = context.getContentResolver().delete(deleteUri, null, null);
        } catch (Exception e) {
            return false;
        }
        return delNum != -1;
    }

}
