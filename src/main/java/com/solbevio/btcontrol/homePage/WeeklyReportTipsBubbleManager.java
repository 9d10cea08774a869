/*
 * Shows a one-time bubble on the home screen that points to the newest unread weekly health
 * report, for VIP users only. A constructor-registered observer on the "WEEK_REPORT_UPDATE" bus
 * channel and one initial call both run refreshWeeklyReportState, which reads the reports and the
 * per-role enable flag on a worker thread and then decides on the main thread whether to show or
 * close the bubble. The bubble scales in over one second and closes itself after three seconds.
 * Tapping it opens the report detail, or the VIP page for non-VIP users, and marks the report
 * read.
 */
package com.solbevio.btcontrol.homePage;

import android.animation.Animator;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.lifecycle.Observer;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.databinding.MainHomeLayoutBinding;
import com.solbevio.btcontrol.app.databinding.WeelyReportTipsBubbleBinding;
import com.solbevio.btcontrol.vip.VipActivity;
import com.solbevio.btcontrol.weekreport.WeekReportDetailActivity;
import com.solbevio.btlib.util.ThreadUtil;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.msgline.LiveDataBus;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.code.util.ViewUtil;
import com.solbevio.code.code.vip.VipManager;
import com.solbevio.code.code.weeklyreport.WeeklyReportManager;
import com.solbevio.code.model.HealthWeekReportEntity;
import com.solbevio.code.model.RoleInfo;

import java.util.Date;
import java.util.List;

public class WeeklyReportTipsBubbleManager {
    private static final String TAG = "WeeklyReportTipsBubbleManager";
    private MainHomeLayoutBinding mActivityViewBinding;
    private WeelyReportTipsBubbleBinding mBubbleBinding;
    private NewMainActivity mActivity;
    /**
     * Main-thread handler shared by the result hand-off, the deferred arrow layout and the
     * auto-close timer; removeCallbacks on it cancels a pending close.
     */
    private Handler mMainHandler = new Handler(Looper.getMainLooper());
    /**
     * One shared Runnable instance, so removeCallbacks(mAutoClose) can find and cancel the exact
     * pending close.
     */
    private Runnable mAutoClose = () -> closeBubble();

    public WeeklyReportTipsBubbleManager(NewMainActivity activity,
                                         MainHomeLayoutBinding binding,
                                         WeelyReportTipsBubbleBinding bubbleBinding) {
        this.mActivity = activity;
        this.mActivityViewBinding = binding;
        this.mBubbleBinding = bubbleBinding;
        // Runs before the first refresh so the bubble starts GONE and cannot flash before a
        // decision is made.
        setupView();
        LiveDataBus.get().with("WEEK_REPORT_UPDATE")
                .observe(mActivity, new Observer<Object>() {
                    @Override
                    public void onChanged(Object object) {
                        refreshWeeklyReportState();
                    }
                });
        refreshWeeklyReportState();
    }

    /**
     * Loads data off the main thread and makes every view change on the main thread via
     * mMainHandler.
     */
    private void refreshWeeklyReportState() {
        // These reads touch storage, so they run on a worker thread.
        ThreadUtil.executeThread(() -> {
            List<HealthWeekReportEntity> wr = WeeklyReportManager.getInstance(mActivity)
                    .getLatestUnreadWeeklyReport();
            RoleInfo mainRoleInfo = Account.getInstance(mActivity).getMainRoleInfo();
            boolean enable = Account.getInstance(mActivity).getWeeklyReportBubbleEnable(mainRoleInfo);
            mMainHandler.post(() -> {
                // The VIP check runs at display time and overrides the other conditions: a non-VIP
                // user never sees the bubble, even with unread reports.
                if (!VipManager.getInstance(mActivity).isVipValid()) {
                    closeBubble();
                    return;
                }
                if (enable && wr != null && !wr.isEmpty()) {
                    // Only the first entry of the unread list is shown.
                    showBubble(wr.get(0));
                    // Clearing the flag right after showing makes the bubble appear once per
                    // enable; later refreshes close it until something sets the flag again.
                    Account.getInstance(mActivity).setWeeklyReportBubbleEnable(mainRoleInfo, false);
                } else {
                    closeBubble();
                }
            });
        });
    }

    /**
     * Cancels any pending auto-close, then shrinks the bubble to zero over 1000 ms with a linear
     * rate and hides it.
     */
    private void closeBubble() {
        mMainHandler.removeCallbacks(mAutoClose);
        mBubbleBinding.getRoot().animate()
                .scaleX(0f)
                .scaleY(0f)
                .setDuration(1000)
                .setInterpolator(new LinearInterpolator())
                .setListener(new Animator.AnimatorListener() {

                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        mBubbleBinding.getRoot().setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                        // Hiding on cancel too means an interrupted close still leaves the bubble
                        // GONE.
                        mBubbleBinding.getRoot().setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                })
                .start();
    }

    /**
     * A null entry is treated like "nothing to show" and closes the bubble.
     */
    private void showBubble(HealthWeekReportEntity entity) {
        if (entity == null) {
            closeBubble();
            return;
        }
        bindWeeklyReportInfo(entity);
        mBubbleBinding.getRoot().setVisibility(View.VISIBLE);

        // Resets scale to 0 so the grow animation always starts from nothing, even if a close
        // animation left it partly scaled.
        mBubbleBinding.getRoot().setScaleX(0f);
        mBubbleBinding.getRoot().setScaleY(0f);
        mBubbleBinding.getRoot().animate()
                .scaleX(1f)
                .scaleY(1f)
                .setDuration(1000)
                .setInterpolator(new LinearInterpolator())
                .setListener(new Animator.AnimatorListener() {

                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        mBubbleBinding.getRoot().setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                        mBubbleBinding.getRoot().setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                })
                .start();
        // 气泡展示3s自动关闭
        mMainHandler.postDelayed(mAutoClose, 3000);
    }

    /**
     * Fills the date-range label and wires both click targets to this entry, replacing listeners
     * from any earlier report.
     */
    private void bindWeeklyReportInfo(HealthWeekReportEntity entity) {
        if (entity == null) {
            return;
        }
        // "endDate" here is the current time; it serves only as the reference year for choosing
        // the date format.
        Date endDate = new Date();
        Date startDate = new Date(TimeUtil.getTimestamp(entity.getStartDate(),
                "yyyy-MM-dd"));
        Date endDate1 = new Date(TimeUtil.getTimestamp(entity.getEndDate(),
                "yyyy-MM-dd"));

        // Each date drops its year when it falls in the current year: a start date in the current
        // year prints as "MM/dd", one in an earlier year as "yyyy/MM/dd".
        mBubbleBinding.timestampTv.setText(mActivity.getString(R.string.weekly_bubble_time_stamp,
                TimeUtil.formatTime(startDate, TimeUtil.isSameYear(endDate, startDate)
                        ? "MM/dd" : "yyyy/MM/dd"),
                TimeUtil.formatTime(endDate1, TimeUtil.isSameYear(endDate, endDate1)
                        ? "MM/dd" : "yyyy/MM/dd")));
        mBubbleBinding.getRoot().setOnClickListener(v -> {
            // Restarting the timer after navigation means the bubble closes 3 s after the tap, not
            // on the original schedule.
            toViewReport(entity);
            mMainHandler.removeCallbacks(mAutoClose);
            // 跳转后重新计数3s后关闭
            mMainHandler.postDelayed(mAutoClose, 3000);
        });
        mBubbleBinding.closeBt.setOnClickListener(v -> closeBubble());
    }

    /**
     * The VIP check is repeated here because status can change while the bubble is on screen;
     * non-VIP taps go to the purchase page and leave the report unread.
     */
    private void toViewReport(HealthWeekReportEntity entity) {
        if (entity != null) {
            if (VipManager.getInstance(mActivity).isVipValid()) {
                Intent intent = new Intent(mActivity, WeekReportDetailActivity.class);
                intent.putExtra("accountId", entity.getAccountId());
                intent.putExtra("roleId", entity.getRoleId());
                intent.putExtra("startDate", entity.getStartDate());
                mActivity.startActivity(intent);
                // 标记已读状态
                WeeklyReportManager.getInstance(mActivity).setReaded(entity, true);
            } else {
                Intent intent = new Intent(mActivity, VipActivity.class);
                mActivity.startActivity(intent);
            }
        }
    }

    private void setupView() {
        mBubbleBinding.getRoot().setVisibility(View.GONE);
        mBubbleBinding.arrowIcon.setColor(Color.WHITE);
        // Posting defers reading meRb's measured width until the current main-thread work is done;
        // if the width is still 0, the arrow is shifted only by +16 dp.
        mMainHandler.post(() -> {
            int w = mActivityViewBinding.meRb.getMeasuredWidth();
            LogUtil.i(TAG, "setupWeeklyReportBubble width : " + w);
            // Moves the arrow left by half the tab width, then right by 16 dp; for a 200 px tab
            // the translation is -100 px plus dip2px(16).
            mBubbleBinding.arrowIcon.setTranslationX((-w / 2f) + ViewUtil.dip2px(16f));
        });
    }
}
