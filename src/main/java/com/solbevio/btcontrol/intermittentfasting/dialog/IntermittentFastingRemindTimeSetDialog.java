/*
 * Shows a bottom sheet with one number wheel listing every whole minute from min to max inclusive,
 * opened on the current minute. The selection is passed to Callback only when the confirm view is
 * tapped; the close view dismisses without reporting anything. The wheel works on indices
 * 0..(max-min), so the listener turns an index back into minutes by adding min.
 */
package com.solbevio.btcontrol.intermittentfasting.dialog;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;

import com.solbevio.btcontrol.app.databinding.IntermittentFastingRemindTimePickerDialogBinding;
import com.solbevio.code.view.dialog.BottomDialog;

import java.util.LinkedList;
import java.util.List;

public class IntermittentFastingRemindTimeSetDialog extends BottomDialog {
    /**
     * Latest picked value in minutes; it starts as the constructor value and changes only when the
     * wheel is turned.
     */
    private int mMinutes;
    private int mMin;
    private int mMax;
    private Callback mCallback;

    /**
     * @param context  上下文
     * @param minutes  当前设置分钟
     * @param min      最小分钟
     * @param max      最大分钟
     * @param callback 回调结果
     */
    public IntermittentFastingRemindTimeSetDialog(Context context, int minutes, int min, int max, Callback callback) {
        super(context);
        mCallback = callback;
        mMinutes = minutes;
        mMin = min;
        mMax = max;
        // setupView reads mMin, mMax and mMinutes, so these fields must be assigned before it
        // runs.
        setupView(context);
    }

    /**
     * 构建视图
     *
     * @param context 上下文
     */
    private void setupView(Context context) {
        IntermittentFastingRemindTimePickerDialogBinding mBinding = IntermittentFastingRemindTimePickerDialogBinding.inflate(LayoutInflater.from(context), null, false);
        mBinding.closeBt.setOnClickListener(v -> {
            dismiss();
        });
        mBinding.sureIv.setOnClickListener(v -> {
            // The dialog is dismissed before the callback runs, so the callback sees a closed
            // dialog.
            dismiss();
            if (mCallback != null) {
                mCallback.onTimePicked(mMinutes);
            }
        });
        //时间选择器代码实现
        List<String> minuteArray = new LinkedList<>();
        // If minutes is not in [min, max], no index matches, curIndex stays 0 and the wheel opens
        // on min.
        int curIndex = 0;
        // Example: min 10, max 60 gives 51 entries "10".."60"; minutes 30 matches at i = 20, so
        // curIndex is 20.
        for (int i = 0; i < mMax - mMin + 1; i++) {
            int curValue = mMin + i;
            minuteArray.add(String.valueOf(curValue));
            if (curValue == mMinutes) {
                curIndex = i;
            }
        }
        mBinding.picker.setDisplayedValues(minuteArray.toArray(new String[1]));
        // Indices 0..size-1 map one to one onto the displayed strings.
        mBinding.picker.setMaxValue(minuteArray.size() - 1);
        mBinding.picker.setMinValue(0);
        mBinding.picker.setValue(curIndex);
        mBinding.picker.setContentTextTypeface(Typeface.DEFAULT_BOLD);
        mBinding.picker.setOnValueChangedListener((picker, oldVal, newVal) -> {
            // Index to minutes: with min 10, index 20 gives 30.
            mMinutes = mMin + newVal;
        });
        addView(mBinding.getRoot());
    }

    public interface Callback {
        void onTimePicked(int minutes);
    }
}
