/*
 * Shows one weekly health report and lets the user share it as an image. Intent extras (account
 * id, role id, start date) go to WeekReportDetailViewModel, which loads the report on its own
 * thread. The report entity drives the date-range title, and the parsed WeeklyData drives five
 * cards: weight, food, sport, drink and body circumference. The same binding helpers fill an
 * off-screen share layout, which is rendered to a bitmap, saved and offered through
 * ReportShareDialog. The saved path is kept in the view model so onOkokClick can pass it to
 * PunchActivity, and tapping a point on the weight chart shows a tips bubble over it.
 */
package com.solbevio.btcontrol.weekreport;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.databinding.WeekReportDetailActivityBinding;
import com.solbevio.btcontrol.app.databinding.WeekReportDetailShareLayoutBinding;
import com.solbevio.btcontrol.app.databinding.WeekReportTitleLayoutBinding;
import com.solbevio.code.code.business.ImageLoad;
import com.solbevio.code.code.feedbackDialog.FEEDBACK_TYPE;
import com.solbevio.code.code.feedbackDialog.FeedbackDialogManager;
import com.solbevio.code.code.util.FileUtil;
import com.solbevio.code.code.util.ScreenUtils;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.HealthWeekReportEntity;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.WeeklyData;
import com.solbevio.code.view.WeekReportWeightLineChart;
import com.solbevio.code.view.activity.SimpleActivity;
import com.solbevio.community.matter.clock.PunchActivity;
import com.solbevio.mutual.utils.ReportShareDialog;
import com.solbevio.mutual.utils.ShareUtils;

/**
 * toShare passes this activity to ReportShareDialog as its OKOKZoneCallback, which is how
 * onOkokClick gets called.
 */
public class WeekReportDetailActivity extends SimpleActivity implements ShareUtils.OKOKZoneCallback {
    private WeekReportDetailActivityBinding mBinding;
    private WeekReportDetailViewModel mViewModel;
    /**
     * Created once in initPopupBubble and reused for every chart tap; its text is replaced before
     * each show.
     */
    private PopupWindow mTipsBubble;
    private FeedbackDialogManager feedbackDialogManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = WeekReportDetailActivityBinding.inflate(LayoutInflater.from(this), null, false);
        setContentView(mBinding.getRoot());
        ScreenUtils.setupStatusBarStub(this, R.id.status_bar_stub);
        feedbackDialogManager = new FeedbackDialogManager();
        feedbackDialogManager.register(this);
        feedbackDialogManager.start(FEEDBACK_TYPE.VIP_WEEK_REPORT);
        // The view model must exist before the intent is read, because getAndSetupIntentParams
        // hands the extras to it and that call queues the load.
        mViewModel = new ViewModelProvider(this).get(WeekReportDetailViewModel.class);
        getAndSetupIntentParams(getIntent());
        // initViews runs before observeModels. It first binds whatever values the view model
        // already holds, which are null on a first launch but kept across recreation, and the
        // observers then rebind when loaded values arrive.
        initViews();
        observeModels();
    }

    private void getAndSetupIntentParams(Intent intent) {
        if (intent == null) {
            return;
        }
        // Missing extras fall back to 0 for the ids and null for the date; a null or empty date
        // makes the view model's load task return without querying.
        long accountId = intent.getLongExtra("accountId", 0);
        long roleId = intent.getLongExtra("roleId", 0);
        String startDate = intent.getStringExtra("startDate");
        mViewModel.setEntityInfo(accountId, roleId, startDate);
    }

    private void observeModels() {
        mViewModel.observeReportEntity(this, new Observer<HealthWeekReportEntity>() {
            @Override
            public void onChanged(HealthWeekReportEntity healthWeekReportEntity) {
                updateReportTitle(healthWeekReportEntity);
            }
        });
        mViewModel.observeReportData(this, new Observer<WeeklyData>() {
            @Override
            public void onChanged(WeeklyData weeklyData) {
                updateReportData(weeklyData);
            }
        });
    }

    private void initPopupBubble() {
        View bubbleView = LayoutInflater.from(this).inflate(R.layout.week_report_tips_bubble_layout, null, false);
        mTipsBubble = new PopupWindow(bubbleView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Outside touches close the bubble and focus lets it receive touches; showBubble ignores
        // calls while it is still showing.
        mTipsBubble.setOutsideTouchable(true);
        mTipsBubble.setFocusable(true);
        mTipsBubble.setTouchModal(true);
    }

    private void showBubble(View anchorView, String tipsDesc, float targetCenterX, float yOffset) {
        // Only one bubble at a time: a tap while it is showing does nothing rather than moving it.
        if (anchorView == null || mTipsBubble == null || mTipsBubble.isShowing()) {
            return;
        }
        View contentView = mTipsBubble.getContentView();
        if (contentView != null) {
            TextView tipsTv = contentView.findViewById(R.id.tips_tv);
            if (tipsTv != null) {
                tipsTv.setText(tipsDesc);
            }
        }
        int screenWidth = ScreenUtils.getScreenWidth(this);
        // UNSPECIFIED lets the content take its natural width, with the screen width only as a
        // hint; that width is needed to centre the bubble before it has ever been laid out.
        contentView.measure(View.MeasureSpec.makeMeasureSpec(screenWidth, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(screenWidth, View.MeasureSpec.UNSPECIFIED));
        int bubbleWidth = contentView.getMeasuredWidth();
        // showAsDropDown places the bubble's top-left at the anchor's bottom-left plus the
        // offsets, so subtracting half the width centres it on the point. Example: a centre of 200
        // px and a bubble 120 px wide give an x offset of 140.
        mTipsBubble.showAsDropDown(anchorView, (int) (targetCenterX - bubbleWidth / 2.0f), (int) yOffset);
    }

    private void updateReportTitle(HealthWeekReportEntity report) {
        bindTitleInfo(mBinding.titleLayout, report);
    }

    private void bindTitleInfo(WeekReportTitleLayoutBinding titleLayout, HealthWeekReportEntity report) {
        if (titleLayout == null) {
            return;
        }

        // Both the screen title and the share image use this, and a null report yields just " - ".
        titleLayout.timeStampTv.setText((report != null ? ReportDataBindUtils.getFormatedDateTimeStr(report.getStartDate()) : "")
                + " - " + (report != null ? ReportDataBindUtils.getFormatedDateTimeStr(report.getEndDate()) : ""));
    }

    private void updateReportData(WeeklyData reportData) {
        // The card binders take the role alongside the week's data, which is still null when this
        // runs from updateViews on a first launch.
        RoleInfo roleInfo = mViewModel.getRoleInfo();
        ReportDataBindUtils.bindWeightCard(this, roleInfo, reportData, mBinding.weightCard);
        ReportDataBindUtils.bindFoodCard(this, roleInfo, reportData, mBinding.foodCard);
        ReportDataBindUtils.bindSportCard(this, roleInfo, reportData, mBinding.sportCard);
        ReportDataBindUtils.bindDrinkCard(this, roleInfo, reportData, mBinding.drinkCard);
        ReportDataBindUtils.bindBodyCircumCard(this, roleInfo, reportData, mBinding.bodyCircumCard);
    }

    private void initViews() {
        mBinding.backImg.setOnClickListener((v) -> {
            finish();
        });

        mBinding.shareBt.setOnClickListener((v) -> {
            toShare();
        });

        mBinding.weightCard.weightChartView.setOnDataPointClickListener(new WeekReportWeightLineChart.OnDataPointClickListener() {
            @Override
            public void onClicked(WeekReportWeightLineChart.DataPoint dataPoint) {
                toShowWeightTips(dataPoint);
            }
        });

        // Fills the views from any values already held before the observers fire.
        updateViews();
        // The bubble is built after the chart listener is set, but showBubble checks for a null
        // bubble, so an earlier tap is ignored.
        initPopupBubble();
    }

    private void toShowWeightTips(WeekReportWeightLineChart.DataPoint dataPoint) {
        if (dataPoint == null || dataPoint.clickBound == null || TextUtils.isEmpty(dataPoint.tips)) {
            return;
        }
        // Offsets are relative to the chart view, since the bubble is anchored to it. The bubble
        // is centred on the tapped bound, and yOffset pulls it up from the chart's bottom edge to
        // the bound's bottom. Example: a 300 px tall chart with the bound's bottom at 180 gives
        // -120, so the bubble's top sits at y 180 inside the chart.
        float targetCenterX = (dataPoint.clickBound.left + dataPoint.clickBound.right) / 2f;
        float targetBottomY = dataPoint.clickBound.bottom;
        float viewWidth = mBinding.weightCard.weightChartView.getWidth();
        float viewHeight = mBinding.weightCard.weightChartView.getHeight();
        float yOffset = -(viewHeight - targetBottomY);
        showBubble(mBinding.weightCard.weightChartView, dataPoint.tips, targetCenterX, yOffset);
    }

    private void toShare() {
        RoleInfo roleInfo = mViewModel.getRoleInfo();
        // Without a role there is no avatar or name for the share image, so nothing is shared.
        if (roleInfo == null) {
            return;
        }

        // A separate, detached copy of the report is built for the image, so the on-screen views
        // are neither changed nor resized.
        View shareLayout = LayoutInflater.from(this).inflate(R.layout.week_report_detail_share_layout, null, false);
        WeekReportDetailShareLayoutBinding shareLayoutBinding = WeekReportDetailShareLayoutBinding.bind(shareLayout);

        ImageLoad.setIcon(this, shareLayoutBinding.userIcon, roleInfo.getIcon_image_path(), R.mipmap.default_head_image);
        shareLayoutBinding.userNameTv.setText(roleInfo.getNickname());
        com.solbevio.btcontrol.utils.ShareUtils.setupShareLogo(this, shareLayoutBinding.shareLogoLayout);

        HealthWeekReportEntity reportEntity = mViewModel.getReportEntity();
        WeeklyData reportData = mViewModel.getReportData();

        // Uses the values currently held; if loading has not finished, the share layout is bound
        // with nulls, just as the screen is at first.
        bindTitleInfo(shareLayoutBinding.titleLayout, reportEntity);
        ReportDataBindUtils.bindWeightCard(this, roleInfo, reportData, shareLayoutBinding.weightCard);
        ReportDataBindUtils.bindFoodCard(this, roleInfo, reportData, shareLayoutBinding.foodCard);
        ReportDataBindUtils.bindSportCard(this, roleInfo, reportData, shareLayoutBinding.sportCard);
        ReportDataBindUtils.bindDrinkCard(this, roleInfo, reportData, shareLayoutBinding.drinkCard);
        ReportDataBindUtils.bindBodyCircumCard(this, roleInfo, reportData, shareLayoutBinding.bodyCircumCard);

        int screenWidth = ScreenUtils.getScreenWidth(this);
        int screenHeight = ScreenUtils.getScreenHeight(this);
        // A detached view has no size until it is measured and laid out by hand, and without these
        // steps the capture would have nothing to draw. Width and height are forced to the
        // screen's.
        shareLayout.measure(View.MeasureSpec.makeMeasureSpec(screenWidth, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(screenHeight, View.MeasureSpec.EXACTLY));
        int layoutHeight = shareLayout.getMeasuredHeight();
        shareLayout.layout(0, 0, shareLayout.getMeasuredWidth(), layoutHeight);

        // toShare runs from a click listener on the UI thread, where runOnUiThread runs the block
        // at once.
        runOnUiThread(() -> {
            Bitmap bitmap = ScreenUtils.getScrollViewBitmap(shareLayoutBinding.getRoot());
            if (bitmap != null) {
                // Names are unique only to the second, so two shares within the same second use
                // the same file name.
                String fileName = TimeUtil.getCurrentTime("yyyyMMddHHmmss") + ".png";
                ScreenUtils.storeShotToFile(bitmap, fileName);
                String picPath = FileUtil.PATH_PHOTO_SHARE + fileName;
                // Kept in the view model for onOkokClick, which runs after the dialog's OKOK
                // action; before any share it is null.
                mViewModel.setShareFilePath(picPath);
                ReportShareDialog reportShareDialog = ReportShareDialog.show(this,
                        true,
                        null,
                        picPath,
                        null,
                        null,
                        this,
                        false,
                        false,
                        -1,
                        null);
                reportShareDialog.show();
            }
        });
    }

    @Override
    public void onOkokClick() {
        // Opens PunchActivity with the path of the last shared image.
        PunchActivity.startPunchActivity(this, null, mViewModel.getShareFilePath(), 0);
    }

    private void updateViews() {
        // Reads the view model's current values directly instead of waiting for LiveData.
        updateReportTitle(mViewModel.getReportEntity());
        updateReportData(mViewModel.getReportData());
    }
}
