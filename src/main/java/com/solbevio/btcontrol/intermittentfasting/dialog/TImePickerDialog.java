/*
 * Bottom dialog that changes only the hour and minute of a given Date, keeping its day, and keeps
 * the result inside the optional bounds minTime and maxTime. TimePickerVIewManager drives the two
 * wheels and reports each change. onTimeSet merges that change into mTime and, when the result
 * falls outside a bound, replaces mTime with the bound and moves the wheels back on a later frame.
 * Back and outside touches do not close the dialog; only the close icon or OK do, and only OK
 * hands mTime to Callback.
 */
package com.solbevio.btcontrol.intermittentfasting.dialog;

import android.content.Context;
import android.view.LayoutInflater;

import com.solbevio.btcontrol.app.databinding.TimePickerDialogBinding;
import com.solbevio.btcontrol.intermittentfasting.utils.TimePickerVIewManager;
import com.solbevio.code.code.intermittentfasting.IntermittentFastingManager;
import com.solbevio.code.code.util.ViewUtil;
import com.solbevio.code.view.dialog.BottomDialog;

import java.util.Calendar;
import java.util.Date;

/**
 * 时间选择器
 */
public class TImePickerDialog extends BottomDialog {
    private Callback mCallback;
    /**
     * Replaced rather than mutated on each change; after clamping it refers to the minTime or
     * maxTime object itself.
     */
    private Date mTime;
    //时间选择范围限制
    private Date minTime;
    //时间选择范围限制
    private Date maxTime;

    public interface Callback {
        void onOk(Date date);
    }

    private TimePickerDialogBinding mBinding;
    private TimePickerVIewManager mTimePickerVIewManager;
    private int mThemeColor;

    public TImePickerDialog(Context context, Date t, Date minTime, Date maxTime, Callback callback) {
        super(context);
        mCallback = callback;
        mTime = t;
        this.minTime = minTime;
        this.maxTime = maxTime;
        mBinding = TimePickerDialogBinding.inflate(LayoutInflater.from(context), null, false);
        setupView();
        addView(mBinding.getRoot(), 0f, 0f);
    }

    private void setupView() {
        // Turns off back-key and outside-touch cancel, so the dialog closes only through its own
        // buttons.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        mThemeColor = IntermittentFastingManager.getCurThemeColor();
        mBinding.closeIcon.setOnClickListener(v -> dismiss());
        mTimePickerVIewManager = new TimePickerVIewManager(mBinding.hourWheelView, mBinding.minWheelView, new TimePickerVIewManager.Callback() {
            @Override
            public void onTimeSet(int hourOfDay, int minute) {
                Calendar calendar = Calendar.getInstance();
                // Starting from mTime keeps its date fields. Example: mTime at 22:15 with the
                // wheels set to 07:30 gives 07:30 on the same day.
                calendar.setTime(mTime);
                calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                calendar.set(Calendar.MINUTE, minute);
                mTime = calendar.getTime();
                // Clamp example: minTime 08:00 on the same day and a pick of 07:30 make mTime
                // equal to minTime, and the wheels are moved back to 08:00.
                if (minTime != null && mTime.getTime() < minTime.getTime()) {
                    mTime = minTime;
                    // Posting delays the wheel update until after the current wheel callback
                    // returns, so the wheel is not moved from inside its own change listener.
                    mBinding.getRoot().post(() -> updateTimePicker());
                } else if (maxTime != null && mTime.getTime() > maxTime.getTime()) {
                    mTime = maxTime;
                    mBinding.getRoot().post(() -> updateTimePicker());
                }
            }
        });
        // Tints the OK button with the current theme colour.
        ViewUtil.setBkDBColor(mBinding.okBt, mThemeColor);
        mBinding.okBt.setOnClickListener(v -> {
            dismiss();
            if (mCallback != null) {
                mCallback.onOk(mTime);
            }
        });
        // The manager builds both wheels at 0:00; this moves them to the initial mTime.
        updateTimePicker();
    }

    private void updateTimePicker() {
        // With a null mTime the wheels stay at 0:00.
        if (mTime != null) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(mTime);
            int hour = calendar.get(Calendar.HOUR_OF_DAY);
            int min = calendar.get(Calendar.MINUTE);
            mTimePickerVIewManager.setCurTime(hour, min);
        }
    }
}
