/*
 * Bottom dialog with two linked pickers: a type, either distance (type 0) or time (any other
 * type), and a value for that type. Changing the type resets mValue to getDefValue's default and
 * rebuilds the value picker through resetValuePicker, which also swaps the unit label. Distance is
 * stored as the km figure × 1000, and time as minutes. Confirming dismisses the dialog and passes
 * mType and mValue to Callback.
 */
package com.solbevio.motion.view;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import com.solbevio.code.view.dialog.BottomDialog;
import com.solbevio.motion.R;
import com.solbevio.motion.databinding.MotionSportVoiceFrequencySetLayoutBinding;

import java.util.LinkedList;
import java.util.List;

public class MotionSportVoiceFrequencySetDialog extends BottomDialog {
    public interface Callback {
        void onValueSet(int type, int value);
    }

    private Callback mCallback;
    private int mType;
    private int mValue;

    public MotionSportVoiceFrequencySetDialog(Context context, int type, int value, Callback callback) {
        super(context);
        this.mType = type;
        this.mValue = value;
        this.mCallback = callback;
        View view = LayoutInflater.from(context).inflate(R.layout.motion_sport_voice_frequency_set_layout, null, false);
        setupView(view);
        addView(view);
    }

    private MotionSportVoiceFrequencySetLayoutBinding binding;

    private void setupView(View view) {
        binding = MotionSportVoiceFrequencySetLayoutBinding.bind(view);
        binding.closeIv.setOnClickListener(v -> dismiss());
        binding.sureIv.setOnClickListener(v -> {
            dismiss();
            if (mCallback != null) mCallback.onValueSet(mType, mValue);
        });

        // These lists must exist before resetValuePicker runs below, because it reads them; the
        // time entries are 5, 10 … 30.
        mTimeList = new LinkedList<>();

        for (int i = 0; i < 6; i++) {
            int value = (i + 1) * TIME_UNIT;
            mTimeList.add(String.valueOf(value));
        }

        mDisList = new LinkedList<>();
        mDisList.add("0.5");
        mDisList.add("1");
        mDisList.add("2");
        mDisList.add("3");
        mDisList.add("5");
        mDisList.add("10");

        mTypeList = new LinkedList<>();
        mTypeList.add(context.getString(R.string.motion_targe_juli_tip));
        mTypeList.add(context.getString(R.string.motion_map_time_tips));
        binding.typePicker.setDisplayedValues(mTypeList.toArray(new String[mTypeList.size()]));
        binding.typePicker.setMaxValue(mTypeList.size() - 1);
        binding.typePicker.setMinValue(0);
        int defIndex = 0;
        if (mType >= 0 && mType < mTypeList.size()) {
            defIndex = mType;
        }
        binding.typePicker.setValue(defIndex);
        binding.typePicker.setContentTextTypeface(Typeface.DEFAULT_BOLD);
        binding.valuePicker.setContentTextTypeface(Typeface.DEFAULT_BOLD);
        resetValuePicker();

        binding.typePicker.setOnValueChangedListener(new NumberPickerView.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPickerView picker, int oldVal, int newVal) {
                mType = newVal;
                // Each default sits at its list's fallback index, 500 matching "0.5" at index 0
                // and 10 matching index 1, so the picker and mValue agree after a switch.
                mValue = getDefValue(mType);
                resetValuePicker();
            }
        });
    }

    private List<String> mTimeList;
    private List<String> mDisList;
    private List<String> mTypeList;
    /**
     * DIS_UNIT turns km strings into stored integers, and TIME_UNIT is the minute step between
     * time entries.
     */
    private final int DIS_UNIT = 1000;
    private final int TIME_UNIT = 5;

    private void resetValuePicker() {
        List<String> list;
        int defIndex = 0;
        // Compares mValue with each entry × 1000, e.g. "0.5" → 500 and "5" → 5000; with no match,
        // index 0 is kept.
        if (mType == 0) {
            for (int i = 0; i < mDisList.size(); i++) {
                try {
                    if ((int) (Float.parseFloat(mDisList.get(i)) * DIS_UNIT) == mValue) {
                        defIndex = i;
                        break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            list = mDisList;
            binding.unitTv.setText("km");
        } else {
            // The time list falls back to index 1 (10 minutes) when mValue is not found.
            defIndex = 1;
            for (int i = 0; i < mTimeList.size(); i++) {
                try {
                    if (Integer.parseInt(mTimeList.get(i)) == mValue) {
                        defIndex = i;
                        break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            list = mTimeList;
            binding.unitTv.setText(R.string.minute);
        }

        binding.valuePicker.setDisplayedValues(list.toArray(new String[list.size()]));
        binding.valuePicker.setMaxValue(list.size() - 1);
        binding.valuePicker.setMinValue(0);
        binding.valuePicker.setValue(defIndex);
        // newVal is an index: distance index 4 gives 5 × 1000 = 5000, and time index 2 gives (2 +
        // 1) × 5 = 15.
        binding.valuePicker.setOnValueChangedListener(new NumberPickerView.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPickerView picker, int oldVal, int newVal) {
                if (mType == 0) {
                    try {
                        if (newVal >= 0 && newVal < mDisList.size()) {
                            mValue = (int) (Float.parseFloat(mDisList.get(newVal)) * DIS_UNIT);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    mValue = (newVal + 1) * TIME_UNIT;
                }
            }
        });
    }

    /**
     * 500 is 0.5 km in stored units; any type other than 0 gets 10 minutes.
     */
    private int getDefValue(int type) {
        if (type == 0) return 500;
        return 10;
    }


}
