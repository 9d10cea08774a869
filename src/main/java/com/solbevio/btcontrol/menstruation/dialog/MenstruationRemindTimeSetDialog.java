/*
 * Bottom-sheet time picker that works in minutes since midnight. The constructor splits the
 * incoming value into hour and minute. Two wheels show 00 to 23 and 00 to 59 and write their
 * position straight back into those fields. The sure button recombines them into hour * 60 +
 * minute for Callback.onOk.
 */
package com.solbevio.btcontrol.menstruation.dialog;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;

import com.solbevio.btcontrol.app.databinding.MenstruationRemindTimeSelectDialogBinding;
import com.solbevio.code.view.dialog.BottomDialog;

import java.text.DecimalFormat;
import java.util.LinkedList;
import java.util.List;

public class MenstruationRemindTimeSetDialog extends BottomDialog {
    private static final String TAG = "MenstruationRemindTimeSetDialog";

    private Context mContext;
    private Callback mCallback;
    private int hour;
    private int minute;

    public MenstruationRemindTimeSetDialog(Context context, int time, Callback callback){
        super(context);
        mContext = context;
        mCallback = callback;

        // Example: time 545 gives hour 9 and minute 5. A time of 1440 or more gives hour 24 or
        // above, which no wheel row matches, so the hour wheel then starts at 00.
        hour = time/60;
        minute = time%60;

        setupViews();
    }

    private void setupViews() {
        MenstruationRemindTimeSelectDialogBinding binding = MenstruationRemindTimeSelectDialogBinding.inflate(LayoutInflater.from(context), null, false);

        binding.closeBt.setOnClickListener(view -> {
            dismiss();
            if(mCallback != null){
                mCallback.onCancel();
            }
        });
        binding.sureIv.setOnClickListener(view -> {
            dismiss();
            if(mCallback != null){
                // Repacks the wheel values. For example, 9:05 returns 9 * 60 + 5 = 545, the same
                // scale the constructor took in.
                mCallback.onOk(hour*60+minute);
            }
        });

        setupHourPicker(binding);
        setupMinutePicker(binding);

        addView(binding.getRoot());
    }

    private void setupHourPicker(MenstruationRemindTimeSelectDialogBinding binding){
        List<String> list = new LinkedList<>();
        DecimalFormat df = new DecimalFormat("00");
        int selctIndex = 0;
        // Row index equals the hour it shows, so selctIndex ends up as hour itself when hour is 0
        // to 23, and stays 0 otherwise.
        for(int index = 0; index < 24; index++){
            list.add(df.format(index));
            if(index == hour){
                selctIndex = index;
            }
        }

        // The range is collapsed to one slot before the labels are installed and widened to the
        // label count afterwards, so range and label array are never set to sizes that disagree
        // while they change.
        binding.hoursPicker.setMinValue(0);
        binding.hoursPicker.setMaxValue(0);
        binding.hoursPicker.setDisplayedValues(list.toArray(new String[1]));
        binding.hoursPicker.setMaxValue(list.size()-1);
        binding.hoursPicker.setValue(selctIndex);
        binding.hoursPicker.setContentTextTypeface(Typeface.DEFAULT_BOLD);
        // Wheel positions start at 0, so the position is the hour directly. The minute wheel below
        // follows the same rule.
        binding.hoursPicker.setOnValueChangedListener((picker, oldVal, newVal) -> hour = 0 + newVal);
    }

    private void setupMinutePicker(MenstruationRemindTimeSelectDialogBinding binding){
        List<String> list = new LinkedList<>();
        DecimalFormat df = new DecimalFormat("00");
        int selctIndex = 0;
        for(int index = 0; index < 60; index++){
            list.add(df.format(index));
            if(index == minute){
                selctIndex = index;
            }
        }

        binding.minutesPicker.setMinValue(0);
        binding.minutesPicker.setMaxValue(0);
        binding.minutesPicker.setDisplayedValues(list.toArray(new String[1]));
        binding.minutesPicker.setMaxValue(list.size()-1);
        binding.minutesPicker.setValue(selctIndex);
        binding.minutesPicker.setContentTextTypeface(Typeface.DEFAULT_BOLD);
        binding.minutesPicker.setOnValueChangedListener((picker, oldVal, newVal) -> minute = 0 + newVal);
    }

    public interface Callback{
        void onOk(int time);
        void onCancel();
    }
}
