/*
 * Refreshes the weight home-screen widget. onUpdate loads VIP validity, the saved weight style and
 * color and today's weight value on a worker thread, then posts the result to the main looper,
 * where each widget id receives its own RemoteViews. Unlike the other cards, the tap targets
 * depend on the data: when a real value is shown, the value area opens the weight report, while
 * other areas open the entry screen from getToUpScaleIntent. onEnabled checks the widget task when
 * the first instance is added.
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
import com.solbevio.btcontrol.appwidget.bean.SmallDataWidgetStyleResource;
import com.solbevio.btcontrol.appwidget.bean.TodayDataWidgetValue;
import com.solbevio.btcontrol.appwidget.utils.AppWidgetDataLoadUtils;
import com.solbevio.btlib.util.ThreadUtil;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.okcoin.OkCoinTaskManager;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.vip.VipManager;
import com.solbevio.code.model.RoleInfo;

public class AppWidgetSmallDataWeightProvider extends AppWidgetProvider {
    private final static String TAG = "AppWidgetSmallDataWeightProvider";

    /**
     * Hands results from the background loader back to the main thread.
     */
    private Handler mMainHandler = new Handler(Looper.getMainLooper());

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        LogUtil.i(TAG, "onUpdate");
        // Account, VIP and weight reads are done here; the captured values are then used unchanged
        // for every widget id.
        ThreadUtil.executeThread(() -> {
            final Context cxt = context.getApplicationContext();
            Account account = Account.getInstance(cxt);
            VipManager vipManager = VipManager.getInstance(cxt);
            boolean isVip = vipManager.isVipValid();
            RoleInfo role = account.getRoleInfo();
            int style = account.getAppWidgetStyle(role, "weight");
            int color = account.getAppWidgetColor(role, "weight");
            TodayDataWidgetValue widgetValue = AppWidgetDataLoadUtils.loadTodayWeightWidgetData(cxt, role);

            mMainHandler.post(() -> doUpdateRemoteViews(context, appWidgetManager, appWidgetIds, isVip, style, color, widgetValue));
        });
    }

    private void doUpdateRemoteViews(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds, boolean isVip, int style, int color, TodayDataWidgetValue widgetValue) {
        // Each id gets its own freshly built RemoteViews; an empty array means no update.
        for (int appWidgetId : appWidgetIds) {
            RemoteViews remoteViews = genRemoteViews(context, isVip, style, color, widgetValue);
            appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
        }
    }

    private RemoteViews genRemoteViews(Context context, boolean isVip, int style, int color, TodayDataWidgetValue widgetValue) {
        RemoteViews remoteViews;
        // The VIP layout is used only with a valid VIP and a non-zero style; a VIP with style 0
        // renders the default card.
        if (isVip && style != 0) {
            remoteViews = new RemoteViews(context.getPackageName(), R.layout.small_data_widget_vip_card_layout);
            dindData(remoteViews, widgetValue);
            setupWidgetStyle(context, remoteViews, style, color);
            setupStyleAppEntry(context, remoteViews, widgetValue);
        } else {
            remoteViews = new RemoteViews(context.getPackageName(), R.layout.small_data_widget_card_layout);
            dindData(remoteViews, widgetValue);
            bindDefaultStyle(remoteViews, widgetValue);
            setupDefaultStyleAppEntry(context, remoteViews, widgetValue);
        }
        return remoteViews;
    }

    private void setupDefaultStyleAppEntry(Context context, RemoteViews remoteViews, TodayDataWidgetValue widgetValue) {
        // The title area always opens the entry intent; FLAG_IMMUTABLE keeps the host from
        // changing it.
        PendingIntent entryPendingIntent = PendingIntent.getActivity(context, 0, WidgetJumpEntryUtils.getToUpScaleIntent(context), PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        remoteViews.setOnClickPendingIntent(R.id.data_title_view, entryPendingIntent);
        // A value counts as real when it is neither empty nor the "--" string: "65.2" routes the
        // value tap to the report, while "--", "" or null data route it to the entry screen.
        if (widgetValue != null && !TextUtils.equals("--", widgetValue.value) && !TextUtils.isEmpty(widgetValue.value)) {
            PendingIntent reportPendingIntent = PendingIntent.getActivity(context, 0, WidgetJumpEntryUtils.getToWeightReport(context), PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
            remoteViews.setOnClickPendingIntent(R.id.value_view, reportPendingIntent);
        } else {
            remoteViews.setOnClickPendingIntent(R.id.value_view, entryPendingIntent);
        }
    }

    private void setupStyleAppEntry(Context context, RemoteViews remoteViews, TodayDataWidgetValue widgetValue) {
        PendingIntent entryPendingIntent = PendingIntent.getActivity(context, 0, WidgetJumpEntryUtils.getToUpScaleIntent(context), PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        if (widgetValue != null && !TextUtils.equals("--", widgetValue.value) && !TextUtils.isEmpty(widgetValue.value)) {
            PendingIntent reportPendingIntent = PendingIntent.getActivity(context, 0, WidgetJumpEntryUtils.getToWeightReport(context), PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
            // The styled card applies the same value test to info_view.
            remoteViews.setOnClickPendingIntent(R.id.info_view, reportPendingIntent);
        } else {
            remoteViews.setOnClickPendingIntent(R.id.info_view, entryPendingIntent);
        }

        // root_card is always bound to the entry intent, whatever info_view received.
        remoteViews.setOnClickPendingIntent(R.id.root_card, entryPendingIntent);
    }

    private void bindDefaultStyle(RemoteViews remoteViews, TodayDataWidgetValue widgetValue) {
        if (widgetValue != null) {
            // Only positive resource ids are applied; 0 leaves the layout's background, and
            // likewise for the icon below.
            if (widgetValue.defaultCardBg > 0) {
                remoteViews.setInt(R.id.card_root, "setBackgroundResource", widgetValue.defaultCardBg);
            }
            if (widgetValue.icon > 0) {
                remoteViews.setImageViewResource(R.id.type_icon, widgetValue.icon);
            }
            remoteViews.setTextColor(R.id.value_tv, widgetValue.valueColor);
            remoteViews.setTextColor(R.id.unit_tv, widgetValue.valueColor);
        }
    }

    private void setupWidgetStyle(Context context, RemoteViews remoteViews, int style, int color) {
        SmallDataWidgetStyleResource styleResource = AppWidgetDataLoadUtils.getSmallDataWidgetStyleResource(style, color);
        // Defaults to the first VIP background and role image if no resource set matches this
        // style and color.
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

    private void dindData(RemoteViews remoteViews, TodayDataWidgetValue widgetValue) {
        // Null data sets no text, so the layout's own strings remain.
        if (widgetValue != null) {
            remoteViews.setTextViewText(R.id.type_label, widgetValue.name);
            remoteViews.setTextViewText(R.id.value_tv, widgetValue.value);
            remoteViews.setTextViewText(R.id.unit_tv, widgetValue.unit);
            remoteViews.setTextViewText(R.id.summary_tv, widgetValue.summary);
        }
    }

    /**
     * Called when the first weight widget instance is created, so the widget task check is tied to
     * placement rather than to each refresh.
     */
    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
        // 添加到桌面触发
        OkCoinTaskManager.getInstance(context.getApplicationContext()).checkAndCompleteWidgetTask();
    }

    /**
     * Removal of the last instance only runs the superclass behavior.
     */
    @Override
    public void onDisabled(Context context) {
        super.onDisabled(context);
    }
}
