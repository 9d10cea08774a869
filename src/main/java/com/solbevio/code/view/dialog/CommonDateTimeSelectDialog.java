/*
 * Shows a bottom sheet with year, month, day, hour and minute pickers and reports the chosen
 * moment, or a cancel, to a Callback. The constructor turns minDate and maxDate into a year range
 * plus the month and day limits of its first and last years, and it seeds the day, month, year,
 * hour and minute fields from curDate. initRootView builds the date pickers in year, month, day
 * order, since each list depends on the ones before it, and then the hour and minute pickers,
 * which depend on nothing else. Each picker holds an index into its labels; its listener adds back
 * the first value and writes the shared field. getDate reads all five fields when OK is pressed.
 */
package com.solbevio.code.view.dialog;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;

import com.solbevio.code.R;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.databinding.CommonDateTimeSelectViewBinding;
import com.solbevio.code.theme.button.ButtonStyle;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

/**
 * desc : 日期时间选择弹窗
 **/
@SuppressWarnings("all")
public class CommonDateTimeSelectDialog extends BottomDialog {
    private static final String TAG = "CommonDateTimeSelectDialog";
    private Context mContext;

    /**
     * Called only after the dialog is dismissed; when it is null, both buttons just dismiss.
     */
    private Callback mCallback;
    private String mTitle;

    /**
     * Colour passed to the OK button's Strong style.
     */
    private int mThemeColor;

    /**
     * 最小日期
     */
    private Date mMinDate;
    /**
     * 最大日期
     */
    private Date mMaxDate;

    /**
     * These hold the 1-based month and the day of month of the lower and upper bounds. They narrow
     * the lists only in the first and last year of yearRange.
     */
    int minDateMonth;
    int maxDateMonth;

    int minDateDay;
    int maxDateDay;
    /**
     * Inclusive first and last selectable year, stored as {min, max}.
     */
    int[] yearRange;

    /**
     * Current date selection, with the month numbered 1 to 12. It is seeded from curDate, kept in
     * step by the picker listeners and read by getDate.
     */
    private int day;
    private int month;
    private int year;
    /**
     * Current time selection. The min and max dates never limit it, because only the day list is
     * narrowed at the bounds.
     */
    private int hour;
    private int minute;


    public CommonDateTimeSelectDialog(Context context,
                                      int themeColor,
                                      Date curDate,
                                      Date minDate,
                                      Date maxDate,
                                      String title,
                                      Callback callback) {
        super(context);
        // The bounds default to 100 years before and after now through TimeUtil.getPreOrAfterYear,
        // and they stay that way when minDate or maxDate is null.
        mMinDate = TimeUtil.getPreOrAfterYear(new Date(), -100);
        mMaxDate = TimeUtil.getPreOrAfterYear(new Date(), 100);
        minDateMonth = 1;
        maxDateMonth = 12;
        minDateDay = 1;
        maxDateDay = 28;
        yearRange = new int[]{1900, 2100};
        mContext = context;
        mCallback = callback;
        mTitle = title;
        mThemeColor = themeColor;
        if (minDate != null) {
            mMinDate = minDate;
        }
        if (maxDate != null) {
            mMaxDate = maxDate;
        }
        if (curDate == null) {
            curDate = new Date();
        }
        // TimeUtil.getDate yields {day, month, year}. The month is counted from 0, which is why 1
        // is added below.
        int date[] = TimeUtil.getDate(curDate);
        // The limits are derived only once mMinDate and mMaxDate are final, because every one of
        // these getters reads them.
        minDateMonth = getMinDateMonth();
        maxDateMonth = getMaxDateMonth();
        minDateDay = getMinDateDay();
        maxDateDay = getMaxDateDay();
        yearRange = getYearRange();
        day = date[0];
        month = date[1] + 1;
        year = date[2];
        // Hour and minute from curDate only preselect the time pickers; they play no part in the
        // date bounds.
        hour = TimeUtil.getHours(curDate);
        minute = TimeUtil.getMinute(curDate);
        // This call runs last because every picker preselects from these fields. The date pickers
        // may also rewrite them when a value is not in the allowed list.
        initRootView();
    }


    /**
     * Both buttons dismiss before calling back. OK passes getDate(), which is built from the
     * fields as they stand at that moment.
     */
    private void initRootView() {
        final CommonDateTimeSelectViewBinding mBinding = CommonDateTimeSelectViewBinding.inflate(LayoutInflater.from(context), null, false);
        //关闭按钮点击事件
        mBinding.closeBt.setOnClickListener(view -> {
            dismiss();
            if (mCallback != null) {
                mCallback.onCancel();
            }
        });
        //确定按钮点击事件
        mBinding.sureIv.setOnClickListener(view -> {
            dismiss();
            if (mCallback != null) {
                mCallback.onOk(getDate());
            }
        });
        mBinding.sureIv.setButtonText(context.getString(R.string.sure));
        mBinding.sureIv.setStyle(ButtonStyle.Strong, null, mThemeColor);
        mBinding.titleTv.setText(mTitle);
        Date initDate = new Date();//初始化日期默认是今天
        // The month list depends on the settled year, and the day list depends on the settled year
        // and month, so these three must run in this order.
        int year = setupYearPicker(mBinding);
        int month = setupMonthPicker(mBinding, year);
        setupDayPicker(mBinding, month);
        // The time pickers come after the date pickers only by convention; neither reads any date
        // field.
        setupHourPicker(mBinding);
        setupMinutePicker(mBinding);
        addView(mBinding.getRoot());
    }

    /**
     * Lists 00 to 59. Here end is exclusive, unlike in the date pickers, and start is 0, so the
     * index and the minute are the same number.
     */
    private void setupMinutePicker(CommonDateTimeSelectViewBinding mBinding) {
        List<String> displayedValues = new LinkedList<>();
        int start = 0;
        int end = 60;
        DecimalFormat decimalFormat = new DecimalFormat("#00", DecimalFormatSymbols.getInstance(Locale.ENGLISH));
        int selIndex = 0;
        for (int minute = start; minute < end; minute++) {
            displayedValues.add(decimalFormat.format(minute));
            if (minute == this.minute) {
                selIndex = minute - start;
            }
        }
        //设置数据在显示前
        mBinding.minutePicker.setMinValue(0);
        mBinding.minutePicker.setMaxValue(0);
        mBinding.minutePicker.setDisplayedValues(displayedValues.toArray(new String[1]));
        //注意这里最大值就是数组最大索引
        mBinding.minutePicker.setMaxValue(displayedValues.size() - 1);
        mBinding.minutePicker.setValue(selIndex);
        mBinding.minutePicker.setContentTextTypeface(Typeface.DEFAULT_BOLD);
        // Only the field changes, because no other picker depends on the minute.
        mBinding.minutePicker.setOnValueChangedListener((picker, oldVal, newVal) -> {
            newVal += start;
            minute = newVal;
        });
        minute = start + selIndex;
    }

    /**
     * Lists 00 to 23, with 24 as the exclusive end. Like the minutes, these labels never change
     * with the chosen date.
     */
    private void setupHourPicker(CommonDateTimeSelectViewBinding mBinding) {
        List<String> displayedValues = new LinkedList<>();
        int start = 0;
        int end = 24;
        DecimalFormat decimalFormat = new DecimalFormat("#00", DecimalFormatSymbols.getInstance(Locale.ENGLISH));
        int selIndex = 0;
        for (int hour = start; hour < end; hour++) {
            displayedValues.add(decimalFormat.format(hour));
            if (hour == this.hour) {
                selIndex = hour - start;
            }
        }
        //设置数据在显示前
        mBinding.hourPicker.setMinValue(0);
        mBinding.hourPicker.setMaxValue(0);
        mBinding.hourPicker.setDisplayedValues(displayedValues.toArray(new String[1]));
        //注意这里最大值就是数组最大索引
        mBinding.hourPicker.setMaxValue(displayedValues.size() - 1);
        mBinding.hourPicker.setValue(selIndex);
        mBinding.hourPicker.setContentTextTypeface(Typeface.DEFAULT_BOLD);
        // Only the field changes, because no other picker depends on the hour.
        mBinding.hourPicker.setOnValueChangedListener((picker, oldVal, newVal) -> {
            newVal += start;
            hour = newVal;
        });
        hour = start + selIndex;
    }

    /**
     * 设置年份
     */
    private int setupYearPicker(CommonDateTimeSelectViewBinding mBinding) {
        // Lists every year from start to end inclusive. If the current year is missing, selIndex
        // stays 0 and the first year is chosen; the range 2000..2030 with year 2024 gives index
        // 24.
        int end = yearRange[1];
        int start = yearRange[0];
        List<String> displayedValues = new LinkedList<>();
        int selIndex = 0;
        for (int year = start; year < end + 1; year++) {
            displayedValues.add(String.valueOf(year));
            if (year == this.year) {
                selIndex = year - start;
            }
        }
        //设置数据在显示前
        mBinding.yearPicker.setDisplayedValues(displayedValues.toArray(new String[1]));
        //注意这里最大值就是数组最大索引
        mBinding.yearPicker.setMaxValue(displayedValues.size() - 1);
        //注意这里最小值就是数组开始索引
        mBinding.yearPicker.setMinValue(0);

        // This picker is built only once, so it needs no range reset before its labels are set.
        mBinding.yearPicker.setValue(selIndex);
        mBinding.yearPicker.setContentTextTypeface(Typeface.DEFAULT_BOLD);
        // Only the first and last years narrow the months, so months are rebuilt only when
        // entering or leaving one. Days are rebuilt on every change, since February depends on the
        // year. The year field is set first because setupDayPicker reads it.
        mBinding.yearPicker.setOnValueChangedListener((picker, oldVal, newVal) -> {
            // The picker reports an index, and adding start turns it back into a year: index 5
            // with start 2000 is 2005.
            newVal += start;
            int lastYear = year;
            year = newVal;
            if (newVal == yearRange[0] || newVal == yearRange[1]
                    || lastYear == yearRange[0] || lastYear == yearRange[1]) {
                setupDayPicker(mBinding, setupMonthPicker(mBinding, newVal));
            } else {
                // The month field is kept as it is, and only the day list is refitted to it in the
                // new year.
                setupDayPicker(mBinding, month);
            }
        });
        // Stores the year actually shown. It differs from curDate's year when that year was
        // outside the range.
        year = start + selIndex;
        return year;
    }

    /**
     * 设置天
     */
    private void setupDayPicker(CommonDateTimeSelectViewBinding mBinding, int month) {

        List<String> displayedValues = new LinkedList<>();
        // Days run from 1 to the month's length, narrowed at the bounds by getDayRange.
        int[] range = getDayRange(year, month);
        int start = range[0];
        int end = range[1];
        DecimalFormat decimalFormat = new DecimalFormat("#00", DecimalFormatSymbols.getInstance(Locale.ENGLISH));


        // A day not in the new list falls back to the first listed day. Going from the 31st to
        // February 2023 gives 28 entries and no match, so day becomes 1.
        int selIndex = 0;
        for (int day = start; day < end + 1; day++) {
            displayedValues.add(decimalFormat.format(day));
            if (day == this.day) {
                selIndex = day - start;
            }
        }
        //设置数据在显示前
        mBinding.dayPicker.setMinValue(0);
        // The range is collapsed to one index before the labels are swapped, so the old maximum
        // never points past the end of a shorter list, as when going from 31 days to 28.
        mBinding.dayPicker.setMaxValue(0);
        mBinding.dayPicker.setDisplayedValues(displayedValues.toArray(new String[1]));
        //注意这里最大值就是数组最大索引
        mBinding.dayPicker.setMaxValue(displayedValues.size() - 1);
        mBinding.dayPicker.setValue(selIndex);
        mBinding.dayPicker.setContentTextTypeface(Typeface.DEFAULT_BOLD);
        // A new listener replaces the old one on every rebuild, because start, the offset it adds,
        // can change with the bounds.
        mBinding.dayPicker.setOnValueChangedListener((picker, oldVal, newVal) -> {
            newVal += start;
            day = newVal;
        });
        // Stores the day actually shown, so getDate sees only a day the list contains.
        day = start + selIndex;
    }

    /**
     * 设置月
     */
    private int setupMonthPicker(CommonDateTimeSelectViewBinding mBinding, int year) {
        List<String> displayedValues = new LinkedList<>();
        // getMonthRange narrows the list to the bound months only in the first and last year.
        int[] range = getMonthRange(year);
        int end = range[1];
        int start = range[0];
        DecimalFormat decimalFormat = new DecimalFormat("#00", DecimalFormatSymbols.getInstance(Locale.ENGLISH));

        // A month outside the list falls back to the first listed month. With a maximum of August
        // in the last year, September becomes 01, not 08.
        int selIndex = 0;
        for (int month = start; month < end + 1; month++) {
            displayedValues.add(decimalFormat.format(month));
            if (month == this.month) {
                selIndex = month - start;
            }
        }
        //设置数据在显示前
        mBinding.monthPicker.setMinValue(0);
        // The range shrinks to a single index before a possibly shorter label list goes in, so the
        // old maximum never points past its end.
        mBinding.monthPicker.setMaxValue(0);
        mBinding.monthPicker.setDisplayedValues(displayedValues.toArray(new String[1]));
        //注意这里最大值就是数组最大索引
        mBinding.monthPicker.setMaxValue(displayedValues.size() - 1);
        mBinding.monthPicker.setValue(selIndex);
        mBinding.monthPicker.setContentTextTypeface(Typeface.DEFAULT_BOLD);
        // The month field is set before the days are rebuilt, because the day list's length and
        // bounds depend on the month.
        mBinding.monthPicker.setOnValueChangedListener((picker, oldVal, newVal) -> {
            newVal += start;
            month = newVal;
            setupDayPicker(mBinding, newVal);
        });
        month = start + selIndex;
        // Returned so the caller can build the day list for the month actually shown.
        return month;
    }


    /**
     * Builds the result from all five fields in the default Calendar time zone. On any exception
     * it logs the error and returns the current time instead.
     */
    private Date getDate() {
        Calendar cal = Calendar.getInstance();
        try {
            cal.set(Calendar.YEAR, year);
            //java中Calendar.MONTH中month的索引是从0开始，若实际月份是08月，则对应的month为 7；
            cal.set(Calendar.MONTH, Math.max(month - 1, 0));
            cal.set(Calendar.DAY_OF_MONTH, day);
            // Hour and minute come from the pickers; seconds are zeroed and the millisecond is set
            // to 1.
            cal.set(Calendar.HOUR_OF_DAY, hour);
            cal.set(Calendar.MINUTE, minute);
            cal.set(Calendar.SECOND, 0);
            cal.set(Calendar.MILLISECOND, 1);
            return cal.getTime();
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e(TAG, e.toString());
            return new Date();
        }
    }

    /**
     * @param year  年
     * @param month 月
     * @return 最小日, 最大日(根据年月的更新修正最大日可能的变化)
     */
    private int[] getDayRange(int year, int month) {
        Calendar cal = Calendar.getInstance();

        //先设为1号，避免当前日超出目标月天数时月份溢出
        cal.set(Calendar.DAY_OF_MONTH, 1);
        cal.set(Calendar.YEAR, year);
        cal.set(Calendar.MONTH, Math.max(0, month - 1));
        int start = 1;
        // getActualMaximum gives the length of that month in that year, so February yields 28 or
        // 29.
        int end = cal.getActualMaximum(Calendar.DAY_OF_MONTH);

        int[] range = new int[]{start, end};

        // The list starts later only in the first year and the minimum date's month: with a
        // minimum of 10 May 2020, May 2020 gives {10, 31}.
        if (year == yearRange[0] && month == minDateMonth) {
            range[0] = minDateDay;
        }

        // Likewise, the maximum month of the last year ends at the maximum day. In a one-year
        // range where both bound months match, both ends are narrowed.
        if (year == yearRange[1] && month == maxDateMonth) {
            range[1] = maxDateDay;
        }

        return range;
    }

    /**
     * @param year 年
     * @return 最小月, 最大月(根据年的更新修正最大月可能的变化)
     */
    private int[] getMonthRange(int year) {
        int start = 1;
        int end = 12;
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.YEAR, year);
        cal.set(Calendar.MONTH, 0);

        // When yearRange holds a single year, both checks apply: bounds of March 2024 and October
        // 2024 give {3, 10}. Any year strictly between the ends gives {1, 12}.
        int[] range = new int[]{start, end};

        //更新（可能）最小月
        if (year <= yearRange[0]) {
            range[0] = minDateMonth;
        }

        //更新（可能）最大月
        if (year >= yearRange[1]) {
            range[1] = maxDateMonth;
        }

        return range;
    }

    /**
     * 获取最大日期决定的最大月份(1-12,最大日期为空时为12)
     */
    private int getMaxDateMonth() {
        if (mMaxDate == null) return 12;
        // TimeUtil.getMonth counts from 0, as the +1 shows, so December returns 12.
        return TimeUtil.getMonth(mMaxDate) + 1;
    }

    /**
     * 获取最小日期决定的最小月份(1-12,最小日期为空时为1)
     */
    private int getMinDateMonth() {
        if (mMinDate == null) return 1;
        return TimeUtil.getMonth(mMinDate) + 1;
    }

    /**
     * 获取年份范围
     */
    private int[] getYearRange() {
        int[] range = new int[2];
        // With both bounds set, the years come straight from them: 2020 and 2030 give {2020,
        // 2030}.
        if (mMinDate != null && mMaxDate != null) {
            int maxYear = TimeUtil.getYear(mMaxDate);
            int minYear = TimeUtil.getYear(mMinDate);
            if (maxYear >= minYear) {
                range[0] = minYear;
                range[1] = maxYear;
            } else {//不应该出现这种情况
                // If the maximum year comes before the minimum, both ends become the current year,
                // which leaves one selectable year.
                Date date = new Date();
                range[0] = TimeUtil.getYear(date);
                range[1] = TimeUtil.getYear(date);
            }
        } else if (mMinDate != null) {
            range[0] = TimeUtil.getYear(mMinDate);
            range[1] = range[0] + 100;
        } else if (mMaxDate != null) {
            range[1] = TimeUtil.getYear(mMaxDate);
            range[0] = Math.max(0, range[1] - 100);
        } else {
            Date date = new Date();
            range[0] = TimeUtil.getYear(date);
            range[1] = TimeUtil.getYear(date);
        }
        return range;
    }

    /**
     * @return 获取最大日期决定的最大日数
     */
    private int getMaxDateDay() {
        if (mMaxDate == null) return 28;
        // getDayRange uses this as the last listed day of the maximum date's month in the last
        // year.
        return TimeUtil.getDayOfMonth(mMaxDate);
    }

    /**
     * @return 获取最小日期决定的最小日数
     */
    private int getMinDateDay() {
        if (mMinDate == null) return 1;
        // getDayRange uses this as the first listed day of the minimum date's month in the first
        // year.
        return TimeUtil.getDayOfMonth(mMinDate);
    }

    /**
     * Called after the dialog is dismissed: onOk with getDate()'s result, including hour and
     * minute, from the confirm button, and onCancel from the close button.
     */
    public interface Callback {
        void onOk(Date date);

        void onCancel();
    }

}
