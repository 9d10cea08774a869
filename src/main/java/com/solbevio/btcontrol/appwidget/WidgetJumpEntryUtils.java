package com.solbevio.btcontrol.appwidget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.solbevio.btcontrol.appwidget.utils.WidgetsUtil;
import com.solbevio.btcontrol.homePage.ReportActivity;
import com.solbevio.btcontrol.homePage.WeightTrendActivity;
import com.solbevio.btcontrol.homePage.manager.target.FoodEngin;
import com.solbevio.btcontrol.homePage.manager.target.MotionType;
import com.solbevio.btcontrol.homePage.manager.target.TargetEngin;
import com.solbevio.btcontrol.utils.BoundOrUpScaleActionUtils;
import com.solbevio.btcontrol.weight_measure.PermissionDetectionActivity;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.db.WeightDataDB;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.WeightEntity;

public class WidgetJumpEntryUtils {

    private static final String TAG = "WidgetJumpEntryUtils";

    /**
     * Each string is both the URI host when building and the switch label when dispatching, so
     * renaming one changes both; intents already built with the old text would then match no case.
     */
    public static final String WIDGET_TO_APP_TYPE_TARGET_PAN = "TargetPlan";
    public static final String WIDGET_TO_APP_TYPE_WEIGHT_UPSCALE = "WeightUpScale";
    public static final String WIDGET_TO_APP_TYPE_WEIGHT_REPORT = "WeightReport";
    public static final String WIDGET_TO_APP_TYPE_WEIGHT_TREND = "WeightTrend";
    public static final String WIDGET_TO_APP_TYPE_FOODS = "Foods";
    public static final String WIDGET_TO_APP_TYPE_SPORTS = "Sports";
    public static final String WIDGET_TO_APP_TYPE_DRINK = "Drink";

    /**
     * Static and volatile, so a write made on one thread is visible to reads on any other.
     */
    public static volatile String widgetEntryType;
    public static volatile String widgetEntryParams;

    public static Intent getToTargetPlan(Context context) {
        Intent intent = new Intent();
        intent.setClassName(context, "com.solbevio.btcontrol.MainActivity");
        String uriStr = "AppWidget://" + WIDGET_TO_APP_TYPE_TARGET_PAN + "?params=" + 0;
        Uri uri = Uri.parse(uriStr);
        intent.setData(uri);
        return intent;
    }

    public static Intent getToUpScaleIntent(Context context) {
        Intent intent = new Intent();
        intent.setClassName(context, "com.solbevio.btcontrol.MainActivity");
        String uriStr = "AppWidget://" + WIDGET_TO_APP_TYPE_WEIGHT_UPSCALE + "?params=" + 0;
        Uri uri = Uri.parse(uriStr);
        intent.setData(uri);
        return intent;
    }

    /**
     * Requires a non-empty type and a live activity. A type that matches no case falls through the
     * switch and does nothing, and only the drink route uses params.
     */
    public static void widgetToAppFunc(Activity activity, String type, String params) {
        LogUtil.i(TAG, "widgetToAppFunc type : " + type + " params : " + params);
        // Starting screens from a destroyed or finishing activity is avoided by returning early.
        if (TextUtils.isEmpty(type) || activity == null || activity.isDestroyed() || activity.isFinishing()) {
            return;
        }
        switch (type) {
            case WIDGET_TO_APP_TYPE_TARGET_PAN:
                toTargetPlan(activity, params);
                break;
            case WIDGET_TO_APP_TYPE_WEIGHT_UPSCALE:
                toUpScale(activity, params);
                break;
            case WIDGET_TO_APP_TYPE_WEIGHT_TREND:
                toWeightTrend(activity, params);
                break;
            case WIDGET_TO_APP_TYPE_DRINK:
                toDrink(activity, params);
                break;
            case WIDGET_TO_APP_TYPE_SPORTS:
                toSports(activity, params);
                break;
            case WIDGET_TO_APP_TYPE_FOODS:
                toFoods(activity, params);
                break;
            case WIDGET_TO_APP_TYPE_WEIGHT_REPORT:
                toWeightReport(activity, params);
                break;
        }
    }

    /**
     * params is ignored, and this route opens the main role's target page, while toWeightReport
     * uses the current role.
     */
    private static void toTargetPlan(Activity activity, String params) {
        if (activity == null) {
            return;
        }
        TargetEngin.toMainRoleWeightTargetPage(activity, Account.getInstance(activity.getApplicationContext()).getMainRoleInfo());
    }

    private static void toUpScale(Activity activity, String params) {
        if (activity == null) {
            return;
        }
        // The result of isHaveScale is passed straight on; this method does not branch on it.
        PermissionDetectionActivity.Companion.toPermissionDetectionActivity(activity, BoundOrUpScaleActionUtils.isHaveScale(activity.getApplicationContext()));
    }

    private static void toWeightTrend(Activity activity, String params) {
        if (activity == null) {
            return;
        }
        WeightTrendActivity.toWeightTrendActivity(activity);
    }

    private static void toDrink(Activity activity, String params) {
        if (activity == null) {
            return;
        }
        // The only route that forwards params, which is the product id placed in the URI by
        // getToDrink.
        WidgetsUtil.INSTANCE.fromWidgetsToDump(activity, params);
    }

    private static void toSports(Activity activity, String params) {
        if (activity == null) {
            return;
        }
        // Sports and foods both go through FoodEngin and differ only by MotionType.
        new FoodEngin().toFoodPage(activity, MotionType.SPORT);
    }

    private static void toFoods(Activity activity, String params) {
        if (activity == null) {
            return;
        }
        new FoodEngin().toFoodPage(activity, MotionType.FOOD);
    }

    private static void toWeightReport(Activity activity, String params) {
        if (activity == null) {
            return;
        }
        Context appCtx = activity.getApplicationContext();
        Account account = Account.getInstance(appCtx);
        RoleInfo roleInfo = account.getRoleInfo();
        // A null role skips the database lookup. If no stored weight is found, the tap does
        // nothing.
        WeightEntity lastWeight = roleInfo != null ? WeightDataDB.getInstance(appCtx).findLastRoleDataByRoleId(roleInfo) : null;
        if (lastWeight != null) {
            Intent intent = new Intent(activity, ReportActivity.class);
            intent.putExtra("weight", lastWeight);
            // REORDER_TO_FRONT brings an existing ReportActivity forward instead of stacking
            // another one.
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            activity.startActivity(intent);
        }
    }

    public static Intent getToWeightReport(Context context) {
        Intent intent = new Intent();
        intent.setClassName(context, "com.solbevio.btcontrol.MainActivity");
        String uriStr = "AppWidget://" + WIDGET_TO_APP_TYPE_WEIGHT_REPORT + "?params=" + 0;
        Uri uri = Uri.parse(uriStr);
        intent.setData(uri);
        return intent;
    }

    public static Intent getToFoods(Context context) {
        Intent intent = new Intent();
        intent.setClassName(context, "com.solbevio.btcontrol.MainActivity");
        String uriStr = "AppWidget://" + WIDGET_TO_APP_TYPE_FOODS + "?params=" + 0;
        Uri uri = Uri.parse(uriStr);
        intent.setData(uri);
        return intent;
    }

    public static Intent getToSports(Context context) {
        Intent intent = new Intent();
        intent.setClassName(context, "com.solbevio.btcontrol.MainActivity");
        String uriStr = "AppWidget://" + WIDGET_TO_APP_TYPE_SPORTS + "?params=" + 0;
        Uri uri = Uri.parse(uriStr);
        intent.setData(uri);
        return intent;
    }

    public static Intent getToDrink(Context context, String productId) {
        Intent intent = new Intent();
        intent.setClassName(context, "com.solbevio.btcontrol.MainActivity");
        // productId is concatenated as given, so a null id becomes the text "null". This is the
        // only builder whose params vary.
        String uriStr = "AppWidget://" + WIDGET_TO_APP_TYPE_DRINK + "?params=" + productId;
        Uri uri = Uri.parse(uriStr);
        intent.setData(uri);
        return intent;
    }

    public static Intent getToWeightTrend(Context context) {
        Intent intent = new Intent();
        intent.setClassName(context, "com.solbevio.btcontrol.MainActivity");
        String uriStr = "AppWidget://" + WIDGET_TO_APP_TYPE_WEIGHT_TREND + "?params=" + 0;
        Uri uri = Uri.parse(uriStr);
        intent.setData(uri);
        return intent;
    }

}
