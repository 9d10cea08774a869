/*
 * Builds the twelve month grids of one year item and fills each grid with day data loaded in the
 * background. bindView pools the old months, walks a Calendar from January to December in four
 * rows of three, tags each month's day table with its month start and starts a load through the
 * adapter's Callback. When a load finishes, the posted runnable draws the days only if the table
 * still carries the same month and the holder has not been recycled since. It then removes the
 * month from the adapter's pending map, which may signal the end of the initial load.
 * fillCalendarView lays out a Sunday-first grid of up to six weeks.
 */
package com.solbevio.btcontrol.menstruation.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.app.databinding.MenstruationCalendarYearViewDayItemBinding;
import com.solbevio.btlib.util.ThreadUtil;
import com.solbevio.code.code.menstruation.model.MenstruationCalendarBean;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.TimeUtil;

import java.util.Calendar;
import java.util.Date;
import java.util.Map;

class MenstruationCalendarYearViewHolder extends RecyclerView.ViewHolder {

    private TextView titleTv;
    private TableLayout yearTab;
    /**
     * Starts as true, so a holder that has never been bound counts as recycled until bindView
     * clears the flag.
     */
    private boolean mRecycled = true;       // itemView被回收标记

    /**
     * Picks the title and year table by child index from the view built by genYearView; if the
     * layout differs, they stay null and bindView draws nothing.
     */
    public MenstruationCalendarYearViewHolder(@NonNull View itemView) {
        super(itemView);
        if (itemView instanceof ViewGroup) {
            ViewGroup root = ((ViewGroup) itemView);
            if (root.getChildCount() >= 2) {
                View c0 = root.getChildAt(0);
                View c1 = root.getChildAt(1);
                if (c0 instanceof TextView) {
                    titleTv = (TextView) c0;
                }
                if (c1 instanceof TableLayout) {
                    yearTab = (TableLayout) c1;
                }
            }
        }
    }

    public void setRecycled(boolean recycled) {
        mRecycled = recycled;
    }

    public void bindView(Date dataDate, MenstruationCalendarYearListAdapter adapter) {
        mRecycled = false;
        // If this guard fails, mRecycled is already cleared but the previous months stay in place.
        if (dataDate != null && adapter != null && titleTv != null && yearTab != null) {

            final Context context = itemView.getContext();
            titleTv.setText(TimeUtil.formatDateTime(dataDate, "yyyy年"));

            // The old months are pooled before new ones are taken, so the month views reused below
            // may come from this year item or from another one.
            adapter.recycleMonthViews(yearTab);

            // Moves to the first of January of dataDate's year and then back one month, so the add
            // at the top of the inner loop lands on January first; 4 rows times 3 months covers
            // exactly twelve months.
            Calendar monthDate = Calendar.getInstance();
            monthDate.setTime(dataDate);
            monthDate.set(Calendar.MONTH, 0);
            monthDate.set(Calendar.DAY_OF_MONTH, 1);
            // 每年四个月份行
            int monthRowCount = 4;
            // 每个月份行的月份数
            int monthCount = 3;
            monthDate.add(Calendar.MONTH, -1);
            for (int mr = 0; mr < monthRowCount; mr++) {
                TableRow monthRow = adapter.genTabRow(context);
                monthRow.setGravity(Gravity.CENTER_HORIZONTAL);

                for (int mi = 0; mi < monthCount; mi++) {
                    monthDate.add(Calendar.MONTH, 1);
                    // Each month gets a new Date object, so every lambda below captures its own
                    // month even though monthDate keeps moving.
                    Date monthStart = monthDate.getTime();
                    LogUtil.i(MenstruationCalendarYearListAdapter.TAG, "bindView monthDate : " + monthStart);

                    // 创建日历控件
                    LinearLayout monthView = (LinearLayout) adapter.genMonthView(context);
                    TextView monthTitleTv = (TextView) monthView.getChildAt(0);
                    monthTitleTv.setText(TimeUtil.getMonthCnName(TimeUtil.getMonth(monthStart)));

                    TableLayout calendarTab = (TableLayout) monthView.getChildAt(1);
                    // The tag records the month this table currently shows; when a pooled table is
                    // reused for another month it gets a new tag, and the posted runnable checks
                    // it.
                    calendarTab.setTag(monthStart);

                    String echoData = TimeUtil.formatDateTime(monthStart, "yyyy-MM");
                    if (adapter.mCallback != null) {
                        // Only the data query runs in the executed task; drawing and the
                        // pending-map updates are posted back to the main looper through
                        // mMainHandler.
                        ThreadUtil.executeThread(() -> {
                            Map<String, MenstruationCalendarBean> dataMap = adapter.mCallback.getMonthViewDatas(monthStart);
                            adapter.mMainHandler.post(() -> {
                                // 在布局复用时使用tag
                                Object tagObj = calendarTab.getTag();
                                if (tagObj instanceof Date) {
                                    Date curDateOnView = (Date) tagObj;
                                    boolean curViewDateMatch = TimeUtil.isSameMonth(curDateOnView, monthStart);
                                    LogUtil.i(MenstruationCalendarYearListAdapter.TAG, "curDateOnView : "
                                            + curDateOnView + " dataDate : " + monthStart + " curViewDateMatch : " + curViewDateMatch + " mRecycled : " + mRecycled);
                                    // Drawing is skipped when the table now shows another month or
                                    // the holder has been recycled, but the pending entry is still
                                    // removed below.
                                    if (curViewDateMatch && !mRecycled) {
                                        fillCalendarView(dataMap, monthStart, calendarTab, adapter);
                                    }
                                }
                                adapter.removeAsyncLoadMonth(echoData);
                                int asyncCount = adapter.getAsyncLoadMonthViewCount();
                                LogUtil.i(MenstruationCalendarYearListAdapter.TAG, "asyncLoadMonthCount : " + asyncCount);
                                // Reports only the first time the pending count reaches zero. For
                                // example, if only one year is bound, twelve keys are added and
                                // the last of the twelve finished loads triggers
                                // onInitAsyncLoadDone.
                                if (asyncCount <= 0 && !adapter.isInitAsyncLoadDone()) {
                                    adapter.setInitAsyncLoadDone(true);
                                    if (adapter.mCallback != null) {
                                        adapter.mCallback.onInitAsyncLoadDone();
                                    }
                                }
                            });

                        });
                    }
                    // This runs after the task starts but before its posted runnable can run,
                    // because that runnable waits on the main looper until the current bind
                    // returns.
                    adapter.addAsyncLoadMonth(echoData);
                    // The listener is replaced on every bind, so a reused month view reports the
                    // month it shows now.
                    monthView.setOnClickListener(v -> {
                        if (adapter.mCallback != null) {
                            adapter.mCallback.onMonthClicked(monthStart);
                        }
                    });
                    monthRow.addView(monthView);
                }
                yearTab.addView(monthRow);
            }
        }
    }

    /**
     * Rebuilds one month's day table: old rows and cells are pooled first, then rows of seven
     * cells are added until every day of the month has been placed.
     */
    private void fillCalendarView(Map<String, MenstruationCalendarBean> datas, Date monthStart,
                                  TableLayout calendarTab, MenstruationCalendarYearListAdapter adapter) {
        final Context context = itemView.getContext();
        adapter.recycleDayViews(calendarTab);
        Calendar cal = Calendar.getInstance();
        cal.setTime(monthStart);
        cal.set(Calendar.DAY_OF_MONTH, 1);
        // Calendar numbers Sunday as 1, so this is the number of blank cells before day 1 in a row
        // that starts on Sunday; for example, a month starting on Wednesday (4) gets 3 leading
        // blanks.
        int startDateOfWeek = cal.get(Calendar.DAY_OF_WEEK) - 1;
        // 下一个要填充的日期
        int monthDays = 1;
        int rowCount = 6;
        int rowDayCount = 7;
        TableRow tr = new TableRow(context);
        TableRow.LayoutParams params = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT,
                TableRow.LayoutParams.WRAP_CONTENT, 1);
        boolean loadComplete = false;
        // Stops at the first week that would start after the month's last day, so a month uses 4
        // to 6 rows. For example, a 30-day month starting on Saturday needs 6 rows, with day 1
        // alone in the first row and day 30 alone in the last.
        for (int week = 0; week < rowCount; week++) {
            if (monthDays > cal.getActualMaximum(Calendar.DAY_OF_MONTH)) {
                loadComplete = true;
            }
            if (loadComplete) {
                break;
            }
            TableRow monthRow = adapter.genTabRow(context);
            monthRow.setGravity(Gravity.CENTER_HORIZONTAL);
            for (int w = 0; w < rowDayCount; w++) {
                View dayView = adapter.genDayView(context);
                MenstruationCalendarYearViewDayItemBinding dayViewBinding = MenstruationCalendarYearViewDayItemBinding.bind(dayView);
                // Clears any background a pooled cell still carries before the branches below run.
                dayViewBinding.dateText.setBackground(null);
                // Leading blanks appear only while day 1 has not yet been placed.
                if (w < startDateOfWeek && monthDays == 1) {
                    dayViewBinding.getRoot().setVisibility(View.INVISIBLE);
                    dayViewBinding.dateText.setText("");
                } else if (monthDays > cal.getActualMaximum(Calendar.DAY_OF_MONTH)) {
                    dayViewBinding.getRoot().setVisibility(View.INVISIBLE);
                    dayViewBinding.dateText.setText("");
                } else {
                    dayViewBinding.getRoot().setVisibility(View.VISIBLE);
                    // Moves cal to the day being drawn; getActualMaximum still refers to the same
                    // month.
                    cal.set(Calendar.DAY_OF_MONTH, monthDays);
                    Date date = cal.getTime();
                    boolean isFuture = TimeUtil.dateIsFutureDay(date);
                    // Must match the day-key format of the map that getMonthViewDatas returns.
                    String key = TimeUtil.formatDateTime(date, "yyyy-MM-dd");
                    dayViewBinding.dateText.setText(String.valueOf(monthDays));
                    MenstruationCalendarBean dayBean = null;
                    if (datas != null) {
                        dayBean = datas.get(key);
                    }
                    // Type 2, and type 1 on a future day, use mDayStateBgIcon3 with accent text.
                    // Type 1 on a day that dateIsFutureDay rejects uses mDayStateBgIcon2 with
                    // white text. Any other day, including one with no entry, gets the plain color
                    // and no background.
                    if (dayBean != null && dayBean.getDayStateType() == 2) {
                        dayViewBinding.dateText.setTextColor(0xffff669d);
                        dayViewBinding.dateText.setBackground(adapter.mDayStateBgIcon3);
                    } else if (dayBean != null && dayBean.getDayStateType() == 1) {
                        if (isFuture) {
                            dayViewBinding.dateText.setTextColor(0xffff669d);
                            dayViewBinding.dateText.setBackground(adapter.mDayStateBgIcon3);
                        } else {
                            dayViewBinding.dateText.setTextColor(Color.WHITE);
                            dayViewBinding.dateText.setBackground(adapter.mDayStateBgIcon2);
                        }
                    } else {
                        dayViewBinding.dateText.setTextColor(0xd81d1d1f);
                        dayViewBinding.dateText.setBackground(null);
                    }
                    monthDays++;
                }
                monthRow.addView(dayView);
            }
            calendarTab.addView(monthRow);
        }
    }
}
