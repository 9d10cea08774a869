package com.solbevio.btcontrol.popup;

import android.content.Context;
import android.widget.NumberPicker;

import com.solbevio.code.code.listener.CommentListener;
import com.solbevio.code.model.BGlucoseEntity;

/**
 * Picks when in the day a blood glucose was measured (fasting, after breakfast ... before sleep,
 * random). setTime moves the wheel to the period that fits a clock time.
 */
public class CommentPicker extends PickerPopup {

    private final String[] periods = new String[8];
    private final NumberPicker period;
    private final CommentListener listener;

    public CommentPicker(Context context, CommentListener listener) {
        super(context);
        this.listener = listener;
        for (int i = 0; i < periods.length; i++) {
            periods[i] = context.getString(BGlucoseEntity.getDescriptionStr(i + 1));
        }
        period = addWheel(periods, 0);
    }

    /** Selects the period of a "HH:mm" time: fasting in the early morning, then the meals, before bed. */
    public void setTime(String time) {
        int hour;
        try {
            hour = Integer.parseInt(time.split(":")[0].trim());
        } catch (RuntimeException e) {
            return;
        }
        int index;
        if (hour < 8) {
            index = 0;
        } else if (hour < 11) {
            index = 1;
        } else if (hour < 12) {
            index = 2;
        } else if (hour < 17) {
            index = 3;
        } else if (hour < 18) {
            index = 4;
        } else if (hour < 21) {
            index = 5;
        } else {
            index = 7;
        }
        period.setValue(index);
    }

    @Override
    protected void onConfirm() {
        if (listener != null) {
            listener.setComment(periods[period.getValue()]);
        }
    }
}
