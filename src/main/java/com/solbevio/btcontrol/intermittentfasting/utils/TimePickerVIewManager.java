/*
 * Fills an hour wheel with 0–23 and a minute wheel with 0–59, so each wheel index equals its
 * value. The selected hour and minute are kept in hourValue and minValue, and both are reported
 * through Callback whenever the user turns either wheel. setCurTime moves the wheels from code and
 * writes the stored values directly, without going through notifyCallback.
 */
package com.solbevio.btcontrol.intermittentfasting.utils;

import android.graphics.Typeface;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import java.util.LinkedList;
import java.util.List;

public class TimePickerVIewManager {
    private Callback mCallback;
    private static final String TAG = "TimePickerVIewManager";
    private NumberPickerView mHourWheelView;
    private NumberPickerView mMinWheelView;
    /**
     * Both start at 0, so the wheels open on 0:00 until setCurTime is called.
     */
    private int hourValue = 0;
    private int minValue = 0;

    public TimePickerVIewManager(NumberPickerView hourWheelView, NumberPickerView minWheelView, Callback callback) {
        mHourWheelView = hourWheelView;
        mMinWheelView = minWheelView;
        mCallback = callback;
        setupWheelView();
    }

    private void setupWheelView() {
        List<String> hourArray = new LinkedList<>();
        int curHourIndex = 0;
        // The list runs 0..23, so the matching index is hourValue itself; at construction that is
        // 0.
        for (int i = 0; i < 24; i++) {
            hourArray.add(String.valueOf(i));
            if (hourValue == i) {
                curHourIndex = i;
            }
        }
        mHourWheelView.setDisplayedValues(hourArray.toArray(new String[1]));
        mHourWheelView.setMaxValue(hourArray.size() - 1);
        mHourWheelView.setMinValue(0);
        mHourWheelView.setValue(curHourIndex);
        mHourWheelView.setContentTextTypeface(Typeface.DEFAULT_BOLD);
        mHourWheelView.setOnValueChangedListener((picker, oldVal, newVal) -> {
            // Index equals hour because the list starts at 0.
            hourValue = 0 + newVal;
            notifyCallback();
        });
        List<String> minArray = new LinkedList<>();
        int currMinIndex = 0;
        // The minute list is built the same way: index equals minute, 0..59.
        for (int i = 0; i < 60; i++) {
            minArray.add(String.valueOf(i));
            if (minValue == i) {
                currMinIndex = i;
            }
        }
        mMinWheelView.setDisplayedValues(minArray.toArray(new String[1]));
        mMinWheelView.setMaxValue(minArray.size() - 1);
        mMinWheelView.setMinValue(0);
        mMinWheelView.setValue(currMinIndex);
        mMinWheelView.setContentTextTypeface(Typeface.DEFAULT_BOLD);
        mMinWheelView.setOnValueChangedListener((picker, oldVal, newVal) -> {
            minValue = 0 + newVal;
            notifyCallback();
        });
    }

    /**
     * Always sends both values, so a minute change also reports the last known hour.
     */
    private void notifyCallback() {
        if (mCallback != null) {
            mCallback.onTimeSet(hourValue, minValue);
        }
    }

    public void setCurTime(int hour, int min) {
        // Nothing happens when the hour already matches the stored value.
        if (hour != hourValue) {
            hourValue = hour;
            int max = mHourWheelView.getMaxValue();
            // An out-of-range hour, for example 25, is still stored in hourValue, but the wheel is
            // not moved.
            if (hour >= mHourWheelView.getMinValue() && hour <= max) {
                mHourWheelView.setValue(hour);
            }
        }
        if (min != minValue) {
            minValue = min;
            int max = mMinWheelView.getMaxValue();
            // The same range rule applies to minutes, with 0..59 as the valid range.
            if (min >= mMinWheelView.getMinValue() && min <= max) {
                mMinWheelView.setValue(min);
            }
        }
    }

    public interface Callback {
        void onTimeSet(int hourOfDay, int minute);
    }
}
