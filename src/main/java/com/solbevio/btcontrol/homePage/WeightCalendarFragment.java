/*
 * Shows a scrollable month calendar of daily weight values with four time-of-day filter tabs. Each
 * tab maps to a query index; initCalendarData loads that data on a worker thread into allWeightAvg
 * and sends an empty message to the main-thread handler, which calls toUpdateView to rebuild the
 * calendar. The calendar range runs from the first record's day to now. The scroll listener
 * remembers which month the user left visible in the calendar field. On the first load the
 * calendar jumps to the end; after a filter switch it returns to the remembered month.
 */
package com.solbevio.btcontrol.homePage;

import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.TextView;

import com.solbevio.btcontrol.adapter.WeightCalendarCustomDayViewAdapter;
import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.homePage.home.weight.WeightCalendarDialog;
import com.solbevio.btlib.util.ThreadUtil;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.code.util.WeightTrendTypeUtils;
import com.solbevio.code.model.WeightCalendarHelp;
import com.solbevio.code.model.WeightEntity;
import com.solbevio.code.view.WeightTimeFilter;
import com.solbevio.code.view.activity.LazyFragment;
import com.solbevio.code.view.timessquare.CalendarPickerView;
import com.solbevio.community.Utils.WeightTrendDataLogic;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * 体重日历表
 */
public class WeightCalendarFragment extends LazyFragment {

    private static final String TAG = "WeightCalendarFragment";

    /**
     * Query indices passed to WeightTrendDataLogic.getWeightCalendarData; the values 1–4 match the
     * four filter tabs.
     */
    private static final int AVERAGEPERDAY_INDEX = 1;
    private static final int MORNING_INDEX = 2;
    private static final int AFTERNOON_INDEX = 3;
    private static final int EVENING_INDEX = 4;

    private CalendarPickerView calendarView;
    private View rootView;
    private WeightCalendarDialog weightCalendarDialog;
    /**
     * Month last settled on by scrolling; null until the user scrolls to an idle state, and then
     * used to restore the position after a filter switch.
     */
    private Calendar calendar;
    //用于判定下次打开Calendar是否是首次进入
    private boolean isFristStatus;
    /**
     * Last visible list position read from the scroll listener; toUpdateView's month lookup
     * depends on it.
     */
    private int currentIndex;

    private TextView allDayBt;
    private TextView morningBt;
    private TextView afternoonBt;
    private TextView nightBt;
    private View mWeekType1;
    private View mWeekType2;
    //时间筛选
    private volatile WeightTimeFilter mWeightTimeFilter = WeightTimeFilter.ALL_DAY;

    /**
     * Null until the first background query finishes; toUpdateView does nothing while it is null.
     */
    private List<WeightEntity> allWeightAvg = null;
    /**
     * Moves the rebuild to the main thread after the worker thread has set allWeightAvg; the
     * message content is ignored.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            LogUtil.i(TAG, "" + Thread.currentThread().getName());
            toUpdateView();
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.pop_weight_calendar_layout, container, false);
        calendarView = rootView.findViewById(R.id.calendarView);
        allDayBt = rootView.findViewById(R.id.all_day_bt);
        morningBt = rootView.findViewById(R.id.morning_bt);
        afternoonBt = rootView.findViewById(R.id.afternoon_bt);
        nightBt = rootView.findViewById(R.id.night_bt);

        allDayBt.setOnClickListener(view -> switchTimeFilter(WeightTimeFilter.ALL_DAY));
        morningBt.setOnClickListener(view -> switchTimeFilter(WeightTimeFilter.MORNING));
        afternoonBt.setOnClickListener(view -> switchTimeFilter(WeightTimeFilter.AFTERNOON));
        nightBt.setOnClickListener(view -> switchTimeFilter(WeightTimeFilter.NIGHT));
        mWeekType1 = rootView.findViewById(R.id.week_type_1);
        mWeekType2 = rootView.findViewById(R.id.week_type_2);
        // Initial load uses the current filter (ALL_DAY by default) with isFristStatus true, so
        // the calendar opens scrolled to its end.
        initCalendarData(getCalendarIndex(), true);
        updateWeightTimeFilterView(mWeightTimeFilter);
        updateWeekType();
        return rootView;
    }

    private void updateWeekType() {
        Calendar calendar = Calendar.getInstance();
        // The first day of the week follows the default locale, and one of two prebuilt week
        // header views is shown to match.
        int firstDay = calendar.getFirstDayOfWeek();
        if (firstDay == Calendar.MONDAY) {
            // 星期一开始的星期
            mWeekType1.setVisibility(View.GONE);
            mWeekType2.setVisibility(View.VISIBLE);
        } else {
            // 星期日开始的星期
            mWeekType1.setVisibility(View.VISIBLE);
            mWeekType2.setVisibility(View.GONE);
        }
    }

    /**
     * Ignores null and re-selecting the active tab, so no redundant query is started; otherwise it
     * updates the tab styling and reloads.
     */
    private void switchTimeFilter(WeightTimeFilter targetTF) {
        if (targetTF == null || targetTF == mWeightTimeFilter) {
            return;
        }
        mWeightTimeFilter = targetTF;
        updateWeightTimeFilterView(mWeightTimeFilter);
        updateView(getCalendarIndex());
    }

    /**
     * Maps the filter to its query index; a null filter falls back to MORNING_INDEX.
     */
    private int getCalendarIndex() {
        if (null != mWeightTimeFilter) {
            switch (mWeightTimeFilter) {
                case ALL_DAY:
                    return AVERAGEPERDAY_INDEX;
                case MORNING:
                    return MORNING_INDEX;
                case AFTERNOON:
                    return AFTERNOON_INDEX;
                case NIGHT:
                    return EVENING_INDEX;
            }

        }
        return MORNING_INDEX;
    }

    /**
     * Exactly one tab gets the highlighted background and dark text; the other three get the plain
     * background and light text.
     */
    private void updateWeightTimeFilterView(WeightTimeFilter targetTF) {
        Resources resources = getContext().getResources();
        boolean isAllSelected = targetTF == WeightTimeFilter.ALL_DAY;
        allDayBt.setBackgroundResource(isAllSelected ? R.drawable.date_sel_bk_highlight : R.drawable.date_sel_bk);
        allDayBt.setTextColor(resources.getColor(isAllSelected ? R.color.black85 : R.color.black25));

        boolean isMorningSelected = targetTF == WeightTimeFilter.MORNING;
        morningBt.setBackgroundResource(isMorningSelected ? R.drawable.date_sel_bk_highlight : R.drawable.date_sel_bk);
        morningBt.setTextColor(resources.getColor(isMorningSelected ? R.color.black85 : R.color.black25));

        boolean isAfternoonSelected = targetTF == WeightTimeFilter.AFTERNOON;
        afternoonBt.setBackgroundResource(isAfternoonSelected ? R.drawable.date_sel_bk_highlight : R.drawable.date_sel_bk);
        afternoonBt.setTextColor(resources.getColor(isAfternoonSelected ? R.color.black85 : R.color.black25));

        boolean isNightSelected = targetTF == WeightTimeFilter.NIGHT;
        nightBt.setBackgroundResource(isNightSelected ? R.drawable.date_sel_bk_highlight : R.drawable.date_sel_bk);
        nightBt.setTextColor(resources.getColor(isNightSelected ? R.color.black85 : R.color.black25));
    }


    /**
     * Rebuilds the calendar from allWeightAvg: range, per-day values, scroll position, click
     * handling and scroll tracking.
     */
    private void toUpdateView() {
        if (allWeightAvg == null) {
            return;
        }
        Date weightRecordTime;
        // With no records, the range starts at the current time, so the calendar shows only the
        // present.
        if (allWeightAvg.size() == 0) {
            weightRecordTime = new Date(System.currentTimeMillis());
        } else {
            weightRecordTime = new Date(TimeUtil.getTimestamp(allWeightAvg.get(0).getWeight_time(), "yyyy-MM-dd"));
        }
        // Per-day values keyed by Date are handed to the picker for the custom day cells.
        final HashMap<Date, WeightCalendarHelp> weightCalendarAvgMap = WeightTrendTypeUtils.getWeightCalendarAvgMap(getActivity(), allWeightAvg);
        Calendar firstCalendar = Calendar.getInstance();
        firstCalendar.setTime(weightRecordTime);
        Calendar lastCalendar = Calendar.getInstance();
        // The range end is whichever is later, now or the first record's day, so the end never
        // falls before the start.
        Date lastTime = lastCalendar.getTime().getTime() < firstCalendar.getTime().getTime() ? firstCalendar.getTime() : lastCalendar.getTime();
        calendarView.setCustomDayView(new WeightCalendarCustomDayViewAdapter());
        calendarView.init(firstCalendar.getTime(), lastTime, weightCalendarAvgMap, true);
        // The first load always jumps to the end; a filter switch restores the month saved by the
        // scroll listener, or jumps to the end if none was saved.
        if (isFristStatus) {
            calendarView.scrollToDate(lastTime);
        } else {
            if (calendar == null) {
                calendarView.scrollToDate(lastTime);
            } else {
                calendarView.scrollToDate(calendar.getTime());
            }
        }
        Date date = firstCalendar.getTime();
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // One Date per month, stepping from the start while before lastTime; for a range over
        // three months this gives 3 entries, one per list position.
        final List<Date> dateList = new ArrayList<>();
        while (cal.getTime().before(lastTime)) {
            dateList.add(cal.getTime());
            cal.add(Calendar.MONTH, 1);
        }
        calendarView.setCellClickInterceptor(new CalendarPickerView.CellClickInterceptor() {
            @Override
            public boolean onCellClicked(Date date) {
                // Returning true for every date marks each tap as handled, so the picker skips its
                // own cell selection.
                return true;
            }
        });

        calendarView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int scrollState) {
                switch (scrollState) {
                    case OnScrollListener.SCROLL_STATE_FLING:
                        // 手指抬起后屏幕惯性滑动时为SCROLL_STATE_FLING
                        break;
                    case OnScrollListener.SCROLL_STATE_IDLE:
                        // 当屏幕停止滚动时为滚动状态SCROLL_STATE_IDLE
                        currentIndex = absListView.getLastVisiblePosition();
                        LogUtil.i("TAG", "++之后currentIndex+++" + currentIndex);
                        if (dateList.size() > 0) {
                            if (dateList.size() <= currentIndex) {
                                calendar = Calendar.getInstance();
                                calendar.setTime(dateList.get(dateList.size() - 1));
                            } else if (currentIndex > 0) {
                                Date date = dateList.get(currentIndex - 1);
                                calendar = Calendar.getInstance();
                                calendar.setTime(date);
                            } else {
                                Date date = dateList.get(currentIndex);
                                calendar = Calendar.getInstance();
                                calendar.setTime(date);
                            }
                        }
                        break;
                    case OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
                        // 手指触摸屏幕滚动时为SCROLL_STATE_TOUCH_SCROLL
                        currentIndex = absListView.getLastVisiblePosition();
                        break;
                }
            }

            @Override
            public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });
    }

    /**
     * Builds a non-cancelable tips dialog that closes only through its close icon.
     */
    private void showTipsDilog() {
        weightCalendarDialog = new WeightCalendarDialog(getActivity());
        weightCalendarDialog.setCancelable(false);
        weightCalendarDialog.weightCalendarTipsCloseIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                weightCalendarDialog.cancel();
            }
        });
        weightCalendarDialog.show();
    }

    /**
     * Reloads with isFristStatus false so the current month is kept; an index outside 1–4 does
     * nothing.
     */
    private void updateView(int calendarIndex) {
        if (AVERAGEPERDAY_INDEX == calendarIndex) {
            // 平均值
            initCalendarData(AVERAGEPERDAY_INDEX, false);
        } else if (MORNING_INDEX == calendarIndex) {
            // 早上
            initCalendarData(MORNING_INDEX, false);
        } else if (AFTERNOON_INDEX == calendarIndex) {
            // 下午
            initCalendarData(AFTERNOON_INDEX, false);
        } else if (EVENING_INDEX == calendarIndex) {
            // 晚上
            initCalendarData(EVENING_INDEX, false);
        }
    }

    /**
     * Stores isFristStatus before the query starts so toUpdateView sees it when the result
     * arrives; the endTime log only marks when the worker was queued, not when it finished.
     */
    private void initCalendarData(final int queryIndex, boolean isFristStatus) {
        this.isFristStatus = isFristStatus;
        LogUtil.i("OKOK", "startTime" + System.currentTimeMillis());
        ThreadUtil.executeThread(new Runnable() {
            @Override
            public void run() {
                LogUtil.i("OKOK", "curThread" + Thread.currentThread().getName());
                WeightTrendDataLogic weightTrendDataLogic = new WeightTrendDataLogic(getActivity());
                // 查询时段内的天平均数据
                allWeightAvg = weightTrendDataLogic.getWeightCalendarData(queryIndex);
                // allWeightAvg is set before the message is sent, so the handler reads the new
                // data.
                handler.sendEmptyMessage(0);
            }
        });
        LogUtil.i("OKOK", "endTime" + System.currentTimeMillis());
    }

    public void finishActivity() {
        getActivity().finish();
    }

}
