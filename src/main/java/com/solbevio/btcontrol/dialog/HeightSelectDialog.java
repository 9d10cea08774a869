/*
 * Bottom-sheet height picker that works either in whole centimetres (one wheel, 50 to 250) or in
 * feet plus inches (two linked wheels). The chosen constructor decides which view is built: the
 * seven-argument one always builds the feet-and-inch view with caller bounds, and the
 * five-argument one branches on mode. Wheel listeners write straight into fields (value for
 * centimetres, feet and inch for imperial), so the getters report the starting height until a
 * wheel moves. The confirm button calls Callback.onOk with no arguments and then dismisses, so the
 * caller reads getMode and the matching getter from inside onOk.
 */
package com.solbevio.btcontrol.dialog;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;

import com.solbevio.btcontrol.app.databinding.ItemHeightSelectViewV2Binding;
import com.solbevio.btcontrol.app.databinding.ItemInchSelectViewV2Binding;
import com.solbevio.code.R;
import com.solbevio.btcontrol.utils.ColorUtils;
import com.solbevio.code.code.util.StandardUtil;
import com.solbevio.code.theme.button.ButtonStyle;
import com.solbevio.code.view.dialog.BottomDialog;

import java.util.LinkedList;
import java.util.List;

public class HeightSelectDialog extends BottomDialog {

    /**
     * Height in centimetres: the caller's starting height, overwritten by the centimetre wheel and
     * used by getModeInch as the reference for snapping.
     */
    private int value;

    //公制还是英制，默认是公制
    public final static int MODE_INCH = 0;
    public final static int MODE_MITR = 1;

    /**
     * Only the five-argument constructor reads this to pick a view, but getMode always returns
     * what was passed in.
     */
    private int mode = MODE_MITR;
    /**
     * -1 means no bound and is replaced by 250 cm (max) or 50 cm (min) in initInchDialog.
     */
    private float max = -1;
    private float min = -1;

    private float feet;
    private float inch;
    /**
     * Bounds of the imperial wheels, converted from the centimetre min and max; inchmin applies
     * only on the lowest foot row and inchmax only on the highest.
     */
    private float feetmin;
    private float feetmax;
    private int inchmin;
    private int inchmax;
    private Context mContext;
    private HeightSelectDialog.Callback mCallback;
    private int mThemeColor;


    // 有最大最小值的英制
    public HeightSelectDialog(Context context, int height, int mode, float max, float min, int themeColor, HeightSelectDialog.Callback callback) {
        super(context);
        this.mContext = context;
        this.mCallback = callback;
        mThemeColor = themeColor;
        // Must run before any view is built, because initInchDialog and initCmDialog both read
        // mThemeColor when styling the confirm button.
        checkIfDefaultThemeColor();
        this.value = height;
        this.mode = mode;
        this.max = max;
        this.min = min;
        initInchDialog(context);
    }

    // 公制和普通英制
    public HeightSelectDialog(Context context, int height, int mode, int themeColor, HeightSelectDialog.Callback callback) {
        super(context);
        this.mContext = context;
        this.mCallback = callback;
        mThemeColor = themeColor;
        checkIfDefaultThemeColor();
        this.value = height;
        this.mode = mode;
        initRootView(context);
    }

    /**
     * A themeColor of 0 is replaced by the global main theme color.
     */
    private void checkIfDefaultThemeColor() {
        if (mThemeColor == 0) {
            mThemeColor = ColorUtils.getColor(context, R.color.global_theme_main);
        }
    }

    private void initRootView(Context context) {
        if (mode == MODE_MITR) {
            initCmDialog(context);
        } else {
            initInchDialog(context);
        }
    }

    private void initInchDialog(Context context) {
        // Each bound goes through StandardUtil.ExchangeUnitCmToFeetAndInch, whose result is read
        // as [feet, inches].
        float setmin = min == -1 ? 50 : min;//最小高度
        int[] minHeight = StandardUtil.ExchangeUnitCmToFeetAndInch(setmin);//默认最小50cm

        feetmin = minHeight[0];
        inchmin = minHeight[1];


        float setmax = max == -1 ? 250 : max;
        int[] maxHeight = StandardUtil.ExchangeUnitCmToFeetAndInch(setmax);//默认最大250cm

        feetmax = maxHeight[0];
        inchmax = maxHeight[1];


        // The starting height is converted the same way but not clamped, so a height outside the
        // bounds leaves the feet wheel on row 0 while feet keeps the converted value.
        int[] defaultHeight = StandardUtil.ExchangeUnitCmToFeetAndInch(value);
        feet = defaultHeight[0];
        inch = defaultHeight[1];


        ItemInchSelectViewV2Binding inchViewV2 = ItemInchSelectViewV2Binding.inflate(LayoutInflater.from(context), null, false);
        inchViewV2.closeBt.setOnClickListener(view -> {
            dismiss();
        });
        inchViewV2.sureIv.setOnClickListener(view -> {
            if (mCallback != null) {
                mCallback.onOk();
            }
            dismiss();
        });

        inchViewV2.sureIv.setButtonText(context.getString(R.string.sure));
        inchViewV2.sureIv.setStyle(ButtonStyle.Strong, null, mThemeColor);

        List<String> feetData = new LinkedList<>();
        int defaultFeet = 0;
        // One row per whole foot from feetmin to feetmax inclusive; e.g. bounds of 1 ft and 8 ft
        // give 8 - 1 + 1 = 8 rows labelled 1 to 8.
        int feetRang = (int) feetmax - (int) feetmin + 1;
        for (int i = 0; i < feetRang; i++) {
            int curVal = (int) feetmin + i;
            feetData.add(String.valueOf(curVal));
            if (curVal == (int) feet) {
                defaultFeet = i;
            }
        }

        inchViewV2.feetPicker.setDisplayedValues(feetData.toArray(new String[1]));
        inchViewV2.feetPicker.setMaxValue(feetData.size() - 1);
        inchViewV2.feetPicker.setMinValue(0);
        inchViewV2.feetPicker.setValue(defaultFeet);
        inchViewV2.feetPicker.setContentTextTypeface(Typeface.DEFAULT_BOLD);

        // rightValue is the new row index, so feet becomes feetmin plus that index. The inch wheel
        // is rebuilt only when its range changes: landing on the first row limits it to
        // inchmin..11, landing on the last row to 0..inchmax, and leaving either edge restores
        // 0..11; moving between middle rows leaves it as it is.
        inchViewV2.feetPicker.setOnValueChangedListener((pickerView, leftValue, rightValue) -> {
            feet = feetmin + rightValue;
            if (rightValue <= 0) {

                int rangInch = 11;
                float startInch = inchmin;
                // Clamping before the rebuild keeps the stored inches inside the narrower range
                // the wheel now shows.
                if (inch < inchmin) {
                    inch = inchmin;
                }
                //英寸数据
                setupInchPicker(inchViewV2, startInch, rangInch, inch);
            } else if (rightValue >= feetData.size() - 1) {
                float startInch = 0;
                float rangInch = inchmax;
                if (inch > inchmax) {
                    inch = inchmax;
                }
                setupInchPicker(inchViewV2, startInch, rangInch, inch);
            } else if (leftValue <= 0 || leftValue >= feetData.size() - 1) {
                //英寸数据
                setupInchPicker(inchViewV2, 0, 11, inch);
            }
        });
        //英寸数据
        float startInch = 0;
        float rangInch = 11;
        // Same edge rules as the listener; with a single foot row, index 0 is both first and last
        // and only the inchmin limit applies.
        if (defaultFeet <= 0) {
            startInch = inchmin;
        } else if (defaultFeet >= feetData.size() - 1) {
            rangInch = inchmax;
        }
        //英寸数据
        setupInchPicker(inchViewV2, startInch, rangInch, inch);

        addView(inchViewV2.getRoot());
    }

    /**
     * Fills the inch wheel with whole values from startInch to rangInch inclusive and selects the
     * row matching inch, or row 0 if none does. For example start 5 and end 11 give 7 rows "5" to
     * "11", and inch 8 selects row 3. An end below the start is raised to the start, so start 9
     * and end 3 give the single row "9".
     */
    private void setupInchPicker(ItemInchSelectViewV2Binding viewBinding, float startInch, float rangInch, float inch) {
        List<String> inchData = new LinkedList<>();
        int defaultInt = 0;
        int inchStart = (int) startInch;
        int inchRang = (int) rangInch;
        if (inchRang < inchStart) {
            inchRang = inchStart;
        }
        for (int i = 0; i < inchRang - inchStart + 1; i++) {
            int curVal = inchStart + i;
            inchData.add(String.valueOf(curVal));
            if (curVal == (int) inch) {
                defaultInt = i;
            }
        }
        // The range is collapsed to 0..0 before the new labels are set, so the previous maximum is
        // never paired with a shorter label list.
        viewBinding.intchPicker.setMinValue(0);
        viewBinding.intchPicker.setMaxValue(0);
        viewBinding.intchPicker.setDisplayedValues(inchData.toArray(new String[1]));
        viewBinding.intchPicker.setMaxValue(inchData.size() - 1);
        viewBinding.intchPicker.setValue(defaultInt);
        viewBinding.intchPicker.setContentTextTypeface(Typeface.DEFAULT_BOLD);
        // A row index is turned back into inches by adding the range start, e.g. row 2 of a wheel
        // starting at 5 sets inch to 7.
        viewBinding.intchPicker.setOnValueChangedListener((picker, oldVal, newVal) -> this.inch = startInch + newVal);
    }

    private void initCmDialog(Context context) {
        ItemHeightSelectViewV2Binding mitrViewV2 = ItemHeightSelectViewV2Binding.inflate(LayoutInflater.from(context), null, false);
        mitrViewV2.closeBt.setOnClickListener(view -> {
            dismiss();
        });
        mitrViewV2.sureIv.setOnClickListener(view -> {
            if (mCallback != null) {
                mCallback.onOk();
            }
            dismiss();
        });

        mitrViewV2.sureIv.setButtonText(context.getString(R.string.sure));
        mitrViewV2.sureIv.setStyle(ButtonStyle.Strong, null, mThemeColor);

        List<String> allData = new LinkedList<>();
        int defaultValue = 0;
        // 201 rows cover 50 to 250 cm; a height outside that range leaves row 0 (50 cm) selected
        // while value keeps the caller's height until the wheel moves.
        for (int i = 0; i < 201; i++) {
            int curVal = 50 + i;//50cm-250cm
            allData.add(String.valueOf(curVal));
            if (curVal == value) {
                defaultValue = i;
            }
        }

        mitrViewV2.picker.setDisplayedValues(allData.toArray(new String[1]));
        mitrViewV2.picker.setMaxValue(allData.size() - 1);
        mitrViewV2.picker.setMinValue(0);
        mitrViewV2.picker.setValue(defaultValue);
        mitrViewV2.picker.setContentTextTypeface(Typeface.DEFAULT_BOLD);
        mitrViewV2.picker.setOnValueChangedListener((pickerView, leftValue, rightValue) -> {
            // Row index plus 50 gives centimetres, e.g. row 120 sets value to 170.
            value = rightValue + 50;
        });
        addView(mitrViewV2.getRoot());
    }

    public int getMode() {
        return mode;
    }

    public int getModeMitr() {
        return value;
    }

    /**
     * Adds the centimetre lengths of the whole feet and of the inches from
     * StandardUtil.getExchangeLength and truncates the sum. A result within 1 cm of value returns
     * value instead, so a starting height survives the round trip through feet and inches: with
     * value 170 and a sum of 169.x, the result is 170.
     */
    public int getModeInch() {

        float inchToMitr = StandardUtil.getExchangeLength((int) feet, "feet", "cm");
        float feetToMitr = StandardUtil.getExchangeLength(inch, "inch", "cm");
        int mitr = (int) (feetToMitr + inchToMitr);
        int feet = value;
        if (mitr - feet == 0 || mitr - feet == 1 || mitr - feet == -1) {//误差在±1cm以内时保留原值
            mitr = feet;
        }
        return mitr;
    }

    /**
     * Same sum as getModeInch but without truncation or snapping, for callers that need fractional
     * centimetres.
     */
    public float getFloatInch() {
        float inchToMitr = StandardUtil.getExchangeLength((int) feet, "feet", "cm");
        float feetToMitr = StandardUtil.getExchangeLength(inch, "inch", "cm");
        return feetToMitr + inchToMitr;
    }


    public interface Callback {
        void onOk();

    }
}
