/*
 * Adds and removes recipe reminders in the device calendar by passing a fixed title and fixed
 * calendar and account names to LocalRemindUtil. Insertion and deletion both use TITLE to identify
 * the events.
 */
package com.solbevio.btcontrol.recipes.utils

import android.content.Context

import com.solbevio.btcontrol.homePage.waterhelp.utils.EventBean
import com.solbevio.btcontrol.utils.LocalRemindUtil

object RecipesRemindUtil {

    private var CALENDARS_NAME = "食谱提醒"
    /**
     * The account name is the calendar name with a fixed prefix, and TITLE copies this value.
     */
    private var CALENDARS_ACCOUNT_NAME = "okok$CALENDARS_NAME"
    private val CALENDARS_ACCOUNT_TYPE = "com.android.$CALENDARS_NAME"
    private val CALENDARS_DISPLAY_NAME = CALENDARS_NAME

    /**
     * TITLE is the only value that insertCalendarEvent and deleteAllEvent both pass to
     * LocalRemindUtil.
     */
    private var TITLE = CALENDARS_ACCOUNT_NAME

    fun insertCalendarEvent(context: Context, remindBeans: List<EventBean>): Boolean {
        val result = LocalRemindUtil.insertCalendarEvent(
            context,
            TITLE,
            remindBeans,
            CALENDARS_NAME,
            CALENDARS_ACCOUNT_NAME,
            CALENDARS_ACCOUNT_TYPE,
            CALENDARS_DISPLAY_NAME
        )
        return result
    }

    fun deleteAllEvent(context: Context): Boolean {
        return LocalRemindUtil.deleteCalendarEvent(context, TITLE)
    }

}
