/*
 * Builds a bottom-anchored date dialog whose three LoopView columns read and write one shared
 * int[] date of {year, month 1-12, day}. create fills date from the builder's selection or today's
 * date, clamps it against the bounds, and loads the columns. Each wheel listener writes its column
 * into date, clamps, and refills only the columns that depend on it: a year change refills months
 * and days, a month change refills days, a day change refills nothing. The finish button hands a
 * copy of date to the listener and dismisses; every cancel path ends in onCancel.
 */
package com.solbevio.code.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;

import com.solbevio.code.databinding.LayoutPickerDateBinding;
import com.solbevio.code.view.dialog.dilogutils.LoopView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Bottom date picker (layout_picker_date): year, month and day columns up to a latest date; the
 * day column follows the length of the chosen month. Finish reports [year, month, day] (month and
 * day from 1), cancel reports the cancel. Made with Builder.
 */
public class DatePickerDialog extends Dialog {

    /**
     * First year of the year column, so a year's position is year - 1900.
     */
    private static final int MIN_YEAR = 1900;

    public interface OnDateSelectedListener {
        void onDateSelected(int[] dates);

        void onCancel();
    }

    private DatePickerDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private final Context context;
        private OnDateSelectedListener listener;
        /**
         * -1 means unset; create then falls back to today's year, month or day.
         */
        private int selectYear = -1, selectMonth = -1, selectDay = -1;
        /**
         * maxYear starts as the current year; maxMonth limits only years at or after maxYear, and
         * maxDay only that year's months from maxMonth on.
         */
        private int maxYear, maxMonth = 12, maxDay = 31;

        public Builder(Context context) {
            this.context = context;
            maxYear = Calendar.getInstance().get(Calendar.YEAR);
        }

        public Builder setOnDateSelectedListener(OnDateSelectedListener listener) {
            this.listener = listener;
            return this;
        }

        /** The first shown year, given as the year minus 1. */
        public Builder setSelectYear(int yearMinusOne) {
            // E.g. setSelectYear(2023) stores 2024. Passing -1 stores 0, which create treats as
            // unset because it tests > 0.
            this.selectYear = yearMinusOne + 1;
            return this;
        }

        /** The first shown month, given from 0 (January). */
        public Builder setSelectMonth(int monthIndex) {
            // A Calendar.MONTH value fits directly: 0 (January) is stored as month 1.
            this.selectMonth = monthIndex + 1;
            return this;
        }

        /** The first shown day, given from 0. */
        public Builder setSelectDay(int dayIndex) {
            // E.g. dayIndex 14 is stored as day 15.
            this.selectDay = dayIndex + 1;
            return this;
        }

        public Builder setMaxYear(int maxYear) {
            this.maxYear = maxYear;
            return this;
        }

        public Builder setMaxMonth(int maxMonth) {
            this.maxMonth = maxMonth;
            return this;
        }

        public Builder setMaxDay(int maxDay) {
            this.maxDay = maxDay;
            return this;
        }

        public DatePickerDialog create() {
            final DatePickerDialog dialog = new DatePickerDialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            final LayoutPickerDateBinding binding = LayoutPickerDateBinding.inflate(LayoutInflater.from(context));
            dialog.setContentView(binding.getRoot());
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                window.setGravity(Gravity.BOTTOM);
            }
            // An array, because the lambdas below can only capture effectively final locals yet
            // must update the selection.
            final int[] date = new int[3];
            Calendar now = Calendar.getInstance();
            date[0] = selectYear > 0 ? selectYear : now.get(Calendar.YEAR);
            date[1] = selectMonth > 0 ? selectMonth : now.get(Calendar.MONTH) + 1;
            date[2] = selectDay > 0 ? selectDay : now.get(Calendar.DAY_OF_MONTH);
            // Clamping before the columns are filled keeps the positions below inside each
            // column's list.
            clamp(date);

            binding.loopYear.setItems(numbers(MIN_YEAR, maxYear));
            // E.g. year 2024 is position 124.
            binding.loopYear.setCurrentPosition(date[0] - MIN_YEAR);
            fillMonths(binding, date);
            fillDays(binding, date);

            // A new year can shorten the months (at maxYear) and the days (February in a leap year
            // or not), so both columns are clamped and refilled.
            binding.loopYear.setListener(index -> {
                date[0] = MIN_YEAR + index;
                clamp(date);
                fillMonths(binding, date);
                fillDays(binding, date);
            });
            binding.loopMonth.setListener(index -> {
                date[1] = index + 1;
                clamp(date);
                fillDays(binding, date);
            });
            // The day only needs storing; clamp and the other columns do not depend on it.
            binding.loopDay.setListener(index -> date[2] = index + 1);

            binding.tvCancel.setOnClickListener(v -> dialog.cancel());
            // dialog.cancel() from the cancel button, the back key and a touch outside all reach
            // this listener.
            dialog.setOnCancelListener(d -> {
                if (listener != null) {
                    listener.onCancel();
                }
            });
            binding.txFinish.setOnClickListener(v -> {
                if (listener != null) {
                    // A copy, so the listener cannot change the shared selection.
                    listener.onDateSelected(new int[]{date[0], date[1], date[2]});
                }
                // dismiss does not fire the cancel listener, so onCancel is not called after a
                // finish.
                dialog.dismiss();
            });
            return dialog;
        }

        private int monthsIn(int year) {
            // E.g. maxYear 2024, maxMonth 6: 2024 offers months 1-6, earlier years 12.
            return year >= maxYear ? Math.min(12, maxMonth) : 12;
        }

        private int daysIn(int year, int month) {
            Calendar c = Calendar.getInstance();
            // Day 1 keeps the Calendar inside the asked month; getActualMaximum then gives e.g. 29
            // for February 2024 and 28 for February 2023.
            c.set(year, month - 1, 1);
            int days = c.getActualMaximum(Calendar.DAY_OF_MONTH);
            return year >= maxYear && month >= maxMonth ? Math.min(days, maxDay) : days;
        }

        private void clamp(int[] date) {
            // Year, then month, then day: each bound depends on the value clamped before it.
            date[0] = Math.max(MIN_YEAR, Math.min(maxYear, date[0]));
            date[1] = Math.max(1, Math.min(monthsIn(date[0]), date[1]));
            date[2] = Math.max(1, Math.min(daysIn(date[0], date[1]), date[2]));
        }

        private void fillMonths(LayoutPickerDateBinding binding, int[] date) {
            binding.loopMonth.setItems(numbers(1, monthsIn(date[0])));
            binding.loopMonth.setCurrentPosition(date[1] - 1);
        }

        private void fillDays(LayoutPickerDateBinding binding, int[] date) {
            binding.loopDay.setItems(numbers(1, daysIn(date[0], date[1])));
            binding.loopDay.setCurrentPosition(date[2] - 1);
        }

        /**
         * Both ends are included, e.g. numbers(1, 3) gives "1", "2", "3"; the list is empty when
         * from > to.
         */
        private static List<String> numbers(int from, int to) {
            List<String> list = new ArrayList<>();
            for (int i = from; i <= to; i++) {
                list.add(String.valueOf(i));
            }
            return list;
        }
    }
}
