package com.solbevio.view.dialog;

import android.content.Context;
import android.widget.NumberPicker;

import com.solbevio.code.R;

/**
 * Bottom sheet to choose a height. Mode 0 is one wheel in centimetres (50-250); mode 1 (British
 * units) has feet (1-8) and inches (0-11) wheels. The height is given and reported in whole
 * centimetres (1 in = 2.54 cm).
 */
public class HeightPicker extends PickerPopupWindow {

    /** Told the chosen height in centimetres. */
    public interface HeightListener {
        void onHeightSelected(int heightCm);
    }

    private static final int MODE_FEET_INCH = 1;
    private static final int MIN_CM = 50;
    private static final int MAX_CM = 250;
    private static final float CM_PER_INCH = 2.54f;
    private final int mode;
    private NumberPicker cm;
    private NumberPicker feet;
    private NumberPicker inch;
    private HeightListener listener;

    public HeightPicker(Context context, int heightCm, int mode) {
        super(context, context.getString(R.string.aboutHeight));
        this.mode = mode;
        int height = heightCm > 0 ? heightCm : 170;
        if (mode == MODE_FEET_INCH) {
            int inches = Math.round(height / CM_PER_INCH);
            feet = addWheel(1, 8, inches / 12, "ft");
            inch = addWheel(0, 11, inches % 12, context.getString(R.string.inch));
        } else {
            cm = addWheel(MIN_CM, MAX_CM, height, context.getString(R.string.cm));
        }
    }

    public void setListener(HeightListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onConfirm() {
        if (listener == null) {
            return;
        }
        int height;
        if (mode == MODE_FEET_INCH) {
            height = Math.round((feet.getValue() * 12 + inch.getValue()) * CM_PER_INCH);
        } else {
            height = cm.getValue();
        }
        listener.onHeightSelected(height);
    }
}
