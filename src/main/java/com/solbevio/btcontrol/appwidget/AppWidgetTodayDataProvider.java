/*
 * Keeps the home-screen widgets for today's weight, food, sport and drink figures up to date.
 * onUpdate reads the VIP state, the current role and that role's style and color settings under
 * the "todayData" key on a worker thread. On that same thread it loads the four values into one
 * TodayDataValues. It then posts to the main thread, which builds one RemoteViews per widget id
 * and pushes it through AppWidgetManager. A valid VIP with a non-zero style gets the VIP layout
 * and its chosen background; anyone else gets the default layout, colored by each value's own
 * color. Either layout gets the same four tap targets.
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
import com.solbevio.btcontrol.appwidget.bean.TodayDataValues;
import com.solbevio.btcontrol.appwidget.bean.TodayDataWidgetStyleResource;
import com.solbevio.btcontrol.appwidget.utils.AppWidgetDataLoadUtils;
import com.solbevio.btlib.util.ThreadUtil;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.okcoin.OkCoinTaskManager;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.vip.VipManager;
import com.solbevio.code.model.RoleInfo;

public class AppWidgetTodayDataProvider extends AppWidgetProvider {
    private static final String TAG = "AppWidgetTodayDataProvider";
    /**
     * Bound to the main looper so that building RemoteViews and calling updateAppWidget run on the
     * main thread after the worker thread has finished loading.
     */
    private Handler mMainHandler = new Handler(Looper.getMainLooper());

    /**
     * Returns as soon as the worker task is queued, so the widgets change later, not inside this
     * callback. The settings and values are captured as locals, so the posted lambda works from
     * one snapshot taken on the worker thread.
     */
    @Override
    public void onUpdate(final Context context, final AppWidgetManager appWidgetManager, final int[] appWidgetIds) {
        LogUtil.i(TAG, "onUpdate");

        ThreadUtil.executeThread(() -> {
            Context applicationContext = context.getApplicationContext();

            Account account = Account.getInstance(applicationContext);

            // Checked once per update and shared by every widget id in appWidgetIds.
            boolean isUseVipWidget = VipManager.getInstance(applicationContext).isVipValid();
            RoleInfo roleInfo = account.getRoleInfo();
            // A style of 0 selects the default layout in genRemoteViews, even for a VIP user.
            int selectWidgetStyle = account.getAppWidgetStyle(roleInfo, "todayData");
            int selectWidgetColor = account.getAppWidgetColor(roleInfo, "todayData");

            // Any of the four loaders may return null; bindData and bindDefaultStyle skip a null
            // entry and leave that view as the layout defines it.
            TodayDataValues todayDataValues = new TodayDataValues();
            todayDataValues.mWeightValue = AppWidgetDataLoadUtils.loadTodayWeightWidgetData(applicationContext, roleInfo);
            todayDataValues.mFoodsValue = AppWidgetDataLoadUtils.loadTodayFoodsWidgetData(applicationContext, roleInfo);
            todayDataValues.mSportsValue = AppWidgetDataLoadUtils.loadTodaySportWidgetData(applicationContext, roleInfo);
            todayDataValues.mDrinkValue = AppWidgetDataLoadUtils.loadDrinkWidgetData(applicationContext, roleInfo);

            mMainHandler.post(() -> {
                doUpdateRemoteViews(context, appWidgetManager, appWidgetIds, isUseVipWidget, selectWidgetStyle, selectWidgetColor, todayDataValues);
            });
        });
    }

    /**
     * Builds a new RemoteViews for each id, all from the same data, so every instance of this
     * widget shows the same figures and style.
     */
    private void doUpdateRemoteViews(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds, boolean isUseVipWidget, int selectWidgetStyle, int selectWidgetColor, TodayDataValues todayDataValues) {
        for (int appWidgetId : appWidgetIds) {
            RemoteViews rv = genRemoteViews(context, isUseVipWidget, selectWidgetStyle, selectWidgetColor, todayDataValues);
            appWidgetManager.updateAppWidget(appWidgetId, rv);
        }
    }

    /**
     * Picks the VIP layout only when both conditions hold. For example, VIP valid with style 2
     * gives the VIP layout, VIP valid with style 0 gives the default layout, and no valid VIP with
     * style 2 also gives the default layout.
     */
    private RemoteViews genRemoteViews(Context context, boolean isUseVipWidget, int selectWidgetStyle, int selectWidgetColor, TodayDataValues todayDataValues) {
        RemoteViews rv;

        if (isUseVipWidget && selectWidgetStyle != 0) {
            rv = new RemoteViews(context.getPackageName(), R.layout.big_data_widget_card_vip_layout);

            bindData(rv, todayDataValues, true);
            setupWidgetStyle(context, rv, selectWidgetStyle, selectWidgetColor);

            setupAppEntry(context, rv, todayDataValues);

        } else {
            rv = new RemoteViews(context.getPackageName(), R.layout.big_data_widget_card_layout);

            bindData(rv, todayDataValues, false);
            bindDefaultStyle(rv, todayDataValues);

            setupAppEntry(context, rv, todayDataValues);
        }

        return rv;
    }

    /**
     * All four PendingIntents use request code 0 with FLAG_UPDATE_CURRENT. The intents from
     * WidgetJumpEntryUtils must therefore differ under Intent.filterEquals to stay separate; two
     * equal intents would share one PendingIntent, and the later one's extras would replace the
     * earlier one's.
     */
    private void setupAppEntry(Context context, RemoteViews rv, TodayDataValues todayDataValues) {
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, WidgetJumpEntryUtils.getToSports(context), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        rv.setOnClickPendingIntent(R.id.sports_view, pendingIntent);

        pendingIntent = PendingIntent.getActivity(context, 0, WidgetJumpEntryUtils.getToFoods(context), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        rv.setOnClickPendingIntent(R.id.foods_view, pendingIntent);

        pendingIntent = PendingIntent.getActivity(context, 0, WidgetJumpEntryUtils.getToDrink(context, AppWidgetDrinkProvider.Companion.getWATER_MAIN_PAGE()), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        rv.setOnClickPendingIntent(R.id.drink_view, pendingIntent);

        // The weight area opens the scale flow when there is no weight to show: a null holder, a
        // null value, an empty string or the "--" placeholder. For example, a value of "--" goes
        // to the scale, while "62.5" goes to the weight report.
        if (todayDataValues == null || todayDataValues.mWeightValue == null || TextUtils.equals("--", todayDataValues.mWeightValue.value) || TextUtils.isEmpty(todayDataValues.mWeightValue.value)) {
            pendingIntent = PendingIntent.getActivity(context, 0, WidgetJumpEntryUtils.getToUpScaleIntent(context), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            rv.setOnClickPendingIntent(R.id.weight_view, pendingIntent);
        } else {
            pendingIntent = PendingIntent.getActivity(context, 0, WidgetJumpEntryUtils.getToWeightReport(context), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            rv.setOnClickPendingIntent(R.id.weight_view, pendingIntent);
        }
    }

    /**
     * Only the default layout takes per-value text colors. The VIP path never calls this method,
     * so there the text colors come from the VIP layout itself.
     */
    private void bindDefaultStyle(RemoteViews rv, TodayDataValues todayDataValues) {
        if (todayDataValues != null && todayDataValues.mWeightValue != null) {
            rv.setTextColor(R.id.weight_value_tv, todayDataValues.mWeightValue.valueColor);
        }

        if (todayDataValues != null && todayDataValues.mFoodsValue != null) {
            rv.setTextColor(R.id.foods_value_tv, todayDataValues.mFoodsValue.valueColor);
        }

        if (todayDataValues != null && todayDataValues.mSportsValue != null) {
            rv.setTextColor(R.id.sport_value_tv, todayDataValues.mSportsValue.valueColor);
        }

        if (todayDataValues != null && todayDataValues.mDrinkValue != null) {
            rv.setTextColor(R.id.drink_value_tv, todayDataValues.mDrinkValue.valueColor);
        }
    }

    /**
     * Looks up the background for this style and color pair, and uses small_data_widget_vip_bg_1
     * when the lookup returns null. The background is applied by calling setBackgroundResource on
     * card_root through RemoteViews.setInt.
     */
    private void setupWidgetStyle(Context context, RemoteViews rv, int selectWidgetStyle, int selectWidgetColor) {
        TodayDataWidgetStyleResource todayDataWidgetStyleResource = AppWidgetDataLoadUtils.getTodayDataWidgetStyleResource(selectWidgetStyle, selectWidgetColor);
        int bgResId = R.drawable.small_data_widget_vip_bg_1;
        if (todayDataWidgetStyleResource != null) {
            bgResId = todayDataWidgetStyleResource.bgResId;
        }
        rv.setInt(R.id.card_root, "setBackgroundResource", bgResId);
    }

    /**
     * On the VIP layout a non-empty unit gets the prefix " /", so "kg" becomes " /kg". The default
     * layout shows the unit unchanged. A null or empty unit is passed through as-is in both
     * layouts.
     */
    private void bindData(RemoteViews rv, TodayDataValues todayDataValues, boolean isUseVipWidget) {
        if (todayDataValues != null && todayDataValues.mWeightValue != null) {
            rv.setTextViewText(R.id.weight_value_tv, todayDataValues.mWeightValue.value);
            String unit = todayDataValues.mWeightValue.unit;
            if (isUseVipWidget && !TextUtils.isEmpty(unit)) {
                unit = " /" + unit;
            }
            rv.setTextViewText(R.id.weight_unit_tv, unit);
        }

        if (todayDataValues != null && todayDataValues.mFoodsValue != null) {
            rv.setTextViewText(R.id.foods_value_tv, todayDataValues.mFoodsValue.value);
            String unit = todayDataValues.mFoodsValue.unit;
            if (isUseVipWidget && !TextUtils.isEmpty(unit)) {
                unit = " /" + unit;
            }
            rv.setTextViewText(R.id.foods_unit_tv, unit);
        }

        if (todayDataValues != null && todayDataValues.mSportsValue != null) {
            rv.setTextViewText(R.id.sport_value_tv, todayDataValues.mSportsValue.value);
            String unit = todayDataValues.mSportsValue.unit;
            if (isUseVipWidget && !TextUtils.isEmpty(unit)) {
                unit = " /" + unit;
            }
            rv.setTextViewText(R.id.sport_unit_tv, unit);
        }

        if (todayDataValues != null && todayDataValues.mDrinkValue != null) {
            rv.setTextViewText(R.id.drink_value_tv, todayDataValues.mDrinkValue.value);
            String unit = todayDataValues.mDrinkValue.unit;
            if (isUseVipWidget && !TextUtils.isEmpty(unit)) {
                unit = " /" + unit;
            }
            rv.setTextViewText(R.id.drink_unit_tv, unit);
        }
    }

    /**
     * The system calls this when the first instance of this provider is added, not on each update.
     * The task check therefore runs once each time the widget goes from none to one placed.
     */
    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);

        // 检查并完成小组件任务
        OkCoinTaskManager.getInstance(context.getApplicationContext()).checkAndCompleteWidgetTask();
    }

    @Override
    public void onDisabled(Context context) {
        super.onDisabled(context);
    }
}
