/*
 * Bottom sheet for choosing a duration as a count plus a unit of day, month or year, using two
 * NumberPickerView wheels. The unit wheel drives the count wheel: every unit change rebuilds the
 * count range and resets the count to 1. The confirm button forwards its click to l when set and
 * then closes. getValue1, getUnit and getValueStr give the selection.
 */
package com.solbevio.btcontrol.dialog;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.databinding.McKeepTimeDialogBinding;
import com.solbevio.btcontrol.utils.ColorUtils;
import com.solbevio.code.theme.button.ButtonStyle;
import com.solbevio.code.view.dialog.BottomDialog;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

public class McKeepTimeDialog extends BottomDialog {
    private McKeepTimeDialogBinding mBinding;
    int MAX_VALUE;
    int MIN_VALUE;
    String value1;
    String unit;
    private List<String> units;
    int description;

    public McKeepTimeDialog(Context context) {
        super(context);
        initRootView();
        initUnitStr();
        // The unit must be set before setupQuantityPicker, which takes its range from it.
        unit=units.get(0);
        setupQuantityPicker(mBinding);
        setupUnitPicker(mBinding);
    }
    private void initUnitStr() {
        units = new ArrayList<>();
        units.add(context.getString(R.string.day));
        units.add(context.getString(R.string.month));
        units.add(context.getString(R.string.year));
    }

    public int getDescription() {
        return description;
    }
    private void initRootView() {
        View v = LayoutInflater.from(context).inflate(R.layout.mc_keep_time_dialog, null);
        mBinding = McKeepTimeDialogBinding.bind(v);
        mBinding.sureIv.setStyle(ButtonStyle.Strong,null, ColorUtils.getColor(context, R.color.mc_color));
        mBinding.sureIv.setButtonText(context.getString(R.string.sure));
        mBinding.sureIv.setOnClickListener( v1 -> {
            if(l != null){
                l.onClick(v1);
            }
            dismiss();
        });
        mBinding.closeBt.setOnClickListener(v1 -> dismiss());
        this.addView(v);
    }
    public String getValue1() {
        return value1;
    }
    public String getUnit() {
        return unit;
    }
    /**
     * Joins the count and the unit label with no separator, for example "3" followed by the month
     * label.
     */
    public String getValueStr(){
        return value1+unit;
    }
    /**
     * Ranges are 1 to 365 days, 1 to 120 months and 1 to 99 years. Any other unit falls into the
     * year range. Wheel positions run from 0 to max-min, so position 29 gives value1 "30".
     */
    private void setupQuantityPicker(McKeepTimeDialogBinding binding) {
        if (unit.equals(units.get(0))){
            MIN_VALUE = 1;
            MAX_VALUE = 365;
            value1 = "1";
        }else if (unit.equals(units.get(1))){
            MIN_VALUE = 1;
            MAX_VALUE = 120;
            value1 = "1";
        }else{
            MIN_VALUE = 1;
            MAX_VALUE = 99;
            value1 = "1";
        }
        List<String> numbers = new LinkedList<>();
        int min = MIN_VALUE;
        int max = MAX_VALUE;
        // English symbols keep the labels in ASCII digits whatever the device locale.
        DecimalFormat df = new DecimalFormat("#0");
        DecimalFormatSymbols symbols = DecimalFormatSymbols.getInstance(Locale.ENGLISH);
        df.setDecimalFormatSymbols(symbols);
        for (int i = 0; i < max - min + 1; i += 1) {
            numbers.add(df.format(min + i));
        }

        // The maximum drops to 0 before the labels are swapped, so the current range never exceeds
        // the new array. It is then raised to fit the array. Position 0 matches value1 being reset
        // to "1".
        binding.quantityPicker.setMinValue(0);
        binding.quantityPicker.setMaxValue(0);
        binding.quantityPicker.setDisplayedValues(numbers.toArray(new String[1]));
        binding.quantityPicker.setMaxValue(numbers.size() - 1);
        binding.quantityPicker.setValue(0);
        binding.quantityPicker.setContentTextTypeface(Typeface.DEFAULT_BOLD);
        binding.quantityPicker.setOnValueChangedListener((NumberPickerView picker, int oldVal, int newVal)->{
            // The value is computed from the position, not read from the label. Each rebuild
            // installs a new listener with its own min.
            value1 = String.valueOf(newVal+min);
        });
    }

    private void setupUnitPicker(McKeepTimeDialogBinding binding) {

        binding.unitPicker.setMinValue(0);
        binding.unitPicker.setMaxValue(0);
        binding.unitPicker.setDisplayedValues(units.toArray(new String[1]));
        binding.unitPicker.setMaxValue(units.size() - 1);
        binding.unitPicker.setValue(0);
        binding.unitPicker.setContentTextTypeface(Typeface.DEFAULT_BOLD);
        binding.unitPicker.setOnValueChangedListener((NumberPickerView picker, int oldVal, int newVal)->{
            if (units != null && newVal < units.size()) {
                unit = units.get(newVal);
                setupQuantityPicker(binding);
            }
        });
    }

}
