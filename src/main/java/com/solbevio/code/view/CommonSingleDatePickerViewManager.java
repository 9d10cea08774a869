/*
 * Links three wheel pickers for year, month and day so that they offer only dates between a
 * minimum and a maximum date, which default to a hundred years either side of now. The constructor
 * derives the year range and the boundary months and days from those limits, then sets up year,
 * month and day in that order, because each picker's allowed range depends on the value chosen in
 * the one before. A month change rebuilds the day picker, and a year change rebuilds both lower
 * pickers when it enters or leaves a boundary year; every change reports the combined date through
 * Callback. Each picker index i stands for the range minimum plus i.
 */
package com.solbevio.code.view;

import android.graphics.Typeface;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.TimeUtil;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

public class CommonSingleDatePickerViewManager {
    private static final String TAG = "CommonSingleDatePickerViewManager";
    private Callback mCallback;
    private NumberPickerView mDayPickerView;
    private NumberPickerView mMonthPickerView;
    private NumberPickerView mYearPickerView;
    private int year;
    private int month;
    private int day;
    /**
     * Defaults used when the constructor gets null limits: a hundred years before and after
     * construction time.
     */
    private Date mMinDate = TimeUtil.getPreOrAfterYear(new Date(), -100);
    private Date mMaxDate = TimeUtil.getPreOrAfterYear(new Date(), 100);
    /**
     * One-based month and day of the limit dates; they apply only in the first and last years of
     * yearRange.
     */
    int minDateMonth = 1;
    int maxDateMonth = 12;
    int minDateDay = 1;
    int maxDateDay = 28;
    /**
     * Inclusive first and last year offered by the year picker.
     */
    int[] yearRange = {1900, 2100};

    public CommonSingleDatePickerViewManager(NumberPickerView yearPickerView, NumberPickerView monthPickerView, NumberPickerView dayPickerView, Date curDate, Date minDate, Date maxDate, Callback callback) {
        this.mCallback = callback;
        this.mYearPickerView = yearPickerView;
        this.mMonthPickerView = monthPickerView;
        this.mDayPickerView = dayPickerView;
        if (minDate != null) {
            this.mMinDate = minDate;
        }
        if (maxDate != null) {
            this.mMaxDate = maxDate;
        }
        // Read below as day, zero-based month and year; the month is made one-based to match the
        // pickers.
        int[] dates = TimeUtil.getDate(curDate == null ? new Date() : curDate);
        // All bounds are computed before setupView, which reads them through the range getters.
        this.minDateMonth = getMinDateMonth();
        this.maxDateMonth = getMaxDateMonth();
        this.minDateDay = getMinDateDay();
        this.maxDateDay = getMaxDateDay();
        this.yearRange = getYearRange();
        this.day = dates[0];
        this.month = dates[1] + 1;
        this.year = dates[2];
        setupView();
    }

    private void setupView() {
        int year = setupYearPicker();
        setupDayPicker(setupMonthPicker(year));
    }

    private int setupYearPicker() {
        int[] yearRange = this.yearRange;
        int maxYear = yearRange[1];
        final int minYear = yearRange[0];
        List<String> yearValues = new LinkedList<>();
        int valueIndex = 0;
        for (int i = 0; i < (maxYear - minYear) + 1; i++) {
            int y = minYear + i;
            yearValues.add(String.valueOf(y));
            // If the current year is outside the range, no index matches, valueIndex stays 0, and
            // the picker starts at the first year.
            if (y == this.year) {
                valueIndex = i;
            }
        }
        this.mYearPickerView.setDisplayedValues(yearValues.toArray(new String[1]));
        this.mYearPickerView.setMaxValue(yearValues.size() - 1);
        this.mYearPickerView.setMinValue(0);
        this.mYearPickerView.setValue(valueIndex);
        this.mYearPickerView.setContentTextTypeface(Typeface.DEFAULT_BOLD);
        this.mYearPickerView.setOnValueChangedListener((picker, oldVal, newVal) -> {
            int newYear = newVal + minYear;
            int oldYear = this.year;
            this.year = newYear;
            // 进入或离开边界年份时，需重新计算月份和日期范围
            if (newYear != this.yearRange[0]) {
                // Month and day ranges differ only in the first and last years. With first year F
                // and last year L, moving to L or leaving F or L rebuilds the lower pickers, while
                // a move between two inner years keeps them.
                if (newYear == this.yearRange[1] || oldYear == this.yearRange[0] || oldYear == this.yearRange[1]) {
                    setupDayPicker(setupMonthPicker(newYear));
                }
            } else {
                setupDayPicker(setupMonthPicker(newYear));
            }
            notifyDateChanged();
        });
        // Keeps the field in step with what the picker actually shows, including when the year was
        // snapped to the first one.
        this.year = minYear + valueIndex;
        return minYear + valueIndex;
    }

    private void notifyDateChanged() {
        Callback callback = this.mCallback;
        if (callback != null) {
            callback.onDatePicked(getDate());
        }
    }

    /**
     * When the kept day is outside the new range, valueIndex stays 0 and the day snaps to minDay;
     * for example, day 31 after switching to a 30-day month becomes 1.
     */
    private void setupDayPicker(final int month) {
        final List<String> dayValues = new LinkedList<>();
        int[] dayRange = getDayRange(this.year, month);
        final int minDay = dayRange[0];
        int maxDay = dayRange[1];
        int valueIndex = 0;
        // "#00" pads to two digits using Latin digits whatever the device locale, so 5 shows as
        // 05.
        final DecimalFormat decimalFormat = new DecimalFormat("#00", DecimalFormatSymbols.getInstance(Locale.ENGLISH));
        for (int i = 0; i < (maxDay - minDay) + 1; i++) {
            int d = minDay + i;
            dayValues.add(decimalFormat.format(d));
            if (d == this.day) {
                valueIndex = i;
            }
        }
        // The range is collapsed to 0..0 before the list is swapped, so the old maximum never
        // exceeds a shorter new list.
        this.mDayPickerView.setMinValue(0);
        this.mDayPickerView.setMaxValue(0);
        this.mDayPickerView.setDisplayedValues(dayValues.toArray(new String[1]));
        this.mDayPickerView.setMaxValue(dayValues.size() - 1);
        this.mDayPickerView.setValue(valueIndex);
        this.mDayPickerView.setContentTextTypeface(Typeface.DEFAULT_BOLD);
        this.mDayPickerView.setOnValueChangedListener((picker, oldVal, newVal) -> {
            this.day = newVal + minDay;
            notifyDateChanged();
        });
        this.day = minDay + valueIndex;
    }

    /**
     * Returns the month it settles on so setupDayPicker can size the days. A kept month outside
     * the new range snaps to minMonth.
     */
    private int setupMonthPicker(final int year) {
        final List<String> monthValues = new LinkedList<>();
        int[] monthRange = getMonthRange(year);
        final int maxMonth = monthRange[1];
        final int minMonth = monthRange[0];
        int valueIndex = 0;
        final DecimalFormat decimalFormat = new DecimalFormat("#00", DecimalFormatSymbols.getInstance(Locale.ENGLISH));
        for (int i = 0; i < (maxMonth - minMonth) + 1; i++) {
            int m = minMonth + i;
            monthValues.add(decimalFormat.format(m));
            if (m == this.month) {
                valueIndex = i;
            }
        }
        this.mMonthPickerView.setMinValue(0);
        this.mMonthPickerView.setMaxValue(0);
        this.mMonthPickerView.setDisplayedValues(monthValues.toArray(new String[1]));
        this.mMonthPickerView.setMaxValue(monthValues.size() - 1);
        this.mMonthPickerView.setValue(valueIndex);
        this.mMonthPickerView.setContentTextTypeface(Typeface.DEFAULT_BOLD);
        this.mMonthPickerView.setOnValueChangedListener((picker, oldVal, newVal) -> {
            this.month = newVal + minMonth;
            setupDayPicker(this.month);
            notifyDateChanged();
        });
        this.month = minMonth + valueIndex;
        return minMonth + valueIndex;
    }

    /**
     * Builds the picked date at 00:00:00.001 local time; on any exception it logs and returns the
     * current date.
     */
    public Date getDate() {
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.set(Calendar.YEAR, this.year);
            // Math.max keeps month 0 from becoming -1.
            calendar.set(Calendar.MONTH, Math.max(this.month - 1, 0));
            calendar.set(Calendar.DAY_OF_MONTH, this.day);
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 1);
            return calendar.getTime();
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e(TAG, e.toString());
            return new Date();
        }
    }

    private int[] getDayRange(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        // Day 1 first, so today's 29th-31st does not roll a shorter month over into the next.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, Math.max(0, month - 1));
        // The upper bound is that month's real length, for example 29 for month 2 of a leap year;
        // only in the boundary years' limit months is it narrowed to the limit day.
        int[] range = {1, calendar.getActualMaximum(Calendar.DAY_OF_MONTH)};
        int[] yearRange = this.yearRange;
        if (year == yearRange[0] && month == this.minDateMonth) {
            range[0] = this.minDateDay;
        }
        if (year == yearRange[1] && month == this.maxDateMonth) {
            range[1] = this.maxDateDay;
        }
        return range;
    }

    private int[] getMonthRange(int selectedYear) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, selectedYear);
        calendar.set(Calendar.MONTH, 0);
        int[] range = {1, 12};
        int[] yearRange = this.yearRange;
        // The comparisons use <= and >=, so in a single-year range both the minimum and the
        // maximum month apply to that one year.
        if (selectedYear <= yearRange[0]) {
            range[0] = this.minDateMonth;
        }
        if (selectedYear >= yearRange[1]) {
            range[1] = this.maxDateMonth;
        }
        return range;
    }

    private int getMaxDateMonth() {
        Date date = this.mMaxDate;
        if (date == null) {
            return 12;
        }
        return TimeUtil.getMonth(date) + 1;
    }

    private int getMinDateMonth() {
        Date date = this.mMinDate;
        if (date == null) {
            return 1;
        }
        return TimeUtil.getMonth(date) + 1;
    }

    /**
     * Takes the years of both limits. If the maximum year precedes the minimum year, both bounds
     * fall back to the current year; if only one limit is set, the other lies a hundred years
     * away.
     */
    private int[] getYearRange() {
        int[] range = new int[2];
        if (this.mMinDate == null || this.mMaxDate == null) {
            Date date = this.mMinDate;
            if (date != null) {
                range[0] = TimeUtil.getYear(date);
                range[1] = range[0] + 100;
            } else {
                Date date2 = this.mMaxDate;
                if (date2 != null) {
                    range[1] = TimeUtil.getYear(date2);
                    range[0] = Math.max(0, range[1] - 100);
                } else {
                    Date date3 = new Date();
                    range[0] = TimeUtil.getYear(date3);
                    range[1] = TimeUtil.getYear(date3);
                }
            }
        } else {
            int max = TimeUtil.getYear(this.mMaxDate);
            int min = TimeUtil.getYear(this.mMinDate);
            if (max >= min) {
                range[0] = min;
                range[1] = max;
            } else {
                Date now = new Date();
                range[0] = TimeUtil.getYear(now);
                range[1] = TimeUtil.getYear(now);
            }
        }
        return range;
    }

    private int getMaxDateDay() {
        Date date = this.mMaxDate;
        if (date == null) {
            // 28 is a day that every month has.
            return 28;
        }
        return TimeUtil.getDayOfMonth(date);
    }

    private int getMinDateDay() {
        Date date = this.mMinDate;
        if (date == null) {
            return 1;
        }
        return TimeUtil.getDayOfMonth(date);
    }

    public interface Callback {
        void onDatePicked(Date date);
    }
}
