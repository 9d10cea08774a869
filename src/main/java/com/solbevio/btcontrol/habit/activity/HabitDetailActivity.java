/*
 * Shows one habit's detail screen. The habit id arrives in the launching Intent and is handed to
 * HabitDetailViewModel. The view model's LiveData then drives the header, the overall statistics
 * card and the monthly calendar card. Habit and record events from LiveDataBus are either
 * forwarded to the view model or trigger a reload of both the view model and the calendar. Tapping
 * a calendar day adds a record, asks to cancel a completed one, or refuses. Pause and restore are
 * gated behind VIP count limits, and sharing renders an offscreen copy of the cards into a PNG on
 * a worker thread.
 */
package com.solbevio.btcontrol.habit.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.databinding.ActivityHabitDetailBinding;
import com.solbevio.btcontrol.app.databinding.ActivityHabitDetailShareLayoutBinding;
import com.solbevio.btcontrol.app.databinding.HabitDetailCalendarCardBinding;
import com.solbevio.btcontrol.app.databinding.HabitDetailStatisticsCardBinding;
import com.solbevio.btcontrol.dialog.VipFuncLimitDialog;
import com.solbevio.btcontrol.habit.dialog.HabitOptionMenuDialog;
import com.solbevio.btcontrol.habit.model.HabitCalendarBean;
import com.solbevio.btcontrol.habit.view.HabitCalendarManager;
import com.solbevio.btcontrol.vip.VipActivity;
import com.solbevio.btcontrol.wifi.utils.QRCodeUtil;
import com.solbevio.btlib.util.ThreadUtil;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.ImageLoad;
import com.solbevio.code.code.habit.HabitManager;
import com.solbevio.code.code.habit.model.HabitTaskEntity;
import com.solbevio.code.code.msgline.LiveDataBus;
import com.solbevio.code.code.util.AsyncCallback;
import com.solbevio.btcontrol.utils.ColorUtils;
import com.solbevio.code.code.util.DecimalFormatUtils;
import com.solbevio.code.code.util.FileUtil;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.ScreenUtils;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.code.util.ViewUtil;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.habit.HabitEntity;
import com.solbevio.code.model.habit.HabitRecordEntity;
import com.solbevio.code.theme.button.ButtonStyle;
import com.solbevio.code.view.CommonFlowerEffect;
import com.solbevio.code.view.activity.SimpleActivity;
import com.solbevio.code.view.dialog.LoadDialog;
import com.solbevio.code.view.dialog.common.TwoOptionMsgDialog;
import com.solbevio.community.matter.clock.PunchActivity;
import com.solbevio.mutual.utils.ReportShareDialog;

import java.io.File;
import java.io.IOException;
import java.util.Date;
import java.util.List;
import java.util.Random;

/**
 * Holds the screen's bindings and a single calendar manager. The calendar manager is built on the
 * first habit emission and reused by later emissions and reloads.
 */
public class HabitDetailActivity  extends SimpleActivity {

    private static final String TAG = "HabitDetailActivity";

    private ActivityHabitDetailBinding mBinding;
    /**
     * Scoped to this activity through ViewModelProvider, so it outlives configuration changes
     * while the views are rebuilt.
     */
    private HabitDetailViewModel mViewModel;
    /**
     * Null until the first habit emission. setupCalendarView returns early once it is set, and
     * refreshDatas skips the calendar reload while it is still null.
     */
    private HabitCalendarManager mHabitCalendarManager;
    /**
     * Loaded once in initViews and applied by updateHabitIcon to text icons, both on screen and in
     * the share layout.
     */
    private Typeface mTextIconTypeface;
    /**
     * Only one statistics count-up runs at a time; animateTotalStatistics cancels a running one
     * before replacing it.
     */
    private ValueAnimator mStatisticsAnim;

    /**
     * Intent extra carrying the habit's long id. getIntentParams reads it with a default of 0 when
     * it is absent.
     */
    public static final String KEY_ID = "_id";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityHabitDetailBinding.inflate(LayoutInflater.from(this));
        setContentView(mBinding.getRoot());
        ScreenUtils.setupStatusBarStub(this, R.id.status_bar_stub);
        ScreenUtils.setNavigatoinBarColor(this, 0xfff8f8f9);

        // The view model must exist before getIntentParams hands it the id and before
        // observeModels subscribes to it.
        mViewModel = new ViewModelProvider(this).get(HabitDetailViewModel.class);

        getIntentParams(getIntent());

        // initViews loads the text-icon typeface that updateHabitIcon applies, and wires the
        // header buttons before any data arrives.
        initViews();

        observeModels();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        clearAnims();
    }

    /**
     * Cancels the statistics animation only while it is running. Cancelling fires
     * onAnimationCancel, which writes the exact totals into the card once more before the
     * reference is dropped.
     */
    private void clearAnims() {
        if( null != mStatisticsAnim && mStatisticsAnim.isRunning() ) {
            mStatisticsAnim.cancel();
            mStatisticsAnim = null;
        }
    }

    /**
     * A missing extra yields id 0, which is still passed on. A null intent leaves the view model's
     * key unset.
     */
    private void getIntentParams(Intent intent) {
        if( null != intent ) {
            long habitKeyId = intent.getLongExtra(KEY_ID, 0);
            mViewModel.setHabitKeyId(habitKeyId);
        }
    }

    /**
     * Every observer is bound to this activity's lifecycle. Type checks filter the bus payloads:
     * update, pause and restore expect a HabitEntity, delete expects a List, and the two record
     * events accept either one record or a list.
     */
    private void observeModels() {
        // Each habit emission redraws the header. A null habit makes updateHabitBaseInfo finish
        // the activity, and the calendar is created only on the first call.
        mViewModel.observeHabitEntity(this, habitEntity -> {
            updateHabitBaseInfo(habitEntity);

            setupCalendarView();
        });

        LiveDataBus.get().with("HABIT_UPDATE").observe(this, value -> {
            if( value instanceof HabitEntity ) {
                mViewModel.onHabitUpdate((HabitEntity) value);
            }
        });

        LiveDataBus.get().with("HABIT_DELETE").observe(this, value -> {
            if( value instanceof List) {
                // The raw list is passed through unchecked; the view model decides which entries
                // concern this habit.
                mViewModel.onDeleteHabits((List) value);
            }
        });

        LiveDataBus.get().with("HABIT_PAUSE").observe(this, value -> {
            if( value instanceof HabitEntity) {
                mViewModel.onHabitPause((HabitEntity) value);
            }
        });

        LiveDataBus.get().with("HABIT_RESTORE").observe(this, value -> {
            if( value instanceof HabitEntity ) {
                mViewModel.onHabitRestore((HabitEntity) value);
            }
        });

        // Both record events share one handler, which reloads only when a record belongs to the
        // shown habit.
        LiveDataBus.get().with("HABIT_RECORD_UPDATE").observe(this, value -> onHabitRecordChanged(value));

        LiveDataBus.get().with("HABIT_RECORD_DELETE").observe(this, value -> onHabitRecordChanged(value));

        // The animate-statistics flag is one-shot. It is cleared before animating, so later
        // emissions redraw the card directly without counting up again.
        mViewModel.observeTotalHabitTotalStatisticsInfo(this, habitTotalStatisticsInfo -> {
            if( mViewModel.isAnimateStatistics() ) {
                mViewModel.setAnimateStatistics(false);
                animateTotalStatistics( habitTotalStatisticsInfo, mBinding.habitDetailStatisticsCard);
            }else {
                updateTotalStatisticsInfo(habitTotalStatisticsInfo, mBinding.habitDetailStatisticsCard);
            }

            // The completion flag is armed by onHabitRecordChanged and cleared here whatever the
            // percent. For example, a record change that brings percent to 100.0 shows the
            // flowers, while one leaving it at 85.0 just disarms the flag.
            if( mViewModel.isAnimateCompelete() ) {
                mViewModel.setAnimateCompelete( false );
                if( null != habitTotalStatisticsInfo ) {
                    if( habitTotalStatisticsInfo.percent >= 100.0f ) {
                        // 显示庆祝动画
                        showCompeleteFlowerEffect();
                    }
                }
            }
        });

        // Month statistics go straight into the calendar card without animation.
        mViewModel.observeTotalHabitMonthStatisticsInfo(this, habitMonShBtStatisticsInfo -> updateMonthStatisticsInfo(habitMonShBtStatisticsInfo, mBinding.habitDetailCalendarCard));
    }

    /**
     * Scrolls the statistics card into view first. The particle effect is then posted so it runs
     * on a later pass of the UI queue, anchored to the card's progress view.
     */
    private void showCompeleteFlowerEffect() {
        mBinding.scrollView.scrollToDescendant(mBinding.habitDetailStatisticsCard.getRoot());
        mBinding.scrollView.post(new Runnable() {
            @Override
            public void run() {
                CommonFlowerEffect.showParticleEffect(mBinding.habitDetailStatisticsCard.progressView);
            }
        });
    }

    /**
     * Counts the card up from zero over 500 ms. Each frame builds a fresh info object with every
     * field scaled by the animated factor in [0,1], and the int fields are truncated. For example,
     * maxContinusDays 7 at factor 0.5 shows (int)3.5 = 3, and percent 80 shows 40.
     */
    private void animateTotalStatistics(HabitDetailViewModel.HabitTotalStatisticsInfo totalStatisticsInfo, HabitDetailStatisticsCardBinding habitDetailStatisticsCard) {
        if( null == habitDetailStatisticsCard ) return;
        if( null == totalStatisticsInfo ) return;
        // Cancelling the previous run fires its cancel listener, which writes that run's final
        // totals before this run restarts the numbers from zero.
        if( null != mStatisticsAnim  ) {
            if( mStatisticsAnim.isRunning() )
                mStatisticsAnim.cancel();
        }

        mStatisticsAnim = ValueAnimator.ofFloat( 0.0f, 1.0f).setDuration(500);

        mStatisticsAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {

                float factorVal = (float) animation.getAnimatedValue();

                HabitDetailViewModel.HabitTotalStatisticsInfo habitStatisticsInfo = new HabitDetailViewModel.HabitTotalStatisticsInfo();

                habitStatisticsInfo.maxContinusDays = (int) ( (float)totalStatisticsInfo.maxContinusDays * factorVal );
                habitStatisticsInfo.totalDays = (int)( (float)totalStatisticsInfo.totalDays * factorVal );
                habitStatisticsInfo.compeleteDays = (int)( (float)totalStatisticsInfo.compeleteDays * factorVal );
                habitStatisticsInfo.percent = totalStatisticsInfo.percent * factorVal;

                updateTotalStatisticsInfo(habitStatisticsInfo, habitDetailStatisticsCard);
            }
        });

        // Ending and cancelling both write the unscaled totals, so the card settles on exact
        // values even though frames truncate or are skipped.
        mStatisticsAnim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
                updateTotalStatisticsInfo(totalStatisticsInfo, habitDetailStatisticsCard);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                updateTotalStatisticsInfo(totalStatisticsInfo, habitDetailStatisticsCard);
            }
        });

        mStatisticsAnim.start();
    }

    /**
     * Matches a record to the shown habit by comparing the habit id with the record's habit_id. A
     * match arms the celebration check and reloads the data. Nothing happens while the habit is
     * not loaded yet or when no record matches.
     */
    private void onHabitRecordChanged(Object value) {
        if( value instanceof HabitRecordEntity ) {
            HabitEntity habitEntity = mViewModel.getHabitEntity();
            HabitRecordEntity habitRecordEntity = (HabitRecordEntity) value;
            if( null != habitEntity ) {
                if( habitEntity.getId() == habitRecordEntity.getHabit_id() ) {
                    // 习惯记录变化
                    mViewModel.setAnimateCompelete(true);
                    refreshDatas();
                }
            }

        }else if( value instanceof List ) {
            List r = (List)value;
            if( null != r ) {
                for(Object obj : r ) {
                    if( obj instanceof HabitRecordEntity) {
                        HabitEntity habitEntity = mViewModel.getHabitEntity();
                        HabitRecordEntity habitRecordEntity = (HabitRecordEntity) obj;
                        if( null != habitEntity ) {
                            if( habitEntity.getId() == habitRecordEntity.getHabit_id() ) {
                                // 习惯记录变化
                                mViewModel.setAnimateCompelete(true);
                                refreshDatas();
                                // Stops at the first matching record, so a batch of records for
                                // this habit causes only one reload.
                                break;
                            }
                        }
                    }
                }
            }

        }
    }

    /**
     * The view model reload refreshes the LiveData statistics. The calendar is reloaded separately
     * because it pulls its marks through onGetCurMonthDatas instead of observing LiveData.
     */
    private void refreshDatas() {
        mViewModel.reloadData();
        if( null != mHabitCalendarManager ) {
            mHabitCalendarManager.loadData();
        }
    }

    /**
     * A null info leaves the card untouched. Counts and a percent that are zero or negative show
     * as "--". A positive percent is formatted by DecimalFormatUtils.getZero with "%" appended.
     */
    private void updateMonthStatisticsInfo(HabitDetailViewModel.HabitMonthStatisticsInfo habitMonthStatisticsInfo, HabitDetailCalendarCardBinding binding) {
        if( null == habitMonthStatisticsInfo ) return;
        if( null != binding ) {
            binding.monthCompeleteDaysTv.setText(habitMonthStatisticsInfo.compeleteDays > 0 ? String.valueOf(habitMonthStatisticsInfo.compeleteDays) : "--");
            binding.daysTv.setText(habitMonthStatisticsInfo.recordDays > 0 ? String.valueOf(habitMonthStatisticsInfo.recordDays) : "--");
            binding.compeletePrecentTv.setText(habitMonthStatisticsInfo.compeletePercent > 0.0f ? ( DecimalFormatUtils.getZero(habitMonthStatisticsInfo.compeletePercent) + "%" ) : "--");
            binding.continusDaysTv.setText(habitMonthStatisticsInfo.curContinusDays > 0 ? String.valueOf(habitMonthStatisticsInfo.curContinusDays) : "--");
        }
    }

    /**
     * Also called on every animation frame, so it only writes text and bar state. For example, 12
     * completed days out of 30 shows "12" and " / 30". Zero values show "--", and the percent unit
     * is hidden while percent is zero so that "--" stands alone.
     */
    private void updateTotalStatisticsInfo(HabitDetailViewModel.HabitTotalStatisticsInfo habitTotalStatisticsInfo, HabitDetailStatisticsCardBinding binding) {
        if( null == binding ) return;
        if( null == habitTotalStatisticsInfo) return;

        binding.compeleteDays.setText(habitTotalStatisticsInfo.compeleteDays > 0 ? String.valueOf(habitTotalStatisticsInfo.compeleteDays) : "--" );
        binding.totalDays.setText(" / " + (habitTotalStatisticsInfo.totalDays > 0 ? habitTotalStatisticsInfo.totalDays : "--"));
        binding.maxContinusDays.setText( habitTotalStatisticsInfo.maxContinusDays > 0 ? String.valueOf(habitTotalStatisticsInfo.maxContinusDays) : "--");
        // The text is capped at 100, so a percent of 104.5 displays as the formatted 100. The
        // progress bar below still receives the raw percent.
        binding.totalCompeletePercent.setText(habitTotalStatisticsInfo.percent > 0.0f ? DecimalFormatUtils.getZero( Math.min(100.0f, habitTotalStatisticsInfo.percent)) : "--");
        binding.percentUnit.setVisibility( habitTotalStatisticsInfo.percent > 0.0f ? View.VISIBLE : View.GONE);
        binding.progressBar.setPercent(habitTotalStatisticsInfo.percent);
    }

    /**
     * A null habit closes the screen. Otherwise it fills the title, the icon and a description
     * line built from the creation date and the status.
     */
    private void updateHabitBaseInfo(HabitEntity habitEntity) {
        if( null == habitEntity ) {
            finish();
            return;
        }
        mBinding.habitNameTv.setText(habitEntity.getTitle());

        updateHabitIcon(habitEntity, mBinding.icon, mBinding.textIcon );

        StringBuilder builder = new StringBuilder();
        // The creation time is reformatted from "yyyy-MM-dd HH:mm:ss" to "yyyy.MM.dd". Status 1
        // then appends the cycle description. Any other status appends " ~ " with the stop date
        // and the habit_save label instead.
        builder.append(TimeUtil.dateFormatChange(habitEntity.getCreate_time(), "yyyy-MM-dd HH:mm:ss", "yyyy.MM.dd") + " " + getString(R.string.action_str4));
        if( habitEntity.getStatus() == 1 ) {
            builder.append("    |    " + HabitManager.getHabitCycleDesc(this, habitEntity));
        }else {
            builder.append(" ~ " + TimeUtil.dateFormatChange(habitEntity.getStop_time(), "yyyy-MM-dd HH:mm:ss", "yyyy.MM.dd"));
            builder.append(" " + getString(R.string.habit_save));
        }

        mBinding.habitDescTv.setText(builder.toString());

        // The restore button shows for every status except 1, the same split used for the
        // description above.
        mBinding.habitRestore.setVisibility( habitEntity.getStatus() == 1 ? View.GONE : View.VISIBLE );

    }

    /**
     * Shared by the on-screen header and the share image, so it runs on both the main thread and a
     * worker thread. The text-icon colours and typeface are applied on every call, before the icon
     * type picks which of the two views is visible.
     */
    private void updateHabitIcon(HabitEntity habitEntity, ImageView iconImageview, TextView textIconTv) {
        if( null == habitEntity || null == iconImageview || null == textIconTv ) {
            return;
        }
        Context appContext = getApplicationContext();
        Random random = new Random( System.currentTimeMillis() );
        int rand_nu = random.nextInt(100);

        int textIconBgColor = HabitManager.getTextIconBgColor(habitEntity.getIconColor());
        int textIconColor = HabitManager.getTextIconColor(habitEntity.getIconColor());
        textIconTv.setBackgroundColor(textIconBgColor);
        textIconTv.setTextColor(textIconColor);
        if( null != mTextIconTypeface )
            textIconTv.setTypeface( mTextIconTypeface );

        // 图标类型: 0 资源图标, 1 文字图标, 2 网络图标
        switch (habitEntity.getIcon_type() ) {
            case 0:
                iconImageview.setVisibility(View.VISIBLE);
                textIconTv.setVisibility(View.GONE);
                // A non-numeric icon string leaves 0 for getHabitIconRes. A non-positive result
                // clears the image, so no stale icon from an earlier habit stays visible.
                int iconResId = 0;
                try {
                    iconResId = Integer.parseInt(habitEntity.getIcon());
                }catch ( Exception e ) {
                    e.printStackTrace();
                }

                iconResId = HabitManager.getHabitIconRes(iconResId);
                if( iconResId > 0 ) {
                    iconImageview.setImageResource(iconResId);
                }else {
                    iconImageview.setImageDrawable(null);
                }
                break;
            case 2:
                iconImageview.setVisibility(View.VISIBLE);
                textIconTv.setVisibility(View.GONE);
                // Off the main thread (the share image) the icon is loaded synchronously so it is
                // set before the layout is drawn.
                if( Looper.myLooper() == Looper.getMainLooper() ) {
                    ImageLoad.setFullUrlImager(appContext, iconImageview, habitEntity.getIcon(), R.drawable.default_empty_img);
                }else {
                    iconImageview.setImageDrawable(ImageLoad.getIconSync(appContext, habitEntity.getIcon(), R.drawable.default_empty_img));
                }
                break;
            case 1:
                iconImageview.setVisibility(View.GONE);
                textIconTv.setVisibility(View.VISIBLE);
                // The character and its base size both come from HabitManager, and the size is
                // scaled by 1.6. For example, a base of 20 becomes setTextSize(32), in sp units.
                String sChar = HabitManager.getInstance(appContext).genTextIconToDisplay(habitEntity.getIcon());
                float iconFontSizeDp = HabitManager.getInstance(appContext).getTextIconSize(sChar);
                textIconTv.setTextSize( iconFontSizeDp * 1.6f );
                textIconTv.setText( sChar );
                break;
            // An unknown icon type shows an empty image view and hides the text icon.
            default:
                iconImageview.setVisibility(View.VISIBLE);
                textIconTv.setVisibility(View.GONE);
                iconImageview.setImageDrawable(null);
                break;
        }
    }

    private void initViews() {

        mTextIconTypeface = Typeface.createFromAsset(getAssets(),"fonts/bxz_wj_blank.otf");

        mBinding.backImg.setOnClickListener(v -> finish());

        mBinding.shareOption.setOnClickListener(v -> toShare() );

        mBinding.optionMenu.setOnClickListener(v -> showOptionMenuDialog() );

        // The habit is read from the view model at click time, so restore acts on the latest
        // emitted habit.
        mBinding.habitRestore.setOnClickListener(v -> toResoreHabit( mViewModel.getHabitEntity()) );

    }

    /**
     * Runs on every habit emission but builds the calendar only once. The listener answers day
     * taps through onDate and supplies each month's marks through onGetCurMonthDatas.
     */
    private void setupCalendarView() {
        if( null != mHabitCalendarManager ) {
            return;
        }

        mHabitCalendarManager = new HabitCalendarManager(this, new HabitCalendarManager.OnSelectDateListner() {
            @Override
            public void onDate(String date) {
                LogUtil.i(TAG, "onDate : " + date);
                // The tapped day arrives as a "yyyy-MM-dd" string and is parsed into a timestamp
                // for the view model checks.
                Date selectedDate = new Date(TimeUtil.getTimestamp(date, "yyyy-MM-dd"));
                // Values that are not a HabitTaskEntity are ignored, and a failure does nothing.
                mViewModel.checkHasHabitTask(selectedDate, new AsyncCallback() {
                    @Override
                    public void onSuccess(Object value) {
                        if (value instanceof HabitTaskEntity) {
                            HabitTaskEntity habitTaskEntity = (HabitTaskEntity) value;
                            HabitEntity habitEntity = habitTaskEntity.getHabitEntity();
                            if (null != habitEntity) {
                                // The paused check comes before the date check, so a paused habit
                                // always gets the paused tip, even on an allowed date.
                                if (habitEntity.getStatus() == 0) {
                                    // 已暂停的习惯, 不能对其进行记录操作
                                    showPausedHabitForbidRecordTips();
                                    return;
                                }
                            }

                                // On an allowed date, a completed task asks whether to cancel its
                                // record, and any other state adds a record for that day. A date
                                // that is not allowed only shows a toast.
                                if (mViewModel.canDoHabitTaskOnDate(selectedDate)) {
                                    if( habitTaskEntity.getState() == HabitTaskEntity.TaskState.Compelete ) {
                                        // 已完成的打卡, 询问是否取消打卡
                                        showCancelHabitRecordDialog(habitTaskEntity.getHabitRecord());
                                        return;
                                    }
                                    mViewModel.addHabitRecord(HabitDetailActivity.this, habitTaskEntity.getHabitEntity(), habitTaskEntity.getHabitRecord(), selectedDate);
                                } else {
                                    Toast.makeText(HabitDetailActivity.this, R.string.habit_task_forbid_tips, Toast.LENGTH_SHORT).show();
                                }
                            }
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                    }
                });
            }

                @Override
                public List<HabitCalendarBean> onGetCurMonthDatas (String startTime, String endTime){
                    // The range bounds use the pattern with seconds and are answered synchronously
                    // with the view model's beans for that span.
                    LogUtil.i(TAG, "startTime : " + startTime + " endTime : " + endTime);
                    return mViewModel.getHabitCalendarBeans(new Date(TimeUtil.getTimestamp(startTime, "yyyy-MM-dd HH:mm:ss"))
                            , new Date(TimeUtil.getTimestamp(endTime, "yyyy-MM-dd HH:mm:ss")));
                }
        });

        // The calendar opens at the view model's current date. Style, today tips and arrows are
        // set before loadData draws the first month.
        View calendarView = mHabitCalendarManager.getCalendarView( mViewModel.getCurDate());
        mBinding.habitDetailCalendarCard.habitCalendarView.addView(calendarView);

        mHabitCalendarManager.isShowTitleTodayTips(true);

        mHabitCalendarManager.setLeftRightBtStyle(R.mipmap.habit_calendar_left_icon, R.mipmap.habit_calendar_right_icon);

        mHabitCalendarManager.loadData();
    }

    private void showPausedHabitForbidRecordTips() {
        Toast.makeText(this, R.string.paused_habit_forbid_record_tips, Toast.LENGTH_SHORT).show();
    }

    /**
     * Only the OK button cancels the record. The cancel button leaves it as it is.
     */
    private void showCancelHabitRecordDialog(HabitRecordEntity habitRecord) {
        new TwoOptionMsgDialog.Builder(this)
                .setThemeColor( ColorUtils.getColor(this, R.color.global_theme_habit))
                .setTitle(R.string.cancel_habit_record_tips )
                .setCancelStyle(ButtonStyle.Weak)
                .setOkStyle(ButtonStyle.Strong)
                .setCallback(new TwoOptionMsgDialog.Callback() {
                    @Override
                    public void onOk() {
                        mViewModel.cancelHabitRecord(habitRecord);
                    }

                    @Override
                    public void onCancel() {

                    }
                })
                .create().show();

    }

    /**
     * A non-VIP user whose habit count has reached the maximum gets the VIP dialog instead. For
     * example, with a maximum of 5 and 5 habits, restore is blocked. VIP users always restore.
     */
    private void toResoreHabit( HabitEntity habitEntity ) {
        // 是否达到最大数?
        int maxHabitCount = mViewModel.getMaxHabitCount();

        int habitCount = mViewModel.getHabitCount();
        if( !mViewModel.isVip() && habitCount >= maxHabitCount ) {
            // 达到最大数限制, 需提醒升级VIP
            showVipFuncLimitDialog();
        }else {
            mViewModel.restoreHabit(habitEntity);
        }
    }

    /**
     * Does nothing until a habit is loaded. The menu actions act on the habit captured when the
     * menu opened.
     */
    private void showOptionMenuDialog() {
        HabitEntity habitEntity = mViewModel.getHabitEntity();
        if( null == habitEntity) {
            return;
        }

        HabitOptionMenuDialog habitOptionMenuDialog = new HabitOptionMenuDialog(this, habitEntity, new HabitOptionMenuDialog.OpCallback() {
            @Override
            public void onEdit() {
                toEditHabit(habitEntity);
            }

            @Override
            public void onPause() {

                // Pausing is limited by the count of paused habits against its own maximum,
                // separate from the restore limit.
                int maxPausedHabitCount = mViewModel.getMaxPausedHabitCount();
                int pausedHabitCount = mViewModel.getPausedHabitCount();
                if( !mViewModel.isVip() && pausedHabitCount >= maxPausedHabitCount ) {
                    // 达到最大数限制, 需提醒升级VIP
                    showVipFuncLimitDialog();
                }else {
                    // The confirmation appears only while the tips flag is unset. The flag is set
                    // right after showing the dialog, so later pauses go straight through whether
                    // or not the first one was confirmed.
                    if( mViewModel.isPauseHabitTipsDone() ) {
                        mViewModel.pauseHabit( habitEntity );
                    }else {
                        new TwoOptionMsgDialog.Builder(HabitDetailActivity.this)
                                .setThemeColor( ColorUtils.getColor(HabitDetailActivity.this, R.color.global_theme_habit))
                                .setTitle(R.string.pause_habit_tips)
                                .setCancelText(R.string.cancel)
                                .setCancelStyle(ButtonStyle.Weak)
                                .setOkStyle(ButtonStyle.Strong)
                                .setOkText(R.string.sure)
                                .setCallback(new TwoOptionMsgDialog.Callback() {
                                    @Override
                                    public void onOk() {
                                        mViewModel.pauseHabit( habitEntity );

                                    }

                                    @Override
                                    public void onCancel() {

                                    }
                                }).create().show();

                        mViewModel.setPauseHabitTipsDone(true);
                    }
                }
            }

            @Override
            public void onRestore() {
                toResoreHabit( habitEntity );
            }

            @Override
            public void onDelete() {
                showDeleteWarningDialog( habitEntity );
            }
        });

        habitOptionMenuDialog.show();

    }

    /**
     * Both the pause and restore limits show the same habit_count_limit_tips message. Choosing
     * sure opens VipActivity.
     */
    private void showVipFuncLimitDialog() {

        VipFuncLimitDialog vipFuncLimitDialog = new VipFuncLimitDialog(this, getString(R.string.habit_count_limit_tips), new VipFuncLimitDialog.OpCallback() {
            @Override
            public void onSure() {
                toVipActivity();
            }

            @Override
            public void onCancel() {

            }
        });

        vipFuncLimitDialog.show();
    }

    private void toVipActivity() {
        Intent intent = new Intent(this, VipActivity.class);
        startActivity(intent);
    }

    /**
     * Uses the Alert button style for the destructive action. Only OK deletes the habit.
     */
    private void showDeleteWarningDialog( HabitEntity habitEntity ) {
        new TwoOptionMsgDialog.Builder(this)
                .setThemeColor( ColorUtils.getColor(this, R.color.global_theme_habit))
                .setTitle(R.string.habit_delete_warning)
                .setCancelText(R.string.cancel)
                .setCancelStyle(ButtonStyle.Weak)
                .setOkStyle(ButtonStyle.Alert)
                .setOkText(R.string.delete)
                .setCallback(new TwoOptionMsgDialog.Callback() {
                    @Override
                    public void onOk() {
                        mViewModel.deleteHabit( habitEntity);
                    }

                    @Override
                    public void onCancel() {

                    }
                }).create().show();
    }

    /**
     * Opens HabitUpdateActivity with the habit's id. A null habit is ignored.
     */
    private void toEditHabit( HabitEntity habitEntity ) {
        if( null != habitEntity ) {
            HabitUpdateActivity.toActivity(this, false, habitEntity.getId());
        }
    }

    /**
     * Shows a loading dialog while the share image is built. Both outcomes dismiss it only if the
     * activity is still alive. A null path just closes the loader, and a real path opens the share
     * dialog, whose extra action starts PunchActivity with the same image.
     */
    private void toShare() {
        LoadDialog pd = new LoadDialog.Builder(this).create();
        pd.show();
         genShareBitmap(new AsyncCallback() {
             @Override
             public void onSuccess(Object value) {
                 if( !isDestroyed() && !isFinishing() ) {
                     pd.dismiss();
                     if( null != value) {
                       String imgPath = value.toString();
                       // 弹出分享框
                         ReportShareDialog reportShareDialog = ReportShareDialog.show(HabitDetailActivity.this, true, null, imgPath, null, null, () -> PunchActivity.startPunchActivity(HabitDetailActivity.this, null, imgPath, 0), false, false, -1, null);
                         reportShareDialog.show();
                     }
                 }
             }

             @Override
             public void onFail(int errCode, String errMsg) {
                 if( !isDestroyed() && !isFinishing() ) {
                     pd.dismiss();
                 }
             }
         });
    }

    /**
     * 生成分享图片
     */
    private void genShareBitmap(AsyncCallback callback) {
        // The application context is used for inflation and loading inside the worker. Everything
        // here builds a fresh layout that is never attached to a window, from the view model's
        // current snapshot. The result is posted back to the UI thread through onSuccess.
        Context appContext = getApplicationContext();

        ThreadUtil.executeThread(()->{

            HabitDetailViewModel.HabitTotalStatisticsInfo totalStatisticsInfo = mViewModel.getHabitTotalStatisticsInfo();
            HabitDetailViewModel.HabitMonthStatisticsInfo monthStatisticsInfo = mViewModel.getHabitMonthStatisticsInfo();
            RoleInfo mainRoleInfo = Account.getInstance(appContext).getMainRoleInfo();

            View shareLayoutView = LayoutInflater.from(appContext).inflate(R.layout.activity_habit_detail_share_layout, null, false);
            ActivityHabitDetailShareLayoutBinding shareLayoutBinding = ActivityHabitDetailShareLayoutBinding.bind(shareLayoutView);
            // Uses the role's avatar, loaded synchronously. It falls back to the default head
            // image when there is no role or the path is empty.
            if(mainRoleInfo!=null&&!TextUtils.isEmpty(mainRoleInfo.getIcon_image_path())) {
                Drawable drawable =  ImageLoad.getIconSync(appContext,mainRoleInfo.getIcon_image_path(),R.mipmap.default_head_image);
                shareLayoutBinding.userIcon.setImageDrawable(drawable);
            } else {
                shareLayoutBinding.userIcon.setImageResource(R.mipmap.default_head_image);
            }
            shareLayoutBinding.userNameTv.setText(mainRoleInfo!=null?mainRoleInfo.getNickname():"");
            // The footer shows completed days summed across all habits, not just this one.
            shareLayoutBinding.userTipsTv.setText(appContext.getString(R.string.habit_detail_share_bottom, String.valueOf(mViewModel.getAllHabitsCompeleteDays())));

            updateMonthStatisticsInfo(monthStatisticsInfo, shareLayoutBinding.habitDetailCalendarCard);

            // A throwaway calendar manager just for the image. Taps are ignored, and month data
            // comes from the same view model query as on screen.
            HabitCalendarManager calendarManager = new HabitCalendarManager(this, new HabitCalendarManager.OnSelectDateListner() {
                @Override
                public void onDate(String date) {
                }

                @Override
                public List<HabitCalendarBean> onGetCurMonthDatas(String startTime, String endTime) {
                    LogUtil.i(TAG, "startTime : " + startTime + " endTime : " + endTime);
                    return mViewModel.getHabitCalendarBeans(new Date(TimeUtil.getTimestamp(startTime, "yyyy-MM-dd HH:mm:ss"))
                            , new Date(TimeUtil.getTimestamp(endTime, "yyyy-MM-dd HH:mm:ss")));
                }
            });

            View calendarView = calendarManager.getCalendarView( mViewModel.getCurDate());
            shareLayoutBinding.habitDetailCalendarCard.habitCalendarView.addView(calendarView);
            // The month arrows are hidden in the static image. loadDataSync fills the marks before
            // the capture below, whereas the on-screen calendar uses loadData.
            calendarManager.setLeftRightBtShowStatus(false);
            calendarManager.loadDataSync();

            HabitEntity habitEntity = mViewModel.getHabitEntity();
            shareLayoutBinding.habitNameTv.setText( habitEntity != null ? getString(R.string.habit_detail_share_title_name, habitEntity.getTitle()) : "");
            shareLayoutBinding.iconCard.setCornerRadius(16.0f, 16.0f, 16.0f, 16.0f);
            // Called on the worker thread, so a network icon is fetched synchronously, as set out
            // in updateHabitIcon.
            updateHabitIcon(habitEntity, shareLayoutBinding.icon, shareLayoutBinding.textIcon);

            // The header shows the total completed days. It stays empty and hides its unit when
            // statistics are not loaded yet.
            shareLayoutBinding.titleCompeleteDaysTv.setText( totalStatisticsInfo != null ? totalStatisticsInfo.compeleteDays + "" : "" );
            shareLayoutBinding.titleCompeleteDaysUnitTv.setVisibility( totalStatisticsInfo != null ? View.VISIBLE : View.GONE);

            // 创建下载二维码
            try {
                // Writes a 1200 by 1200 QR code with the app logo into the cache file, then
                // decodes it back into the layout. An IOException skips the QR code and leaves
                // that image empty.
                String qrCodePath = new File(appContext.getCacheDir(),"share_qrcode.png").getCanonicalPath();
                int qrSize = 1200;
                Bitmap qrcodeLogoBitmap = BitmapFactory.decodeResource( appContext.getResources(), R.mipmap.okok_logo);
                QRCodeUtil.createQRImage("http://www.app-download.example/app/app_down.html", qrSize, qrSize, qrcodeLogoBitmap, qrCodePath);
                Bitmap qrCodeBitmap = BitmapFactory.decodeFile(qrCodePath);
                shareLayoutBinding.okokQrcodeImg.setImageBitmap(qrCodeBitmap);

            } catch (IOException e) {
                e.printStackTrace();
            }

            int screenWidth = ScreenUtils.getScreenWidth(appContext);
            int screenHeight = ScreenUtils.getScreenHeight(appContext);

            // Measures the detached layout at exactly the screen's width and height, then lays it
            // out at the measured size so the views have real bounds to draw.
            int w = View.MeasureSpec.makeMeasureSpec(screenWidth, View.MeasureSpec.EXACTLY);
            int h = View.MeasureSpec.makeMeasureSpec(screenHeight, View.MeasureSpec.EXACTLY);
            shareLayoutView.measure(w, h);
            int shareBmpHeight = shareLayoutView.getMeasuredHeight();
            shareLayoutView.layout(0, 0, shareLayoutView.getMeasuredWidth(), shareBmpHeight);

            // Draws the scroll view content into a bitmap with 16 dp rounded corners. The path
            // stays null if no bitmap is produced.
            Bitmap bitmap = ScreenUtils.getScrollViewBitmapWithRoundCorner(shareLayoutBinding.parentScrollview, ViewUtil.dip2px(16.0f));

            String shareImgPath = null;
            if( null != bitmap ) {
                // The file name is a timestamp to the second. The returned path joins
                // FileUtil.PATH_PHOTO_SHARE with that same name.
                String fileName = TimeUtil.getCurrentTime("yyyyMMddHHmmss") + ".png";
                ScreenUtils.storeShotToPngFile(bitmap, fileName);
                shareImgPath = FileUtil.PATH_PHOTO_SHARE + fileName;
            }

            // An effectively final copy so the UI-thread lambda can capture it.
            String result = shareImgPath;
            runOnUiThread( () -> {
               callback.onSuccess(result);
            });

        });
        
    }

    /**
     * Launches the detail screen for a habit id stored under KEY_ID. A null activity does nothing.
     */
    public static void toActivity(Activity activity, long habitId) {
        if( null != activity ) {
            Intent intent = new Intent(activity, HabitDetailActivity.class);
            intent.putExtra(KEY_ID, habitId);
            activity.startActivity(intent);
        }
    }
}
