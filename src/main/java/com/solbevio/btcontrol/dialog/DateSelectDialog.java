/*
 * Shows a bottom sheet with three linked year, month and day pickers and reports the chosen date
 * as a yyyy-MM-dd string through Callback when the confirm button is tapped. The start date is
 * parsed into the yearNumber, monthNumber and dayNumber strings, which act as shared state: each
 * picker listener writes its own field, and each rebuild reads the other fields to clamp its
 * range. Changing the year rebuilds the months and then the days, and changing the month rebuilds
 * the days. Dates after today can't be picked, because the current year stops at the current month
 * and the current month stops at today.
 */
package com.solbevio.btcontrol.dialog;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;

import com.solbevio.btcontrol.app.databinding.ItemDateSelectViewBinding;
import com.solbevio.code.R;
import com.solbevio.btcontrol.utils.ColorUtils;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.theme.button.ButtonStyle;
import com.solbevio.code.view.dialog.BottomDialog;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

public class DateSelectDialog extends BottomDialog {
    private static final String TAG = DateSelectDialog.class.getSimpleName();
    private Context mContext;
    /**
     * Optional; when it is null, confirming just closes the dialog.
     */
    private Callback mCallback;
    /**
     * The current selection is held as decimal strings. Month and day start unpadded from the
     * constructor and become two-digit, as in "05", once the pickers are set up.
     */
    private String yearNumber;
    private String monthNumber;
    private String dayNumber;
    private int mThemeColor;

    public interface Callback {
        void onOk(String date);
    }

    public DateSelectDialog(Context context, String date, int color, Callback callback) {
        super(context);
        // The array is read as the day at index 0, a zero-based month at index 1 and the year at
        // index 2, hence the +1 on the month.
        int[] data = TimeUtil.getDate(date);
        this.mCallback = callback;
        this.mContext = context;
        this.mThemeColor = color;
        // A zero color falls back to the global theme main color.
        if (mThemeColor == 0) {
            mThemeColor = ColorUtils.getColor(context, R.color.global_theme_main);
        }
        dayNumber = data[0] + "";
        monthNumber = (data[1] + 1) + "";
        yearNumber = data[2] + "";
        initRootView();
    }

    private void initRootView() {
        ItemDateSelectViewBinding binding = ItemDateSelectViewBinding.inflate(LayoutInflater.from(context), null, false);
        binding.closeBt.setOnClickListener(v -> dismiss());
        binding.sureIv.setOnClickListener(v -> {
            if (mCallback != null) {
                mCallback.onOk(getDate());
            }
            dismiss();
        });
        binding.sureIv.setButtonText(context.getString(R.string.sure));
        binding.sureIv.setStyle(ButtonStyle.Strong, null, mThemeColor);
        Date now = new Date();
        final int curYear = TimeUtil.getYear(now);
        // The year list has 121 entries, running from 120 years back through the current year, so
        // later years are never offered.
        int startYear = curYear - 120;
        int curMonth = TimeUtil.getMonth(now) + 1;
        int curDay = TimeUtil.getDayOfMonth(now);
        List<String> yearList = new LinkedList<>();
        int selectYear = curYear;
        int selectMonth = 1;
        int selectDay = 1;
        // Parsing stops at the first failure. A bad year leaves the current year with month 1 and
        // day 1, while a bad day keeps the parsed year and month.
        try {
            selectYear = Integer.parseInt(yearNumber);
            selectMonth = Integer.parseInt(monthNumber);
            selectDay = Integer.parseInt(dayNumber);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A year outside the listed range leaves the index at 0, so the oldest year is shown as
        // selected.
        int selectYearIndex = 0;
        for (int i = 0; i < (curYear - startYear) + 1; i++) {
            int year = startYear + i;
            yearList.add(String.valueOf(year));
            if (year == selectYear) {
                selectYearIndex = i;
            }
        }
        binding.yearPicker.setDisplayedValues(yearList.toArray(new String[1]));
        binding.yearPicker.setMaxValue(yearList.size() - 1);
        binding.yearPicker.setMinValue(0);
        binding.yearPicker.setValue(selectYearIndex);
        binding.yearPicker.setContentTextTypeface(Typeface.DEFAULT_BOLD);
        binding.yearPicker.setOnValueChangedListener((picker, oldVal, newVal) -> {
            // The picker value is an index into yearList, so adding startYear gives the year back;
            // for example, index 120 is the current year.
            int year = newVal + startYear;
            yearNumber = String.valueOf(year);
            // 重设月份 MonthPicker
            setupMonthPicker(binding, year, curMonth, curYear, curDay);
            // 重设日期 DayPicker
            int month = 1;
            // Months are rebuilt first because setupMonthPicker clamps monthNumber to the new
            // year's range. Reading it afterwards hands the clamped month to setupDayPicker.
            try {
                month = Integer.parseInt(monthNumber);
            } catch (Exception e) {
                e.printStackTrace();
            }
            setupDayPicker(binding, month, curMonth, curYear, curDay);
        });
        // 月份设置
        setupMonthPicker(binding, selectYear, curMonth, curYear, curDay);
        // 日期设置
        setupDayPicker(binding, selectMonth, curMonth, curYear, curDay);
        addView(binding.getRoot());
    }

    // 设置月份可选值
    private void setupMonthPicker(ItemDateSelectViewBinding binding, int year, int curMonth, int curYear, int curDay) {
        List<String> monthList = new LinkedList<>();
        int month = 1;
        try {
            month = Integer.parseInt(monthNumber);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // In the current year only months up to today's month are offered. For example, with
        // current month 4, a stored month 9 is clamped to 4 and the list runs from 01 to 04.
        int maxScrollMonth = year == curYear ? curMonth : 12;
        if (month > maxScrollMonth) {
            month = maxScrollMonth;
        } else if (month < 1) {
            month = 1;
        }
        DecimalFormat decimalFormat = new DecimalFormat("#00", DecimalFormatSymbols.getInstance(Locale.ENGLISH));
        int monthIndex = 0;
        for (int i = 0; i < maxScrollMonth; i++) {
            int monthNum = i + 1;
            monthList.add(decimalFormat.format(monthNum));
            if (month == monthNum) {
                monthIndex = i;
            }
        }
        binding.monthPicker.setMinValue(0);
        // The range is cut to a single item before the labels are swapped, so it never exceeds a
        // shorter new label list, and is then widened to the new size.
        binding.monthPicker.setMaxValue(0);
        binding.monthPicker.setDisplayedValues(monthList.toArray(new String[1]));
        binding.monthPicker.setMaxValue(monthList.size() - 1);
        binding.monthPicker.setValue(monthIndex);
        binding.monthPicker.setContentTextTypeface(Typeface.DEFAULT_BOLD);
        binding.monthPicker.setOnValueChangedListener((picker, oldVal, newVal) -> {
            int monthNum = newVal + 1;
            // The listener shares the stored decimalFormat, so the field keeps the same two-digit
            // form.
            monthNumber = decimalFormat.format(monthNum);
            // 重设日期 DayPicker
            setupDayPicker(binding, monthNum, curMonth, curYear, curDay);
        });
        // Writing back the clamped value keeps monthNumber in step with the shown picker even when
        // no listener fires, which setupDayPicker and getDate rely on.
        monthNumber = decimalFormat.format(month);
    }

    private void setupDayPicker(ItemDateSelectViewBinding binding, int month, int curMonth, int curYear, int curDay) {
        int year = 0;
        try {
            year = Integer.parseInt(yearNumber);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The last selectable day comes from TimeUtil for this year and month, and is then lowered
        // to today when this is the current month of the current year.
        int maxDayScroll = TimeUtil.getMaxDayOfMonth(year, month);
        int day = 1;
        try {
            day = Integer.parseInt(dayNumber);
        } catch (Exception e) {
            e.printStackTrace();
        }
        maxDayScroll = month == curMonth && year == curYear ? curDay : maxDayScroll;
        // A stored day beyond the limit is clamped. For example, day 31 in a month capped at 30
        // becomes 30, and the list ends at 30.
        if (day > maxDayScroll) {
            day = maxDayScroll;
        } else if (day < 1) {
            day = 1;
        }
        List<String> dayList = new LinkedList<>();
        int dayIndex = 0;
        DecimalFormat decimalFormat = new DecimalFormat("#00", DecimalFormatSymbols.getInstance(Locale.ENGLISH));
        for (int i = 0; i < maxDayScroll; i++) {
            int dayNum = i + 1;
            dayList.add(decimalFormat.format(dayNum));
            if (dayNum == day) {
                dayIndex = i;
            }
        }
        binding.dayPicker.setMinValue(0);
        binding.dayPicker.setMaxValue(0);
        binding.dayPicker.setDisplayedValues(dayList.toArray(new String[1]));
        binding.dayPicker.setMaxValue(dayList.size() - 1);
        binding.dayPicker.setValue(dayIndex);
        binding.dayPicker.setContentTextTypeface(Typeface.DEFAULT_BOLD);
        binding.dayPicker.setOnValueChangedListener((picker, oldVal, newVal) -> {
            int dayNum = newVal + 1;
            dayNumber = decimalFormat.format(dayNum);
        });
        // As with the month, the clamped day is written back so that getDate matches the shown
        // selection.
        dayNumber = decimalFormat.format(day);
    }

    /**
     * Builds yyyy-MM-dd, padding a single-digit month and day. Month "7" becomes "07", and "07" is
     * parsed to 7 and padded back to "07". A non-numeric field throws NumberFormatException here.
     */
    public String getDate() {
        return yearNumber + "-" + (Integer.valueOf(monthNumber) < 10 ? "0" + Integer.parseInt(monthNumber) : monthNumber) + "-" + (Integer.valueOf(dayNumber) < 10 ? "0" + Integer.parseInt(dayNumber) : dayNumber);
    }
}
