/*
 * Binds the shared calendar reminder helper to one fixed calendar identity, so fasting reminders
 * are inserted and removed under the same account name.
 */
package com.solbevio.code.code.intermittentfasting;

import android.content.Context;

import com.solbevio.code.code.util.CalendarEventRemindUtil;
import com.solbevio.code.model.CalendarEventBean;

import java.util.List;

public class IntermittentFastingRemindUtil {

    private static String CALENDARS_NAME = "轻断食提醒";
    /**
     * Both the insert and the delete call pass this derived value, so changing CALENDARS_NAME also
     * changes which account deleteAllEvent targets.
     */
    private static String CALENDARS_ACCOUNT_NAME = "okok" + CALENDARS_NAME;
    private static String CALENDARS_ACCOUNT_TYPE = "com.android." + CALENDARS_NAME;
    private static String CALENDARS_DISPLAY_NAME = CALENDARS_NAME;

    private static final String TAG = "IntermittentFastingRemindUtil";

    public static boolean insertCalendarEvent(Context context, List<CalendarEventBean> remindBeans) {
        return CalendarEventRemindUtil.insertCalendarEvent(context, remindBeans, CALENDARS_NAME, CALENDARS_ACCOUNT_NAME, CALENDARS_ACCOUNT_TYPE, CALENDARS_DISPLAY_NAME);
    }

    /**
     * Passes only the account name, not the calendar name, type or display name.
     */
    public static boolean deleteAllEvent(Context context) {
        return CalendarEventRemindUtil.deleteCalendarEvent(context, CALENDARS_ACCOUNT_NAME);
    }

}
