package com.solbevio.btcontrol.popup;

import android.content.Context;
import android.widget.NumberPicker;

import com.solbevio.code.code.listener.PressureListener;

/** Picks a blood pressure: systolic (60 to 250) and diastolic (30 to 180) mmHg, 120/80 to start with. */
public class SysPicker extends PickerPopup {

    private static final int SYS_MIN = 60;
    private static final int DIA_MIN = 30;
    private final NumberPicker sys;
    private final NumberPicker dia;
    private final PressureListener listener;

    public SysPicker(Context context, PressureListener listener) {
        super(context);
        this.listener = listener;
        sys = addNumberWheel(SYS_MIN, 250, 120);
        dia = addNumberWheel(DIA_MIN, 180, 80);
    }

    @Override
    protected void onConfirm() {
        if (listener != null) {
            listener.setPressure(SYS_MIN + sys.getValue(), DIA_MIN + dia.getValue());
        }
    }
}
