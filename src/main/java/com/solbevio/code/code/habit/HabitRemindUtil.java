/*
 * Fixes the calendar name, account name, account type and display name used for habit reminders
 * and passes them to CalendarEventRemindUtil, so inserting and deleting work against the same
 * calendar account.
 */
package com.solbevio.code.code.habit;

import android.content.Context;

import com.solbevio.code.code.util.CalendarEventRemindUtil;
import com.solbevio.code.model.CalendarEventBean;

import java.util.List;

public class HabitRemindUtil {
    private static final String TAG = "HabitRemindUtil";
    private static String CALENDARS_NAME = "习惯提醒";
    /**
     * Derived from CALENDARS_NAME by prefixing, so changing the name also changes the account that
     * deleteAllEvent targets.
     */
    private static String CALENDARS_ACCOUNT_NAME = "okok" + CALENDARS_NAME;
    private static String CALENDARS_ACCOUNT_TYPE = "com.android." + CALENDARS_NAME;
    private static String CALENDARS_DISPLAY_NAME = CALENDARS_NAME;

    public static boolean insertCalendarEvent(Context context, List<CalendarEventBean> remindBeans) {
        return CalendarEventRemindUtil.insertCalendarEvent(context, remindBeans, CALENDARS_NAME,
                CALENDARS_ACCOUNT_NAME, CALENDARS_ACCOUNT_TYPE, CALENDARS_DISPLAY_NAME);
    }

    /**
     * Passes only the account name built for insertCalendarEvent, so both calls address the same
     * account.
     */
    public static boolean deleteAllEvent(Context context) {
        return CalendarEventRemindUtil.deleteCalendarEvent(context, CALENDARS_ACCOUNT_NAME);
    }

}
