/*
 * Drives an hour picker and a minute picker from one binding and reports the chosen pair through
 * Callback when OK is tapped. resetPicker rebuilds both lists from mHour and mMin and is shared by
 * setup and update. Listeners set once in setup copy each picker index into mHour or mMin. Because
 * each list starts at 0, an index equals the value it shows.
 */
package com.solbevio.motion.view;

import android.graphics.Typeface;
import android.view.View;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import com.solbevio.motion.databinding.SportTimePickerLayoutBinding;

import java.util.LinkedList;
import java.util.List;

public class MotionSportTimePickerViewManager {
    private static final String TAG = "MotionSportTimePickerViewManager";

    public interface Callback {
        void onOk(int hour, int min);
    }

    private int mHour;
    private int mMin;
    private SportTimePickerLayoutBinding mBinding;
    private Callback mCallback;

    public MotionSportTimePickerViewManager(SportTimePickerLayoutBinding binding, int hour, int min, Callback callback) {
        this.mBinding = binding;
        this.mHour = hour;
        this.mMin = min;
        this.mCallback = callback;
        setup();
    }

    private void setup() {
        // Without a binding no listeners exist and show and hide do nothing.
        if (null == mBinding) return;
        mBinding.hourPicker.setContentTextTypeface(Typeface.DEFAULT_BOLD);
        mBinding.minPicker.setContentTextTypeface(Typeface.DEFAULT_BOLD);
        resetPicker();

        mBinding.hourPicker.setOnValueChangedListener(new NumberPickerView.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPickerView picker, int oldVal, int newVal) {
                mHour = newVal;
            }
        });

        mBinding.minPicker.setOnValueChangedListener(new NumberPickerView.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPickerView picker, int oldVal, int newVal) {
                mMin = newVal;
            }
        });

        // Reports the pair without hiding the picker; the caller decides that.
        mBinding.okBt.setOnClickListener(v -> {
            if (mCallback != null) mCallback.onOk(mHour, mMin);
        });
    }

    public void show() {
        if (null != mBinding) mBinding.getRoot().setVisibility(View.VISIBLE);
    }

    public void hide() {
        if (null != mBinding) mBinding.getRoot().setVisibility(View.GONE);
    }

    /**
     * Replaces the held values and rebuilds both lists; the listeners from setup stay in place.
     */
    public void update(int hour, int min) {
        mHour = hour;
        mMin = min;
        resetPicker();
    }

    private void resetPicker() {
        // Hours normally run 0 to 24 (25 entries) and minutes 0 to 59; a larger held value
        // stretches its list, e.g. mHour = 30 gives 0 to 30, so the value can still be shown.
        int maxHour = 24;
        if (mHour > maxHour) maxHour = mHour;
        int maxMin = 59;
        if (mMin > maxMin) maxMin = mMin;
        List<String> hourList = new LinkedList<>();
        List<String> minList = new LinkedList<>();
        int hourIndex = 0;
        for (int i = 0; i <= maxHour; i++) {
            hourList.add(String.valueOf(i));
            // hourIndex is simply i, since entry i shows i; a value below 0 never matches, so
            // index 0 is shown.
            if (mHour == i) hourIndex = i;
        }

        int minIndex = 0;
        for (int i = 0; i <= maxMin; i++) {
            minList.add(String.valueOf(i));
            if (mMin == i) minIndex = i;
        }

        mBinding.hourPicker.setDisplayedValues(hourList.toArray(new String[0]));
        mBinding.hourPicker.setMaxValue(hourList.size() - 1);
        mBinding.hourPicker.setMinValue(0);
        mBinding.hourPicker.setValue(hourIndex);

        mBinding.minPicker.setDisplayedValues(minList.toArray(new String[0]));
        mBinding.minPicker.setMaxValue(minList.size() - 1);
        mBinding.minPicker.setMinValue(0);
        mBinding.minPicker.setValue(minIndex);
    }


}
