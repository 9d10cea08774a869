/*
 * Shows one month as a six-by-seven grid of day cells under a header with previous and next
 * buttons and a year-and-month title. It keeps two pages in a ViewSwitcher, so a month change
 * fills the hidden page and slides it in. mCurrentMonth is the shared cursor: every fill reads it,
 * and the buttons, goToDate and the day click move or read it. mDateSelected, checkDate and type
 * decide how each cell is drawn. Call setType, then setmCurrentMonth once, before setSlimMap,
 * setCheckDate or goToDate, because those work through the switcher's pages. Row and cell views
 * are reused through two stacks that both pages share.
 */
package com.solbevio.btcontrol.helper;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.SlimCalendarHelp;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Stack;

/**
 * A month view displays the calendar of the current month.
 * <p>
 * Connected with next and last month`s button, it will change the current month
 * displayed and add the animation for switching months.
 */
public class CustomCalendarView extends LinearLayout {

    public static final String CALENDAR_TYPE ="CALENDAR_TYPE";
    public static final String SPORT ="SPORT";
    public static final String FOOD ="FOOD";

    private static final String TAG = "MonthView";
    private Context mContext;
    private final String[] mMonths;

    /**
     * Day shown as selected. setmCurrentMonth and setCheckDate(String) replace its time, and a day
     * click rewrites its year, month and day. mDateSelectedListener receives this same instance.
     */
    private Calendar mDateSelected = Calendar.getInstance();
    /**
     * Month cursor. Between calls its day is normally 1, but fillCalendarView moves its day to
     * each drawn date and leaves it on the month's last day. It is the very Calendar passed to
     * setmCurrentMonth, so the caller's object moves with the view.
     */
    private Calendar mCurrentMonth;
    /**
     * Direction of the last button press; goToDate uses it to choose which slide animations run.
     */
    private boolean mMoveToNextMonth = false;

    /**
     * A stack of row in the calendar view
     */
    private Stack<TableRow> mTableRowRecycler = new Stack<TableRow>();

    /**
     * A stack of day`s view to recycle
     */
    private Stack<View> mDayViewRecycler = new Stack<View>();

    /**
     * Marked days as "yyyyMMdd" strings. fillCalendarView formats each day of the shown month the
     * same way and shows the index mark when the string is in this list.
     */
    private List<String> checkDate = new ArrayList<>();

    /**
     * ViewSwitcher to switch the month
     */
    private ViewSwitcher mViewSwitcher;

    /**
     * A layout to display the year and month
     */
    private LinearLayout mMonthIndicator;

    private ImageButton last_month;
    private ImageButton next_month;
    private String type;

    /**
     * The animation for switch calendar view
     */
    private Animation mInAnimationLastMonth;
    private Animation mOutAnimationLastMonth;
    private Animation mInAnimationNextMonth;
    private Animation mOutAnimationNextMonth;

    private int selectClickNum = 0;

    /**
     * date selected listener
     */
    private OnDateSelectedListener mDateSelectedListener;
    /**
     * Told of each month button press. It receives mCurrentMonth itself, after the move and before
     * the hidden page is filled.
     */
    private OnDateSelectedListener mMonthDateSelectListener;


    /**
     * Callback shared by both listeners: it receives either a tapped day inside the type's limit
     * or the new month after a button press.
     */
    public interface OnDateSelectedListener {
        public void onDateSelected(Calendar date);
    }




    private HashMap<String,SlimCalendarHelp> slimMap = new HashMap<>();

    /**
     * Told when the bottom area's dissLayout on either page is clicked, with that layout passed as
     * the view.
     */
    private View.OnClickListener updateListener;

    /**
     * Call after setType, because filling picks the day drawables by type (none: non-SPORT). Call
     * only once, because a ViewSwitcher accepts only two children. The given Calendar itself is
     * kept and its day is set to 1, while the selected date is copied first and keeps the original
     * day.
     */
    public void setmCurrentMonth(Calendar mCurrentMonth) {
        this.mCurrentMonth = mCurrentMonth;
        mDateSelected = Calendar.getInstance();
        mDateSelected.setTime(mCurrentMonth.getTime());
        mCurrentMonth.set(Calendar.DATE, 1);
        judgeNextEnabled();
        // The first page added becomes the shown one. The second, filled with the same month,
        // waits as the next page for the month buttons.
        mViewSwitcher.addView(getCalendarView());
        mViewSwitcher.addView(getCalendarView());
    }

    /**
     * 初始化 type  name 是SPORT FOOD
     * @param type
     */
    public void setType(String type){
        // type is read again when drawing marks and the selection and when working out the date
        // and month limits. Values other than SPORT and FOOD keep the layout's own arrow images.
        this.type = type;
        if(type.equals(SPORT)){
            last_month.setImageResource(R.drawable.sport_calendar_left_selector);
            next_month.setImageResource(R.drawable.sport_calendar_right_selector);
        }else if(type.equals(FOOD)){
            last_month.setImageResource(R.drawable.food_calendar_left_selector);
            next_month.setImageResource(R.drawable.food_calendar_right_selector);
        }
    }

    public void setSlimMap(HashMap<String, SlimCalendarHelp> slimMap) {
        this.slimMap.clear();
        // Keeps its own copy of the given map.
        this.slimMap = slimMap == null ? null : new HashMap<>(slimMap);
        // The casts expect the shown page to be a LinearLayout whose first child is the
        // TableLayout, as getCalendarView builds it.
        TableLayout table = (TableLayout) ((LinearLayout) mViewSwitcher.getCurrentView()).getChildAt(0);
        fillCalendarView(table);
    }

    public void setCheckDate(List<String> checkDate) {
        // The list is copied, so later changes by the caller do not alter the marks; a null list
        // clears them all.
        this.checkDate.clear();
        if(checkDate != null){
            this.checkDate.addAll(checkDate);
        }
        TableLayout table = (TableLayout) ((LinearLayout) mViewSwitcher.getCurrentView()).getChildAt(0);
        fillCalendarView(table);
    }

    /**
     * Marks the given days, each "yyyy-MM-dd" (a day may repeat), in place of the current marks,
     * and redraws the visible page.
     */
    public void setSlimMap(List<String> days) {
        List<String> marks = new ArrayList<>();
        if(days != null){
            for (String day : days) {
                // Converted to the "yyyyMMdd" form that fillCalendarView compares against.
                marks.add(TimeUtil.dateFormatChange(day, "yyyy-MM-dd", "yyyyMMdd"));
            }
        }
        setCheckDate(marks);
    }

    /**
     * Selects the given day ("yyyy-MM-dd") without a click and without calling the listener, and
     * redraws the visible page. The shown month stays as it is.
     */
    public void setCheckDate(String day) {
        mDateSelected.setTime(TimeUtil.timeChangeDate(day));
        TableLayout table = (TableLayout) ((LinearLayout) mViewSwitcher.getCurrentView()).getChildAt(0);
        fillCalendarView(table);
    }

    public void setUpdateListener(View.OnClickListener updateListener) {
        this.updateListener = updateListener;
    }

    public CustomCalendarView(Context context) {
        super(context);
        // Month names are indexed by Calendar.MONTH (0 to 11) in the header title, so the array
        // needs at least twelve entries.
        mMonths = getResources().getStringArray(R.array.months);
        init(context);
    }

    public CustomCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mMonths = getResources().getStringArray(R.array.months);
        init(context);

    }

    public void setmMonthDateSelectListener(OnDateSelectedListener mMonthDateSelectListener) {
        this.mMonthDateSelectListener = mMonthDateSelectListener;
    }

    public void setmDateSelectedListener(OnDateSelectedListener mDateSelectedListener) {
        this.mDateSelectedListener = mDateSelectedListener;
    }

    private RoleInfo roleInfo;

    private void init(Context context) {
        mContext = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflates month_view into this layout. The two month pages are added only later, by
        // setmCurrentMonth.
        inflater.inflate(R.layout.month_view, this);

        mMonthIndicator = findViewById(R.id.month_indicator);

        last_month = mMonthIndicator.findViewById(R.id.last_month);
        // ChangeMonthListener is set by a field initializer, so it is already assigned when the
        // constructor body runs init.
        last_month.setOnClickListener(ChangeMonthListener);
        next_month = mMonthIndicator.findViewById(R.id.next_month);
        next_month.setOnClickListener(ChangeMonthListener);

        mViewSwitcher = findViewById(R.id.calendar_switcher);



        mInAnimationLastMonth = AnimationUtils.loadAnimation(mContext, R.anim.slide_left_in);
        mOutAnimationLastMonth = AnimationUtils.loadAnimation(mContext, R.anim.slide_right_out);
        mInAnimationNextMonth = AnimationUtils.loadAnimation(mContext, R.anim.slide_right_in);
        mOutAnimationNextMonth = AnimationUtils.loadAnimation(mContext, R.anim.slide_left_out);

        roleInfo = Account.getInstance(context).getRoleInfo();
    }

    /**
     * Handles both arrow buttons. It moves mCurrentMonth by one month, notifies
     * mMonthDateSelectListener, fills the hidden page for the new month and slides it in, then
     * rechecks whether next stays enabled.
     */
    private OnClickListener ChangeMonthListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v == last_month) {
                // Enables next before stepping back; judgeNextEnabled at the end sets its final
                // state.
                changeEnable(true);
                mCurrentMonth.add(Calendar.MONTH, -1);
                mMoveToNextMonth = false;
            } else if (v == next_month) {
                mCurrentMonth.add(Calendar.MONTH, 1);
                mMoveToNextMonth = true;
            }

            if (mMonthDateSelectListener != null) {
                mMonthDateSelectListener.onDateSelected(mCurrentMonth);
            }

            // The hidden page is refilled, not the shown one, so the old month stays visible
            // during the slide.
            LinearLayout mLayout = (LinearLayout) mViewSwitcher.getNextView();
            TableLayout table = (TableLayout) mLayout.getChildAt(0);
            fillCalendarView(table);
            // The fill leaves mCurrentMonth on the month's last day; goToDate sets its day back to
            // 1 and flips the pages.
            goToDate(mCurrentMonth.getTime());

            judgeNextEnabled();
        }

        private void changeEnable(boolean enable) {
            if (enable) {
                next_month.setEnabled(true);
            } else {
                next_month.setEnabled(false);
                mCurrentMonth.add(Calendar.MONTH, -1);
            }
        }
    };

    /**
     * Bring the view to the target date`s month. The direction of the
     * left-right animation follows the last month change.
     *
     * @param date
     */
    public void goToDate(Date date) {
        // This method does not refill any page. The next page must already hold this date's month,
        // as the month listener prepares it.
        mCurrentMonth.setTime(date);
        mCurrentMonth.set(Calendar.DATE, 1);

        // After a next press, for example, the new page enters with slide_right_in while the old
        // one leaves with slide_left_out.
        if (mMoveToNextMonth) {
            mViewSwitcher.setInAnimation(mInAnimationNextMonth);
            mViewSwitcher.setOutAnimation(mOutAnimationNextMonth);
        } else {
            mViewSwitcher.setInAnimation(mInAnimationLastMonth);
            mViewSwitcher.setOutAnimation(mOutAnimationLastMonth);
        }

        mViewSwitcher.showNext();
    }

    /**
     * Inflate the whole month`s view into ViewSwitcher
     *
     * @return The month view inflated
     */
    private View getCalendarView() {

        // Each page is a vertical LinearLayout. The table is child 0, which the getChildAt(0)
        // casts elsewhere rely on, and the date_picker_pop_bottom_layout view follows it.
        LinearLayout bigLayout = new LinearLayout(mContext);
        bigLayout.setOrientation(LinearLayout.VERTICAL);
        TableLayout mCalendarTable = new TableLayout(mContext);
        mCalendarTable.setStretchAllColumns(true);
        View view = LayoutInflater.from(mContext).inflate(R.layout.date_picker_pop_bottom_layout,null);
        final LinearLayout dissLayout = view.findViewById(R.id.dissLayout);
        // Forwards taps on the bottom area to updateListener, passing dissLayout as the clicked
        // view.
        dissLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(updateListener != null){
                    updateListener.onClick(dissLayout);
                }
            }
        });
        // fill in the calendar with current mCurrentMonth date
        fillCalendarView(mCalendarTable);

        bigLayout.addView(mCalendarTable);
        bigLayout.addView(view);

        return bigLayout;
    }

    /**
     * Fill the date textview with the currentMonth`s date
     *
     * @param table
     */
    private View fillCalendarView(TableLayout table) {

        // The table's rows and cells go onto the recycle stacks first, so refilling a page reuses
        // the same views.
        recycleViews(table);
        mCurrentMonth.set(Calendar.DATE, 1);

        int currentDate = 1;
        // Column of the 1st, with Sunday as column 0, because DAY_OF_WEEK runs from 1 for Sunday
        // to 7 for Saturday. A month starting on Wednesday gives 3.
        int currentDay = mCurrentMonth.get(Calendar.DAY_OF_WEEK) - 1;

        mCurrentMonth.get(Calendar.WEEK_OF_MONTH);

        if (currentDay == 0) {
            mCurrentMonth.get(Calendar.MONTH);
        }

        // previous month
        Calendar previousMonth = (Calendar) mCurrentMonth.clone();
        previousMonth.add(Calendar.MONTH, -1);
        int maxMonthIndex = previousMonth.getActualMaximum(Calendar.DAY_OF_MONTH);
        // First previous-month number for the leading cells. If the previous month has 31 days and
        // currentDay is 3, the leading cells read 29, 30 and 31.
        int dateToShow = maxMonthIndex - currentDay + 1;
        int previousMonthY = mCurrentMonth.get(Calendar.YEAR);
        int previousMonthM = mCurrentMonth.get(Calendar.MONTH);


        TextView month_and_year = mMonthIndicator.findViewById(R.id.month_and_year);
        // The header shows the shown month's year, the character 年 and the month name from
        // mMonths.
        month_and_year.setText(previousMonthY + "年" + mMonths[previousMonthM] + " ");

        TableRow row = new TableRow(mContext);
        String text = month_and_year.getText().toString();
        TableRow.LayoutParams rowLayoutParam = new TableRow.LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        rowLayoutParam.weight = 1.0f;


        // Becomes true when a row starts after the month's last day. The row holding the last day
        // continues with next-month numbers, and any later row gets empty text.
        boolean showNextMonthDate = false;
        int nextDate = 1;
        // Always builds six rows of seven cells, 42 in all, whatever the month's length. Cells
        // outside the month get text but stay invisible and get no click handler in this fill.
        for (int i = 0; i < 6; i++) {
            if (currentDate > mCurrentMonth.getActualMaximum(Calendar.DATE))
                showNextMonthDate = true;
            TableRow mR = genTabRow();
            mR.setGravity(Gravity.CENTER_HORIZONTAL);

            for (int j = 0; j < 7; j++) {
                View convertView = genDayView();

                TextView dataText = convertView.findViewById(R.id.dateText);
                View indexView = convertView.findViewById(R.id.index_v);
                FrameLayout dateLayout = convertView.findViewById(R.id.date_fl);
                // A reused cell may still carry the visibility, background and colors of an
                // earlier fill, so each cell is reset before use.
                dataText.setVisibility(View.INVISIBLE);
                indexView.setVisibility(View.INVISIBLE);
                dateLayout.setBackground(null);
                dataText.setTextColor(0xD81D1D1F);
                indexView.setBackground(null);
                // Leading cells before the 1st can only occur in the first row, while currentDate
                // is still 1.
                if (j < currentDay && currentDate == 1) {
                    dataText.setText(String.valueOf(dateToShow));
                    dateToShow++;
                } else if (currentDate > mCurrentMonth.getActualMaximum(Calendar.DATE)) {
                    if (showNextMonthDate == false) {
                        dataText.setText(String.valueOf(nextDate));
                        nextDate++;
                    }else {
                        dataText.setText("");
                    }
                } else {
                    dataText.setVisibility(View.VISIBLE);
                    // Moves mCurrentMonth to this day, so the mark lookup, the limit check and the
                    // selection test all read the cell's own date.
                    mCurrentMonth.set(Calendar.DATE, currentDate);
                    dataText.setOnClickListener(dayClickedListener);
                    // A marked day shows the index view with the SPORT drawable or, for any other
                    // type, the eat drawable, and keeps the default text color. An unmarked day is
                    // colored home_weight_claim_tips_time when beyond isBeyondMaxDate's limit, and
                    // input_one_color1 otherwise.
                    if (checkDate.contains(TimeUtil.parseTimes(mCurrentMonth.getTimeInMillis(), "yyyyMMdd"))) {
                        indexView.setVisibility(View.VISIBLE);
                        if(TextUtils.equals(type, SPORT)) {
                            indexView.setBackgroundResource(R.drawable.food_main_canler_sport_index_bg);
                        }else {
                            indexView.setBackgroundResource(R.drawable.food_main_canler_eat_index_bg);
                        }
                    } else {
                        if (isBeyondMaxDate(mCurrentMonth.getTime())) {
                            dataText.setTextColor(mContext.getResources().getColor(R.color.home_weight_claim_tips_time));
                        } else {
                            dataText.setTextColor(mContext.getResources().getColor(R.color.input_one_color1));
                        }
                    }
                    dataText.setText(String.valueOf(currentDate));
                    // The selected day's background and text color are applied last, so they
                    // override the mark and limit colors.
                    if (isSelectedday(mCurrentMonth)) {
                        if(TextUtils.equals(type, SPORT)) {
                            dateLayout.setBackgroundResource(R.drawable.sport_carlend_selectd_bg_);
                            dataText.setTextColor(mContext.getResources().getColor(R.color.input_one_color6));

                        }else {
                            dateLayout.setBackgroundResource(R.drawable.slim_stroke_round);
                            dataText.setTextColor(mContext.getResources().getColor(R.color.food_main_color));
                        }
                    }
                    dataText.getWidth();
                    currentDate++;
                }
                mR.addView(convertView);
            }
            table.addView(mR);
        }
        return table;
    }

    /**
     * True when the date lies after the end of today as moved by TimeUtil.getPreOrAfterMonth(d,
     * 1); this is the FOOD limit.
     */
    private boolean isBeyondNextMonth(Date date){
        Date d = TimeUtil.getEndTimeOfDay(new Date());
        Date dm = TimeUtil.getPreOrAfterMonth(d,1);
        return date.getTime() > dm.getTime();
    }

    /**
     * Reuses a recycled cell when one is left; otherwise it inflates date_item without a parent.
     */
    private View genDayView() {
        if (mDayViewRecycler.isEmpty())
            return LayoutInflater.from(mContext).inflate(R.layout.date_item,
                    null);
        else
            return mDayViewRecycler.pop();
    }

    private TableRow genTabRow() {
        if (mTableRowRecycler.isEmpty())
            return new TableRow(mContext);
        else
            return mTableRowRecycler.pop();
    }

    /**
     * Pushes every row, and each cell in it, onto the stacks. It detaches cells from rows and rows
     * from the table so they can be added again. A null table does nothing.
     */
    private void recycleViews(TableLayout table) {// 回收view
        if (null != table) {
            int size = table.getChildCount();
            for (int i = 0; i < size; i++) {
                View view = table.getChildAt(i);
                if (view instanceof TableRow) {
                    TableRow mR = (TableRow) view;
                    mTableRowRecycler.push(mR);

                    int columnSize = mR.getChildCount();
                    for (int j = 0; j < columnSize; j++) {
                        mDayViewRecycler.push(mR.getChildAt(j));
                    }
                    mR.removeAllViews();
                }
            }
            table.removeAllViews();
        }
    }

    /**
     * Turns the tapped text into a day of mCurrentMonth's month; the text "今" becomes today's day
     * from TimeUtil.getCurrentTime("dd"). mDateSelected is updated in every case, but the listener
     * is called only inside the type's limit, and the page is not redrawn here.
     */
    private View.OnClickListener dayClickedListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            TextView textView = (TextView) v;
            String dateString = textView.getText().toString();
            dateString = dateString.equals("今") ? TimeUtil.getCurrentTime("dd") : dateString;
            int date = Integer.parseInt(dateString);
            mDateSelected.set(Calendar.YEAR, mCurrentMonth.get(Calendar.YEAR));
            mDateSelected.set(Calendar.MONTH, mCurrentMonth.get(Calendar.MONTH));
            mDateSelected.set(Calendar.DATE, date);

            if (!isBeyondMaxDate(mDateSelected.getTime())) {

                if (mDateSelectedListener != null) {
                    mDateSelectedListener.onDateSelected(mDateSelected);
                }
            }
        }
    };

    /**
     * If the input date is today`s date, then return true.
     *
     * @param day
     * @return true if it is the day
     */
    private boolean isToday(Calendar day) {
        Calendar mCalendar = Calendar.getInstance();
        if (day.get(Calendar.YEAR) == mCalendar.get(Calendar.YEAR)
                && day.get(Calendar.MONTH) == mCalendar.get(Calendar.MONTH)
                && day.get(Calendar.DATE) == mCalendar.get(Calendar.DATE))
            return true;
        else
            return false;
    }

    /**
     * Compares year, month and day only, ignoring the time of day; it returns false if
     * mDateSelected is null.
     */
    private boolean isSelectedday(Calendar day) {
        if (mDateSelected == null) {
            return false;
        } else if (day.get(Calendar.YEAR) == mDateSelected.get(Calendar.YEAR)
                && day.get(Calendar.MONTH) == mDateSelected.get(Calendar.MONTH)
                && day.get(Calendar.DATE) == mDateSelected.get(Calendar.DATE))
            return true;
        else
            return false;
    }

    /**
     * Disables the next button once the shown month reaches the limit month from isMaxMonth.
     */
    public void judgeNextEnabled() {
        next_month.setEnabled(!isMaxMonth(mCurrentMonth.getTime()));
    }
    /**
     * Compares months as year*12 + month so that year boundaries order correctly: month 11 of year
     * 10 gives 131 and month 0 of year 11 gives 132. FOOD uses the month of the date that
     * TimeUtil.getPreOrAfterMonth(d, 1) returns for the end of today, and every other type uses
     * the current month.
     */
    private boolean isMaxMonth(Date date) {
        Date d = TimeUtil.getEndTimeOfDay(new Date());
        Date dm = TimeUtil.getPreOrAfterMonth(d,1);
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        if(TextUtils.equals(type,FOOD)){
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(dm);

            int nextYear = calendar.get(Calendar.YEAR);
            int nextMonth = calendar.get(Calendar.MONTH);

            nextYear = nextYear * 12;
            month = month + year * 12;
            nextMonth = nextYear + nextMonth;

            return  month >= nextMonth;
        }else {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(d);

            int nextYear = calendar.get(Calendar.YEAR);
            int nextMonth = calendar.get(Calendar.MONTH);

            nextYear = nextYear * 12;
            month = month + year * 12;
            nextMonth = nextYear + nextMonth;

            return  month >= nextMonth;
        }

    }

    /**
     * FOOD days are allowed up to the end of today as moved by getPreOrAfterMonth(d, 1). Any other
     * type, null included, is allowed only up to the end of today.
     */
    private boolean isBeyondMaxDate(Date date){
        if(!TextUtils.equals(type,FOOD)){
            return isBeyondToday(date);
        }else {
            return isBeyondNextMonth(date);
        }
    }

    private boolean isBeyondToday(Date date) {
        Date d = TimeUtil.getEndTimeOfDay(new Date());
        return date.getTime() > d.getTime();
    }
}
