package com.solbevio.btcontrol.fragment.role;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import androidx.fragment.app.Fragment;

import com.solbevio.code.code.business.Config;

/**
 * Step "height" of adding a member, in the user's length unit (cm, or inches with unit 1401).
 * The value is kept statically: getHeight() as picked, getConvertedHeight() in cm.
 */
public class HeightFragment extends Fragment {

    private static final int UNIT_INCH = 1401;
    private static final float CM_PER_INCH = 2.54f;

    private static int sHeight = -1;

    /** The picked value in the shown unit (170 cm, or 67 in with the inch unit). */
    public static int getHeight() {
        return sHeight < 0 ? 170 : sHeight;
    }

    /** The picked height in cm, converted from inches when the inch unit is set. */
    public static int getConvertedHeight(Context context) {
        if (Config.getInstance(context).getLengthUnit() == UNIT_INCH) {
            return Math.round(getHeight() * CM_PER_INCH);
        }
        return getHeight();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        boolean inch = Config.getInstance(getContext()).getLengthUnit() == UNIT_INCH;
        if (sHeight < 0) {
            sHeight = inch ? Math.round(170 / CM_PER_INCH) : 170;
        }
        NumberPicker picker = new NumberPicker(getContext());
        picker.setMinValue(inch ? 20 : 50);
        picker.setMaxValue(inch ? 98 : 250);
        picker.setValue(Math.max(picker.getMinValue(), Math.min(picker.getMaxValue(), sHeight)));
        sHeight = picker.getValue();
        picker.setOnValueChangedListener((p, oldVal, newVal) -> sHeight = newVal);
        return picker;
    }
}
