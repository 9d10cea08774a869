/*
 * Bottom sheet that confirms ending a fasting run. It shows the plan name, the start time, an
 * editable end time and the elapsed duration, all tinted with the current theme color. The end
 * time starts as the moment the dialog was built (mEntTimeToSet). A TImePickerDialog can replace
 * it, and each change reruns updateTimes. OK passes the plan type, the start time and the chosen
 * end time to the callback. Cancel calls onCancel, while the close icon only dismisses.
 */
package com.solbevio.btcontrol.intermittentfasting.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.databinding.IntermittentFastingCompeleteDialogBinding;
import com.solbevio.code.code.intermittentfasting.IntermittentFastingManager;
import com.solbevio.code.code.intermittentfasting.IntermittentFastingPlanType;
import com.solbevio.code.code.util.BitmapUtils;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.code.util.ViewUtil;
import com.solbevio.code.view.dialog.BottomDialog;

import java.util.Date;

public class IntermittentFastingCompeleteDialog extends BottomDialog {

    /**
     * Only the Cancel button calls onCancel; the close icon dismisses without telling the
     * callback.
     */
    public interface Callback{
        void onCancel();
        void onOk(IntermittentFastingPlanType type, Date startTime, Date stopTime);
    }

    private Callback mCallback;
    private int mThemeColor;
    private IntermittentFastingCompeleteDialogBinding mBinding;

    private IntermittentFastingPlanType mType;
    private Date mStartTime;
    private Date mEndTime;
    /**
     * Defaults to the dialog's construction time, so pressing OK without editing reports when the
     * dialog opened, not when OK was tapped.
     */
    private Date mEntTimeToSet = new Date();

    public IntermittentFastingCompeleteDialog(Context context, IntermittentFastingPlanType type,Date startTime,Date stopTime, Callback callback) {
        super(context);
        mCallback = callback;
        mType = type;
        mStartTime = startTime;
        mEndTime = stopTime;
        // Read once here; a theme change after construction does not recolor an open dialog.
        mThemeColor = IntermittentFastingManager.getCurThemeColor();

        LayoutInflater layoutInflater = LayoutInflater.from(context);
        mBinding = IntermittentFastingCompeleteDialogBinding.inflate(layoutInflater,null,false);

        setupView();
        addView(mBinding.getRoot());
    }

    private void setupView(){
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        ViewUtil.setBkDBColor(mBinding.okTv,mThemeColor);
        // Each icon is decoded from resources and recolored to the theme color every time a dialog
        // is built.
        Bitmap endIcon = BitmapUtils.replaceBitmapColor(BitmapFactory.decodeResource(context.getResources(),
                R.mipmap.intermittent_fasting_stop_time_icon),mThemeColor);
        mBinding.endIcon.setForeground(new BitmapDrawable(endIcon));

        Bitmap startIcon = BitmapUtils.replaceBitmapColor(BitmapFactory.decodeResource(context.getResources(),
                R.mipmap.intermittent_fasting_start_time_icon),mThemeColor);
        mBinding.startIcon.setForeground(new BitmapDrawable(startIcon));
        mBinding.timeTv.setTextColor(mThemeColor);

        mBinding.closeIcon.setOnClickListener( (v)->{
            dismiss();
        });

        mBinding.cancelTv.setOnClickListener( (v)->{
            // The dialog is dismissed before the callback runs, so the callback may open another
            // dialog.
            dismiss();
            if(mCallback != null){
                mCallback.onCancel();
            }
        });

        mBinding.okTv.setOnClickListener( (v)->{
            dismiss();
            if(mCallback != null){
                // Reports the edited end time held in mEntTimeToSet.
                mCallback.onOk(mType,mStartTime,mEntTimeToSet);
            }
        });

        mBinding.endTimeEdit.setOnClickListener( (v)->{
            toModifyEndTime();
        });

        updateTitle();
        updateTimes();
    }

    private void toModifyEndTime(){
        // The picker receives the current end time, the start time and the present moment. Its
        // result replaces the end time and refreshes the labels and the duration.
        TImePickerDialog dialog = new TImePickerDialog(context, mEntTimeToSet, mStartTime, new Date(), new TImePickerDialog.Callback() {
            @Override
            public void onOk(Date date) {
                mEntTimeToSet = date;
                updateTimes();
            }
        });
        dialog.show();
    }

    /**
     * The duration is the end minus the start, clamped to zero, so an end before the start or a
     * missing time shows no duration.
     */
    private void updateTimes(){
        long durationTime = 0;
        if(mStartTime != null && mEntTimeToSet != null){
            durationTime = Math.max(0,mEntTimeToSet.getTime() - mStartTime.getTime());
        }
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();

        // Example: 5,400,000 ms gives hours 1 and minute 30, so the text reads "1" + hour unit +
        // "30" + minute unit. Under one minute, both parts are zero and the text is empty.
        int hours = (int)(durationTime / 1000 / 60 /60);
        // The remainder after whole hours, converted to minutes; leftover seconds are dropped.
        int minute = (int)(durationTime % (1000 * 60 * 60) / 1000 /60);
        String strHours = String.valueOf(hours);
        String strMinute = String.valueOf(minute);
        String strhUnit = context.getString(R.string.hours);
        String strmUnit = context.getString(R.string.minute);
        StringBuilder timeStrBuilder = new StringBuilder();
        if(hours > 0){
            timeStrBuilder.append(strHours);
            timeStrBuilder.append(strhUnit);
        }

        if(minute > 0){
            timeStrBuilder.append(strMinute);
            timeStrBuilder.append(strmUnit);
        }

        String fullTime = timeStrBuilder.toString();
        spannableStringBuilder.append(fullTime);
        //Show the time units in a smaller font
        if(!TextUtils.isEmpty(fullTime)){

            if(!TextUtils.isEmpty(strhUnit)){
                // indexOf finds the first occurrence of the unit text, which is where the unit was
                // appended after the number.
                int start = fullTime.indexOf(strhUnit);
                if(start >= 0){
                    spannableStringBuilder.setSpan(new RelativeSizeSpan(0.5f),start,start+strhUnit.length(),Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                }
            }

            if(!TextUtils.isEmpty(strmUnit)){
                int start = fullTime.indexOf(strmUnit);
                if(start >= 0){
                    spannableStringBuilder.setSpan(new RelativeSizeSpan(0.5f),start,start+strmUnit.length(),Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                }
            }
        }

        mBinding.timeTv.setText(spannableStringBuilder);
        // Each time is shown as a day label followed by HH:mm. For dates that are not yesterday,
        // today or tomorrow, the label is empty and only the clock time appears.
        mBinding.startTimeTv.setText(getDayLabel(mStartTime)+(mStartTime != null ?
                TimeUtil.formatDateTime(mStartTime,"HH:mm") : ""));
        mBinding.endTimeTv.setText(getDayLabel(mEntTimeToSet)+(mEntTimeToSet != null ? TimeUtil.formatDateTime(mEntTimeToSet,"HH:mm") : ""));
    }

    private void updateTitle(){
        mBinding.titleTv.setText(context.getString(R.string.intermittent_fasting_finish_confirm_and, IntermittentFastingManager.getPlanName(context,mType)));
    }

    /**
     * Compares against the current date at call time, so an open dialog can relabel a date after
     * midnight passes. Returns empty for null or any other day.
     */
    private String getDayLabel(Date date){
        if(date == null){
            return "";
        }

        Date current = new Date();
        boolean isToday = TimeUtil.isSameDay(current,date);
        if(isToday){
            //Today
            return context.getString(R.string.today_2);
        }

        boolean isTomorrow = TimeUtil.isSameDay(TimeUtil.getBeforeOrAfterDate(current,1),date);
        if(isTomorrow){
            //Tomorrow
            return context.getString(R.string.tomorrow);
        }

        boolean isYesterday = TimeUtil.isSameDay(TimeUtil.getBeforeOrAfterDate(current,-1),date);
        if(isYesterday){
            //Yesterday
            return context.getString(R.string.yesterday);
        }

        return "";
    }
}
