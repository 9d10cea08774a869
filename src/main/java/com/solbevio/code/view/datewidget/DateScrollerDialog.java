/*
 * Date-range picker shown as a full-width dialog at the bottom of the screen. Builder fills the
 * fields before the dialog is shown. onCreateView builds the toolbar and two wheel rows, then
 * copies startMillis and endMillis into the start and end arrays (year, 1-based month, day). bind
 * wires each row so that a year change rebuilds the month and day wheels and a month change
 * rebuilds the day wheel, each range clamped to the min and max dates. Sure turns the arrays into
 * the first and last millisecond of their days.
 */
package com.solbevio.code.view.datewidget;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.solbevio.code.databinding.TimeScrollerToolbarBinding;
import com.solbevio.code.databinding.TimepickerLayoutBinding;
import com.solbevio.code.view.datewidget.adapters.NumericWheelAdapter;
import com.solbevio.code.view.datewidget.config.ScrollerConfig;
import com.solbevio.code.view.datewidget.listener.OnDateSetListener;
import com.solbevio.code.view.datewidget.utils.DateConstants;
import com.solbevio.code.view.datewidget.wheel.OnWheelChangedListener;
import com.solbevio.code.view.datewidget.wheel.WheelView;

import java.util.Calendar;

/**
 * Bottom dialog for picking a date range: a toolbar (cancel, title, sure) above two rows of
 * year / month / day wheels, the start date and the end date, both between the minimum and the
 * maximum date. Sure passes both dates (start of the start day, end of the end day, in ms) to
 * the OnDateSetListener. Made with Builder; made again by the system, it closes.
 */
public class DateScrollerDialog extends DialogFragment {

    private OnDateSetListener listener;
    private String title;
    private long minMillis;
    private long maxMillis;
    private long startMillis;
    private long endMillis;
    private ScrollerConfig config = new ScrollerConfig();
    /**
     * Year, month 1 to 12 and day of month; written by bind's wheel listeners and read by the sure
     * button, the only state the wheels and the toolbar share.
     */
    private final int[] start = new int[3];
    private final int[] end = new int[3];

    public static class Builder {
        /**
         * Builder writes the dialog's private fields directly, and build returns this same
         * instance each time it is called.
         */
        private final DateScrollerDialog dialog = new DateScrollerDialog();

        public Builder() {
            // set(year, month, day) leaves the time of day from getInstance, so the default
            // minimum is 1 January of DEFAULT_MIN_YEAR at the current clock time; max, start and
            // end all default to now.
            Calendar min = Calendar.getInstance();
            min.set(DateConstants.DEFAULT_MIN_YEAR, Calendar.JANUARY, 1);
            dialog.minMillis = min.getTimeInMillis();
            dialog.maxMillis = System.currentTimeMillis();
            dialog.startMillis = dialog.maxMillis;
            dialog.endMillis = dialog.maxMillis;
        }

        public Builder setTitle(String title) {
            dialog.title = title;
            return this;
        }

        public Builder setMinMilliseconds(long millis) {
            dialog.minMillis = millis;
            return this;
        }

        public Builder setMaxMilliseconds(long millis) {
            dialog.maxMillis = millis;
            return this;
        }

        /** The dates the wheels show first. */
        public Builder setCurMilliseconds(long startMillis, long endMillis) {
            dialog.startMillis = startMillis;
            dialog.endMillis = endMillis;
            return this;
        }

        public Builder setConfig(ScrollerConfig config) {
            // A null config is replaced by a default one, so the wheel code can read config.cyclic
            // without a null check.
            dialog.config = config == null ? new ScrollerConfig() : config;
            return this;
        }

        public Builder setCallBack(OnDateSetListener listener) {
            dialog.listener = listener;
            return this;
        }

        public DateScrollerDialog build() {
            return dialog;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Made again by the system (a rotation): the Builder's values and listener are gone, so it closes.
        if (savedInstanceState != null) {
            dismiss();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The no-title feature must be requested before content is set, so it is done while the
        // Dialog is created.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            Window window = dialog.getWindow();
            // The window exists by onStart, so this is where it is made full-width, content-high
            // and bottom-aligned.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFFFFFFF);
        TimeScrollerToolbarBinding toolbar = TimeScrollerToolbarBinding.inflate(inflater, root, false);
        TimepickerLayoutBinding wheels = TimepickerLayoutBinding.inflate(inflater, root, false);
        root.addView(toolbar.getRoot());
        root.addView(wheels.getRoot());

        if (!TextUtils.isEmpty(title)) {
            toolbar.tvTitle.setText(title);
        }
        toolbar.tvCancel.setOnClickListener(v -> dismiss());
        toolbar.tvSure.setOnClickListener(v -> {
            if (listener != null) {
                // The listener receives local 00:00:00.000 of the start day and 23:59:59.999 of
                // the end day.
                listener.onDateSet(this, dayStart(start), dayEnd(end));
            }
            dismiss();
        });
        wheels.hour.setVisibility(View.GONE);
        wheels.minute.setVisibility(View.GONE);

        // fill must run before bind, because bind clamps the arrays and positions the wheels from
        // them.
        fill(start, startMillis);
        fill(end, endMillis);
        bind(wheels.year, wheels.month, wheels.day, start);
        bind(wheels.finishYear, wheels.finishMonth, wheels.finishDay, end);
        return root;
    }

    private static void fill(int[] date, long millis) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millis);
        // Calendar months are 0-based, so the array stores month + 1 and January is 1.
        date[0] = c.get(Calendar.YEAR);
        date[1] = c.get(Calendar.MONTH) + 1;
        date[2] = c.get(Calendar.DAY_OF_MONTH);
    }

    private int minYear() {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(minMillis);
        return c.get(Calendar.YEAR);
    }

    private int maxYear() {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(maxMillis);
        // Keeping maxYear at or above minYear gives the year wheel at least one year; a minimum in
        // 2020 with a maximum in 2018 shows only 2020.
        return Math.max(minYear(), c.get(Calendar.YEAR));
    }

    private static int daysIn(int year, int month) {
        Calendar c = Calendar.getInstance();
        // Day 1 keeps the month from rolling over: on the 31st, set(2023, FEBRUARY, 31) would land
        // in March, while day 1 gives February's 28 days.
        c.set(year, month - 1, 1);
        return c.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /** Links three wheels to date (year, month, day); the day wheel follows the month's length. */
    private void bind(final WheelView yearWheel, final WheelView monthWheel, final WheelView dayWheel, final int[] date) {
        final int minYear = minYear();
        // The year is clamped first; the year wheel's index is then the year minus minYear.
        date[0] = Math.max(minYear, Math.min(maxYear(), date[0]));
        NumericWheelAdapter years = new NumericWheelAdapter(getContext(), minYear, maxYear(), "", "");
        years.setConfig(config);
        yearWheel.setViewAdapter(years);
        yearWheel.setCurrentItem(date[0] - minYear);

        // Months are set before days because the day range depends on the month.
        setMonths(monthWheel, date);

        setDays(dayWheel, date);

        // Listeners are added after the first setup, so positioning the wheels above does not fire
        // them. Later, setMonths can fire the month listener, which recomputes the same month and
        // rebuilds the days; the following setDays covers the case where the month index did not
        // change.
        yearWheel.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                date[0] = minYear + newValue;
                setMonths(monthWheel, date);
                setDays(dayWheel, date);
            }
        });
        monthWheel.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                // The index counts from this year's first month: with a minimum date in March 2020
                // and the year on 2020, index 0 is March.
                date[1] = monthLow(date) + newValue;
                setDays(dayWheel, date);
            }
        });
        dayWheel.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                date[2] = dayLow(date) + newValue;
            }
        });
    }

    private int monthLow(int[] date) {
        int[] min = new int[3];
        fill(min, minMillis);
        // In the minimum year months start at the minimum month, in other years at MIN_MONTH; the
        // minimum is read again from minMillis on each call.
        return date[0] == min[0] ? min[1] : DateConstants.MIN_MONTH;
    }

    private int dayLow(int[] date) {
        int[] min = new int[3];
        fill(min, minMillis);
        return date[0] == min[0] && date[1] == min[1] ? min[2] : DateConstants.MIN_DAY;
    }

    private void setMonths(WheelView monthWheel, int[] date) {
        int low = monthLow(date);
        int[] max = new int[3];
        fill(max, maxMillis);
        // In the maximum year months end at the maximum month, in other years at MAX_MONTH.
        int high = date[0] == max[0] ? max[1] : DateConstants.MAX_MONTH;
        // Clamping keeps the chosen month when the new year allows it: with a maximum of 15 May
        // 2024, August 2023 moved to 2024 becomes May.
        date[1] = Math.max(low, Math.min(high, date[1]));
        NumericWheelAdapter months = new NumericWheelAdapter(getContext(), low, high, DateConstants.FORMAT, "");
        months.setConfig(config);
        monthWheel.setViewAdapter(months);
        monthWheel.setCyclic(config.cyclic);
        monthWheel.setCurrentItem(date[1] - low);
    }

    private void setDays(WheelView dayWheel, int[] date) {
        int low = dayLow(date);
        int[] max = new int[3];
        fill(max, maxMillis);
        // In the maximum year and month days end at the maximum day, otherwise at the month's
        // length; day 31 moved to February 2023 becomes 28.
        int days = date[0] == max[0] && date[1] == max[1] ? max[2] : daysIn(date[0], date[1]);
        date[2] = Math.max(low, Math.min(date[2], days));
        NumericWheelAdapter adapter = new NumericWheelAdapter(getContext(), low, days, DateConstants.FORMAT, "");
        adapter.setConfig(config);
        dayWheel.setViewAdapter(adapter);
        dayWheel.setCyclic(config.cyclic);
        dayWheel.setCurrentItem(date[2] - low);
    }

    private static long dayStart(int[] date) {
        Calendar c = Calendar.getInstance();
        // clear drops the milliseconds and other fields left from now, so the result is exactly
        // local midnight.
        c.clear();
        c.set(date[0], date[1] - 1, date[2], 0, 0, 0);
        return c.getTimeInMillis();
    }

    private static long dayEnd(int[] date) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(dayStart(date));
        // Adding a calendar day rather than a fixed count of milliseconds keeps days of 23 or 25
        // hours right; one millisecond less is the last instant of the day.
        c.add(Calendar.DAY_OF_MONTH, 1);
        return c.getTimeInMillis() - 1;
    }
}
