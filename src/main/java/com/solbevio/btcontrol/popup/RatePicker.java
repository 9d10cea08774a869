package com.solbevio.btcontrol.popup;

import android.content.Context;
import android.widget.NumberPicker;

import com.solbevio.code.code.listener.RateListener;

/** Picks a pulse rate (30 to 200 bpm, 75 to start with). */
public class RatePicker extends PickerPopup {

    private static final int MIN = 30;
    private final NumberPicker rate;
    private final RateListener listener;

    public RatePicker(Context context, RateListener listener) {
        super(context);
        this.listener = listener;
        rate = addNumberWheel(MIN, 200, 75);
    }

    @Override
    protected void onConfirm() {
        if (listener != null) {
            listener.setRate(MIN + rate.getValue());
        }
    }
}
