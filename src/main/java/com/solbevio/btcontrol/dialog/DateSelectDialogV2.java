/*
 * Shows a bottom sheet with three wheel views for year, month and day, starting at a given date
 * and keeping the picked values in the yearNumber, monthNumber and dayNumber strings. Each
 * selection goes through onItemSelected, which highlights the centered item, stores its value and
 * narrows the other wheels. Choosing the current year caps the months at the current month, and
 * monthChangedHandle caps the days at the month's length or at today. The confirm button notifies
 * the registered OnClickListener, and the caller then reads the result through getDate; either
 * button closes the dialog.
 */
package com.solbevio.btcontrol.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.view.dialog.BottomDialog;
import com.solbevio.code.view.wheel.TosAdapterView;
import com.solbevio.code.view.wheel.WheelView;
import com.solbevio.code.view.wheel.adapter.WheelViewAdapter;

public class DateSelectDialogV2  extends BottomDialog implements View.OnClickListener, TosAdapterView.OnItemSelectedListener {

    private static final String TAG = "DateSelectDialogV2";

    private ViewHolder mHolder;
    private String yearNumber;
    private String monthNumber;
    private String dayNumber;
    private Context mContext;
    private WheelViewAdapter yearAdapter;
    private WheelViewAdapter monthAdapter;
    private WheelViewAdapter dayAdapter;
    /**
     * The centered item is drawn in opaque black and the other items in black with partial alpha.
     */
    private int centerColer = 0xff000000;
    private int othersColor = 0x64000000;

    public DateSelectDialogV2(Context context) {
        super(context);
    }

    public DateSelectDialogV2(Context context, String date) {
        super(context);
        // Index 0 is read as the day, index 1 as a zero-based month and index 2 as the year.
        int[] data = TimeUtil.getDate(date);
        this.mContext = context;

        dayNumber = data[0] + "";
        monthNumber = (data[1] + 1) + "";
        yearNumber = data[2] + "";
        initRootView();
    }

    private void initRootView() {
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.item_date_select_view_v2, null);
        mHolder = new ViewHolder();
        mHolder.no = rootView.findViewById(R.id.close_bt);
        mHolder.ok = rootView.findViewById(R.id.ok_bt);
        mHolder.no.setOnClickListener(this);
        mHolder.ok.setOnClickListener(this);

        mHolder.yearView = rootView.findViewById(R.id.date_select_wheel_view_year);
        // getCurDate is split on '-' with the year first, the month second and the day third; the
        // same split is used wherever today's values are needed.
        int endYear = Integer.parseInt(TimeUtil.getCurDate().split("-")[0]);
        int startYear = endYear - 120;
        // The wheel covers 121 years ending at the current one, so a wheel position equals the
        // year minus startYear.
        yearAdapter = new WheelViewAdapter(mContext, startYear, endYear);
        yearAdapter.setGravity(Gravity.RIGHT);
        initWheelView(mHolder.yearView, yearAdapter, Integer.parseInt(yearNumber) - startYear);
        mHolder.yearView.setOnItemSelectedListener(this);

        mHolder.monthView = rootView.findViewById(R.id.date_select_wheel_view_month);
        monthAdapter = new WheelViewAdapter(mContext, 1, 12);
        monthAdapter.setGravity(Gravity.CENTER_HORIZONTAL);
        initWheelView(mHolder.monthView, monthAdapter, Integer.parseInt(monthNumber) - 1);
        mHolder.monthView.setOnItemSelectedListener(this);

        mHolder.dayView = rootView.findViewById(R.id.date_select_wheel_view_day);
        // The day count is fetched for the first of the chosen month, built as yyyy-MM-01 with the
        // month zero-padded.
        dayAdapter = new WheelViewAdapter(mContext, 1, TimeUtil.getDaysWithDate(yearNumber + "-" + (Integer.parseInt(monthNumber) < 10 ? "0" + Integer.parseInt(monthNumber) : monthNumber) + "-01"));
        dayAdapter.setGravity(Gravity.LEFT);
        initWheelView(mHolder.dayView, dayAdapter, Integer.parseInt(dayNumber) - 1);
        mHolder.dayView.setOnItemSelectedListener(this);

        addView(rootView);
    }

    /**
     * Sets the adapter, scrolls to position p and colors p as the centered item; p is a zero-based
     * index into the adapter's range.
     */
    private void initWheelView(WheelView wv, WheelViewAdapter a, int p) {
        wv.setBackgroundColor(Color.TRANSPARENT);
        wv.setAdapter(a);
        wv.setSelection(p);
        a.setTextColor(p, centerColer, othersColor);
    }

    @Override
    public void onClick(View view) {
        // Only the confirm button notifies listeners. Any click, close included, then dismisses
        // the dialog.
        if (view == mHolder.ok && l != null) {
            l.onClick(mHolder.ok);
        }
        if (view == mHolder.ok && selectListener != null) {
            selectListener.onClick(SelectReturenResult.OK);
        }
        dismiss();
    }

    /** The button by which a date was chosen (the close button reports nothing). */
    public enum SelectReturenResult {
        OK
    }

    /** Told when a date is confirmed; the date itself is read through getDate. */
    public interface OnClickListener {
        void onClick(SelectReturenResult which);
    }

    private OnClickListener selectListener;

    /**
     * Replaces any earlier listener; with a null listener, confirming only closes the dialog.
     */
    public void setOnClickListener(OnClickListener listener) {
        this.selectListener = listener;
    }

    public String getDate() {
        return yearNumber + "-" + (Integer.valueOf(monthNumber) < 10 ? "0" + Integer.parseInt(monthNumber) : monthNumber) + "-" + (Integer.valueOf(dayNumber) < 10 ? "0" + Integer.parseInt(dayNumber) : dayNumber);
    }

    /**
     * Recomputes the day wheel for the stored year and month. In the current month of the current
     * year the range stops at today, and a later stored day is moved back to today. Otherwise the
     * range spans the month's days, so a stored 31 in a 30-day month becomes 30 and the wheel
     * moves to index 29.
     */
    private void monthChangedHandle() {
        int m = Integer.parseInt(TimeUtil.getCurDate().split("-")[1]);
        if (yearNumber.equals(TimeUtil.getCurDate().split("-")[0])
                && monthNumber.equals(String.valueOf(m))) {
            int d = Integer.parseInt(TimeUtil.getCurDate().split("-")[2]);
            if (Integer.parseInt(dayNumber) > d) {
                dayNumber = d + "";
                mHolder.dayView.setSelection(d - 1);
                dayAdapter.setTextColor(d - 1 , centerColer,
                        othersColor);
            }
            dayAdapter.setDateRanger(1, d);
        } else {
            int days = TimeUtil.getDaysWithDate(yearNumber + "-" + (Integer.parseInt(monthNumber) < 10 ? "0" + monthNumber : monthNumber) + "-01");
            if (Integer.parseInt(dayNumber) > days) {
                dayNumber = days + "";
                mHolder.dayView.setSelection(days - 1);
                dayAdapter.setTextColor(days - 1 , centerColer,
                        othersColor);
            }
            dayAdapter.setDateRanger(1, days);
        }

    }

    @Override
    public void onItemSelected(TosAdapterView<?> parent, View view, int position, long id) {
        // The parent is compared with the holder's wheels to tell which of the three changed.
        if (parent == mHolder.yearView) {
            yearAdapter.setTextColor(position, centerColer, othersColor );
            yearAdapter.setGravity(Gravity.RIGHT);
            yearNumber = yearAdapter.getItem(position).toString();
            // Outside the current year all 12 months are offered and the day range follows the
            // stored month, while the stored day is left unchanged.
            if (!yearNumber.equals(TimeUtil.getCurDate().split("-")[0])) {
                monthAdapter.setDateRanger(1, 12);
                dayAdapter.setDateRanger(1, TimeUtil.getDaysWithDate(yearNumber + "-" + (Integer.parseInt(monthNumber) < 10 ? "0" + monthNumber : monthNumber) + "-01"));
            } else {
                int m = Integer.parseInt(TimeUtil.getCurDate().split("-")[1]);
                monthAdapter.setDateRanger(1, m);
                // ">=" includes the current month itself. The day range is then recomputed for
                // the selected month in every case.
                if (Integer.parseInt(monthNumber) >= m) {
                    monthNumber = m + "";
                    mHolder.monthView.setSelection(m - 1);
                    monthAdapter.setTextColor(m - 1 , centerColer,
                            othersColor);
                }
                monthChangedHandle();
            }
        } else if (parent == mHolder.monthView) {
            monthAdapter.setTextColor(position, centerColer, othersColor);
            monthAdapter.setGravity(Gravity.CENTER_HORIZONTAL);
            // The adapter item becomes the stored month, and the day wheel is then recomputed
            // against it.
            monthNumber = monthAdapter.getItem(position).toString();
            monthChangedHandle();
        } else if (parent == mHolder.dayView) {
            dayAdapter.setTextColor(position, centerColer, othersColor);
            dayAdapter.setGravity(Gravity.LEFT);
            dayNumber = dayAdapter.getItem(position).toString();
            // A day change touches no other wheel.
            LogUtil.i(TAG, "dayNumber:" + dayNumber);
        }
    }

    @Override
    public void onNothingSelected(TosAdapterView<?> parent) {
    }

    /**
     * Holds the views found in the inflated layout, so the click and selection handlers can
     * compare against them.
     */
    class ViewHolder {
        WheelView yearView;
        WheelView monthView;
        WheelView dayView;
        View no;
        View ok;
    }
}
