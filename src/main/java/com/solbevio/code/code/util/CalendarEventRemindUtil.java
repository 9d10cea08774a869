/*
 * Writes reminders into the phone's calendar through the CalendarContract provider.
 * insertCalendarEvent first clears the account's events, then looks up the account's calendar and
 * creates it if it is absent. It then inserts one event per bean and one alert row per event.
 * findCalendar maps an account name to a calendar id for both insert and delete, and -1 means
 * there is none. A RuntimeException from the provider, such as the SecurityException raised when
 * calendar permission is missing, is logged and reported as false.
 */
package com.solbevio.code.code.util;

import android.annotation.SuppressLint;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.provider.CalendarContract;
import android.text.TextUtils;

import com.solbevio.code.model.CalendarEventBean;

import java.util.List;
import java.util.TimeZone;

/**
 * Reminders written into the phone's calendar: each feature (habits, periods, fasting) keeps its
 * own local calendar account, whose events are replaced as a whole.
 */
public class CalendarEventRemindUtil {

    /**
     * Tag for the LogUtil.e lines written when a provider call fails.
     */
    private static final String TAG = "CalendarEventRemindUtil";

    /** The _ID of the calendar of the account, or -1. */
    private static long findCalendar(Context context, String accountName) {
        // The query matches on account name alone, so the account type plays no part in the
        // lookup. try-with-resources closes the cursor on every path.
        try (Cursor cursor = context.getContentResolver().query(CalendarContract.Calendars.CONTENT_URI,
                new String[]{CalendarContract.Calendars._ID},
                CalendarContract.Calendars.ACCOUNT_NAME + "=?", new String[]{accountName}, null)) {
            // ContentResolver.query may return null. When several calendars share the name, the
            // first row's id is used.
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getLong(0);
            }
        }
        // Callers test for a negative id rather than for exactly -1.
        return -1;
    }

    /** Creates a local calendar for the account (as its sync adapter); returns its id or -1. */
    private static long addCalendar(Context context, String name, String accountName, String accountType,
                                    String displayName) {
        ContentValues values = new ContentValues();
        values.put(CalendarContract.Calendars.NAME, name);
        values.put(CalendarContract.Calendars.ACCOUNT_NAME, accountName);
        values.put(CalendarContract.Calendars.ACCOUNT_TYPE, accountType);
        values.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, displayName);
        values.put(CalendarContract.Calendars.VISIBLE, 1);
        values.put(CalendarContract.Calendars.CALENDAR_COLOR, Color.BLUE);
        values.put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, CalendarContract.Calendars.CAL_ACCESS_OWNER);
        values.put(CalendarContract.Calendars.SYNC_EVENTS, 1);
        values.put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, TimeZone.getDefault().getID());
        values.put(CalendarContract.Calendars.OWNER_ACCOUNT, accountName);
        values.put(CalendarContract.Calendars.CAN_ORGANIZER_RESPOND, 0);
        // The Calendars table accepts inserts only from a sync adapter, so the URI claims that
        // role and names the account it writes for.
        Uri uri = CalendarContract.Calendars.CONTENT_URI.buildUpon()
                .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, accountName)
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, accountType).build();
        // The insert returns the new row's URI, whose last segment is the calendar id. A null URI
        // means the row was refused.
        Uri inserted = context.getContentResolver().insert(uri, values);
        return inserted == null ? -1 : ContentUris.parseId(inserted);
    }

    /**
     * Replaces the account's events by one event with an alert per reminder (remind time
     * "yyyy-MM-dd HH:mm:ss", alert inAdvanceTime minutes before). False when there is nothing to
     * write or the calendar refuses a row.
     */
    @SuppressLint("MissingPermission")
    public static boolean insertCalendarEvent(Context context, List<CalendarEventBean> beans, String name,
                                              String accountName, String accountType, String displayName) {
        // With no reminders, the method returns before the delete, so the old events stay in the
        // calendar.
        if (context == null || beans == null || beans.isEmpty()) {
            return false;
        }
        try {
            // Clearing first keeps repeated calls from piling up duplicate events. The result is
            // ignored because there may be no calendar yet.
            deleteCalendarEvent(context, accountName);
            long calendarId = findCalendar(context, accountName);
            // The calendar is created only on first use. Later calls find it by account name.
            if (calendarId < 0) {
                calendarId = addCalendar(context, name, accountName, accountType, displayName);
            }
            if (calendarId < 0) {
                return false;
            }
            for (CalendarEventBean bean : beans) {
                // A non-positive timestamp is taken as a failed parse. The method then tries again
                // with the same text without seconds.
                long start = TimeUtil.getTimestamp(bean.getRemindTime(), "yyyy-MM-dd HH:mm:ss");
                if (start <= 0) {
                    start = TimeUtil.getTimestamp(bean.getRemindTime(), "yyyy-MM-dd HH:mm");
                }
                if (start <= 0) {
                    // A bean whose time fits neither pattern is skipped and does not turn the
                    // result false.
                    continue;
                }
                ContentValues event = new ContentValues();
                event.put(CalendarContract.Events.CALENDAR_ID, calendarId);
                event.put(CalendarContract.Events.DTSTART, start);
                // The end time equals the start, so each event is zero-length at the remind time.
                event.put(CalendarContract.Events.DTEND, start);
                event.put(CalendarContract.Events.TITLE, bean.getTitle());
                event.put(CalendarContract.Events.DESCRIPTION, bean.getDescription());
                event.put(CalendarContract.Events.EVENT_LOCATION, bean.getEventLocation() == null ? "" : bean.getEventLocation());
                event.put(CalendarContract.Events.HAS_ALARM, 1);
                event.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
                Uri eventUri = context.getContentResolver().insert(CalendarContract.Events.CONTENT_URI, event);
                // On failure, events inserted for earlier beans stay in the calendar and false is
                // returned.
                if (eventUri == null) {
                    return false;
                }
                ContentValues reminder = new ContentValues();
                reminder.put(CalendarContract.Reminders.EVENT_ID, ContentUris.parseId(eventUri));
                // The default 0 fires the alert at the event start. For example, " 15 " trims to
                // 15, giving an alert 15 minutes early, while "abc" falls back to 0.
                int minutes = 0;
                if (!TextUtils.isEmpty(bean.getInAdvanceTime())) {
                    try {
                        minutes = Integer.parseInt(bean.getInAdvanceTime().trim());
                    } catch (NumberFormatException ignored) {
                        minutes = 0;
                    }
                }
                reminder.put(CalendarContract.Reminders.MINUTES, minutes);
                reminder.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
                if (context.getContentResolver().insert(CalendarContract.Reminders.CONTENT_URI, reminder) == null) {
                    return false;
                }
            }
            // True even when every bean was skipped for an unparsable time.
            return true;
        } catch (RuntimeException e) {
            LogUtil.e(TAG, "insertCalendarEvent: " + e);
            return false;
        }
    }

    /** Deletes every event of the account's calendar; true when any was deleted. */
    @SuppressLint("MissingPermission")
    public static boolean deleteCalendarEvent(Context context, String accountName) {
        try {
            // With no calendar for the account there is nothing to delete, so the result is false.
            long calendarId = findCalendar(context, accountName);
            if (calendarId < 0) {
                return false;
            }
            // Deletes only the events of this account's calendar. rows counts them, so an existing
            // but empty calendar also gives false.
            int rows = context.getContentResolver().delete(CalendarContract.Events.CONTENT_URI,
                    CalendarContract.Events.CALENDAR_ID + "=?", new String[]{String.valueOf(calendarId)});
            return rows > 0;
        } catch (RuntimeException e) {
            LogUtil.e(TAG, "deleteCalendarEvent: " + e);
            return false;
        }
    }
}
