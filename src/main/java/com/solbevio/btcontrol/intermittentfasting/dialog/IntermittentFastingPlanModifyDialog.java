/*
 * Bottom sheet for editing the start and end times of a fasting plan. Two tabs choose which end
 * the hour and minute wheels edit, and a date dialog changes the start day. Each wheel change or
 * day change goes through IntermittentFastingManager.modifyPlanStartEndTime, which returns the new
 * start and end pair. The dialog then refreshes the hour count, both day and time labels, and the
 * wheels. mTabStart is the shared state that decides which time the wheels show and which one the
 * manager adjusts. OK reports the type and the current pair, while the close icon dismisses
 * without reporting.
 */
package com.solbevio.btcontrol.intermittentfasting.dialog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;
import android.view.LayoutInflater;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.databinding.IntermittentFastingPlanModifyDialogBinding;
import com.solbevio.btcontrol.intermittentfasting.utils.TimePickerVIewManager;
import com.solbevio.code.code.intermittentfasting.IntermittentFastingManager;
import com.solbevio.code.code.intermittentfasting.IntermittentFastingPlanType;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.code.util.ViewUtil;
import com.solbevio.code.view.dialog.BottomDialog;
import com.solbevio.code.view.dialog.CommonDateSelectDialog;

import java.util.Calendar;
import java.util.Date;

public class IntermittentFastingPlanModifyDialog extends BottomDialog{

    public interface Callback{
        void onOk(IntermittentFastingPlanType type, Date startTime, Date stopTime);
    }

    private Callback mCallback;
    private IntermittentFastingPlanType mType;
    private int mThemeColor;
    private Date mStartTime;
    private Date mEndTime;
    /**
     * Lower bound passed to the manager on each adjustment and used as the earliest day in the
     * start-day picker.
     */
    private Date mMinStartTime;
    /**
     * True while the start tab is active, meaning the wheels show and edit the start time; the
     * dialog opens on the start tab.
     */
    private boolean mTabStart = true;
    private IntermittentFastingPlanModifyDialogBinding mBinding;
    private TimePickerVIewManager mTimePickerVIewManager;
    private Drawable mTabSelDrawable;
    private Drawable mTabNorDrawable;

    public IntermittentFastingPlanModifyDialog(Context context, IntermittentFastingPlanType type,Date startTime,Date stopTime, Date minTime,Callback callback) {
        super(context);
        mCallback = callback;
        mType = type;
        mStartTime = startTime;
        mEndTime = stopTime;
        mMinStartTime = minTime;
        mThemeColor = IntermittentFastingManager.getCurThemeColor();

        LayoutInflater layoutInflater = LayoutInflater.from(context);
        mBinding = IntermittentFastingPlanModifyDialogBinding.inflate(layoutInflater,null,false);

        setupView();
        addView(mBinding.getRoot(),0.0f,0.0f);
    }

    private void setupView(){
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        //Setting tab state
        mTabSelDrawable = context.getDrawable(R.drawable.tab_index_sel);
        mTabNorDrawable = context.getDrawable(R.drawable.tab_index_nor);
        // Only a VectorDrawable is tinted with the theme color; any other drawable type keeps its
        // own colors.
        if(mTabSelDrawable instanceof VectorDrawable){
            ((VectorDrawable)mTabSelDrawable).setTint(mThemeColor);
        }
        mBinding.startDayTv.setTextColor(mThemeColor);
        mBinding.startTimeTv.setTextColor(mThemeColor);
        mBinding.endDayTv.setTextColor(mThemeColor);
        mBinding.endTimeTv.setTextColor(mThemeColor);

        ViewUtil.setBkDBColor(mBinding.okBt,mThemeColor);

        mBinding.closeIcon.setOnClickListener( (v)->{
            dismiss();
        });

        // Each wheel change goes through setPlanTime, which applies it to whichever time the
        // active tab selects.
        mTimePickerVIewManager = new TimePickerVIewManager(mBinding.hourWheelView, mBinding.minWheelView, new TimePickerVIewManager.Callback() {
            @Override
            public void onTimeSet(int hour, int min) {
                setPlanTime(hour,min);
            }
        });

        mBinding.startTimeTab.setOnClickListener((v)-> {
            mTabStart = true;
            updateTabState();
        });
        mBinding.endTimeTab.setOnClickListener((v)->{
            mTabStart = false;
            updateTabState();
        });

        mBinding.okBt.setOnClickListener( (v)->{
            dismiss();
            if(mCallback != null){
                mCallback.onOk(mType,mStartTime,mEndTime);
            }
        });

        mBinding.startDayEditBt.setOnClickListener( (v)->{
            editStartDay();
        });

        // updateTabState also calls updateTimePicker, so the wheels open positioned on the start
        // time. The picker manager must already exist at this point.
        updatePlanTime();
        updateTabState();
        updatePlanName();
        updateStartTime();
        updateEndTime();
    }

    private void editStartDay(){
        Date minTime = mMinStartTime;
        // Midnight six days before today, so the picker offers today plus six earlier days, seven
        // in all. The later of this and mMinStartTime becomes the lower bound.
        Date weekEarlyDay = TimeUtil.getZeroTimeOfDay(TimeUtil.getBeforeOrAfterDate(new Date(),-6));//Display up to 7 days before
        if(minTime == null || minTime.getTime() < weekEarlyDay.getTime()){
            minTime = weekEarlyDay;
        }
        // The upper bound is now, so a future start day can't be chosen.
        Date maxTime = new Date();
        CommonDateSelectDialog sDateSelectDialog = new CommonDateSelectDialog(context, mThemeColor, mStartTime, minTime, maxTime, null, new CommonDateSelectDialog.Callback() {
            @Override
            public void onOk(Date date) {
                setPlanStartDay(date);
            }

            @Override
            public void onCancel() {

            }
        });
        sDateSelectDialog.show();
    }

    private void updatePlanName(){
        mBinding.titleTv.setText(context.getString(R.string.intermittent_fasting_time_modify_and,IntermittentFastingManager.getPlanName(context,mType)));
    }

    private void updateTabState(){
        mBinding.startTimeSelTag.setImageDrawable(mTabStart ? mTabSelDrawable : mTabNorDrawable);
        mBinding.endTimeSelTag.setImageDrawable(!mTabStart ? mTabSelDrawable : mTabNorDrawable);
        updateTimePicker();
    }

    private void setPlanTime(int hour,int min){
        // The returned array holds the adjusted start at index 0 and the adjusted end at index 1.
        Date[] plans = IntermittentFastingManager.modifyPlanStartEndTime(mTabStart,mType,hour,min,mStartTime,mEndTime,mMinStartTime);
        mStartTime = plans[0];
        mEndTime = plans[1];
        updatePlanTime();
        updateStartTime();
        updateEndTime();
        // The wheels are re-synced because the manager may have adjusted the value the wheels just
        // set.
        updateTimePicker();
    }

    /**
     * Moves the start to the chosen day while keeping its clock time, e.g. a start of 20:30 on
     * Monday with Wednesday picked becomes Wednesday 20:30, with hour 20 and minute 30. With no
     * start set, it uses midnight of that day. It always adjusts as the start side, whichever tab
     * is active, and null is ignored.
     */
    public void setPlanStartDay(Date day){
        if(day == null){
            return;
        }
        int hour = 0;
        int minute = 0;

        IntermittentFastingPlanType type = mType;
        Date planStart = mStartTime;
        if(planStart != null){
            Calendar c = Calendar.getInstance();
            c.setTime(day);

            Calendar c2 = Calendar.getInstance();
            c2.setTime(planStart);
            // Copies only year, month and day from the chosen date, so hour, minute and seconds of
            // the old start survive.
            c2.set(Calendar.YEAR,c.get(Calendar.YEAR));
            c2.set(Calendar.MONTH,c.get(Calendar.MONTH));
            c2.set(Calendar.DAY_OF_MONTH,c.get(Calendar.DAY_OF_MONTH));
            planStart = c2.getTime();
            hour = c2.get(Calendar.HOUR_OF_DAY);
            minute = c2.get(Calendar.MINUTE);
        }else{
            planStart = TimeUtil.getZeroTimeOfDay(day);
        }

        Date[] plans = IntermittentFastingManager.modifyPlanStartEndTime(true,type,hour,minute,planStart,mEndTime,mMinStartTime);
        mStartTime = plans[0];
        mEndTime = plans[1];
        updatePlanTime();
        updateStartTime();
        updateEndTime();
        updateTimePicker();
    }

    private void updateTimePicker(){
        // A null time leaves the wheels where they are.
        Date date = mTabStart ? mStartTime : mEndTime;
        if(date != null){
            Calendar c = Calendar.getInstance();
            c.setTime(date);
            int hour = c.get(Calendar.HOUR_OF_DAY);
            int min = c.get(Calendar.MINUTE);
            mTimePickerVIewManager.setCurTime(hour,min);
        }
    }

    private void updatePlanTime(){
        if(mType == null){
            return;
        }

        if(mType == IntermittentFastingPlanType.TYPE_CUSTOM){
            Date start = mStartTime;
            Date end = mEndTime;
            // A custom plan missing either time shows 24. Otherwise it shows the whole hours
            // between start and end, truncated and clamped at zero, e.g. 20:00 to 12:30 the next
            // day is 16.5 hours and shows 16.
            int times = 24;
            if(start != null && end != null){
                times= Math.max(0,(int)((end.getTime() - start.getTime()) / 1000 / 60 /60));
            }

            mBinding.timesTv.setText(String.valueOf(times));
        }else{
            // Fixed plans show the type's fixed hour count, whatever span the edited times cover.
            mBinding.timesTv.setText(String.valueOf(mType.getTime()));
        }
    }

    private void updateEndTime(){
        Date endTime = mEndTime;
        Date currentTime = new Date();
        Date afterTime = TimeUtil.getBeforeOrAfterDate(currentTime,1);
        Date beforeTime = TimeUtil.getBeforeOrAfterDate(currentTime,-1);

        // Checks today, tomorrow and yesterday relative to the moment of the call, and falls back
        // to a yyyy/MM/dd date.
        if(TimeUtil.isSameDay(currentTime,endTime)){
            //Today
            mBinding.endDayTv.setText(R.string.today_2);
        }else if(TimeUtil.isSameDay(afterTime,endTime)){
            //Tomorrow
            mBinding.endDayTv.setText(R.string.tomorrow);
        }else if(TimeUtil.isSameDay(beforeTime,endTime)){
            //Yesterday
            mBinding.endDayTv.setText(R.string.yesterday);
        }else{
            //Date
            mBinding.endDayTv.setText(TimeUtil.formatDateTime(endTime,"yyyy/MM/dd"));
        }

        // A missing end time shows the not-set text instead of a clock time.
        if(endTime != null){
            mBinding.endTimeTv.setText(TimeUtil.formatDateTime(endTime,"HH:mm"));
        }else{
            mBinding.endTimeTv.setText(R.string.not_set2);
        }
    }

    /**
     * Same labelling rules as updateEndTime, applied to the start time.
     */
    private void updateStartTime(){
        Date startTime = mStartTime;
        Date currentTime = new Date();
        Date afterTime = TimeUtil.getBeforeOrAfterDate(currentTime,1);
        Date beforeTime = TimeUtil.getBeforeOrAfterDate(currentTime,-1);

        if(TimeUtil.isSameDay(currentTime,startTime)){
            //Today
            mBinding.startDayTv.setText(R.string.today_2);
        }else if(TimeUtil.isSameDay(afterTime,startTime)){
            //Tomorrow
            mBinding.startDayTv.setText(R.string.tomorrow);
        }else if(TimeUtil.isSameDay(beforeTime,startTime)){
            //Yesterday
            mBinding.startDayTv.setText(R.string.yesterday);
        }else{
            //Date
            mBinding.startDayTv.setText(TimeUtil.formatDateTime(startTime,"yyyy/MM/dd"));
        }

        if(startTime != null){
            mBinding.startTimeTv.setText(TimeUtil.formatDateTime(startTime,"HH:mm"));
        }else{
            mBinding.startTimeTv.setText(R.string.not_set2);
        }
    }
}
