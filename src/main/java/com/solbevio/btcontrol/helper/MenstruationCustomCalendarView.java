/*
 * Shows a swipeable month calendar in which each day is coloured by a state taken from supplied
 * data. A ViewSwitcher holds two month grids. Each month change fills the hidden grid from
 * mCurrentMonth and mDataBeans, then slides it in. Flings, day taps, the today button and
 * setCurrentDate all lead to onMonthChange or onDaySelected, which update mDateSelected, notify
 * OnDateSelectedListener, redraw, and request the shown month's data through onUpdateDayDatas. The
 * caller answers with setDayDatas. Row and cell views are pooled in two stacks that both grids
 * share.
 */
package com.solbevio.btcontrol.helper;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.ViewSwitcher;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.databinding.MenstruationCalendarDayItemBinding;
import com.solbevio.btcontrol.app.databinding.MenstruationHomeCalendarMonthViewBinding;
import com.solbevio.code.code.menstruation.model.MenstruationCalendarBean;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.TimeUtil;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Stack;

public class MenstruationCustomCalendarView extends LinearLayout{

    private static final String TAG = "MenstruationCustomCalendarView";

    /**
     * Read in a field initializer, which runs after the LinearLayout constructor, so
     * getResources() is already usable. fillCalendarView indexes this array by Calendar.MONTH (0
     * to 11), so it needs twelve entries.
     */
    private final String[] mMonths = getResources().getStringArray(R.array.months);

    private Context mContext;
    /**
     * @Fields mCurrentMonth : 当前日历上显示的日期
     */
    private Calendar mCurrentMonth = Calendar.getInstance();

    /**
     * @Fields mDateSelected : 被选中的日期
     */
    private Calendar mDateSelected = Calendar.getInstance();

    /**
     * @Fields mMinDate : 日历可切换到的最小日期
     */
    private Date mMinDate = new Date();

    /**
     * @Fields mMaxDate : 日历可切换到的最大日期
     */
    private Date mMaxDate = new Date();

    /**
     * Holds exactly the two grids added in init: getCurrentView is the visible month, and
     * getNextView is the page refilled before showNext.
     */
    private ViewSwitcher mViewSwitcher;

    /**
     * The "Last" pair animates a move to an earlier month and the "Next" pair a move to a later
     * one. All four are loaded once in init and reused.
     */
    private Animation mInAnimationLastMonth;

    private Animation mInAnimationNextMonth;

    private Animation mOutAnimationLastMonth;

    private Animation mOutAnimationNextMonth;

    private Drawable mSelectedDayBg;

    /**
     * Single Drawable instances shared by every cell that has the matching state.
     */
    private Drawable mDayStateDrawable1;

    private Drawable mDayStateDrawable2;

    private Drawable mDayStateDrawable3;

    private GestureDetector mGestureDetector;

    private MenstruationHomeCalendarMonthViewBinding mBinding;

    /**
     * @Fields mTableRowRecycler : 表格行视图复用堆栈
     */
    private Stack<TableRow> mTableRowRecycler = new Stack<TableRow>();

    /**
     *
     * @Fields mDayViewRecycler : 日期单元格视图复用堆栈
     */
    private Stack<View> mDayViewRecycler = new Stack<View>();

    /**
     * @Fields mDataBeans : 当前日历里每天对应的bean数据，按天作为主键区分
     */
    private Map<String,MenstruationCalendarBean> mDataBeans = new HashMap<>();

    /**
     * May stay null; every notifier checks it. onMonthChange moves the selected date along with
     * the month only when a listener is set.
     */
    private OnDateSelectedListener mDateSelectedListener;

    /**
     * onUpdateDayDatas asks for one month of data as "yyyy-MM-dd" bounds. onDateSelected receives
     * the view's own mDateSelected Calendar, the same object the view keeps mutating. onAddSymptom
     * fires when the already selected day is tapped again, and toYearModeView fires when the year
     * entry is clicked.
     */
    public  interface  OnDateSelectedListener{
        void onUpdateDayDatas(String startDate,String endDate);
        void onDateSelected(Calendar calendar);
        void onAddSymptom(Date date);
        void toYearModeView();
    }


    /**
     * Both constructors run the same init, which inflates the layout and builds both grids.
     */
    public MenstruationCustomCalendarView(Context context) {
        super(context);
        init(context);
    }

    public MenstruationCustomCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }


    /**
     * @Description 设置月视图里每天对应的日期状态数据
     * @param
     * @return void
     */
    public void setDayDatas(List<MenstruationCalendarBean> monthBeanList){
        // Replaces the data rather than merging it: days missing from the list lose their state,
        // and a null list clears all of them. Keys come from bean.getDate() but are looked up with
        // "yyyy-MM-dd" strings, so dates in any other format never match. For a duplicate date,
        // the later bean wins.
        mDataBeans.clear();

        if(monthBeanList != null){
            for(MenstruationCalendarBean bean:monthBeanList){
                mDataBeans.put(bean.getDate(),bean);
            }
        }

        // 通知刷新UI
        TableLayout tableLayout = (TableLayout) ((LinearLayout) mViewSwitcher.getCurrentView()).getChildAt(0);
        // Only the visible grid is redrawn; the hidden grid is refilled when it is next shown.
        fillCalendarView(tableLayout);
    }

    /**
     * @Description 设置当前日历的日期和选中的日期
     * @param
     * @return void
     */
    public void setCurrentDate(Date date){
        // Goes through the tap path, so passing the date that is already selected fires
        // onAddSymptom instead of reselecting it.
        if(date != null){
            onDaySelected(date);
        }
    }

    /**
     * @Description 设置日历上显示的最大最小日期
     * @param
     * @return void
     */
    public void setMaxMinDate(Date minDate,Date maxDate){
        // Before this is called, both bounds hold the construction time, so the current month is
        // both the minimum and the maximum and flings go nowhere. A null bound removes that limit,
        // because isMaxMonth and isMinMonth return false for null.
        mMinDate = minDate;
        mMaxDate = maxDate;
    }

    /**
     * @Description 设置显示年份模式，切换到年份模式的入口
     * @param
     * @return void
     */
    public void setYearEntryShow(boolean show){
        if(mBinding != null){
            mBinding.yearEntry.setVisibility(show ? View.VISIBLE:View.GONE);
        }
    }

    public void refreshView() {
        // Only requests data for the shown month; the grid redraws when the caller answers with
        // setDayDatas.
        notifyLoadMonthDayDatas();
    }

    /**
     * @Description 设置状态切换监听器
     */
    public void setDateSelectedListener(OnDateSelectedListener listener){
        mDateSelectedListener = listener;
        // Requests the shown month's data at once, because the request made during init ran before
        // any listener existed.
        notifyLoadMonthDayDatas();
    }


    /**
     * init view
     *
     * @param context
     */
    private void init(final Context context) {
        mContext = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Passing this as root attaches the inflated layout directly to this LinearLayout.
        View headerView = inflater.inflate(R.layout.menstruation_home__calendar_month_view, this);
        mBinding = MenstruationHomeCalendarMonthViewBinding.bind(headerView);

        // 返回今日
        mBinding.toToday.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes through onDaySelected, so if today lies outside the shown month the grid
                // also switches month.
                onDaySelected(new Date());
            }
        });

        // 切换到年份模式
        mBinding.yearEntry.setOnClickListener(view -> toYearModeView());

        mViewSwitcher = findViewById(R.id.calendar_switcher);
        // With false, only the visible page is measured, so the height follows the shown month's
        // row count of 4 to 6.
        mViewSwitcher.setMeasureAllChildren(false);
        // Each call renders mCurrentMonth, so both pages start on the current month.
        mViewSwitcher.addView(getCalendarView(), new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        mViewSwitcher.addView(getCalendarView(), new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));

        // 通知加载日历上的日期数据
        notifyLoadMonthDayDatas();

        mGestureDetector = new GestureDetector(mContext, new GestureDetector.SimpleOnGestureListener() {

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // Only the sign of velocityX is read. A fling to the left (negative) goes to the
                // next month; any other fling goes to the previous one.
                onMonthChange(velocityX < 0);
                LogUtil.i(TAG, "GestureDetector onFling : " + velocityX);
                // Returning true makes dispatchTouchEvent consume the event that ends the fling.
                return true;
            }
        });


        mInAnimationLastMonth = AnimationUtils.loadAnimation(mContext, R.anim.slide_left_in);
        mOutAnimationLastMonth = AnimationUtils.loadAnimation(mContext, R.anim.slide_right_out);
        mInAnimationNextMonth = AnimationUtils.loadAnimation(mContext, R.anim.slide_right_in);
        mOutAnimationNextMonth = AnimationUtils.loadAnimation(mContext, R.anim.slide_left_out);

        mSelectedDayBg = mContext.getDrawable(R.drawable.menstruation_calendar_day_selected_bg);
        mDayStateDrawable1 = mContext.getDrawable(R.drawable.menstruation_calendar_day_state_bg_1);
        mDayStateDrawable2 = mContext.getDrawable(R.drawable.menstruation_calendar_day_state_bg_2);
        mDayStateDrawable3 = mContext.getDrawable(R.mipmap.menstruation_date_state_icon_4);

        // The selection starts at construction time, which is today, so the today button starts
        // hidden.
        updateToTodayState();

        // Posted so it runs after layout. Before layout the cell widths read by
        // getCalendarContentHorizontalMargin are zero, and the margin would come out as 0.
        post(() -> {
            int calendarContentHorizontal = getCalendarContentHorizontalMargin();
            ViewGroup.LayoutParams layoutParams = mBinding.headerView.getLayoutParams();
            if(layoutParams instanceof MarginLayoutParams){
                MarginLayoutParams params = (MarginLayoutParams) layoutParams;
                params.setMarginStart(calendarContentHorizontal);
                params.setMarginEnd(calendarContentHorizontal);
                // Aligns the header with the first cell's inner content on both sides.
                mBinding.headerView.setLayoutParams(params);
            }
        });
    }



    /**
     * @Description 通知外部切换到年份模式
     */
    private void toYearModeView(){
        if(mDateSelectedListener != null){
            mDateSelectedListener.toYearModeView();
        }
    }

    /**
     * @Description 通知加载当前日期视图的数据集
     */
    private void notifyLoadMonthDayDatas(){
        if(mDateSelectedListener != null){
            Date curMonthDate = mCurrentMonth.getTime();
            String minDate = TimeUtil.formatTime(TimeUtil.getMonthStartDay(curMonthDate),"yyyy-MM-dd");
            String maxDate = TimeUtil.formatTime(TimeUtil.getMonthEndDay(curMonthDate),"yyyy-MM-dd");
            // The bounds are the TimeUtil month start and month end of the shown month, each
            // formatted as "yyyy-MM-dd".
            mDateSelectedListener.onUpdateDayDatas(minDate,  maxDate);
        }
    }

    /**
     * @param forward
     * @Description 日期切换逻辑
     */
    private void onMonthChange(boolean forward) {
        Date curMonthDate = mCurrentMonth.getTime();
        boolean isMaxMonthNow = isMaxMonth(curMonthDate);
        boolean isMinMonthNow = isMinMonth(curMonthDate);
        LogUtil.i(TAG, "onMonthChange forward : " + forward +" curMonthDate : " + curMonthDate + " isMaxMonthNow : " + isMaxMonthNow + " isMinMonthNow : " + isMinMonthNow);
        // Bounds are compared as whole months before moving, so the grid can reach the bound month
        // but never go past it.
        if ((forward && isMaxMonthNow) ||  (!forward && isMinMonthNow)) {
            return;
        }

        if (forward) {
            // fillCalendarView leaves mCurrentMonth on the last filled day. Calendar.add clamps
            // the day, so 31 January plus one month lands on 28 or 29 February and the month is
            // still correct.
            mCurrentMonth.add(Calendar.MONTH, 1);
        } else {
            mCurrentMonth.add(Calendar.MONTH, -1);
        }

        // 通知外部状态改变
        if (mDateSelectedListener != null) {
            // Keeps the selected day number, capped at the new month's length. Moving back from 31
            // March into February 2023 gives 28 February.
            int selectedDayBefore = mDateSelected.get(Calendar.DAY_OF_MONTH);
            mDateSelected.setTime(mCurrentMonth.getTime());
            int lastDayOfSwitchedMonth = mDateSelected.getActualMaximum(Calendar.DAY_OF_MONTH);
            int selectedDay = Math.min(selectedDayBefore, lastDayOfSwitchedMonth);
            mDateSelected.set(Calendar.DAY_OF_MONTH, selectedDay);

            mDateSelectedListener.onDateSelected(mDateSelected);
        }

        // 切换显示日期并执行动画
        // set next calendar view
        TableLayout tableLayout = (TableLayout) ((LinearLayout) mViewSwitcher.getNextView()).getChildAt(0);
        // The hidden page is filled before showNext, so the incoming animation already shows the
        // new month.
        fillCalendarView(tableLayout);

        animCalendarSwitcher(forward);
        // The selection has moved, so the today button may need to reappear.
        updateToTodayState();
        notifyLoadMonthDayDatas();
    }


    /**
     * @Description 选中时间发生变化 刷新视图
     */
    private void onSelectedDayChanged(){
        Date curSelectDate = mDateSelected.getTime();
        Date curMonthDate = mCurrentMonth.getTime();
        boolean selectDateInCurMonth = TimeUtil.isSameMonth(curSelectDate,curMonthDate);
        // After a fill, mCurrentMonth sits on the last day of the shown month. A selection in
        // another month that is later than that day counts as forward for the slide direction.
        boolean selectDateInFuture = curSelectDate.getTime() >= curMonthDate.getTime();

        if(selectDateInCurMonth){
            // 选中日期在当前月份，直接刷新视图
            TableLayout tableLayout = (TableLayout) ((LinearLayout) mViewSwitcher.getCurrentView()).getChildAt(0);
            fillCalendarView(tableLayout);
        }else{
            // 选中日期所在月份与当前日历显示月份不是一个月，切换
            mCurrentMonth.setTime(curSelectDate);
            TableLayout tableLayout = (TableLayout) ((LinearLayout) mViewSwitcher.getNextView()).getChildAt(0);
            fillCalendarView(tableLayout);

            animCalendarSwitcher(selectDateInFuture);
            notifyLoadMonthDayDatas();
        }

        updateToTodayState();
    }


    /**
     * @Description 更新返回今天按钮的显示状态
     */
    private void updateToTodayState(){
        // Hidden exactly when the selected date falls on today's calendar day.
        mBinding.toToday.setVisibility(TimeUtil.isSameDay(new Date(),mDateSelected.getTime()) ? View.GONE:View.VISIBLE);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // A fling is consumed here and never reaches the children. Other events normally fall
        // through, because the remaining SimpleOnGestureListener callbacks return false.
        if (mGestureDetector.onTouchEvent(ev)) {
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * animation for when user swiped calendar
     *
     * @param forward true for next Month view, and the other false
     */
    public void animCalendarSwitcher(boolean forward) {
        if (forward) {
            mViewSwitcher.setInAnimation(mInAnimationNextMonth);
            mViewSwitcher.setOutAnimation(mOutAnimationNextMonth);
        } else {
            mViewSwitcher.setInAnimation(mInAnimationLastMonth);
            mViewSwitcher.setOutAnimation(mOutAnimationLastMonth);
        }
        // showNext toggles between the two pages in either direction; only the animations differ.
        mViewSwitcher.showNext();
    }

    /**
     * 获取日历单元格上的视图
     *
     * @return
     */
    private View getCalendarView() {
        // Every caller reads child 0 of this wrapper as the TableLayout, so the table must remain
        // its first child.
        LinearLayout linearLayout = new LinearLayout(mContext);
        linearLayout.setOrientation(LinearLayout.VERTICAL);

        TableLayout tableLayout = new TableLayout(mContext);
        // Stretching lets the seven cells share the row width.
        tableLayout.setStretchAllColumns(true);
        LinearLayout.LayoutParams tableLayoutParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        linearLayout.addView(fillCalendarView(tableLayout), tableLayoutParams);

        return linearLayout;
    }

    /**
     * 填充表格内容
     *
     * @return View
     */
    private View fillCalendarView(TableLayout tableLayout) {
        // Returns the previous month's rows and cells to the pools before rebuilding.
        recycleViews(tableLayout);

        // Six rows of seven fit any month. The worst case is a 31-day month starting on Saturday:
        // 6 blanks + 31 days = 37 cells.
        int maxWeeksNumOfMonth = 6;

        // Moves the shared mCurrentMonth to day 1. The loop below then steps it through every day,
        // so it ends on the month's last day and callers see that value afterwards.
        mCurrentMonth.set(Calendar.DATE, 1);
        // Column 0 is Sunday, because DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday). A month
        // that begins on a Wednesday (4) leaves three blank cells.
        int monthBeginningCell = (mCurrentMonth.get(Calendar.DAY_OF_WEEK) - 1);

        int weekOfYear = mCurrentMonth.get(Calendar.WEEK_OF_YEAR);

        if (monthBeginningCell == 0 && mCurrentMonth.get(Calendar.MONTH) == 11) {
            weekOfYear = 6;
        }
        Calendar curMonth = (Calendar) mCurrentMonth.clone();

        // 上个月的天数
        curMonth.add(Calendar.MONTH, -1);
        int leftDays = curMonth.getActualMaximum(Calendar.DAY_OF_MONTH);

        int year = mCurrentMonth.get(Calendar.YEAR);
        int month = mCurrentMonth.get(Calendar.MONTH);

        // mMonths is indexed by the 0-based Calendar.MONTH.
        mBinding.titleDateTv.setText(year + "年" + mMonths[month] + " ");

        // row
        TableRow row = new TableRow(mContext);

        LayoutParams matchWarpRow = new TableRow.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        matchWarpRow.weight = 1;

        // 下一个要填充的日期
        int curMonthDay = 1;
        boolean finished = false;
        for (int rowIndex = 0; rowIndex < maxWeeksNumOfMonth; rowIndex++) {
            // Stops adding rows once every day is placed, which gives 4 to 6 rows. A 28-day
            // February starting on Sunday needs only 4.
            if (curMonthDay > mCurrentMonth.getActualMaximum(Calendar.DAY_OF_MONTH)) {
                finished = true;
            }

            if (finished) {
                break;
            }

            row = genTabRow();
            row.setGravity(Gravity.CENTER_HORIZONTAL);
            // rowItem only bounds the row at seven cells; cellIndex is the column checked against
            // the leading blanks.
            for (int rowItem = rowIndex * 7, cellIndex = 0; rowItem < rowIndex * 7 + 7; rowItem++, cellIndex++) {
                // A pooled cell still carries its last click listener, backgrounds and tag image,
                // so each of these is reset below before use.
                View dateContainer = genDayView();

                MenstruationCalendarDayItemBinding dayItemBinding = MenstruationCalendarDayItemBinding.bind(dateContainer);

                dateContainer.setOnClickListener(null);
                dayItemBinding.dayInfoView.setBackground(null);
                dayItemBinding.dateText.setBackground(null);

                dayItemBinding.state4Tag.setVisibility(View.GONE);
                dayItemBinding.state4Tag.setImageDrawable(null);

                // Leading blanks can occur only in the first row, while day 1 is still unplaced.
                if (cellIndex < monthBeginningCell && curMonthDay == 1) {
                    dayItemBinding.dateText.setText("");
                } else if (curMonthDay > mCurrentMonth.getActualMaximum(Calendar.DAY_OF_MONTH)) {
                    dayItemBinding.dateText.setText("");
                } else {
                    dayItemBinding.dateText.setVisibility(View.VISIBLE);

                    // mCurrentMonth itself is advanced to the cell's day so that isSelectedday and
                    // isToday can compare against it.
                    mCurrentMonth.set(Calendar.DAY_OF_MONTH, curMonthDay);
                    // getTime returns a new Date for each cell, and the click lambda captures it,
                    // so each cell selects its own day.
                    Date cellDate = mCurrentMonth.getTime();
                    boolean isFutureDay = TimeUtil.dateIsFutureDay(cellDate);
                    // Must use the same "yyyy-MM-dd" form as the keys stored by setDayDatas.
                    String dateKey = TimeUtil.formatDateTime(cellDate,"yyyy-MM-dd");

                    dayItemBinding.dateText.setText(String.valueOf(curMonthDay));

                    dayItemBinding.getRoot().setOnClickListener(view -> {
                        onDaySelected(cellDate);
                    });

                    if (isSelectedday(mCurrentMonth)) {
                        dayItemBinding.dayInfoView.setBackground(mSelectedDayBg);
                    }else{
                        dayItemBinding.dayInfoView.setBackground(null);
                    }

                    // Today's cell shows the 今 label instead of its number, but still receives the
                    // selection and state styling.
                    if (isToday(mCurrentMonth)) {
                        dayItemBinding.dateText.setText("今");
                    }

                    MenstruationCalendarBean dayBean =  mDataBeans != null ?  mDataBeans.get(dateKey) : null;
                    // Days without a bean use type 0; unknown types also fall to the default
                    // branch.
                    int dayStateType = dayBean != null ? dayBean.getDayStateType() :0;
                    switch (dayStateType){
                        case 0: // 默认状态
                        default:
                            dayItemBinding.dateText.setTextColor(0xA61D1D1F);
                            dayItemBinding.dateText.setBackground(null);
                            break;
                        case 1:
                            // Days that TimeUtil.dateIsFutureDay counts as future get the same
                            // look as type 2; the other days get the filled background.
                            if(isFutureDay){ // 将来的日期
                                dayItemBinding.dateText.setTextColor(0xFFFF669D);
                                dayItemBinding.dateText.setBackground(mDayStateDrawable2);

                                dayItemBinding.state4Tag.setVisibility(View.GONE);
                            }else{
                                dayItemBinding.dateText.setTextColor(0xFFFFFFFF);
                                dayItemBinding.dateText.setBackground(mDayStateDrawable1);

                                dayItemBinding.state4Tag.setVisibility(View.GONE);
                            }
                            break;
                        case 2:
                            dayItemBinding.dateText.setTextColor(0xFFFF669D);
                            dayItemBinding.dateText.setBackground(mDayStateDrawable2);
                            dayItemBinding.state4Tag.setVisibility(View.GONE);
                            break;
                        case 3:
                            dayItemBinding.dateText.setTextColor(0xFFA6A1FF);
                            dayItemBinding.dateText.setBackground(null);
                            dayItemBinding.state4Tag.setVisibility(View.GONE);
                            break;
                        // Only type 4 shows the tag image; every other branch leaves it hidden.
                        case 4: // 显示状态角标
                            dayItemBinding.dateText.setTextColor(0xFFA6A1FF);
                            dayItemBinding.dateText.setBackground(null);

                            dayItemBinding.state4Tag.setVisibility(View.VISIBLE);
                            dayItemBinding.state4Tag.setImageDrawable(mDayStateDrawable3);
                            break;
                    }

                    // The day counter advances only in date cells, so blank cells use up no day
                    // numbers.
                    curMonthDay++;
                }

                row.addView(dateContainer);
            }
            tableLayout.addView(row);
        }

        return tableLayout;
    }

    /**
     * @param date
     * @return boolean
     * @Description 判断输入的日期是否超过当前日期+1月
     */
    private boolean isBeyondNextMonth(Date date) {
        // Compares against the end of today moved by one month through TimeUtil. A date exactly at
        // that instant does not count as beyond.
        Date todayDate = TimeUtil.getEndTimeOfDay(new Date());
        Date afterdate = TimeUtil.getPreOrAfterMonth(todayDate, 1);
        return date.getTime() > afterdate.getTime();
    }

    /**
     * @param
     * @return View
     * @Description 单天日期视图
     */
    private View genDayView() {
        View dateContainer = null;
        if (mDayViewRecycler.isEmpty()) {
            // Inflated with no parent so that a row can adopt the view. Pooled cells are popped as
            // they are and reset by fillCalendarView.
            dateContainer = LayoutInflater.from(mContext).inflate(R.layout.menstruation_calendar_day_item, null);
        } else {
            dateContainer = mDayViewRecycler.pop();
        }

        return dateContainer;
    }


    /**
     * @param
     * @return TableRow
     * @Description 获取表格行视图，优先复用
     */
    private TableRow genTabRow() {
        TableRow row = null;
        if (mTableRowRecycler.isEmpty()) {
            // A new row is created only when the pool is empty.
            row = new TableRow(mContext);
        } else {
            row = mTableRowRecycler.pop();
        }

        return row;
    }

    /**
     * @param tableLayout
     * @return void
     * @Description 清除原有tableLayout中的内容
     */
    private void recycleViews(TableLayout tableLayout) {
        if (tableLayout == null) return;

        int rowNum = tableLayout.getChildCount();
        for (int i = 0; i < rowNum; i++) {
            View rowView = tableLayout.getChildAt(i);
            if (!(rowView instanceof TableRow)) {
                continue;
            }

            TableRow row = (TableRow) rowView;
            // Cells are pushed, and then the row is cleared, so pooled cells have no parent and
            // can go into any row of either grid.
            mTableRowRecycler.push(row);
            int columnNum = row.getChildCount();
            for (int j = 0; j < columnNum; j++) {
                View cellView = row.getChildAt(j);
                mDayViewRecycler.push(cellView);
            }
            row.removeAllViews();
        }

        // Also removes any child that is not a TableRow.
        tableLayout.removeAllViews();
    }

    /**
     * @param calendar
     * @return boolean
     * @Description 判断日历上的日期是否是当前日期
     */
    private boolean isToday(Calendar calendar) {
        Calendar today = Calendar.getInstance();

        // Compares year, month and day in the default time zone, so the time of day is ignored.
        return calendar.get(Calendar.YEAR) == today.get(Calendar.YEAR) && calendar.get(Calendar.MONTH) == today.get(Calendar.MONTH)
                && calendar.get(Calendar.DAY_OF_MONTH) == today.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * @param calendar
     * @return boolean
     * @Description 判断日历上的日期是否是被选中的日期
     */
    private boolean isSelectedday(Calendar calendar) {
        if (mDateSelected == null) {
            return false;
        }

        return calendar.get(Calendar.YEAR) == mDateSelected.get(Calendar.YEAR) && calendar.get(Calendar.MONTH) == mDateSelected.get(Calendar.MONTH)
                && calendar.get(Calendar.DAY_OF_MONTH) == mDateSelected.get(Calendar.DAY_OF_MONTH);
    }


    /**
     * @param curMonthDate
     * @return boolean
     * @Description 判断日期是否是最大月份
     */
    private boolean isMaxMonth(Date curMonthDate) {
        // A null bound means there is no upper limit.
        if (mMaxDate == null) {
            return false;
        }

        Date maxDateMax = TimeUtil.getZeroTimeOfDay(mMaxDate);

        // 设置计算值
        Calendar curMonthTemp = Calendar.getInstance();
        curMonthTemp.setTime(curMonthDate);
        // Months are flattened to year*12 + month so they compare across years: March 2024 becomes
        // 2024*12 + 2 = 24290.
        long curMonthValue = curMonthTemp.get(Calendar.MONTH) + curMonthTemp.get(Calendar.YEAR) * 12;

        // 设置日历上的最大日期
        Calendar maxDateTemp = Calendar.getInstance();
        maxDateTemp.setTime(maxDateMax);
        long maxDateValue = maxDateTemp.get(Calendar.MONTH) + maxDateTemp.get(Calendar.YEAR) * 12;

        // The comparison is >=, so the bound month is the last reachable month; it is also true
        // when the grid is already past the bound.
        return curMonthValue >= maxDateValue;
    }


    /**
     * @param curMonthDate
     * @return boolean
     * @Description 判断日期是否是最小月份
     */
    private boolean isMinMonth(Date curMonthDate) {
        if (mMinDate == null) {
            return false;
        }

        // 最小日期 置零
        Date minDateMin = TimeUtil.getZeroTimeOfDay(mMinDate);

        Calendar curMonthTemp = Calendar.getInstance();
        curMonthTemp.setTime(curMonthDate);
        long curMonthValue = curMonthTemp.get(Calendar.MONTH) + curMonthTemp.get(Calendar.YEAR) * 12;

        Calendar minDateTemp = Calendar.getInstance();
        minDateTemp.setTime(minDateMin);
        long minDateValue = minDateTemp.get(Calendar.MONTH) + minDateTemp.get(Calendar.YEAR) * 12;

        // The comparison is <=, so the minimum month is the first reachable month.
        return curMonthValue <= minDateValue;
    }

    /**
     * @param date
     * @return boolean
     * @Description 判断日期是否超过今日
     */
    private boolean isBeyondToday(Date date) {
        Date todayDate = TimeUtil.getEndTimeOfDay(new Date());
        Date targetDate = TimeUtil.getEndTimeOfDay(date);
        // Both dates are moved to the end of their day, so any time on a later calendar day counts
        // as beyond, and no time today does.
        return targetDate.getTime() > todayDate.getTime();
    }


    private void onDaySelected(Date cellDate) {
        // Tapping the already selected day, at any time of day, asks the listener to add a symptom
        // instead of reselecting.
        if (TimeUtil.isSameDay(cellDate, mDateSelected.getTime())) {
            // 跳转编辑
            if(mDateSelectedListener != null){
                mDateSelectedListener.onAddSymptom(cellDate);
            }
        } else {
            // 切换选中项
            isBeyondToday(cellDate);

            // 切换选择项
            // Mark as selected
            mDateSelected.setTime(cellDate);
            // The listener sees the new selection before the grid redraws.
            if (mDateSelectedListener != null) {
                mDateSelectedListener.onDateSelected(mDateSelected);
            }

            // Redraws the visible grid, or switches month if the new date lies elsewhere.
            onSelectedDayChanged();
        }
    }

    /**
     * Returns 0 until the grid has been laid out. It measures only the first cell of the first row
     * of the visible grid.
     */
    public int getCalendarContentHorizontalMargin(){
        int calendarContentHorizontal = 0;
        if(mViewSwitcher != null){
            TableLayout tableLayout = (TableLayout) ((LinearLayout) mViewSwitcher.getCurrentView()).getChildAt(0);
            if(tableLayout != null && tableLayout.getChildCount() > 0){
                View viewAt1 = tableLayout.getChildAt(0);
                if(viewAt1 instanceof TableRow){
                    TableRow tableRow = (TableRow) viewAt1;
                    if(tableRow != null && tableRow.getChildCount() > 0){
                        View viewAt2 = tableRow.getChildAt(0);
                        View dayInfo = viewAt2.findViewById(R.id.day_info_view);
                        if(dayInfo != null){
                            int dayContainerWidth = viewAt2.getWidth();
                            int dayInfoWidth = dayInfo.getWidth();
                            LogUtil.i(TAG,"getCalendarContentHorizontalMargin dayContainerWidth : " + dayContainerWidth + " dayInfoWidth : " + dayInfoWidth);
                            // Half the spare width around the day content, plus the content's left
                            // padding. A 60 px cell with 40 px content and 4 px padding gives 10 +
                            // 4 = 14.
                            calendarContentHorizontal = (int) Math.max(0,(dayContainerWidth - dayInfoWidth) / 2f + dayInfo.getPaddingLeft());
                        }
                    }
                }
            }
        }

        LogUtil.i(TAG,"calendarContentHorizontal : " + calendarContentHorizontal);
        return calendarContentHorizontal;
    }
}
