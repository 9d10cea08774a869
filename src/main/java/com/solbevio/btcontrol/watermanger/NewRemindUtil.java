/*
 * Process-wide wrapper that ties the water-reminder calendar names to LocalRemindUtil, so callers
 * can insert and delete calendar events and accounts without passing those names each time. A
 * single instance is built lazily through a holder class. Its string fields are fixed at
 * construction, and every operation forwards them along with the caller's Context. deleteOld
 * removes an earlier calendar account left under a fixed name. checkCanlerPermission reports
 * whether both the calendar read and write permissions are granted.
 */
package com.solbevio.btcontrol.watermanger;

import android.Manifest;
import android.content.Context;
import android.text.TextUtils;

import com.solbevio.btcontrol.homePage.waterhelp.utils.EventBean;
import com.solbevio.btcontrol.utils.LocalRemindUtil;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.PermissionUtils;
import com.solbevio.code.model.RoleInfo;

import java.util.List;

public class NewRemindUtil {


    private static final String TAG = "NewRemindUtil";
    private String CALENDARS_NAME = "喝水提醒";
    /**
     * Built by string concatenation from CALENDARS_NAME; this value is the account name that
     * checkCalendarAccount and deleteAllEvent look up.
     */
    private String CALENDARS_ACCOUNT_NAME = "okok" + CALENDARS_NAME;
    private String CALENDARS_ACCOUNT_TYPE = "com.android." + CALENDARS_NAME;
    private String CALENDARS_DISPLAY_NAME = CALENDARS_NAME;
    /**
     * The same string is passed as the title to insertCalendarEvent and to the title-based
     * deletes, so those deletes use the same title that inserts are given.
     */
    private String TITLE = CALENDARS_ACCOUNT_NAME;
    public final String[] dangerousPermission = new String[]{
            Manifest.permission.WRITE_CALENDAR,
            Manifest.permission.READ_CALENDAR
    };


    public String getTitle() {
        return TITLE;
    }

    private NewRemindUtil() {

    }

    public final static NewRemindUtil getInstance() {
        return NewRemindUtil.LazyHolder.INSIANCE;
    }


    /**
     * The holder class is initialised on the first getInstance call, and JVM class initialisation
     * runs only once, so exactly one instance exists.
     */
    private static class LazyHolder {
        private static final NewRemindUtil INSIANCE = new NewRemindUtil();
    }


    public int checkCalendarAccount(Context context) {
        return LocalRemindUtil.checkCalendarAccount(context, CALENDARS_ACCOUNT_NAME);
    }


    public boolean insertCalendarEvent(Context context, List<EventBean> eventBeans) {
        LogUtil.i(TAG, "insertCalendarEvent");
        return LocalRemindUtil.insertCalendarEvent(context, TITLE, eventBeans, CALENDARS_NAME, CALENDARS_ACCOUNT_NAME, CALENDARS_ACCOUNT_TYPE, CALENDARS_DISPLAY_NAME);
    }


    public boolean deleteAllEvent(Context context) {
        return LocalRemindUtil.deleteAllEvent(context, CALENDARS_ACCOUNT_NAME);
    }

    public boolean deleteSpecificEvent(Context context, long startMills, long endMils) {
        LogUtil.i(TAG, "deleteSpecificEvent : " + startMills + " " + endMils);
        return LocalRemindUtil.deleteSpecificEvent(context, TITLE, startMills, endMils);
    }

    public boolean deleteCalendarEvent(Context context) {
        LogUtil.i(TAG, "deleteCalendarEvent");
        return LocalRemindUtil.deleteCalendarEvent(context, TITLE);
    }

    public boolean deleteCalendarAccount(Context context, int id) {
        LogUtil.i(TAG, "deleteCalendarAccount : " + id);
        return LocalRemindUtil.deleteCalendarAccount(context, id);
    }

    public void deleteOld(Context context) {

        // 删除旧版本的日历账户及其事件
        LogUtil.i(TAG, "deleteOld");
        String oldAccountName = "chipse_water_remind";
        // A positive id means the old account was found; zero or below skips all deletion.
        int id = LocalRemindUtil.checkCalendarAccount(context, oldAccountName);
        if (id > 0) {
            RoleInfo selectRole = Account.getInstance(context).getMainRoleInfo();
            String waterTipsTxt = Account.getInstance(context).getWaterTipsTxt(selectRole);
            // Events are removed only when the main role has water-tip text, while the account
            // itself is deleted whenever it was found.
            if (!TextUtils.isEmpty(waterTipsTxt)) {
                boolean result = LocalRemindUtil.deleteCalendarEvent(context, TITLE);
                LogUtil.i(TAG, "删除旧事件状态:" + result);
            }
            boolean result = LocalRemindUtil.deleteCalendarAccount(context, id);
            LogUtil.i(TAG, "删除旧账户状态:" + result);
        }
    }

    public boolean checkCanlerPermission(Context context) {
        return PermissionUtils.hasSelfPermissions1(context, dangerousPermission);
    }


}
