/*
 * Shows a bottom dialog with year, month and day wheels for picking a birth date, starting from
 * the birthday string given to the two-argument constructor. The year, month and day are kept as
 * strings in yearNumber, monthNumber and dayNumber, and onItemSelected updates them as each wheel
 * moves. When the year or month changes, the month and day ranges are reset so nothing later than
 * today can be chosen. getDate joins the three values into a zero-padded year-MM-dd string.
 */
package com.solbevio.btcontrol.vip.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.code.util.ViewUtil;
import com.solbevio.code.view.dialog.BottomDialog;
import com.solbevio.code.view.wheel.TosAdapterView;
import com.solbevio.code.view.wheel.WheelView;
import com.solbevio.code.view.wheel.adapter.WheelViewAdapter;

public class QuestionAgeDialog extends BottomDialog implements View.OnClickListener, TosAdapterView.OnItemSelectedListener {
    private final static String TAG = "QuestionAgeDialog";
    private ViewHolder mHolder;
    private WheelViewAdapter yearAdapter;
    private WheelViewAdapter monthAdapter;
    private WheelViewAdapter dayAdapter;
    /**
     * These fields hold the current selection; each is parsed back with Integer.parseInt, so each
     * must always hold a plain decimal number.
     */
    private String yearNumber;
    private String monthNumber;
    private String dayNumber;

    private Context mContext;
    /**
     * These are ARGB colours: the selected wheel entry is drawn in opaque black and the other
     * entries in black with alpha 0x64 (100 of 255).
     */
    private int centerColer = 0xff000000;
    private int othersColor = 0x64000000;

    private void initRootView() {
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.question_age_dialog, null);

        mHolder = new ViewHolder();
        mHolder.no = rootView.findViewById(R.id.close_icon);
        mHolder.ok = rootView.findViewById(R.id.ok_bt);
        mHolder.no.setOnClickListener(this);
        mHolder.ok.setOnClickListener(this);

        mHolder.yearView = rootView.findViewById(R.id.date_select_wheel_view_year);

        // The parts of getCurDate() split on '-' are read by index as year, month and day. With a
        // current year Y, the wheel spans the 121 years from Y-120 to Y, so a stored year of Y-30
        // selects index 90.
        String[] nowCode = TimeUtil.getCurDate().split("-");
        int nowYear = Integer.parseInt(nowCode[0]);
        int minYear = nowYear - 120;
        yearAdapter = new WheelViewAdapter(mContext, minYear, nowYear);
        yearAdapter.setGravity(Gravity.RIGHT);
        // This parses yearNumber, monthNumber and dayNumber, so all three must be set before
        // initRootView runs.
        initWheelView(mHolder.yearView, yearAdapter, Integer.parseInt(yearNumber) - minYear);
        mHolder.yearView.setOnItemSelectedListener(this);

        mHolder.monthView = rootView.findViewById(R.id.date_select_wheel_view_month);
        monthAdapter = new WheelViewAdapter(mContext, 1, 12);
        monthAdapter.setGravity(Gravity.CENTER_HORIZONTAL);
        initWheelView(mHolder.monthView, monthAdapter, Integer.parseInt(monthNumber) - 1);
        mHolder.monthView.setOnItemSelectedListener(this);

        mHolder.dayView = rootView.findViewById(R.id.date_select_wheel_view_day);

        // The day wheel gets as many entries as the stored month has days, taken from a
        // 'year-MM-01' string with the month zero-padded (month 3 gives 'Y-03-01').
        dayAdapter = new WheelViewAdapter(mContext, 1, TimeUtil.getDaysWithDate(yearNumber + "-" + ((Integer.parseInt(monthNumber) < 10) ? ("0" + Integer.parseInt(monthNumber)) : monthNumber) + "-01"));
        dayAdapter.setGravity(Gravity.LEFT);
        // Days and months start at 1 while wheel indexes start at 0, hence the -1.
        initWheelView(mHolder.dayView, dayAdapter, Integer.parseInt(dayNumber) - 1);
        mHolder.dayView.setOnItemSelectedListener(this);

        addView(rootView, ViewUtil.dip2px(16f), ViewUtil.dip2px(34f));

    }

    class ViewHolder {
        RelativeLayout no;
        TextView ok;
        WheelView yearView;
        WheelView monthView;
        WheelView dayView;
    }

    public QuestionAgeDialog(Context context) {
        super(context);
    }


    public QuestionAgeDialog(Context context, String birthday) {
        super(context);
        // Index 0 of the returned array is read as the day, index 1 as a zero-based month (so +1
        // is added) and index 2 as the year.
        int[] date = TimeUtil.getDate(birthday);

        mContext = context;
        dayNumber = date[0] + "";
        monthNumber = (date[1] + 1) + "";
        yearNumber = date[2] + "";
        initRootView();
    }

    private void initWheelView(WheelView view, WheelViewAdapter adapter, int selection) {
        view.setBackgroundColor(Color.TRANSPARENT);
        view.setAdapter(adapter);
        view.setSelection(selection);
        // The adapter is attached before the selection is set; the selected index is then
        // recoloured so the highlight matches it.
        adapter.setTextColor(selection, centerColer, othersColor);
    }

    @Override
    public void onClick(View v) {
        // The OK tap is passed on to l before the dialog closes. The close icon and the OK button
        // both dismiss it.
        if (v == mHolder.ok && l != null) {
            l.onClick(mHolder.ok);
        }
        dismiss();
    }

    public String getDate() {
        // Month and day are padded to two digits, so year Y with month 3 and day 7 gives
        // 'Y-03-07'.
        return yearNumber + "-" + (Integer.valueOf(monthNumber) < 10 ? ("0" + (Integer.parseInt(monthNumber))) : monthNumber) + "-" + (Integer.valueOf(dayNumber) < 10 ? ("0" + (Integer.parseInt(dayNumber))) : dayNumber);
    }

    private void monthChangedHandle() {
        String[] nowCode = TimeUtil.getCurDate().split("-");
        int nowMonth = Integer.parseInt(nowCode[1]);

        // The day cap only applies when the selected year and month are the current ones.
        if (yearNumber.equals(TimeUtil.getCurDate().split("-")[0]) && monthNumber.equals(String.valueOf(nowMonth))) {
            int nowDay = Integer.parseInt(TimeUtil.getCurDate().split("-")[2]);

            // If today is day 10 and day 20 is selected, dayNumber becomes "10", the wheel moves
            // to index 9 and the range is set to 1..10.
            if (Integer.parseInt(dayNumber) > (nowDay)) {
                dayNumber = nowDay + "";
                mHolder.dayView.setSelection(nowDay - 1);
                dayAdapter.setTextColor(nowDay - 1, centerColer, othersColor);
            }
            dayAdapter.setDateRanger(1, nowDay);
        } else {
            // In any other month, the full number of days in that month is allowed.
            dayAdapter.setDateRanger(1, TimeUtil.getDaysWithDate(yearNumber + "-" + ((Integer.parseInt(monthNumber) < 10) ? ("0" + monthNumber) : monthNumber) + "-01"));
        }
    }

    @Override
    public void onItemSelected(TosAdapterView<?> parent, View view, int position, long id) {
        if (parent == mHolder.yearView) {
            yearAdapter.setTextColor(position, centerColer, othersColor);
            yearAdapter.setGravity(Gravity.RIGHT);
            yearNumber = yearAdapter.getItem(position).toString();
            // In a past year, all 12 months are offered and the day range is recomputed for the
            // stored month.
            if (!yearNumber.equals(TimeUtil.getCurDate().split("-")[0])) {
                monthAdapter.setDateRanger(1, 12);
                dayAdapter.setDateRanger(1, TimeUtil.getDaysWithDate(yearNumber + "-" + ((Integer.parseInt(monthNumber) < 10) ? ("0" + monthNumber) : monthNumber) + "-01"));
            } else {
                String[] nowCode = TimeUtil.getCurDate().split("-");
                int nowMonth = Integer.parseInt(nowCode[1]);
                monthAdapter.setDateRanger(1, nowMonth);
                // If the stored month is at or past the current month, it is pulled back to the
                // current month, and monthChangedHandle then caps the day.
                if (Integer.parseInt(monthNumber) >= nowMonth) {
                    monthNumber = nowMonth + "";
                    mHolder.monthView.setSelection(nowMonth - 1);
                    monthAdapter.setTextColor(nowMonth - 1, centerColer, othersColor);

                    monthChangedHandle();
                }
            }
        } else if (parent == mHolder.monthView) {
            monthAdapter.setTextColor(position, centerColer, othersColor);
            monthAdapter.setGravity(Gravity.CENTER_HORIZONTAL);
            monthNumber = monthAdapter.getItem(position).toString();

            monthChangedHandle();


        } else if (parent == mHolder.dayView) {
            dayAdapter.setTextColor(position, centerColer, othersColor);
            dayAdapter.setGravity(Gravity.LEFT);
            // Picking a day only stores it; it changes no other wheel.
            dayNumber = dayAdapter.getItem(position).toString();
            LogUtil.i(TAG, "dayNumber:" + dayNumber);

        }
    }

    @Override
    public void onNothingSelected(TosAdapterView<?> parent) {

    }
}
