/*
 * Lets the user pick a date range on a calendar that marks the days holding weight trend data,
 * then returns the choice to the caller. onCreate builds the views and starts loadDatas, which
 * queries the trend data on a background thread, stores the dates and hands back to the UI thread
 * to set up the calendar. onDateClick keeps the header text and confirm button in step with the
 * selection. The confirm click in onOtherClick checks the range and puts both date lists in the
 * result intent before finishing.
 */
package com.solbevio.btcontrol.trend;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.solbevio.btcontrol.adapter.TrendCustomDayViewAdapter;
import com.solbevio.btcontrol.app.R;
import com.solbevio.btlib.util.LogUtil;
import com.solbevio.btlib.util.ThreadUtil;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.code.util.WeightTrendTypeUtils;
import com.solbevio.code.view.activity.CommonActivity;
import com.solbevio.code.view.timessquare.CalendarPickerView;
import com.solbevio.community.Utils.WeightTrendDataLogic;
import com.github.mikephil.charting.data.Unit;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

public class TrendCalendarActivity extends CommonActivity implements CalendarPickerView.OnDateSelectedListener {

    public static final String TAG = "TrendCalendarActivity";

    private CalendarPickerView calendarView;
    private TextView sureBto;
    private TextView dateText;

    /**
     * Written by the background loader and read on the UI thread in initCalendarView, hence
     * volatile.
     */
    private volatile List<Date> dates;
    private volatile WeightTrendDataLogic dataLogic;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentSubView(R.layout.activity_trend_calendar, getString(R.string.trendDateSelect, getIntent().getStringExtra("typeName")));
        dataLogic = new WeightTrendDataLogic(this);
        calendarView = findViewById(R.id.calendarView);
        dateText = findViewById(R.id.dateText);
        sureBto = findViewById(R.id.sureBto);
        sureBto.setOnClickListener(this);
        refreshDateText(getString(R.string.trend_not_select_date_hint), false);
        loadDatas();
    }

    private void loadDatas() {
        ThreadUtil.executeThread(() -> {
            List<Unit> mDatas = dataLogic.getTrendEnityByWeightEntity("weight");
            // An empty list is stored instead of null, so initCalendarView sees a defined value
            // and simply returns.
            if (mDatas != null) {
                dates = WeightTrendTypeUtils.getHaveDates(mDatas);
            } else {
                dates = new LinkedList<>();
            }
            // initCalendarView touches views, so it has to run on the UI thread and not on the
            // loader thread.
            runOnUiThread(this::initCalendarView);
        });
    }

    private void initCalendarView() {
        // With no data dates the calendar is never initialised and no date listener is attached.
        if (dates == null || dates.size() <= 0) {
            return;
        }
        Calendar nextYear = Calendar.getInstance();
        for(int i = 0; i <dates.size(); i++){
            LogUtil.i(TAG, "++dates++" + dates.get(i).toString());
        }
        // nextYear ends up holding the first date in the list and lastYear the current time, so
        // the selectable span runs from that first data date up to now.
        nextYear.setTime(dates.get(0));
        Calendar lastYear = Calendar.getInstance();
        calendarView.setCustomDayView(new TrendCustomDayViewAdapter());
        // RANGE mode lets the user tap a start and an end day; the data dates are handed to the
        // calendar together with the custom day view adapter set just above.
        calendarView.init(nextYear.getTime(), lastYear.getTime(), dates, null, false).inMode(CalendarPickerView.SelectionMode.RANGE);
        // Opens on the current month, the end of the span.
        calendarView.scrollToDate(lastYear.getTime());
        calendarView.setOnDateSelectedListener(this);
    }

    @Override
    protected void onOtherClick(View view) {
        super.onOtherClick(view);
        ArrayList<Date> selectedDates = calendarView.getHaveDataSelectedDates();
        ArrayList<Date> selectDates = calendarView.getAllSelectedDates();
        // A range needs both ends, so a single tapped day is rejected with the same hint shown at
        // start.
        if (selectDates.size() < 2) {
            showToast(R.string.trend_not_select_date_hint);
            return;
        }

        // Rejects a range in which none of the selected days has trend data.
        if (selectDates.size() != 0 && selectedDates.size() == 0) {
            showToast(R.string.trend_select_date_not_data);
            return;
        }

        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // Both lists go back to the caller, the data days under "selectDate" and the whole range
        // under "allSelectDate"; ArrayList is Serializable, so the bundle can hold them.
        bundle.putSerializable("selectDate", selectedDates);
        bundle.putSerializable("allSelectDate", selectDates);
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onDateClick(Date date) {
        List<Date> selectedDates = calendarView.getAllSelectedDates();
        List<Date> selectedSubDates = calendarView.getHaveDataSelectedDates();
        // No selection shows the grey hint; one day shows that date followed by "~" while the end
        // is awaited; two or more show the first and last dates as the range, and confirm is
        // enabled only when some selected day has data.
        if (selectedDates.size() == 0) {
            sureBto.setEnabled(false);
            refreshDateText(getString(R.string.trend_not_select_date_hint), false);
        } else if (selectedDates.size() == 1) {
            sureBto.setEnabled(false);
            refreshDateText(TimeUtil.parseTimes(selectedDates.get(0).getTime(), "yyyy年MM月dd日") + "~", true);
        } else {
            refreshDateText(TimeUtil.parseTimes(selectedDates.get(0).getTime(), "yyyy年MM月dd日") + "~" + TimeUtil.parseTimes(selectedDates.get(selectedDates.size() - 1).getTime(), "yyyy年MM月dd日"), true);
            sureBto.setEnabled(selectedSubDates.size() != 0);
        }
    }

    /**
     * isPriority picks the main colour for chosen dates and the hint colour for the prompt text.
     */
    public void refreshDateText(String date, boolean isPriority) {
        dateText.setText(date);
        if (isPriority) {
            dateText.setTextColor(getResources().getColor(R.color.main_color));
        } else {
            dateText.setTextColor(getResources().getColor(R.color.hint_msg_color));
        }
    }
}
