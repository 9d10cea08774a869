/*
 * Lays out a scrollable calendar with one item per year, each year showing twelve month grids, and
 * hands month data loading to the Callback. onBindViewHolder turns a position into a year offset
 * from mMinDate and lets MenstruationCalendarYearViewHolder build the grid. The grid draws month,
 * row and day views from three shared stacks, which the recycle methods refill whenever a year or
 * a month is rebuilt. Each month's data is loaded away from the main thread, and the months still
 * loading are tracked in mMonthViewAsyncLoadMap so that onInitAsyncLoadDone fires once, when the
 * first batch of loads has finished.
 */
package com.solbevio.btcontrol.menstruation.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.code.menstruation.model.MenstruationCalendarBean;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.code.util.ViewUtil;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Stack;

public class MenstruationCalendarYearListAdapter extends RecyclerView.Adapter<MenstruationCalendarYearViewHolder> {

    static final String TAG = "MenstruationCalendarYearListAdapter";

    /**
     * Both bounds hold the current time until setMinMaxDate replaces them; getItemCount and
     * onBindViewHolder read them on every call.
     */
    private Date mMinDate = new Date();
    private Date mMaxDate = new Date();

    /**
     * Used behind a day whose state type is 1 and which is not a future day, while
     * mDayStateBgIcon3 covers type 2 and future type 1 days; each is one Drawable instance shared
     * by every day view that shows it.
     */
    @SuppressLint("AndroidResource")
    Drawable mDayStateBgIcon2;      // 实心圆，月经期、日历页面使用
    @SuppressLint("AndroidResource")
    Drawable mDayStateBgIcon3;

    /**
     * These pools of detached views are shared by every year item. Month views come back through
     * recycleMonthViews and day views through recycleDayViews, and table rows come back through
     * both, so a row may be reused as either a month row or a week row.
     */
    private Stack<View> mMonthViewRecycler = new Stack<>();
    private Stack<TableRow> mTableRowRecycler = new Stack<>();
    private Stack<View> mDayViewRecycler = new Stack<>();

    /**
     * May be null; each use of it in the holder checks for null first.
     */
    Callback mCallback;
    Handler mMainHandler = new Handler(Looper.getMainLooper());
    /**
     * Keys are "yyyy-MM" strings of month loads still running, and only the number of keys is
     * read. Two bindings of the same month share one key, so the first of their loads to finish
     * removes it.
     */
    Map<String, Boolean> mMonthViewAsyncLoadMap = new HashMap<>();
    /**
     * Set the first time the pending map empties, and nothing in the adapter sets it back to
     * false. After that, finishing loads no longer trigger onInitAsyncLoadDone.
     */
    private boolean mInitAsyncLoadDone = false;

    /**
     * Loads both day backgrounds once, so every day view reuses the same two Drawable objects.
     */
    public MenstruationCalendarYearListAdapter(Context ctx, Callback cb) {
        mCallback = cb;
        mDayStateBgIcon2 = ctx.getDrawable(R.drawable.menstruation_record_day_state_sel_bg_1);
        mDayStateBgIcon3 = ctx.getDrawable(R.drawable.menstruation_record_day_state_sel_bg_2_small);
    }

    /**
     * Replaces the year range and rebinds every item; each bind rebuilds the item's month grids.
     */
    public void setMinMaxDate(Date min, Date max) {
        mMinDate = min;
        mMaxDate = max;
        notifyDataSetChanged();
    }

    /**
     * Returns the adapter position of the year that contains day, or -1 when day or mMinDate is
     * null. The inclusive year count from mMinDate minus one gives a zero-based index that matches
     * onBindViewHolder; for example, a count of 3 maps to position 2. The result is not clamped to
     * the item range.
     */
    public int getDatePos(Date day) {
        if (day != null && mMinDate != null) {
            long gap = TimeUtil.getGapYearInclude(mMinDate, day);
            return (int) gap - 1;
        }
        return -1;
    }

    /**
     * The holder calls this right after starting a month's load; an empty key is ignored, so such
     * a month never counts as pending.
     */
    void addAsyncLoadMonth(String echoData) {
        if (!TextUtils.isEmpty(echoData)) {
            mMonthViewAsyncLoadMap.put(echoData, false);
        }
    }

    void removeAsyncLoadMonth(String echoData) {
        if (!TextUtils.isEmpty(echoData)) {
            mMonthViewAsyncLoadMap.remove(echoData);
        }
    }

    /**
     * The holder treats a count of zero as the end of the initial load.
     */
    int getAsyncLoadMonthViewCount() {
        return mMonthViewAsyncLoadMap.size();
    }

    boolean isInitAsyncLoadDone() {
        return mInitAsyncLoadDone;
    }

    void setInitAsyncLoadDone(boolean done) {
        mInitAsyncLoadDone = done;
    }

    @NonNull
    @Override
    public MenstruationCalendarYearViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every year item is built in code by genYearView; viewType is not used.
        View yearView = genYearView(parent.getContext());
        return new MenstruationCalendarYearViewHolder(yearView);
    }

    @Override
    @SuppressLint("LongLogTag")
    public void onBindViewHolder(@NonNull MenstruationCalendarYearViewHolder holder, int position) {
        // Position 0 is the year of mMinDate, and each later position is one more year.
        Date yearDate = TimeUtil.getPreOrAfterYear(mMinDate, position);
        holder.bindView(yearDate, this);
    }

    @SuppressLint("ResourceAsColor")
    private View genYearView(Context ctx) {
        LinearLayout yearView = new LinearLayout(ctx);
        yearView.setOrientation(LinearLayout.VERTICAL);
        // 标题
        TextView titleTv = new TextView(ctx);
        titleTv.setGravity(Gravity.CENTER);
        titleTv.setTextColor(0xd81d1d1f);
        titleTv.setTextSize(18);
        titleTv.setTypeface(Typeface.DEFAULT_BOLD);
        LinearLayout.LayoutParams params0 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params0.setMargins(0, ViewUtil.dip2px(8), 0, ViewUtil.dip2px(8));
        yearView.addView(titleTv, params0);

        // 月视图
        TableLayout yearTab = new TableLayout(ctx);
        yearTab.setStretchAllColumns(true);
        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params1.setMarginStart(ViewUtil.dip2px(6));
        params1.setMarginEnd(ViewUtil.dip2px(6));
        yearView.addView(yearTab, params1);

        // 分割线
        View lineView = new View(ctx);
        LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewUtil.dip2px(1));
        params2.setMargins(0, ViewUtil.dip2px(16), 0, 0);
        lineView.setBackgroundColor(0xffd8d8d8);
        yearView.addView(lineView, params2);
        yearView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return yearView;
    }

    @SuppressLint("ResourceAsColor")
    View genMonthView(Context ctx) {
        if (mMonthViewRecycler.isEmpty()) {
            LinearLayout monthView = new LinearLayout(ctx);
            monthView.setOrientation(LinearLayout.VERTICAL);

            TableLayout calendarTab = new TableLayout(ctx);
            calendarTab.setStretchAllColumns(true);

            // 标题
            TextView titleTv = new TextView(ctx);
            titleTv.setGravity(Gravity.CENTER);
            titleTv.setTextColor(0xd81d1d1f);
            titleTv.setTextSize(17);
            titleTv.setTypeface(Typeface.DEFAULT_BOLD);
            LinearLayout.LayoutParams params0 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params0.setMargins(0, ViewUtil.dip2px(8), 0, ViewUtil.dip2px(8));
            monthView.addView(titleTv, params0);
            // 日历区域
            LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params1.setMarginStart(ViewUtil.dip2px(4));
            params1.setMarginEnd(ViewUtil.dip2px(4));
            monthView.addView(calendarTab, params1);

            // Weight 1 makes the three month views of a row share the width equally.
            TableRow.LayoutParams monthParams = new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT,
                    TableRow.LayoutParams.WRAP_CONTENT, 1);
            monthView.setLayoutParams(monthParams);
            return monthView;
        } else {
            return mMonthViewRecycler.pop();
        }
    }

    @Override
    public int getItemCount() {
        // The inclusive year count between the two bounds is narrowed to int without a range
        // check.
        long count = TimeUtil.getGapYearInclude(mMinDate, mMaxDate);
        return (int) count;
    }

    @Override
    public void onViewRecycled(@NonNull MenstruationCalendarYearViewHolder holder) {
        super.onViewRecycled(holder);
        holder.setRecycled(true);
    }

    /**
     * Inflated without a parent, so the TableRow it is added to supplies its layout parameters. A
     * pooled day view still has the text, color, visibility and background of its last use until
     * fillCalendarView resets them.
     */
    View genDayView(Context context) {
        if (mDayViewRecycler.isEmpty()) {
            return LayoutInflater.from(context).inflate(R.layout.menstruation_calendar_year_view_day_item, null);
        } else {
            return mDayViewRecycler.pop();
        }
    }

    TableRow genTabRow(Context context) {
        if (mTableRowRecycler.isEmpty()) {
            return new TableRow(context);
        } else {
            return mTableRowRecycler.pop();
        }
    }

    /**
     * Pools every TableRow of a year table and every month view inside it, then empties the table.
     * Children that are not TableRows are dropped without being pooled. Each month view keeps its
     * own day rows, which go back to the pools only when fillCalendarView later calls
     * recycleDayViews on it.
     */
    void recycleMonthViews(TableLayout yearTab) {
        if (yearTab == null) {
            return;
        }
        int rowCount = yearTab.getChildCount();
        // 将行和月回收
        for (int rowIndex = 0; rowIndex < rowCount; rowIndex++) {
            View rowCh = yearTab.getChildAt(rowIndex);
            if (rowCh instanceof TableRow) {
                TableRow tabRow = (TableRow) rowCh;
                mTableRowRecycler.push(tabRow);
                int monthCount = tabRow.getChildCount();
                for (int mi = 0; mi < monthCount; mi++) {
                    mMonthViewRecycler.push(tabRow.getChildAt(mi));
                }
                tabRow.removeAllViews();
            }
        }
        yearTab.removeAllViews();
    }

    /**
     * Uses the same scheme for one month's day table: rows go to the shared row pool and cells to
     * the day pool, leaving the table empty for fillCalendarView.
     */
    void recycleDayViews(TableLayout calendarTab) {
        if (calendarTab == null) {
            return;
        }
        int rowCount = calendarTab.getChildCount();
        // 将行和日回收
        for (int rowIndex = 0; rowIndex < rowCount; rowIndex++) {
            View rowCh = calendarTab.getChildAt(rowIndex);
            if (rowCh instanceof TableRow) {
                TableRow tabRow = (TableRow) rowCh;
                mTableRowRecycler.push(tabRow);
                int monthCount = tabRow.getChildCount();
                for (int mi = 0; mi < monthCount; mi++) {
                    mDayViewRecycler.push(tabRow.getChildAt(mi));
                }
                tabRow.removeAllViews();
            }
        }
        calendarTab.removeAllViews();
    }

    /**
     * getMonthViewDatas is called inside the task passed to ThreadUtil.executeThread, and its map,
     * keyed by "yyyy-MM-dd" day strings, is used on the main looper. onMonthClicked receives the
     * first day of the clicked month, and onInitAsyncLoadDone is called at most once per adapter.
     */
    public interface Callback {
        void onMonthClicked(Date date);

        Map<String, MenstruationCalendarBean> getMonthViewDatas(Date monthViewDate);

        void onInitAsyncLoadDone();
    }
}
