/*
 * Draws a widget that shows weight across seven day slots, using the same threading as the
 * today-data widget. The worker thread reads the VIP state and the "weightWeek" style and color,
 * then loads one WidgetWeekWeightValue. A main-thread post then builds one RemoteViews per widget
 * id. The VIP layout (valid VIP and a non-zero style) gets a background, per-day text colors and a
 * bar image for each day. The default layout instead shows the most recent value, its unit and its
 * time stamp, with per-day text colors. Both layouts show each day's value, name and time, and
 * both get the same two tap targets.
 */
package com.solbevio.btcontrol.appwidget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.RemoteViews;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.appwidget.bean.TodayDataWidgetStyleResource;
import com.solbevio.btcontrol.appwidget.bean.WidgetWeekWeightValue;
import com.solbevio.btcontrol.appwidget.utils.AppWidgetDataLoadUtils;
import com.solbevio.btcontrol.utils.ColorUtils;
import com.solbevio.btlib.util.ThreadUtil;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.okcoin.OkCoinTaskManager;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.vip.VipManager;
import com.solbevio.code.model.RoleInfo;

public class AppWidgetWeekWeightProvider extends AppWidgetProvider {
    private static final String TAG = "AppWidgetWeekWeightProvider";
    /**
     * Bound to the main looper; the worker thread posts the RemoteViews work here once loading is
     * done.
     */
    private Handler mMainHandler = new Handler(Looper.getMainLooper());

    /**
     * The loading runs off the main thread, and this callback returns before any widget is
     * redrawn. The posted lambda captures the values read on the worker thread.
     */
    @Override
    public void onUpdate(final Context context, final AppWidgetManager appWidgetManager, final int[] appWidgetIds) {
        LogUtil.i(TAG, "onUpdate");

        ThreadUtil.executeThread(() -> {
            Context applicationContext = context.getApplicationContext();

            Account account = Account.getInstance(applicationContext);

            boolean isUseVipWidget = VipManager.getInstance(applicationContext).isVipValid();
            RoleInfo roleInfo = account.getRoleInfo();
            // This key is separate from the today-data widget's, so each widget kind keeps its own
            // style and color per role.
            int selectWidgetStyle = account.getAppWidgetStyle(roleInfo, "weightWeek");
            int selectWidgetColor = account.getAppWidgetColor(roleInfo, "weightWeek");

            // The whole object may be null, and so may any of week1 to week7. Every binding step
            // checks both before touching a day's views.
            WidgetWeekWeightValue widgetWeekWeightValue = AppWidgetDataLoadUtils.loadWeekWeightData(applicationContext, roleInfo);

            mMainHandler.post(() -> doUpdateRemoteViews(context, appWidgetManager, appWidgetIds, isUseVipWidget, selectWidgetStyle, selectWidgetColor, widgetWeekWeightValue));
        });
    }

    /**
     * Each widget id gets its own RemoteViews. On the VIP path this also means seven new bar
     * bitmaps per id.
     */
    private void doUpdateRemoteViews(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds, boolean isUseVipWidget, int selectWidgetStyle, int selectWidgetColor, WidgetWeekWeightValue widgetWeekWeightValue) {
        for (int appWidgetId : appWidgetIds) {
            RemoteViews rv = genRemoteViews(context, isUseVipWidget, selectWidgetStyle, selectWidgetColor, widgetWeekWeightValue);
            appWidgetManager.updateAppWidget(appWidgetId, rv);
        }
    }

    /**
     * Same choice rule as the today-data widget. For example, VIP valid with style 0 still gets
     * the default layout. The VIP path calls setupWidgetStyle instead of bindDefaultStyle, and
     * setupWidgetStyle sets the day text colors as well, so both paths color the day values.
     */
    private RemoteViews genRemoteViews(Context context, boolean isUseVipWidget, int selectWidgetStyle, int selectWidgetColor, WidgetWeekWeightValue widgetWeekWeightValue) {
        RemoteViews rv;

        if (isUseVipWidget && selectWidgetStyle != 0) {
            rv = new RemoteViews(context.getPackageName(), R.layout.widget_weight_calendar_week_card_vip_layout);

            bindData(rv, widgetWeekWeightValue, true);
            setupWidgetStyle(context, widgetWeekWeightValue, rv, selectWidgetStyle, selectWidgetColor);

            setupToScaleBt(context, rv);
        } else {
            rv = new RemoteViews(context.getPackageName(), R.layout.widget_weight_week_calendar_card_layout);

            bindData(rv, widgetWeekWeightValue, false);
            bindDefaultStyle(context, rv, widgetWeekWeightValue);

            setupToScaleBt(context, rv);
        }

        return rv;
    }

    /**
     * The scale button opens the scale flow, and a tap anywhere else on card_root opens the weight
     * trend. Both use request code 0 with FLAG_UPDATE_CURRENT, so the two intents must differ
     * under Intent.filterEquals to stay separate PendingIntents.
     */
    private void setupToScaleBt(Context context, RemoteViews rv) {
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, WidgetJumpEntryUtils.getToUpScaleIntent(context), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        rv.setOnClickPendingIntent(R.id.to_weight_scale_bt, pendingIntent);

        pendingIntent = PendingIntent.getActivity(context, 0, WidgetJumpEntryUtils.getToWeightTrend(context), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        rv.setOnClickPendingIntent(R.id.card_root, pendingIntent);
    }

    /**
     * A day with an empty value is drawn in the shared "none" color, matching the "--" that
     * bindData writes for it. A day with a value uses that day's own color. For example, if
     * week3.value is "", week_day_3_value_tv shows "--" in the none color.
     */
    private void bindDefaultStyle(Context context, RemoteViews rv, WidgetWeekWeightValue widgetWeekWeightValue) {
        if (widgetWeekWeightValue != null && widgetWeekWeightValue.week1 != null) {
            if (TextUtils.isEmpty(widgetWeekWeightValue.week1.value)) {
                rv.setTextColor(R.id.week_day_1_value_tv, ColorUtils.getColor(context, R.color.app_widget_week_calendar_week_value_none_color));
            } else {
                rv.setTextColor(R.id.week_day_1_value_tv, widgetWeekWeightValue.week1.color);
            }
        }

        if (widgetWeekWeightValue != null && widgetWeekWeightValue.week2 != null) {
            if (TextUtils.isEmpty(widgetWeekWeightValue.week2.value)) {
                rv.setTextColor(R.id.week_day_2_value_tv, ColorUtils.getColor(context, R.color.app_widget_week_calendar_week_value_none_color));
            } else {
                rv.setTextColor(R.id.week_day_2_value_tv, widgetWeekWeightValue.week2.color);
            }
        }

        if (widgetWeekWeightValue != null && widgetWeekWeightValue.week3 != null) {
            if (TextUtils.isEmpty(widgetWeekWeightValue.week3.value)) {
                rv.setTextColor(R.id.week_day_3_value_tv, ColorUtils.getColor(context, R.color.app_widget_week_calendar_week_value_none_color));
            } else {
                rv.setTextColor(R.id.week_day_3_value_tv, widgetWeekWeightValue.week3.color);
            }
        }

        if (widgetWeekWeightValue != null && widgetWeekWeightValue.week4 != null) {
            if (TextUtils.isEmpty(widgetWeekWeightValue.week4.value)) {
                rv.setTextColor(R.id.week_day_4_value_tv, ColorUtils.getColor(context, R.color.app_widget_week_calendar_week_value_none_color));
            } else {
                rv.setTextColor(R.id.week_day_4_value_tv, widgetWeekWeightValue.week4.color);
            }
        }

        if (widgetWeekWeightValue != null && widgetWeekWeightValue.week5 != null) {
            if (TextUtils.isEmpty(widgetWeekWeightValue.week5.value)) {
                rv.setTextColor(R.id.week_day_5_value_tv, ColorUtils.getColor(context, R.color.app_widget_week_calendar_week_value_none_color));
            } else {
                rv.setTextColor(R.id.week_day_5_value_tv, widgetWeekWeightValue.week5.color);
            }
        }

        if (widgetWeekWeightValue != null && widgetWeekWeightValue.week6 != null) {
            if (TextUtils.isEmpty(widgetWeekWeightValue.week6.value)) {
                rv.setTextColor(R.id.week_day_6_value_tv, ColorUtils.getColor(context, R.color.app_widget_week_calendar_week_value_none_color));
            } else {
                rv.setTextColor(R.id.week_day_6_value_tv, widgetWeekWeightValue.week6.color);
            }
        }

        if (widgetWeekWeightValue != null && widgetWeekWeightValue.week7 != null) {
            if (TextUtils.isEmpty(widgetWeekWeightValue.week7.value)) {
                rv.setTextColor(R.id.week_day_7_value_tv, ColorUtils.getColor(context, R.color.app_widget_week_calendar_week_value_none_color));
            } else {
                rv.setTextColor(R.id.week_day_7_value_tv, widgetWeekWeightValue.week7.color);
            }
        }
    }

    /**
     * Reuses the today-data style lookup for the background and falls back to
     * small_data_widget_vip_bg_1 when it returns null. Each day then gets the same text-color rule
     * as bindDefaultStyle, plus a bar bitmap built from that day's percent and color.
     */
    private void setupWidgetStyle(Context context, WidgetWeekWeightValue widgetWeekWeightValue, RemoteViews rv, int selectWidgetStyle, int selectWidgetColor) {
        TodayDataWidgetStyleResource todayDataWidgetStyleResource = AppWidgetDataLoadUtils.getTodayDataWidgetStyleResource(selectWidgetStyle, selectWidgetColor);
        int bgResId = R.drawable.small_data_widget_vip_bg_1;
        if (todayDataWidgetStyleResource != null) {
            bgResId = todayDataWidgetStyleResource.bgResId;
        }
        rv.setInt(R.id.card_root, "setBackgroundResource", bgResId);

        if (widgetWeekWeightValue != null && widgetWeekWeightValue.week1 != null) {
            if (TextUtils.isEmpty(widgetWeekWeightValue.week1.value)) {
                rv.setTextColor(R.id.week_day_1_value_tv, ColorUtils.getColor(context, R.color.app_widget_week_calendar_week_value_none_color));
            } else {
                rv.setTextColor(R.id.week_day_1_value_tv, widgetWeekWeightValue.week1.color);
            }
            // The bar is drawn even when the day's value is empty, so the loaded percent and color
            // decide what an empty day looks like on the VIP layout.
            rv.setImageViewBitmap(R.id.week_day_1_bar, AppWidgetDataLoadUtils.genWeekWeightBarImgBitmap(widgetWeekWeightValue.week1.percent, widgetWeekWeightValue.week1.color));
        }

        if (widgetWeekWeightValue != null && widgetWeekWeightValue.week2 != null) {
            if (TextUtils.isEmpty(widgetWeekWeightValue.week2.value)) {
                rv.setTextColor(R.id.week_day_2_value_tv, ColorUtils.getColor(context, R.color.app_widget_week_calendar_week_value_none_color));
            } else {
                rv.setTextColor(R.id.week_day_2_value_tv, widgetWeekWeightValue.week2.color);
            }
            rv.setImageViewBitmap(R.id.week_day_2_bar, AppWidgetDataLoadUtils.genWeekWeightBarImgBitmap(widgetWeekWeightValue.week2.percent, widgetWeekWeightValue.week2.color));
        }

        if (widgetWeekWeightValue != null && widgetWeekWeightValue.week3 != null) {
            if (TextUtils.isEmpty(widgetWeekWeightValue.week3.value)) {
                rv.setTextColor(R.id.week_day_3_value_tv, ColorUtils.getColor(context, R.color.app_widget_week_calendar_week_value_none_color));
            } else {
                rv.setTextColor(R.id.week_day_3_value_tv, widgetWeekWeightValue.week3.color);
            }
            rv.setImageViewBitmap(R.id.week_day_3_bar, AppWidgetDataLoadUtils.genWeekWeightBarImgBitmap(widgetWeekWeightValue.week3.percent, widgetWeekWeightValue.week3.color));
        }

        if (widgetWeekWeightValue != null && widgetWeekWeightValue.week4 != null) {
            if (TextUtils.isEmpty(widgetWeekWeightValue.week4.value)) {
                rv.setTextColor(R.id.week_day_4_value_tv, ColorUtils.getColor(context, R.color.app_widget_week_calendar_week_value_none_color));
            } else {
                rv.setTextColor(R.id.week_day_4_value_tv, widgetWeekWeightValue.week4.color);
            }
            rv.setImageViewBitmap(R.id.week_day_4_bar, AppWidgetDataLoadUtils.genWeekWeightBarImgBitmap(widgetWeekWeightValue.week4.percent, widgetWeekWeightValue.week4.color));
        }

        if (widgetWeekWeightValue != null && widgetWeekWeightValue.week5 != null) {
            if (TextUtils.isEmpty(widgetWeekWeightValue.week5.value)) {
                rv.setTextColor(R.id.week_day_5_value_tv, ColorUtils.getColor(context, R.color.app_widget_week_calendar_week_value_none_color));
            } else {
                rv.setTextColor(R.id.week_day_5_value_tv, widgetWeekWeightValue.week5.color);
            }
            rv.setImageViewBitmap(R.id.week_day_5_bar, AppWidgetDataLoadUtils.genWeekWeightBarImgBitmap(widgetWeekWeightValue.week5.percent, widgetWeekWeightValue.week5.color));
        }

        if (widgetWeekWeightValue != null && widgetWeekWeightValue.week6 != null) {
            if (TextUtils.isEmpty(widgetWeekWeightValue.week6.value)) {
                rv.setTextColor(R.id.week_day_6_value_tv, ColorUtils.getColor(context, R.color.app_widget_week_calendar_week_value_none_color));
            } else {
                rv.setTextColor(R.id.week_day_6_value_tv, widgetWeekWeightValue.week6.color);
            }
            rv.setImageViewBitmap(R.id.week_day_6_bar, AppWidgetDataLoadUtils.genWeekWeightBarImgBitmap(widgetWeekWeightValue.week6.percent, widgetWeekWeightValue.week6.color));
        }

        if (widgetWeekWeightValue != null && widgetWeekWeightValue.week7 != null) {
            if (TextUtils.isEmpty(widgetWeekWeightValue.week7.value)) {
                rv.setTextColor(R.id.week_day_7_value_tv, ColorUtils.getColor(context, R.color.app_widget_week_calendar_week_value_none_color));
            } else {
                rv.setTextColor(R.id.week_day_7_value_tv, widgetWeekWeightValue.week7.color);
            }
            rv.setImageViewBitmap(R.id.week_day_7_bar, AppWidgetDataLoadUtils.genWeekWeightBarImgBitmap(widgetWeekWeightValue.week7.percent, widgetWeekWeightValue.week7.color));
        }
    }

    /**
     * The recent value, its unit and its time stamp are written only on the default layout; on the
     * VIP layout they are left as the layout defines them. The day slots are filled on both
     * layouts.
     */
    private void bindData(RemoteViews rv, WidgetWeekWeightValue widgetWeekWeightValue, boolean isUseVipWidget) {
        if (widgetWeekWeightValue != null && !isUseVipWidget) {
            rv.setTextViewText(R.id.recent_valut_tv, widgetWeekWeightValue.recentValue);
            rv.setTextViewText(R.id.recent_unit_tv, widgetWeekWeightValue.unit);
            rv.setTextViewText(R.id.recent_time_stamp_tv, widgetWeekWeightValue.recentValueTimeStamp);
        }

        // The text shown in a day's value slot when that day's value is null or empty.
        String defUnitValue = "--";
        if (widgetWeekWeightValue != null && widgetWeekWeightValue.week1 != null) {
            rv.setTextViewText(R.id.week_day_1_value_tv, !TextUtils.isEmpty(widgetWeekWeightValue.week1.value) ? widgetWeekWeightValue.week1.value : defUnitValue);
            // The day name and time are written even when null, which clears whatever text the
            // layout holds in those views.
            rv.setTextViewText(R.id.week_day_1_tv, widgetWeekWeightValue.week1.weekName);
            rv.setTextViewText(R.id.week_day_1_time_tv, widgetWeekWeightValue.week1.time);
        }

        if (widgetWeekWeightValue != null && widgetWeekWeightValue.week2 != null) {
            rv.setTextViewText(R.id.week_day_2_value_tv, !TextUtils.isEmpty(widgetWeekWeightValue.week2.value) ? widgetWeekWeightValue.week2.value : defUnitValue);
            rv.setTextViewText(R.id.week_day_2_tv, widgetWeekWeightValue.week2.weekName);
            rv.setTextViewText(R.id.week_day_2_time_tv, widgetWeekWeightValue.week2.time);
        }

        if (widgetWeekWeightValue != null && widgetWeekWeightValue.week3 != null) {
            rv.setTextViewText(R.id.week_day_3_value_tv, !TextUtils.isEmpty(widgetWeekWeightValue.week3.value) ? widgetWeekWeightValue.week3.value : defUnitValue);
            rv.setTextViewText(R.id.week_day_3_tv, widgetWeekWeightValue.week3.weekName);
            rv.setTextViewText(R.id.week_day_3_time_tv, widgetWeekWeightValue.week3.time);
        }

        if (widgetWeekWeightValue != null && widgetWeekWeightValue.week4 != null) {
            rv.setTextViewText(R.id.week_day_4_value_tv, !TextUtils.isEmpty(widgetWeekWeightValue.week4.value) ? widgetWeekWeightValue.week4.value : defUnitValue);
            rv.setTextViewText(R.id.week_day_4_tv, widgetWeekWeightValue.week4.weekName);
            rv.setTextViewText(R.id.week_day_4_time_tv, widgetWeekWeightValue.week4.time);
        }

        if (widgetWeekWeightValue != null && widgetWeekWeightValue.week5 != null) {
            rv.setTextViewText(R.id.week_day_5_value_tv, !TextUtils.isEmpty(widgetWeekWeightValue.week5.value) ? widgetWeekWeightValue.week5.value : defUnitValue);
            rv.setTextViewText(R.id.week_day_5_tv, widgetWeekWeightValue.week5.weekName);
            rv.setTextViewText(R.id.week_day_5_time_tv, widgetWeekWeightValue.week5.time);
        }

        if (widgetWeekWeightValue != null && widgetWeekWeightValue.week6 != null) {
            rv.setTextViewText(R.id.week_day_6_value_tv, !TextUtils.isEmpty(widgetWeekWeightValue.week6.value) ? widgetWeekWeightValue.week6.value : defUnitValue);
            rv.setTextViewText(R.id.week_day_6_tv, widgetWeekWeightValue.week6.weekName);
            rv.setTextViewText(R.id.week_day_6_time_tv, widgetWeekWeightValue.week6.time);
        }

        if (widgetWeekWeightValue != null && widgetWeekWeightValue.week7 != null) {
            rv.setTextViewText(R.id.week_day_7_value_tv, !TextUtils.isEmpty(widgetWeekWeightValue.week7.value) ? widgetWeekWeightValue.week7.value : defUnitValue);
            rv.setTextViewText(R.id.week_day_7_tv, widgetWeekWeightValue.week7.weekName);
            rv.setTextViewText(R.id.week_day_7_time_tv, widgetWeekWeightValue.week7.time);
        }
    }

    /**
     * The system calls this only when the first instance of this provider is added. It shares the
     * same task check as the today-data widget, so adding either widget kind triggers it.
     */
    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);

        // 检查并完成小组件任务
        OkCoinTaskManager.getInstance(context.getApplicationContext()).checkAndCompleteWidgetTask();
    }

    /**
     * Only passes the call to the base class; no state is released here when the last instance is
     * removed.
     */
    @Override
    public void onDisabled(Context context) {
        super.onDisabled(context);
    }
}
