/*
 * Lets the user pick a whole number from 1 to 24 on one wheel, starting at the value passed in.
 * Wheel position i shows i + 1, and every change writes that number back into value, which
 * getValue returns. Confirm calls l, if set, and dismisses.
 */
package com.solbevio.btcontrol.habit.dialog;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import com.solbevio.btcontrol.app.databinding.DialogHabitTargetSetViewBinding;
import com.solbevio.code.view.dialog.BottomDialog;

import java.util.LinkedList;
import java.util.List;

public class HabitTargetDialog extends BottomDialog {

    private Context mContext;
    private int value;

    public HabitTargetDialog(Context mContext, int value) {
        super(mContext);
        this.mContext = mContext;
        this.value = value;

        initView();
    }

    private void initView() {
        DialogHabitTargetSetViewBinding binding = DialogHabitTargetSetViewBinding.inflate(LayoutInflater.from(mContext), null, false);

        binding.closeBt.setOnClickListener(view -> {
            dismiss();
        });

        binding.sureIv.setOnClickListener(view -> {
            if (l != null){
                l.onClick(binding.sureIv);
            }
            dismiss();
        });

        List<String> list = new LinkedList<>();

        int max = 24;
        int initValue = this.value;
        int initIndex = 0;
        // Position i is labelled i + 1, so value 5 opens at position 4; a value outside 1 to 24
        // opens at position 0, showing 1, while value keeps the passed number until the wheel
        // moves.
        for (int i = 0; i < max; i++) {
            list.add(String.valueOf(i + 1));
            if (i + 1 == initValue){
                initIndex = i;
            }
        }

        binding.picker.setDisplayedValues(list.toArray(new String[1]));
        binding.picker.setMaxValue(list.size() - 1);
        binding.picker.setMinValue(0);
        binding.picker.setValue(initIndex);
        binding.picker.setContentTextTypeface(Typeface.DEFAULT_BOLD);
        binding.picker.setOnValueChangedListener(new NumberPickerView.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPickerView picker, int oldVal, int newVal) {
                // Converts the position back to the shown number, so position 9 gives 10.
                value = newVal + 1;
            }
        });
        addView(binding.getRoot());
    }

    public int getValue() {
        return value;
    }

}
