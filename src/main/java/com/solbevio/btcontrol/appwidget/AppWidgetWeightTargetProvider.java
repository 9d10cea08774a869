/*
 * Renders a home-screen widget that shows the current role's weight-target progress. onUpdate
 * reads the VIP status, the chosen widget style and colour, and the target values on a worker
 * thread, then posts to the main looper, where each widget id gets a freshly built RemoteViews. A
 * non-VIP user, or style 0, gets the plain card layout; otherwise the VIP layout is filled and
 * restyled with a background and a recoloured button icon. Both layouts wire the same two tap
 * targets through WidgetJumpEntryUtils, and a null value fills the card with placeholder dashes.
 */
package com.solbevio.btcontrol.appwidget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.RemoteViews;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.appwidget.bean.TodayDataWidgetStyleResource;
import com.solbevio.btcontrol.appwidget.bean.WidgetWeightTargetValue;
import com.solbevio.btcontrol.appwidget.utils.AppWidgetDataLoadUtils;
import com.solbevio.btlib.util.ThreadUtil;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.okcoin.OkCoinTaskManager;
import com.solbevio.code.code.util.BitmapUtils;
import com.solbevio.code.code.util.DecimalFormatUtils;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.vip.VipManager;
import com.solbevio.code.model.RoleInfo;

public class AppWidgetWeightTargetProvider extends AppWidgetProvider {

    private static final String TAG = "AppWidgetWeightTargetProvider";
    /**
     * Bound to the main looper: the background load in onUpdate posts its results here, so the
     * RemoteViews are built and pushed on the main thread.
     */
    private Handler mMainHandler = new Handler(Looper.getMainLooper());

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        LogUtil.i(TAG, "onUpdate");
        // The account, VIP and data lookups run off the main thread, and every result is captured
        // in a local before posting, so the posted lambda works only on those snapshots.
        ThreadUtil.executeThread(() -> {
            Context appCtx = context.getApplicationContext();
            Account account = Account.getInstance(appCtx);
            boolean isVip = VipManager.getInstance(appCtx).isVipValid();
            RoleInfo roleInfo = account.getRoleInfo();
            // Style and colour are stored per role under the "weightTarget" key, and style 0 later
            // selects the plain layout.
            int curAppWidgetStyle = account.getAppWidgetStyle(roleInfo, "weightTarget");
            int curAppWidgetColor = account.getAppWidgetColor(roleInfo, "weightTarget");
            WidgetWeightTargetValue value = AppWidgetDataLoadUtils.loadWeightTargetValue(appCtx, roleInfo);
            mMainHandler.post(() -> {
                doUpdateRemoteViews(context, appWidgetManager, appWidgetIds, isVip, curAppWidgetStyle, curAppWidgetColor, value);
            });
        });
    }

    private void doUpdateRemoteViews(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds, boolean isVip, int curAppWidgetStyle, int curAppWidgetColor, WidgetWeightTargetValue value) {
        // A new RemoteViews is generated for each id even though all ids share the same inputs; an
        // empty id array updates nothing.
        for (int appWidgetId : appWidgetIds) {
            appWidgetManager.updateAppWidget(appWidgetId, genRemoteViews(context, isVip, curAppWidgetStyle, curAppWidgetColor, value));
        }
    }

    private RemoteViews genRemoteViews(Context context, boolean isVip, int curAppWidgetStyle, int curAppWidgetColor, WidgetWeightTargetValue value) {
        // Only a valid VIP with a nonzero style reaches the VIP layout. For example, a VIP with
        // style 0, or a non-VIP with style 3, both get the plain card with no background or icon
        // restyling.
        if (!isVip || curAppWidgetStyle == 0) {
            RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_weight_target_card_layout);
            bindData(context, remoteViews, value, false);
            setupAppEntry(context, remoteViews);
            return remoteViews;
        }
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_weight_target_card_vip_layout);
        bindData(context, remoteViews, value, true);
        // Styling is applied only to the VIP layout, after bindData, and replaces the card
        // background and the scale-button image.
        setupWidgetStyle(context, remoteViews, curAppWidgetStyle, curAppWidgetColor);
        setupAppEntry(context, remoteViews);
        return remoteViews;
    }

    private void setupAppEntry(Context context, RemoteViews remoteViews) {
        // Both PendingIntents use request code 0 with FLAG_UPDATE_CURRENT, yet they stay distinct
        // because their intents carry different data URIs, which Intent.filterEquals compares.
        PendingIntent upScaleActionIntent = PendingIntent.getActivity(context, 0, WidgetJumpEntryUtils.getToUpScaleIntent(context), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        remoteViews.setOnClickPendingIntent(R.id.to_weight_scale_bt, upScaleActionIntent);
        PendingIntent toTargetPlanIntent = PendingIntent.getActivity(context, 0, WidgetJumpEntryUtils.getToTargetPlan(context), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        remoteViews.setOnClickPendingIntent(R.id.card_root, toTargetPlanIntent);
    }

    private void setupWidgetStyle(Context context, RemoteViews remoteViews, int curAppWidgetStyle, int curAppWidgetColor) {
        TodayDataWidgetStyleResource styleResource = AppWidgetDataLoadUtils.getTodayDataWidgetStyleResource(curAppWidgetStyle, curAppWidgetColor);
        // Fallback background, used when no style resource exists for the style and colour pair.
        int bgResId = R.drawable.small_data_widget_vip_bg_1;
        int pvColor = AppWidgetDataLoadUtils.getWidgetStyleColor(curAppWidgetColor);
        if (styleResource != null) {
            bgResId = styleResource.bgResId;
        }
        remoteViews.setInt(R.id.card_root, "setBackgroundResource", bgResId);
        // The upscale icon is decoded from resources on every call and recoloured with the style
        // colour before being set as a bitmap.
        Bitmap originBitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.app_widget_weight_target_upscale_bt_icon);
        Bitmap changeColorBitmap = BitmapUtils.replaceBitmapColor(originBitmap, pvColor);
        remoteViews.setImageViewBitmap(R.id.to_weight_scale_bt, changeColorBitmap);
    }

    private void bindData(Context context, RemoteViews remoteViews, WidgetWeightTargetValue value, boolean isStyle1) {
        if (null != value) {
            // isStyle1 is true only for the VIP layout, so the percentage text is written only on
            // the plain card. The fraction is scaled by 100 before formatting, so a progress of
            // 0.42 is passed as 42, and "%" is appended.
            if (!isStyle1) {
                remoteViews.setTextViewText(R.id.progress_value_tv, DecimalFormatUtils.getZero(value.progress * 100) + "%");
            }

            Bitmap progressBarImgBitmap = null;
            if (!isStyle1) {
                // The plain bar takes progress and the completion flag; the VIP bar also takes the
                // completion tips text.
                progressBarImgBitmap = AppWidgetDataLoadUtils.genWeightTargetProgressBarDefaultStyleImgBitmap(context, value.progress, value.goalCompelete);
            } else {
                progressBarImgBitmap = AppWidgetDataLoadUtils.genWeightTargetProgressBarStyle1ImgBitmap(context, value.progress, value.goalCompelete, value.goalCompeleteTips);
            }

            remoteViews.setImageViewBitmap(R.id.progress_bar_img, progressBarImgBitmap);
            remoteViews.setTextViewText(R.id.cur_weight_tv, value.curWeight);
            remoteViews.setTextViewText(R.id.target_weight_tv, value.targetWeight);
            remoteViews.setTextViewText(R.id.lose_weight_tv, value.changeValue);
            String unit = value.unit;
            String targetWeightLabel = context.getString(R.string.report_weight_target);
            // The unit is appended in parentheses only when it is non-empty; for example, "kg"
            // turns the label into label + "(kg)".
            if (!TextUtils.isEmpty(unit)) {
                targetWeightLabel = targetWeightLabel + "(" + unit + ")";
            }
            remoteViews.setTextViewText(R.id.target_weight_label, targetWeightLabel);
            // lose_weight_label is set only when data is present; the null branch leaves that
            // view's text as it was.
            remoteViews.setTextViewText(R.id.lose_weight_label, value.weightChagneSummary);
        } else {
            if (!isStyle1) {
                remoteViews.setTextViewText(R.id.progress_value_tv, "--%");
            }

            Bitmap progressBarImgBitmap = null;
            if (!isStyle1) {
                // With no data, the bar is drawn at progress 0, not completed, with empty tips.
                progressBarImgBitmap = AppWidgetDataLoadUtils.genWeightTargetProgressBarDefaultStyleImgBitmap(context, 0, false);
            } else {
                progressBarImgBitmap = AppWidgetDataLoadUtils.genWeightTargetProgressBarStyle1ImgBitmap(context, 0, false, "");
            }

            remoteViews.setImageViewBitmap(R.id.progress_bar_img, progressBarImgBitmap);
            remoteViews.setTextViewText(R.id.cur_weight_tv, "--");
            remoteViews.setTextViewText(R.id.target_weight_tv, "--");
            remoteViews.setTextViewText(R.id.lose_weight_tv, "--");
            remoteViews.setTextViewText(R.id.target_weight_label, context.getString(R.string.report_weight_target));
        }
    }

    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
        // Adding the first instance of this widget triggers OkCoinTaskManager's widget-task check.
        OkCoinTaskManager.getInstance(context.getApplicationContext()).checkAndCompleteWidgetTask();
    }

    @Override
    public void onDisabled(Context context) {
        super.onDisabled(context);
    }

}
