/*
 * Decides when to prompt for an app rating. monitor starts a ten-second timer per Activity on the
 * main looper, and markProperExit cancels it. If the timer fires while the Activity is open and
 * not flagged as exited, showRatingDialog checks account and weight conditions, shows
 * RatingDialog, wires its buttons and records the display time. The static maps hold Activities as
 * weak keys, so their entries go once an Activity is collected.
 */
package com.solbevio.code.code.rating;

import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.solbevio.code.WholeClasss;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.util.AppMarketUtils;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.AccountEntity;
import com.solbevio.code.model.WeightEntity;

import java.util.WeakHashMap;

public class RatingDialogManager {

    private static final String TAG = "RatingDialogManager";
    //记录用户达到停留时长的触发任务
    private static final WeakHashMap<Activity, Handler> handlers = new WeakHashMap<>();
    //表示用户手动退出
    private static final WeakHashMap<Activity, Boolean> exitFlags = new WeakHashMap<>();
    private static final WeakHashMap<Activity, WeightEntity> weightEntityWeakHashMap = new WeakHashMap<>();

    private static final long STAY_DURATION_THRESHOLD = 10 * 1000; // 10秒

    public static void monitor(Activity activity, WeightEntity weightEntity) {
        LogUtil.i(TAG, "RatingDialogManager begin");
        // Drops the timer left by an earlier monitor call on the same Activity, so only one prompt
        // stays pending.
        clearPreviousMonitor(activity);
        Handler handler = new Handler(Looper.getMainLooper());
        handlers.put(activity, handler);
        exitFlags.put(activity, false);
        weightEntityWeakHashMap.put(activity, weightEntity);
        handler.postDelayed(() -> {
            // Rechecked when the timer fires, since the Activity may have started finishing or
            // been marked exited during the wait.
            if (!activity.isFinishing() && !Boolean.TRUE.equals(exitFlags.get(activity))) {
                showRatingDialog(activity, weightEntity);
            }
        }, STAY_DURATION_THRESHOLD);
    }

    public static void markProperExit(Activity activity) {
        LogUtil.i(TAG, "RatingDialogManager exits");
        exitFlags.put(activity, true);
        clearPreviousMonitor(activity);
    }


    private static void clearPreviousMonitor(Activity activity) {
        Handler handler = handlers.get(activity);
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handlers.remove(activity);
        }
    }


    private static void showRatingDialog(Activity activity, WeightEntity weightEntity) {
        if (activity.isFinishing() || !shouldShowDialog(activity, weightEntity)) {
            return;
        }
        RatingDialog dialog = new RatingDialog(activity);
        dialog.ratingBar.setProgressTintList(ColorStateList.valueOf(0xFF4B8CDC));
        dialog.ratingBar.setProgressBackgroundTintList(ColorStateList.valueOf(0xFFF0F0F0));
        dialog.sureTv.setOnClickListener(v -> {
            // Four or five stars open the market's review page for the fixed package name.
            // Anything lower opens the in-app feedback screen instead.
            if (dialog.ratingBar.getRating() >= 4) {
                AppMarketUtils.toAppMarketComments(activity, "com.solbevio.btcontrol");
            } else {
                activity.startActivity(new Intent(activity, WholeClasss.get("FeedBackActivity")));
            }
            dialog.dismiss();
        });
        dialog.cancelTv.setOnClickListener(v -> {
            dialog.dismiss();
        });
        dialog.showDialog();
        // Stored right after showing, whichever button is pressed later, so the twelve-day gap in
        // shouldShowDialog counts from this display.
        Account.getInstance(activity).setRatingShowTime(System.currentTimeMillis());
    }


    private static boolean shouldShowDialog(Activity activity, WeightEntity weightEntity) {
        int curHour = Integer.parseInt(TimeUtil.getCurDate("HH"));//当前小时(24小时)
        AccountEntity accountInfo = Account.getInstance(activity).getAccountInfo();
        long curTimestamp = TimeUtil.getCurTimestamp();
        // Every condition must hold: a non-empty register time more than 3 days old (259,200,000
        // ms), getAxunge above 0, a current hour outside 6 to 8, and more than 12 days
        // (1,036,800,000 ms, still within int range) since the last display. At 08:59 curHour is
        // 8, so the prompt waits until 09:00.
        return accountInfo != null &&
                accountInfo.getRegister_time() != null &&
                !TextUtils.isEmpty(accountInfo.getRegister_time()) &&
                curTimestamp - TimeUtil.getTimestamp(accountInfo.getRegister_time()) > 3 * 24 * 60 * 60 * 1000 &&//注册已超过3天
                weightEntity != null &&
                weightEntity.getAxunge() > 0 &&
                (curHour < 6 || curHour > 8) && //非6:00-8:00时段
                curTimestamp - Account.getInstance(activity).getRatingShowTime() > 12 * 24 * 60 * 60 * 1000; // 距离上次弹出超过12天
    }
}
