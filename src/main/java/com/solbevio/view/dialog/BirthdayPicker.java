package com.solbevio.view.dialog;

import android.content.Context;
import android.widget.NumberPicker;

import com.solbevio.code.R;

import java.util.Calendar;
import java.util.Locale;

/**
 * Bottom sheet to choose a birthday with year, month and day wheels, opening on the given
 * "yyyy-MM-dd" date (or 1990-01-01 when it is missing or unreadable). The day wheel follows the
 * month's length; dates after today cannot be picked. Sure reports "yyyy-MM-dd".
 */
public class BirthdayPicker extends PickerPopupWindow {

    /** Told the chosen birthday as "yyyy-MM-dd". */
    public interface BirthdayListener {
        void onBirthdaySelected(String birthday);
    }

    private static final int MIN_YEAR = 1900;
    private final NumberPicker year;
    private final NumberPicker month;
    private final NumberPicker day;
    private final Calendar today = Calendar.getInstance();
    private BirthdayListener listener;

    public BirthdayPicker(Context context, String birthday) {
        super(context, context.getString(R.string.aboutBirthday));
        int[] ymd = parse(birthday);
        year = addWheel(MIN_YEAR, today.get(Calendar.YEAR), ymd[0], null);
        month = addWheel(1, 12, ymd[1], null);
        day = addWheel(1, 31, ymd[2], null);
        NumberPicker.OnValueChangeListener limits = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                updateRanges();
            }
        };
        year.setOnValueChangedListener(limits);
        month.setOnValueChangedListener(limits);
        updateRanges();
    }

    private int[] parse(String birthday) {
        int[] ymd = {1990, 1, 1};
        if (birthday != null) {
            String[] parts = birthday.trim().split("[^0-9]+");
            try {
                if (parts.length >= 3) {
                    ymd[0] = Integer.parseInt(parts[0]);
                    ymd[1] = Integer.parseInt(parts[1]);
                    ymd[2] = Integer.parseInt(parts[2]);
                }
            } catch (NumberFormatException e) {
                ymd = new int[]{1990, 1, 1};
            }
        }
        return ymd;
    }

    private void updateRanges() {
        boolean thisYear = year.getValue() == today.get(Calendar.YEAR);
        month.setMaxValue(thisYear ? today.get(Calendar.MONTH) + 1 : 12);
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year.getValue(), month.getValue() - 1, 1);
        int days = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        if (thisYear && month.getValue() == today.get(Calendar.MONTH) + 1) {
            days = today.get(Calendar.DAY_OF_MONTH);
        }
        day.setMaxValue(days);
    }

    public void setListener(BirthdayListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onConfirm() {
        if (listener != null) {
            listener.onBirthdaySelected(String.format(Locale.US, "%04d-%02d-%02d",
                    year.getValue(), month.getValue(), day.getValue()));
        }
    }
}
