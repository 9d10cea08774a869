/*
 * Lets the user set a reminder time on two wheels, hours 00 to 23 and minutes 00 to 59, seeded
 * from an "H:M" string. hour and minute are kept as two-digit strings and updated on every wheel
 * change, and getTime joins them with a colon. Confirm runs l, if set, and dismisses without
 * further checks.
 */
package com.solbevio.btcontrol.habit.dialog;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import com.solbevio.btcontrol.app.databinding.DialogHabitRemindSetViewBinding;
import com.solbevio.code.view.dialog.BottomDialog;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

public class HabitRemindDialog extends BottomDialog {

    private DialogHabitRemindSetViewBinding binding;
    private Context context;
    private String hour;
    private String minute;

    public HabitRemindDialog(Context context, String time) {
        super(context);
        this.context = context;
        // The time must contain a colon, or split(":")[1] fails; "7:5" gives hour "7" and minute
        // "5", which the picker setup turns into "07" and "05".
        this.hour = time.split(":")[0];
        this.minute = time.split(":")[1];
        initView();
    }

    private void initView() {
        binding = DialogHabitRemindSetViewBinding.inflate(LayoutInflater.from(context), null, false);

        initHourPicker();
        initMinutePicker();

        binding.closeBt.setOnClickListener(view -> {
            dismiss();
        });

        binding.sureIv.setOnClickListener(view -> {
            if (l != null){
                l.onClick(view);
            }
            dismiss();
        });

        addView(binding.getRoot());
    }

    private void initHourPicker(){
        List<String> list = new LinkedList<>();

        int min = 0;
        int max = 24;
        // If the hour text does not parse, the default of 1 is used, so the wheel opens at 01.
        int initValue = 1;
        int initIndex = 0;
        try {
            initValue = Integer.parseInt(hour);
        }catch (Exception e){
            e.printStackTrace();
        }
        // Parsed values are clamped into min..max, so "-3" starts at 0.
        if (initValue > max){
            initValue = max;
        }else if (initValue < min){
            initValue = min;
        }
        // "#00" pads to at least two digits (5 becomes "05"), and the English symbols keep ASCII
        // digits whatever the device locale.
        DecimalFormat df = new DecimalFormat("#00", DecimalFormatSymbols.getInstance(Locale.ENGLISH));
        // Labels start at 0, so a wheel position equals its value and the matching position
        // becomes initIndex; hour 7 gives index 7.
        for (int i = min; i < max; i++) {
            list.add(df.format(i + 0));
            if (i + 0 == initValue){
                initIndex = i;
            }
        }

        // The range is collapsed to a single slot before the labels are replaced and widened to
        // the full list afterwards.
        binding.picker1.setMinValue(0);
        binding.picker1.setMaxValue(0);
        binding.picker1.setDisplayedValues(list.toArray(new String[1]));
        binding.picker1.setMaxValue(list.size() - 1);
        binding.picker1.setValue(initIndex);
        binding.picker1.setContentTextTypeface(Typeface.DEFAULT_BOLD);
        binding.picker1.setOnValueChangedListener(new NumberPickerView.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPickerView picker, int oldVal, int newVal) {
                // Since position equals value, the new position is formatted directly as the hour.
                hour = df.format(newVal + 0);
            }
        });

        // Stores the normalized start hour, so getTime returns two-digit text even if the wheel is
        // never moved.
        hour = df.format(initValue);
    }

    private void initMinutePicker(){
        List<String> list = new LinkedList<>();

        int min = 0;
        int max = 60;
        // Same scheme as the hour wheel with 60 entries; an unparsable minute also starts at 01.
        int initValue = 1;
        int initIndex = 0;
        try {
            initValue = Integer.parseInt(minute);
        }catch (Exception e){
            e.printStackTrace();
        }
        if (initValue > max){
            initValue = max;
        }else if (initValue < min){
            initValue = min;
        }
        DecimalFormat df = new DecimalFormat("#00", DecimalFormatSymbols.getInstance(Locale.ENGLISH));
        for (int i = min; i < max; i++) {
            list.add(df.format(i + 0));
            if (i + 0 == initValue){
                initIndex = i;
            }
        }

        binding.picker2.setMinValue(0);
        binding.picker2.setMaxValue(0);
        binding.picker2.setDisplayedValues(list.toArray(new String[1]));
        binding.picker2.setMaxValue(list.size() - 1);
        binding.picker2.setValue(initIndex);
        binding.picker2.setContentTextTypeface(Typeface.DEFAULT_BOLD);
        binding.picker2.setOnValueChangedListener(new NumberPickerView.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPickerView picker, int oldVal, int newVal) {
                minute = df.format(newVal + 0);
            }
        });

        // Normalized like the hour, so "5" becomes "05".
        minute = df.format(initValue);
    }

    /**
     * For example, hour 7 and minute 5 give "07:05".
     */
    public String getTime() {
        return hour + ":" + minute;
    }

}
