/*
 * Refreshes the sports home-screen widget. onUpdate gathers VIP validity, the saved sports style
 * and color and today's sports data off the main thread, then posts to the main looper, where
 * doUpdateRemoteViews builds and pushes a RemoteViews for each id. Both card variants share
 * bindData for the four text fields. The VIP variant adds a styled background, a role image and a
 * root_card tap target, while the default one adds data-driven colors and a card_root target.
 * Adding the first instance triggers the widget task check.
 */
package com.solbevio.btcontrol.appwidget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.RemoteViews;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.appwidget.bean.SmallDataWidgetStyleResource;
import com.solbevio.btcontrol.appwidget.bean.TodayDataWidgetValue;
import com.solbevio.btcontrol.appwidget.utils.AppWidgetDataLoadUtils;
import com.solbevio.btlib.util.ThreadUtil;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.okcoin.OkCoinTaskManager;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.vip.VipManager;
import com.solbevio.code.model.RoleInfo;

public class AppWidgetSmallDataSportsProvider extends AppWidgetProvider {
    private final static String TAG = "AppWidgetSmallDataSportsProvider";

    /**
     * Main-looper handler used to return from the worker thread before calling AppWidgetManager.
     */
    private Handler mMainHandler = new Handler(Looper.getMainLooper());

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        LogUtil.i(TAG, "onUpdate");
        // Account, VIP and data reads run in the background; the values are captured as
        // effectively final locals for the posted lambda.
        ThreadUtil.executeThread(() -> {
            final Context cxt = context.getApplicationContext();
            Account account = Account.getInstance(cxt);
            VipManager vipManager = VipManager.getInstance(cxt);
            boolean isVip = vipManager.isVipValid();
            RoleInfo role = account.getRoleInfo();
            int style = account.getAppWidgetStyle(role, "sports");
            int color = account.getAppWidgetColor(role, "sports");
            TodayDataWidgetValue widgetValue = AppWidgetDataLoadUtils.loadTodaySportWidgetData(cxt, role);

            mMainHandler.post(() -> doUpdateRemoteViews(context, appWidgetManager, appWidgetIds, isVip, style, color, widgetValue));
        });
    }

    private void doUpdateRemoteViews(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds, boolean isVip, int style, int color, TodayDataWidgetValue widgetValue) {
        for (int appWidgetId : appWidgetIds) {
            // A new RemoteViews is built per id; all ids in one call show identical content.
            RemoteViews remoteViews = genRemoteViews(context, isVip, style, color, widgetValue);
            appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
        }
    }


    private RemoteViews genRemoteViews(Context context, boolean isVip, int style, int color, TodayDataWidgetValue widgetValue) {
        RemoteViews remoteViews;
        // Falls to the default layout whenever VIP is not valid or style is 0; for example, a
        // valid VIP with style 0 still sees the plain card.
        if (isVip && style != 0) {
            remoteViews = new RemoteViews(context.getPackageName(), R.layout.small_data_widget_vip_card_layout);
            bindData(remoteViews, widgetValue);
            setupWidgetStyle(context, remoteViews, style, color);
            setupStyleAppEntry(context, remoteViews, widgetValue);
        } else {
            remoteViews = new RemoteViews(context.getPackageName(), R.layout.small_data_widget_card_layout);
            bindData(remoteViews, widgetValue);
            bindDefaultStyle(remoteViews, widgetValue);
            setupDefaultAppEntry(context, remoteViews, widgetValue);
        }
        return remoteViews;
    }

    private void setupDefaultAppEntry(Context context, RemoteViews remoteViews, TodayDataWidgetValue widgetValue) {
        // Tapping the whole default card opens the sports screen; request code 0 plus
        // FLAG_UPDATE_CURRENT refreshes extras on a matching existing PendingIntent.
        PendingIntent entryPendingIntent = PendingIntent.getActivity(context, 0, WidgetJumpEntryUtils.getToSports(context), PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        remoteViews.setOnClickPendingIntent(R.id.card_root, entryPendingIntent);
    }

    private void setupStyleAppEntry(Context context, RemoteViews remoteViews, TodayDataWidgetValue widgetValue) {
        PendingIntent entryPendingIntent = PendingIntent.getActivity(context, 0, WidgetJumpEntryUtils.getToSports(context), PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        remoteViews.setOnClickPendingIntent(R.id.root_card, entryPendingIntent);
    }

    private void bindDefaultStyle(RemoteViews remoteViews, TodayDataWidgetValue widgetValue) {
        if (widgetValue != null) {
            // Only positive resource ids are applied; otherwise the layout keeps its default
            // background.
            if (widgetValue.defaultCardBg > 0) {
                remoteViews.setInt(R.id.card_root, "setBackgroundResource", widgetValue.defaultCardBg);
            }
            if (widgetValue.icon > 0) {
                // The same rule applies to the icon: a value of 0 leaves the layout icon
                // untouched.
                remoteViews.setImageViewResource(R.id.type_icon, widgetValue.icon);
            }
            remoteViews.setTextColor(R.id.value_tv, widgetValue.valueColor);
            remoteViews.setTextColor(R.id.unit_tv, widgetValue.valueColor);
        }
    }


    private void setupWidgetStyle(Context context, RemoteViews remoteViews, int style, int color) {
        // A null result from the lookup keeps the first VIP background and role image as defaults.
        SmallDataWidgetStyleResource styleResource = AppWidgetDataLoadUtils.getSmallDataWidgetStyleResource(style, color);
        int roleImgResId = R.mipmap.app_widget_small_data_card_vip_role_1;
        int bgResId = R.drawable.small_data_widget_vip_bg_1;
        int colorResId = R.color.app_widget_small_data_vip_color_1;
        if (styleResource != null) {
            roleImgResId = styleResource.roleImgResId;
            bgResId = styleResource.bgResId;
            colorResId = styleResource.colorResId;
        }
        remoteViews.setInt(R.id.root_card, "setBackgroundResource", bgResId);
        remoteViews.setImageViewResource(R.id.role_img, roleImgResId);
    }

    private void bindData(RemoteViews remoteViews, TodayDataWidgetValue widgetValue) {
        // Null data leaves all four text views as the layout defines them.
        if (widgetValue != null) {
            remoteViews.setTextViewText(R.id.type_label, widgetValue.name);
            remoteViews.setTextViewText(R.id.value_tv, widgetValue.value);
            remoteViews.setTextViewText(R.id.unit_tv, widgetValue.unit);
            remoteViews.setTextViewText(R.id.summary_tv, widgetValue.summary);
        }
    }

    /**
     * onEnabled fires when the first sports widget instance is created, not on later updates, so
     * the task check runs at that point.
     */
    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
        // 添加到桌面触发
        OkCoinTaskManager.getInstance(context.getApplicationContext()).checkAndCompleteWidgetTask();
    }

    /**
     * Nothing beyond the superclass runs when the last instance is removed.
     */
    @Override
    public void onDisabled(Context context) {
        super.onDisabled(context);
    }
}
