/*
 * Inserts and deletes calendar reminder events under a single fixed calendar account by delegating
 * to CalendarEventRemindUtil. The account name, account type and display name are all built from
 * one base calendar name.
 */
package com.solbevio.code.code.menstruation;

import android.content.Context;

import com.solbevio.code.code.util.CalendarEventRemindUtil;
import com.solbevio.code.model.CalendarEventBean;

import java.util.List;

public class MenstruationRemindUtil {
    private static final String TAG = "MenstruationRemindUtil";
    //Calendar event提醒
    private static String CALENDARS_NAME = "生理期提醒";
    /**
     * Both the account name and the account type embed CALENDARS_NAME. Changing that name
     * therefore changes which account deleteAllEvent targets, and events inserted under the old
     * name would no longer match.
     */
    private static String CALENDARS_ACCOUNT_NAME = "okok" + CALENDARS_NAME;
    private static String CALENDARS_ACCOUNT_TYPE = "com.android." + CALENDARS_NAME;
    private static String CALENDARS_DISPLAY_NAME = CALENDARS_NAME;

    public static boolean insertCalendarEvent(Context context, List<CalendarEventBean> remindBeans) {
        return CalendarEventRemindUtil.insertCalendarEvent(context, remindBeans, CALENDARS_NAME, CALENDARS_ACCOUNT_NAME, CALENDARS_ACCOUNT_TYPE, CALENDARS_DISPLAY_NAME);
    }

    public static boolean deleteAllEvent(Context context) {
        // Matches on the account name alone, which is the same name insertCalendarEvent passes, so
        // deletion is scoped to this account rather than to individual events.
        return CalendarEventRemindUtil.deleteCalendarEvent(context, CALENDARS_ACCOUNT_NAME);
    }
}
