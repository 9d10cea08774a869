/*
 * Lets the user pick an intermittent fasting plan and its start and end times, then save it. It
 * gets the activity-scoped ViewModel, selects the plan whose ordinal came in the intent, builds
 * the views, and then observes the ViewModel. Changes to the plan list, chosen plan, start or end
 * time, or active tab redraw the pager, labels and time picker. User actions (paging, the wheel
 * picker, tabs, the day dialog, the start button) only call ViewModel setters, and the screen
 * updates when those changes come back through the observers. Saving may wait on a notice dialog,
 * and the activity closes once the ViewModel reports the plan applied.
 */
package com.solbevio.btcontrol.intermittentfasting.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.databinding.IntermittentFastingPlanSetActivityBinding;
import com.solbevio.btcontrol.intermittentfasting.adapter.GallyPageTransformer;
import com.solbevio.btcontrol.intermittentfasting.adapter.IntermittentFastingPlanPagerAdapter;
import com.solbevio.btcontrol.intermittentfasting.dialog.IntermittentFastingNoticeDialog;
import com.solbevio.btcontrol.intermittentfasting.utils.TimePickerVIewManager;
import com.solbevio.btcontrol.vip.VipActivity;
import com.solbevio.code.code.intermittentfasting.IntermittentFastingManager;
import com.solbevio.code.code.intermittentfasting.IntermittentFastingPlanType;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.ScreenUtils;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.code.util.ViewUtil;
import com.solbevio.code.view.activity.SimpleActivity;
import com.solbevio.code.view.dialog.CommonDateSelectDialog;

import java.util.Calendar;
import java.util.Date;

public class IntermittentFastingPlanSetActivity extends SimpleActivity {
    private static final String TAG = "IntermittentFastingPlanSetActivity";

    /**
     * The extra is used as an index into IntermittentFastingPlanType.values(), not as a stored
     * record id.
     */
    public static final String KEY_PLAN_ID = "planId";
    private IntermittentFastingPlanSetActivityBinding mBinding;
    private IntermittentFastingPlanPagerAdapter mPagerAdapter;

    private TimePickerVIewManager mTimePickerVIewManager;
    private int mThemeColor;
    private Drawable mTabSelDrawable;
    private Drawable mTabNorDrawable;
    private IntermittentFastingPlanListViewModel mViewModel;

    /**
     * A null activity is ignored and nothing is started.
     */
    public static void toActivity(Activity activity, int planId){
        if(activity != null){
            Intent intent = new Intent(activity, IntermittentFastingPlanSetActivity.class);
            intent.putExtra(KEY_PLAN_ID, planId);
            activity.startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = IntermittentFastingPlanSetActivityBinding.inflate(LayoutInflater.from(this), null, false);
        setContentView(mBinding.getRoot());
        ScreenUtils.setupStatusBarStub(this, R.id.status_bar_stub);
        // Scoped to this activity, so the ViewModel outlives configuration changes; its
        // constructor already queues the load.
        mViewModel = new ViewModelProvider(this).get(IntermittentFastingPlanListViewModel.class);
        // Order matters. The ViewModel must exist before the intent is read, and initViews must
        // create mPagerAdapter and mTimePickerVIewManager before observers that use them are
        // registered.
        getIntentParams(getIntent());
        initViews();
        observeModels();
    }

    private void getIntentParams(Intent intent){
        if(intent != null){
            // A missing extra gives 0, the first enum value.
            int planId = intent.getIntExtra(KEY_PLAN_ID, 0);
            mViewModel.setPlanToSet(planId);
        }
    }

    private void observeModels(){
        mViewModel.observePlanList(this, list -> updatePlans());
        mViewModel.observePlanToSet(this, planType -> updatePlanToSet());
        mViewModel.observePlanStartTimeToSet(this, startTime -> {
            updateStartTime();
            // A custom plan's hour count depends on both times, so it is recomputed here. Fixed
            // plans show their own constant count.
            if(mViewModel.getPlanToSet() == IntermittentFastingPlanType.TYPE_CUSTOM){
                updatePlanTime();
            }
            updateTimePicker();
        });
        mViewModel.observePlanEndTimeToSet(this, endTime -> {
            updateEndTime();
            if(mViewModel.getPlanToSet() == IntermittentFastingPlanType.TYPE_CUSTOM){
                updatePlanTime();
            }
            updateTimePicker();
        });

        mViewModel.observePlanTimeIsStartTab(this, isStart -> {

            updateTimeSetTab();
        });
    }

    private void updateTimeSetTab(){
        boolean planTimeTabIsStart = mViewModel.getPlanTimeTabIsStart();
        mBinding.startTimeSelTag.setImageDrawable(planTimeTabIsStart ? mTabSelDrawable : mTabNorDrawable);
        mBinding.endTimeSelTag.setImageDrawable(!planTimeTabIsStart ? mTabSelDrawable : mTabNorDrawable);
        updateTimePicker();
    }

    private void updateEndTime(){
        Date endTime = mViewModel.getPlanEndTimeSet();
        Date current = new Date();
        Date tomorrow = TimeUtil.getBeforeOrAfterDate(current, 1);
        Date yesterday = TimeUtil.getBeforeOrAfterDate(current, -1);
        // The day label reads today, tomorrow or yesterday relative to now; any other day is shown
        // as a formatted date.
        if(TimeUtil.isSameDay(current, endTime)){
            mBinding.endDayTv.setText(R.string.today_2);
        } else if (TimeUtil.isSameDay(tomorrow, endTime)){
            mBinding.endDayTv.setText(R.string.tomorrow);
        } else if (TimeUtil.isSameDay(yesterday, endTime)){
            mBinding.endDayTv.setText(R.string.yesterday);
        } else {
            mBinding.endDayTv.setText(TimeUtil.formatDateTime(endTime, "yyyy/MM/dd"));
        }

        // A custom plan has a null end until the user picks one, so the time text shows the "not
        // set" string instead.
        if (endTime != null){
            mBinding.endTimeTv.setText(TimeUtil.formatDateTime(endTime, "HH:mm"));
        } else {
            mBinding.endTimeTv.setText(R.string.not_set2);
        }
    }

    private void updateStartTime(){
        Date startTime = mViewModel.getPlanStartTimeSet();
        Date current = new Date();
        Date tomorrow = TimeUtil.getBeforeOrAfterDate(current, 1);
        Date yesterday = TimeUtil.getBeforeOrAfterDate(current, -1);
        if(TimeUtil.isSameDay(current, startTime)){
            mBinding.startDayTv.setText(R.string.today_2);
        } else if (TimeUtil.isSameDay(tomorrow, startTime)){
            mBinding.startDayTv.setText(R.string.tomorrow);
        }else if (TimeUtil.isSameDay(yesterday, startTime)){
            mBinding.startDayTv.setText(R.string.yesterday);
        } else {
            mBinding.startDayTv.setText(TimeUtil.formatDateTime(startTime, "yyyy/MM/dd"));
        }

        if (startTime != null){
            mBinding.startTimeTv.setText(TimeUtil.formatDateTime(startTime, "HH:mm"));
        } else {
            mBinding.startTimeTv.setText(R.string.not_set2);
        }
    }

    private void updatePlanToSet(){
        IntermittentFastingPlanType planToSet = mViewModel.getPlanToSet();
        int curPos = mBinding.planPager.getCurrentItem();
        int itemPos = mPagerAdapter.getItemPos(planToSet);
        // A negative position from the adapter is skipped. Moving the pager fires onPageSelected,
        // which calls setPlanToSet again and resets the start and end to their defaults. On that
        // second pass the positions match, so this does not loop.
        if(curPos != itemPos && itemPos >= 0){
            mBinding.planPager.setCurrentItem(itemPos, true);
        }
        updatePlanTime();
        updateTimePicker();
    }


    private void updateTimePicker(){
        Date settingDate;
        if (mViewModel.getPlanTimeTabIsStart()){
            settingDate = mViewModel.getPlanStartTimeSet();
        } else {
            settingDate = mViewModel.getPlanEndTimeSet();
        }
        // A null time, such as an unset custom end, leaves the wheels where they were.
        if(settingDate != null){
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(settingDate);
            int hour = calendar.get(Calendar.HOUR_OF_DAY);
            int min = calendar.get(Calendar.MINUTE);
            mTimePickerVIewManager.setCurTime(hour, min);
        }
    }

    private void updatePlanTime(){
        IntermittentFastingPlanType planToSet = mViewModel.getPlanToSet();
        if (planToSet != null){
            if(planToSet == IntermittentFastingPlanType.TYPE_CUSTOM){
                Date startTime = mViewModel.getPlanStartTimeSet();
                Date endTime = mViewModel.getPlanEndTimeSet();
                // Whole hours between start and end, truncated and never negative. For example,
                // 20:00 to 12:00 the next day gives 16, a span of 8h59m gives 8, and an end before
                // the start gives 0. If either time is missing the count shows 24.
                int times = startTime == null || endTime == null ? 24 : Math.max(0, (int) ((endTime.getTime() - startTime.getTime()) / 1000 / 60 / 60));
                mBinding.timesTv.setText(String.valueOf(times));
            } else {
                mBinding.timesTv.setText(String.valueOf(planToSet.getTime()));
            }
        }
    }

    private void updatePlans(){
        // The adapter is refreshed before updatePlanToSet so its position lookup sees the loaded
        // items.
        mPagerAdapter.updateItems(mViewModel.getPlans());
        updatePlanToSet();
    }


    private void initViews(){
        mThemeColor = IntermittentFastingManager.getCurThemeColor();
        mTabSelDrawable = getDrawable(R.drawable.tab_index_sel);
        mTabNorDrawable = getDrawable(R.drawable.tab_index_nor);
        // Only a VectorDrawable is tinted with the theme color; any other drawable keeps its own
        // colors.
        if(mTabSelDrawable instanceof VectorDrawable){
            ((VectorDrawable) mTabSelDrawable).setTint(mThemeColor);
        }

        mBinding.backImg.setOnClickListener(v -> finish());

        mPagerAdapter = new IntermittentFastingPlanPagerAdapter(getApplicationContext());
        float screenWidth = ScreenUtils.getScreenWidth(this);
        float margin = ViewUtil.dip2px(this, 32);
        // The page gap as a fraction of screen width. For example, if dip2px gives 96px on a
        // 1080px-wide screen, the fraction is about 0.089. A zero width yields 0 instead of
        // dividing by zero.
        float pageMargin = screenWidth > 0 ? margin / screenWidth : 0;
        mBinding.planPager.setPageTransformer(false, new GallyPageTransformer(0.85f, pageMargin, mThemeColor, getApplicationContext()));
        mBinding.planPager.setAdapter(mPagerAdapter);
        mBinding.planPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                IntermittentFastingPlanType itemByPos = mPagerAdapter.getItemByPos(position);
                if(itemByPos != null){

                    // Passing the ordinal works because setPlanToSet indexes
                    // IntermittentFastingPlanType.values().
                    mViewModel.setPlanToSet(itemByPos.ordinal());
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Wheel changes go to setPlanTime, which edits the start or the end according to the
        // active tab.
        mTimePickerVIewManager = new TimePickerVIewManager(mBinding.hourWheelView, mBinding.minWheelView, new TimePickerVIewManager.Callback() {
            @Override
            public void onTimeSet(int hourOfDay, int minute) {
                mViewModel.setPlanTime(hourOfDay, minute);
            }
        });

        mBinding.startTimeTab.setOnClickListener(v -> mViewModel.setIsTimeStartSetTab(true));
        mBinding.endTimeTab.setOnClickListener(v -> mViewModel.setIsTimeStartSetTab(false));

        mBinding.startBt.setOnClickListener(v -> {
            toApplyPlan();
        });

        mBinding.startDayEditBt.setOnClickListener(v -> editStartDay());

        ViewUtil.setBkDBColor(mBinding.startBt, mThemeColor);
        mBinding.startDayTv.setTextColor(mThemeColor);
        mBinding.endDayTv.setTextColor(mThemeColor);

        mBinding.startTimeTv.setTextColor(mThemeColor);
        mBinding.endTimeTv.setTextColor(mThemeColor);
        // Draws the tab indicators and picker from the ViewModel's initial values; this needs
        // mTimePickerVIewManager, which was created above.
        updateViews();
    }

    private void editStartDay() {
        Date minStartTime = mViewModel.getMinStartTime();
        // Selectable start days run from midnight six days ago to now, a seven-day window
        // including today. The lower bound is raised to mMinStartTime when that is later.
        Date limitTime = TimeUtil.getZeroTimeOfDay(TimeUtil.getBeforeOrAfterDate(new Date(), -6));
        Date min = (minStartTime != null && minStartTime.getTime() >= limitTime.getTime()) ? minStartTime : limitTime;
        Date max = new Date();
        CommonDateSelectDialog dialog = new CommonDateSelectDialog(this, mThemeColor, mViewModel.getPlanStartTimeSet(), min, max, null, new CommonDateSelectDialog.Callback() {
            @Override
            public void onOk(Date seletedDate) {
                LogUtil.i(TAG, "date : " + seletedDate);
                mViewModel.setPlanStartDay(seletedDate);
            }

            @Override
            public void onCancel() {

            }
        });
        dialog.show();
    }

    private void toApplyPlan(){
        // When the per-role notice flag is on, saving waits for the dialog's onOk; otherwise the
        // plan is saved at once.
        if(mViewModel.isNoticeWarning()){
            new IntermittentFastingNoticeDialog(this, new IntermittentFastingNoticeDialog.Callback() {
                @Override
                public void onOk() {
                    toSavePlan();
                }
            });
            return;
        }
        toSavePlan();
    }

    private void toVipActivity(){
        startActivity(new Intent(this, VipActivity.class));
    }

    private void toSavePlan(){
        // applyPlan delivers its result on the main thread, so finish is called there once the
        // plan is stored.
        mViewModel.applyPlan(result -> finish());
    }

    private void updateViews(){
        updateTimeSetTab();
        updateSureButtonState();

    }

    /**
     * Hides the VIP tag without checking isVip.
     */
    private void updateSureButtonState(){
        mBinding.vipTag.setVisibility(View.GONE
        );
    }
}
