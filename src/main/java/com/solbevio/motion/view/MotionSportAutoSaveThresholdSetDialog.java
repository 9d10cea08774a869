/*
 * Bottom dialog that lets the user pick a threshold from 400 to 3000 in steps of 200 and reports
 * it through Callback on confirm. The picker works on indexes 0 to 13, and mValue is kept as
 * (index + 2) × 200.
 */
package com.solbevio.motion.view;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import com.solbevio.code.view.dialog.BottomDialog;
import com.solbevio.motion.R;
import com.solbevio.motion.databinding.MotionAutoSaveThresholdLayoutBinding;

import java.util.LinkedList;
import java.util.List;

public class MotionSportAutoSaveThresholdSetDialog extends BottomDialog {

    public interface Callback {
        void onValueSelected(int value);
    }

    private Callback mCallback;
    private int mValue;
    private MotionAutoSaveThresholdLayoutBinding binding;

    private final int UNIT = 200;

    public MotionSportAutoSaveThresholdSetDialog(Context context, int mValue, Callback callback) {
        super(context);
        this.mValue = mValue;
        this.mCallback = callback;
        View view = LayoutInflater.from(context).inflate(R.layout.motion_auto_save_threshold_layout, null, false);
        setupView(view);
        addView(view);
    }

    private void setupView(View view) {
        binding = MotionAutoSaveThresholdLayoutBinding.bind(view);
        // Closing dismisses without calling the callback.
        binding.closeIv.setOnClickListener(v -> dismiss());
        // Dismisses before reporting. mValue is whatever the picker last set, or the initially
        // shown value if the user never scrolled.
        binding.sureIv.setOnClickListener(v -> {
            dismiss();
            if (mCallback != null) mCallback.onValueSelected(mValue);
        });


        List<String> stringList = new LinkedList<>();
        int defIndex = 0;
        // Fourteen entries: index 0 shows 200 × 2 = 400 and index 13 shows 200 × 15 = 3000.
        for (int i = 0; i < 14; i++) {
            int value = UNIT * (i + 2);
            // An initial value off this grid, such as 500 or 0, leaves defIndex at 0.
            if (value == mValue) defIndex = i;
            stringList.add(String.valueOf(value));
        }
        binding.thresholdPicker.setDisplayedValues(stringList.toArray(new String[1]));
        binding.thresholdPicker.setMaxValue(stringList.size() - 1);
        binding.thresholdPicker.setMinValue(0);
        binding.thresholdPicker.setValue(defIndex);
        // Brings mValue in line with the shown entry, so confirming without scrolling reports what
        // is displayed: 1000 stays at index 3, while 500 becomes 400.
        mValue = (defIndex + 2) * UNIT;

        binding.thresholdPicker.setContentTextTypeface(Typeface.DEFAULT_BOLD);

        binding.thresholdPicker.setOnValueChangedListener(new NumberPickerView.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPickerView picker, int oldVal, int newVal) {
                // newVal is an index; for example, index 5 gives (5 + 2) × 200 = 1400.
                mValue = (newVal + 2) * UNIT;
            }
        });
    }

}
