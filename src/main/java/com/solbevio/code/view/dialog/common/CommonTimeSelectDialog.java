/*
 * Dialog that picks an hour and a minute with two wheel pickers, shown at the bottom or in the
 * center of the screen. The constructor stores the initial values and theme color, then builds the
 * view. Each picker's listener writes its value back into the hour or minute field. The OK button
 * dismisses the dialog and passes those fields to Callback.onOk, and the close button dismisses it
 * and calls onCancel.
 */
package com.solbevio.code.view.dialog.common;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.LayoutInflater;

import androidx.annotation.ColorInt;

import com.solbevio.code.R;
import com.solbevio.btcontrol.utils.ColorUtils;
import com.solbevio.code.code.util.ViewUtil;
import com.solbevio.code.databinding.CommonTimeSelectViewBinding;
import com.solbevio.code.theme.button.ButtonStyle;
import com.solbevio.code.view.dialog.BottomDialog;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

public class CommonTimeSelectDialog extends BottomDialog {
    private static final String TAG = "CommonTimeSelectDialog";
    private Callback mCallback;
    private Context mContext;
    private String mTitle;

    /**
     * Holds 0–23 once setupHourPicker has run, and is kept in step with the picker.
     */
    private int hour;

    private int mThemeColor;

    /**
     * Holds 0–59 once setupMinutePicker has run, and is kept in step with the picker.
     */
    private int minute;

    public CommonTimeSelectDialog(Context context, @ColorInt int themeColor, int hour, int minute, String title, boolean gravityBottom, Callback callback) {
        super(context, gravityBottom ? Gravity.BOTTOM : Gravity.CENTER);
        this.mContext = context;
        this.mCallback = callback;
        this.mTitle = title;
        this.mThemeColor = themeColor;
        // A value of 0 is treated as "no color given" and replaced with the app's main theme
        // color.
        if (this.mThemeColor == 0) {
            this.mThemeColor = ColorUtils.getColor(context, R.color.global_theme_main);
        }
        this.hour = hour;
        this.minute = minute;
        initRootView();

    }

    private void initRootView() {
        CommonTimeSelectViewBinding commonTimeSelectViewBinding = CommonTimeSelectViewBinding.inflate(LayoutInflater.from(context), null, false);
        commonTimeSelectViewBinding.closeBt.setOnClickListener(v -> {
            dismiss();
            if (mCallback != null) {
                mCallback.onCancel();
            }
        });
        commonTimeSelectViewBinding.sureIv.setOnClickListener(v -> {
            // The dialog is dismissed first, then the callback receives the latest values from the
            // pickers.
            dismiss();
            if (mCallback != null) {
                mCallback.onOk(hour, minute);
            }
        });
        commonTimeSelectViewBinding.sureIv.setButtonText(context.getString(R.string.sure));

        commonTimeSelectViewBinding.sureIv.setStyle(ButtonStyle.Strong, null, mThemeColor);
        commonTimeSelectViewBinding.titleTv.setText(mTitle);
        setupHourPicker(commonTimeSelectViewBinding);
        setupMinutePicker(commonTimeSelectViewBinding);
        addView(commonTimeSelectViewBinding.getRoot(), ViewUtil.dip2px(16), ViewUtil.dip2px(24));
    }

    /**
     * Builds labels "00" to "59"; the picker index equals the minute. A starting minute outside
     * 0–59 matches no index, so value stays 0; for example, minute 75 opens the picker at "00" and
     * resets the field to 0.
     */
    private void setupMinutePicker(CommonTimeSelectViewBinding commonTimeSelectViewBinding) {
        List<String> stringList = new LinkedList<>();
        int value = 0;
        // "#00" pads to two digits, and English symbols keep ASCII digits in every locale; for
        // example, 5 becomes "05".
        DecimalFormat decimalFormat = new DecimalFormat("#00", DecimalFormatSymbols.getInstance(Locale.ENGLISH));
        for (int i = 0; i < 60; i++) {
            stringList.add(decimalFormat.format(i));
            if (i == minute) {
                value = i;
            }
        }
        commonTimeSelectViewBinding.minutePicker.setMinValue(0);
        // Max is lowered to 0 before the labels are set and raised to 59 after, so at every step
        // the range fits within the label array.
        commonTimeSelectViewBinding.minutePicker.setMaxValue(0);
        // The array passed in has one slot, so toArray returns a new array sized to the list (60
        // entries).
        commonTimeSelectViewBinding.minutePicker.setDisplayedValues(stringList.toArray(new String[1]));
        commonTimeSelectViewBinding.minutePicker.setMaxValue(stringList.size() - 1);
        commonTimeSelectViewBinding.minutePicker.setValue(value);
        commonTimeSelectViewBinding.minutePicker.setContentTextTypeface(Typeface.DEFAULT_BOLD);
        commonTimeSelectViewBinding.minutePicker.setOnValueChangedListener((picker, oldVal, newVal) -> {
            minute = 0 + newVal;
        });
        // Writes back the in-range value so that OK without scrolling returns what the picker
        // shows.
        minute = value;

    }

    /**
     * Same scheme as the minute picker, with 24 labels "00" to "23"; an out-of-range starting hour
     * falls back to 0.
     */
    private void setupHourPicker(CommonTimeSelectViewBinding commonTimeSelectViewBinding) {
        List<String> stringList = new LinkedList<>();
        int value = 0;
        DecimalFormat decimalFormat = new DecimalFormat("#00", DecimalFormatSymbols.getInstance(Locale.ENGLISH));
        for (int i = 0; i < 24; i++) {
            stringList.add(decimalFormat.format(i));
            if (i == hour) {
                value = i;
            }

        }
        commonTimeSelectViewBinding.hourPicker.setMinValue(0);
        commonTimeSelectViewBinding.hourPicker.setMaxValue(0);
        commonTimeSelectViewBinding.hourPicker.setDisplayedValues(stringList.toArray(new String[1]));
        commonTimeSelectViewBinding.hourPicker.setMaxValue(stringList.size() - 1);
        commonTimeSelectViewBinding.hourPicker.setValue(value);
        commonTimeSelectViewBinding.hourPicker.setContentTextTypeface(Typeface.DEFAULT_BOLD);
        commonTimeSelectViewBinding.hourPicker.setOnValueChangedListener((picker, oldVal, newVal) -> {
            hour = 0 + newVal;
        });
        hour = value;

    }

    /**
     * onCancel is called only from the close button, not when the dialog is dismissed in any other
     * way.
     */
    public interface Callback {
        void onOk(int hour, int minute);

        void onCancel();
    }
}
