/*
 * Drives a month-grid calendar inside a bound layout. It shows the month of mCurDate as rows of
 * seven day cells, marks the selected day, and draws each day's progress bar and value text from a
 * map keyed by yyyy-MM-dd strings. Date changes come from the back and forward arrows, the today
 * label, a horizontal fling (left out for the share view) and taps on past or current days of the
 * shown month, and all of them go through setDate, which clamps future dates to now. The
 * constructor only fills the header; the grid is first built by updateValues while the container
 * is still empty, and is rebuilt after every month change. Row layouts and day cells are pooled on
 * two stacks so a rebuild reuses them.
 */
package com.solbevio.code.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.view.GestureDetectorCompat;

import com.solbevio.code.R;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.code.util.ViewUtil;
import com.solbevio.code.databinding.CommonCalendarDayItemBinding;
import com.solbevio.code.databinding.CommonMonthCalendarViewBinding;

import java.util.Calendar;
import java.util.Date;
import java.util.Map;
import java.util.Stack;

public class CommonMonthCalendarViewManager {
    private static final String TAG = "CommonMonthCalendarViewManager";
    private CommonMonthCalendarViewBinding mBinding;
    /**
     * Both the selected day and the month shown; keeps the construction time unless a non-null
     * curDate is passed.
     */
    private Date mCurDate = new Date();
    /**
     * Shared by whichever cell is selected; setup tints it, and only one cell shows it at a time.
     */
    private Drawable mCurDaySelDrawable;
    private GestureDetectorCompat mDetector;
    /**
     * Pools of detached rows and day cells: recycleRowViews fills them and genRowView and
     * genDayView drain them before creating new views.
     */
    private Stack<LinearLayout> mRowViews = new Stack<>();
    private Stack<View> mDayViews = new Stack<>();
    private Callback mCallback;
    /**
     * Lets a tap clear the old highlight without a rebuild; it is reset to null at each rebuild
     * and set again by the cell matching mCurDate.
     */
    private DayViewHolder mCurSelectedViewHolder;
    /**
     * May be null, in which case every day shows an empty value and a hidden bar.
     */
    private Map<String, CalendarDayValue> mDayValueMap;
    private int mThemeColor;
    private boolean mForShareView; //是否显示为分享页，分享页时不启用滑动手势

    public CommonMonthCalendarViewManager(CommonMonthCalendarViewBinding binding,
                                          int themeColor,
                                          Date curDate,
                                          Map<String, CalendarDayValue> dayValueMap,
                                          boolean forShareView,
                                          Callback callback) {
        mBinding = binding;
        mThemeColor = themeColor;
        mCallback = callback;
        mForShareView = forShareView;
        mDayValueMap = dayValueMap;
        if (curDate != null) {
            mCurDate = curDate;
        }
        // Runs last because setup reads the theme color, the share flag and mCurDate set above.
        setup();
    }

    private void setup() {
        Context context = mBinding.getRoot().getContext();
        mCurDaySelDrawable = context.getDrawable(R.drawable.common_calendar_day_sel_bg);
        // Keeps the theme's RGB and sets alpha to 0x40, about 25%; for example, theme 0xFF3366CC
        // becomes 0x403366CC. Only a GradientDrawable can be recolored this way, so any other
        // drawable keeps its own color.
        if (mCurDaySelDrawable instanceof GradientDrawable) {
            ((GradientDrawable) mCurDaySelDrawable).setColor((mThemeColor & 0x00ffffff) | 0x40000000);
        }
        // The arrows step one month from mCurDate; a step that lands after now is clamped to now
        // by setDate.
        mBinding.dateBackIcon.setOnClickListener(v -> setDate(TimeUtil.getPreOrAfterMonth(mCurDate, -1)));
        mBinding.dateFowardIcon.setOnClickListener(v -> setDate(TimeUtil.getPreOrAfterMonth(mCurDate, 1)));
        mBinding.todayTv.setOnClickListener(v -> setDate(new Date()));
        // No listener is attached for the share view, so mDetector stays null there and the
        // gesture view ignores touches.
        if (!mForShareView) {
            mDetector = new GestureDetectorCompat(context, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                    return super.onScroll(e1, e2, distanceX, distanceY);
                }

                @Override
                public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                    // A leftward fling (negative X velocity) moves forward a month and any other
                    // fling moves back; only velocityX is read, so a mostly vertical fling also
                    // pages.
                    onTabScroll(velocityX < 0.0f);
                    return true;
                }
            });
            mBinding.gestureDetectionView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return mDetector.onTouchEvent(event);
                }
            });
        }
        updateDate();
    }

    private void onTabScroll(boolean direction) {
        // Going forward is allowed only while the shown month is not the current one, so paging
        // never passes today's month; going back has no lower bound.
        if (direction && !TimeUtil.isSameMonth(new Date(), mCurDate)) {
            setDate(TimeUtil.getPreOrAfterMonth(mCurDate, 1));
            return;
        }
        if (!direction) {
            setDate(TimeUtil.getPreOrAfterMonth(mCurDate, -1));
        }
    }

    private void setDate(Date newDate) {
        // Later than now is replaced by now, so the calendar never selects a future moment.
        if (newDate != null && newDate.getTime() > new Date().getTime()) {
            newDate = new Date();
        }
        // Same day means nothing changed, so there is no rebuild and no callback.
        if (TimeUtil.isSameDay(newDate, mCurDate)) {
            return;
        }
        Date lastDate = mCurDate;
        mCurDate = newDate;
        // A day change inside the month keeps the cells, whose highlight the tap handler has
        // already moved; only a month change redraws the header and the grid.
        if (!TimeUtil.isSameMonth(lastDate, newDate)) {
            // Both tasks are posted to the same view, so they run later in order: the grid is
            // rebuilt before onDateChanged reports the new date.
            mBinding.getRoot().post(() -> {
                updateDate();
                updateCalendarView();
            });
        }
        mBinding.getRoot().post(() -> {
            if (mCallback != null) {
                mCallback.onDateChanged(mCurDate);
            }
        });
    }

    private void updateDate() {
        mBinding.dateTv.setText(TimeUtil.formatDateTime(mCurDate, "yyyy/MM"));
        // Hides the forward arrow in the current month and the today label when today is selected,
        // matching the limits that onTabScroll and setDate enforce.
        mBinding.dateFowardIcon.setVisibility(TimeUtil.isSameMonth(new Date(), mCurDate) ? View.GONE : View.VISIBLE);
        mBinding.todayTv.setVisibility(TimeUtil.isSameDay(mCurDate, new Date()) ? View.GONE : View.VISIBLE);
    }

    /**
     * Binds seven-day rows starting from the week start TimeUtil gives for day 1, and stops when
     * the next row's first day leaves the month. For example, with weeks starting on Sunday and a
     * 31-day month whose 1st is a Wednesday, the rows start on the Sunday before, then on the 5th,
     * 12th, 19th and 26th, and the next start falls in the following month, giving five rows.
     */
    private void updateCalendarView() {
        recycleRowViews(mBinding.calendarContainer);
        mCurSelectedViewHolder = null;
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(mCurDate);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        Date weekStart = calendar.getTime();
        // Header order follows Calendar's first day of week for the default locale, while the rows
        // start at TimeUtil.getWeekStart, so the two must agree for the labels to sit over the
        // right columns.
        boolean bSunday = calendar.getFirstDayOfWeek() == Calendar.SUNDAY;
        updateWeekLabel(bSunday);
        Date nextWeekStart = TimeUtil.getWeekStart(weekStart);
        boolean bOutOfScope = false;  //是否越界
        int nextWeek = 0;  //第N周
        while (!bOutOfScope) {
            bindWeekView(mBinding.calendarContainer, TimeUtil.getBeforeOrAfterDate(nextWeekStart, nextWeek * 7));
            ++nextWeek;
            Date nextWeekDate = TimeUtil.getBeforeOrAfterDate(nextWeekStart, nextWeek * 7);
            bOutOfScope = !TimeUtil.isSameMonth(nextWeekDate, mCurDate);
        }
    }

    private void updateWeekLabel(boolean bSunday) {
        mBinding.weekDay1.setText(bSunday ? R.string.weight_calendar_week_sunday : R.string.weight_calendar_week_monday);
        mBinding.weekDay2.setText(bSunday ? R.string.weight_calendar_week_monday : R.string.weight_calendar_week_tuesday);
        mBinding.weekDay3.setText(bSunday ? R.string.weight_calendar_week_tuesday : R.string.weight_calendar_week_wednesday);
        mBinding.weekDay4.setText(bSunday ? R.string.weight_calendar_week_wednesday : R.string.weight_calendar_week_thursday);
        mBinding.weekDay5.setText(bSunday ? R.string.weight_calendar_week_thursday : R.string.weight_calendar_week_friday);
        mBinding.weekDay6.setText(bSunday ? R.string.weight_calendar_week_friday : R.string.weight_calendar_week_saturday);
        mBinding.weekDay7.setText(bSunday ? R.string.weight_calendar_week_saturday : R.string.weight_calendar_week_sunday);
    }

    /**
     * Each row is emptied into the day pool before it is pooled itself, and removeAllViews then
     * detaches everything, because a view with a parent cannot be added to another row.
     */
    private void recycleRowViews(LinearLayout container) {
        if (container.getChildCount() > 0) {
            for (int i = 0; i < container.getChildCount(); ++i) {
                View row = container.getChildAt(i);
                if (row instanceof LinearLayout) {
                    LinearLayout rowLayout = (LinearLayout) row;
                    recycleDayViews(rowLayout);
                    mRowViews.push(rowLayout);
                }
            }
        }
        container.removeAllViews();
    }

    private void recycleDayViews(LinearLayout layout) {
        if (layout.getChildCount() > 0) {
            for (int i = 0; i < layout.getChildCount(); ++i) {
                View dayView = layout.getChildAt(i);
                mDayViews.push(dayView);
            }
        }
        layout.removeAllViews();
    }

    private void bindWeekView(LinearLayout container, Date startDate) {
        LinearLayout layout = genRowView(mBinding.getRoot().getContext());
        ViewGroup.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        layout.setLayoutParams(params);
        layout.removeAllViews();
        layout.setOrientation(LinearLayout.HORIZONTAL);
        final int dayCount = 7;
        Calendar date = Calendar.getInstance();
        date.setTime(startDate);
        int themeColor = mThemeColor;
        // Both keep the theme RGB with low alpha: 0x19 (about 10%) and 0x1e (about 12%), the
        // latter drawn as the bar's background.
        int curDaySelBarBkColor = (themeColor & 0x00ffffff) | 0x19000000;
        int barBkColor = (themeColor & 0x00ffffff) | 0x1e000000;
        for (int i = 0; i < dayCount; ++i) {
            bindDayView(layout, date.getTime(), themeColor, curDaySelBarBkColor, barBkColor);
            // Calendar.add carries over month and year ends, so a row can run into the
            // neighbouring month.
            date.add(Calendar.DAY_OF_MONTH, 1);
        }
        container.addView(layout);
    }

    private LinearLayout genRowView(Context context) {
        if (mRowViews.empty()) {
            return new LinearLayout(context);
        }
        return mRowViews.pop();
    }

    private void bindDayView(LinearLayout row, Date day, int themeColor, int curDaySelBarBkColor, int barBkColor) {
        Context context = mBinding.getRoot().getContext();
        View layout = genDayView(context, row);
        // A width of 0 with weight 1 splits the row into seven equal columns.
        ViewGroup.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f);
        layout.setLayoutParams(params);
        // A pooled cell keeps its holder in the tag, so its binding is created once and reused; a
        // freshly inflated cell gets a new holder.
        Object object = layout.getTag();
        DayViewHolder viewHolder;
        if (object instanceof DayViewHolder) {
            viewHolder = (DayViewHolder) object;
        } else {
            viewHolder = new DayViewHolder();
        }
        viewHolder.time = day;
        if (viewHolder.binding == null) {
            viewHolder.binding = CommonCalendarDayItemBinding.bind(layout);
        }
        layout.setTag(viewHolder);
        String numDay = TimeUtil.formatDateTime(day, "dd");
        boolean isSameMonth = TimeUtil.isSameMonth(day, mCurDate);  //是否和当前日期是同一个月
        // Neighbouring-month days stay in the row as INVISIBLE cells, which keep their width so
        // the dates line up under the week labels.
        if (isSameMonth) {
            viewHolder.binding.getRoot().setVisibility(View.VISIBLE);
            viewHolder.binding.dayTv.setText(numDay);
        } else {
            viewHolder.binding.getRoot().setVisibility(View.INVISIBLE);
            viewHolder.binding.dayTv.setText("");
        }
        boolean isCurDay = TimeUtil.isSameDay(mCurDate, day);
        boolean isFutrue = day.getTime() > new Date().getTime();
        if (isCurDay) {
            mCurSelectedViewHolder = viewHolder;
        }
        viewHolder.binding.dayContainer.setBackground(isCurDay ? mCurDaySelDrawable : null);
        // Future days get a faint text color (alpha 0x26) against 0xD8 for the rest, and the touch
        // handler ignores taps on them.
        viewHolder.binding.dayTv.setTextColor(isFutrue ? 0x261D1D1F : 0xD81D1D1F);
        viewHolder.binding.progressBar.setBarColor(themeColor);
        viewHolder.binding.progressBar.setBkColor(barBkColor);
        viewHolder.binding.progressBar.setBarwidth(ViewUtil.dip2px(context, 2.0f));
        viewHolder.binding.valueTv.setTextColor(themeColor);
        bindDayValue(viewHolder.binding, day);
        row.addView(layout);
        final DayViewHolder finalViewHolder = viewHolder;
        final boolean isFuture = isFutrue;
        // Acts only on ACTION_DOWN and returns false, so the touch is not consumed here. The
        // highlight moves at once, but only when a previous selection exists; the date change is
        // posted and applied only for days of the shown month.
        layout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    boolean isCurSelectDay = TimeUtil.isSameDay(mCurDate, day);
                    if (!isCurSelectDay && !isFuture) {
                        if (mCurSelectedViewHolder != null && mCurSelectedViewHolder.binding != null) {
                            mCurSelectedViewHolder.binding.dayContainer.setBackground(null);
                            finalViewHolder.binding.dayContainer.setBackground(mCurDaySelDrawable);
                            mCurSelectedViewHolder = finalViewHolder;
                        }
                        v.post(() -> {
                            if (isSameMonth) {
                                setDate(day);
                            }
                        });
                    }
                }
                return false;
            }
        });
    }

    private String getDayValue(Date day) {
        if (day != null && mDayValueMap != null) {
            // Keys must use this same yyyy-MM-dd format; a missing day or a null map gives an
            // empty string.
            String ds = TimeUtil.formatDateTime(day, "yyyy-MM-dd");
            CalendarDayValue v = mDayValueMap.get(ds);
            if (v != null) {
                return v.value;
            }
        }
        return "";
    }

    private float getDayProgress(Date day) {
        if (day != null && mDayValueMap != null) {
            // Returns 0 when nothing is found, which hides the bar in bindDayValue.
            String ds = TimeUtil.formatDateTime(day, "yyyy-MM-dd");
            CalendarDayValue v = mDayValueMap.get(ds);
            if (v != null) {
                return v.progress;
            }
        }
        return 0;
    }

    private View genDayView(Context context, LinearLayout container) {
        if (mDayViews.empty()) {
            // The row is passed so layout params can be inflated, but the cell is not attached;
            // bindDayView adds it.
            return LayoutInflater.from(context).inflate(R.layout.common_calendar_day_item, container, false);
        }
        return mDayViews.pop();
    }

    /**
     * Replaces the value map. If rows already exist, only their values are rebound; otherwise the
     * whole grid is built, and this is how the first grid appears, because setup fills only the
     * header.
     */
    public void updateValues(Map<String, CalendarDayValue> dayValueMap) {
        mDayValueMap = dayValueMap;
        boolean viewHasInit = mBinding.calendarContainer.getChildCount() > 0;
        if (viewHasInit) {
            updateDayValue();
        } else {
            updateCalendarView();
        }
    }

    /**
     * Each cell's holder supplies its date, so hidden neighbouring-month cells are rebound too and
     * no dates are recomputed.
     */
    private void updateDayValue() {
        if (mBinding.calendarContainer.getChildCount() > 0) {
            for (int i = 0; i < mBinding.calendarContainer.getChildCount(); ++i) {
                View row = mBinding.calendarContainer.getChildAt(i);
                if (row instanceof LinearLayout) {
                    LinearLayout rowLayout = (LinearLayout) row;
                    if (rowLayout.getChildCount() > 0) {
                        for (int j = 0; j < rowLayout.getChildCount(); ++j) {
                            View dayView = rowLayout.getChildAt(j);
                            Object object = dayView.getTag();
                            if (object instanceof DayViewHolder) {
                                DayViewHolder holder = (DayViewHolder) object;
                                bindDayValue(holder.binding, holder.time);
                            }
                        }
                    }
                }
            }
        }
    }

    private void bindDayValue(CommonCalendarDayItemBinding binding, Date day) {
        if (binding == null || day == null) {
            return;
        }
        float progress = getDayProgress(day);
        binding.progressBar.setProgress(progress);
        // Zero or negative progress hides the bar; INVISIBLE keeps its space, so every cell keeps
        // the same height.
        binding.progressBar.setVisibility(progress > 0 ? View.VISIBLE : View.INVISIBLE);
        binding.valueTv.setText(getDayValue(day));
    }

    /**
     * One day's entry in the value map: the bar's progress and the text set on valueTv.
     */
    public static class CalendarDayValue {
        public float progress;
        public String value;
    }

    /**
     * Stored as the cell's tag so a reused or rebound cell knows its binding and the date it
     * currently shows.
     */
    private static class DayViewHolder {
        public CommonCalendarDayItemBinding binding;
        public Date time;
    }

    /**
     * Receives the new date after a change, posted to the root view and already clamped to now.
     */
    public interface Callback {
        void onDateChanged(Date date);
    }
}
