/*
 * Runs the daily sign-in flow. It checks the network, fetches the last sign-in record from the
 * server and counts the days since that sign-in. If the user has already signed in today, it only
 * refreshes the UI. Otherwise it posts a new sign-in with a streak-based score. Results reach
 * other screens by opening MyGrowUpActivity and by posting on the "CHECK_IN_ACTION" LiveDataBus
 * key. showDilog separately builds the sign-in reward dialog and its flake animation.
 */
package com.solbevio.btcontrol.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.dialog.SignDialog;
import com.solbevio.btcontrol.homePage.ad.FlakeViewManager;
import com.solbevio.btcontrol.mine.setting.MyGrowUpActivity;
import com.solbevio.code.code.business.HttpsHelper;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.msgline.LiveDataBus;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.NetworkHintUtil;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.SignHelpEntity;
import com.solbevio.code.view.CustomToast;

public class CheckInUtils {
    private static final String TAG = "CheckInUtils";

    /**
     * Returns without any feedback when there is no network; otherwise it starts judgeSign.
     */
    public static void CheckIn(Activity activity, SwipeRefreshLayout refreshLayout
            , LinearLayout checkGif, ImageView imageView, boolean isDumpActivity) {
        if (judgeNetWork(activity))
            judgeSign(activity, refreshLayout, checkGif, imageView, isDumpActivity);
    }

    public static boolean judgeNetWork(Context context) {
        return NetworkHintUtil.judgeNetWork(context);
    }

    /**
     * Turns the refresh spinner on before the asynchronous request, so each callback path below
     * must turn it off again.
     */
    public static void judgeSign(final Activity context, final SwipeRefreshLayout refreshLayout,
                                 final LinearLayout checkGif, final ImageView imageView, final boolean isDumpActivity) {
        //判断是否需要签到
        if (null != refreshLayout)
            refreshLayout.setRefreshing(true);
        HttpsHelper.getInstance(context).getSign(new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object object) {
                if (null != object) {
                    LogUtil.i(TAG, "onSuccess" + object.toString());
                    SignHelpEntity signHelpEntity = JsonMapper.fromJson(object, SignHelpEntity.class);
                    // The day gap is cast to int. A gap of 0 means the user already signed in
                    // today, so nothing is posted and the grow-up screen opens with score 0.
                    int gap = (int) TimeUtil.getGapDays(signHelpEntity.getLast_date(), TimeUtil.getCurDate());
                    LogUtil.i(TAG, "gap" + gap);
                    if (gap == 0) {
                        if (null != refreshLayout)
                            refreshLayout.setRefreshing(false);
                        updateCheckUi(checkGif, imageView);
                        MyGrowUpActivity.startMyGrowUpActivity(context, 0, isDumpActivity);
                    } else if (gap == 1) {
                        postSign(signHelpEntity.getKeep_days() + 2, refreshLayout,
                                context, checkGif, imageView, isDumpActivity);
                    } else {
                        postSign(2, refreshLayout,
                                context, checkGif, imageView, isDumpActivity);
                    }
                } else {
                    postSign(2, refreshLayout,
                            context, checkGif, imageView, isDumpActivity);
                }
            }

            @Override
            public void onFailure(String exception, int code) {
                // On failure it shows the server message, posts 0 on the bus and stops the
                // spinner.
                CustomToast.showToast(context, exception, Toast.LENGTH_SHORT);
                LiveDataBus.get().with("CHECK_IN_ACTION").postValue(0);
                if (null != refreshLayout)
                    refreshLayout.setRefreshing(false);
            }
        });

    }

    /**
     * The score is not sent with this request; it is only passed on to startMyGrowUpActivity.
     * checkGif and imageView may be null.
     */
    public static void postSign(final int score, final SwipeRefreshLayout refreshLayout, final Activity context
            , @Nullable final LinearLayout checkGif, @Nullable final ImageView imageView, final boolean isDumpActivity) {

        HttpsHelper.getInstance(context).postSign(new HttpsEngine.HttpsCallback() {

            @Override
            public void onSuccess(Object object) {
                LogUtil.i(TAG, "onSuccess isMainPage");
                updateCheckUi(checkGif, imageView);
                MyGrowUpActivity.startMyGrowUpActivity(context, score, isDumpActivity);
                if (null != refreshLayout)
                    refreshLayout.setRefreshing(false);
                // Listeners can tell the outcome from the value: null after a successful post, 0
                // after any failure. The already-signed path above posts nothing.
                LiveDataBus.get().with("CHECK_IN_ACTION").postValue(null);
            }

            @Override
            public void onFailure(String exception, int code) {
                CustomToast.showToast(context, exception, Toast.LENGTH_SHORT);
                LiveDataBus.get().with("CHECK_IN_ACTION").postValue(0);
                if (null != refreshLayout)
                    refreshLayout.setRefreshing(false);
            }
        });

    }

    /**
     * Does nothing unless both views are given; otherwise it swaps the animation for the
     * checked-in image.
     */
    public static void updateCheckUi(LinearLayout checkGif, ImageView imageView) {
        if (null != checkGif && null != imageView) {
            checkGif.setVisibility(View.GONE);
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.mipmap.checked_in);
        }
    }

    /**
     * Holds the manager created by the latest showDilog call with canShowStard true; each such
     * call replaces it.
     */
    public static FlakeViewManager flakeViewManager;

    /**
     * The exchange button is shown in both branches. The two gold buttons and the flake view
     * appear only when canShowStard is true. The dialog is returned even when the activity is
     * finishing and it was not shown.
     */
    public static SignDialog showDilog(Activity activity, int score, String tips,boolean canShowStard) {
        SignDialog signDialog = new SignDialog(activity, score, canShowStard);
        signDialog.tipsTv.setText(tips);
        if(canShowStard){
            signDialog.getTwoGold.setVisibility(View.VISIBLE);
            signDialog.noGetTwoGold.setVisibility(View.VISIBLE);
            signDialog.toExchangeAwardBt.setVisibility(View.VISIBLE);
            flakeViewManager = new FlakeViewManager();
            flakeViewManager.initFlakeView(activity,signDialog);
        }else{
            signDialog.toExchangeAwardBt.setVisibility(View.VISIBLE);
            signDialog.getTwoGold.setVisibility(View.GONE);
            signDialog.noGetTwoGold.setVisibility(View.GONE);
        }
        if (!activity.isFinishing()){
            signDialog.show();
        }
        return signDialog;
    }
}
