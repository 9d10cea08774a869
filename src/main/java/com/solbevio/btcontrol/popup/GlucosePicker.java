package com.solbevio.btcontrol.popup;

import android.content.Context;
import android.widget.NumberPicker;

import com.solbevio.code.code.listener.GlucoseListener;

/** Picks a blood glucose (1.0 to 33.3 mmol/L, by 0.1; 5.6 to start with). */
public class GlucosePicker extends PickerPopup {

    private final NumberPicker whole;
    private final NumberPicker tenth;
    private final GlucoseListener listener;

    public GlucosePicker(Context context, GlucoseListener listener) {
        super(context);
        this.listener = listener;
        whole = addNumberWheel(1, 33, 5);
        String[] tenths = new String[10];
        for (int i = 0; i < 10; i++) {
            tenths[i] = "." + i;
        }
        tenth = addWheel(tenths, 6);
    }

    @Override
    protected void onConfirm() {
        int w = 1 + whole.getValue();
        int t = tenth.getValue();
        if (w == 33 && t > 3) {
            t = 3;
        }
        if (listener != null) {
            listener.setGlucose(w + "." + t);
        }
    }
}
