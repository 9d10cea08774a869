/*
 * Builds one month page from the month binding: a title, then a grid whose first row holds seven
 * weekday names and whose next six rows hold 42 day cells. create inflates the page and build
 * makes its cells once. show then walks the 42 cells from the first day of the week containing the
 * 1st, marks each as inside the month or not and hands it to the caller's filler, so a recycled
 * page needs only another call to show.
 */
package com.solbevio.code.view.timessquare;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solbevio.code.databinding.MonthBinding;

import java.text.DateFormatSymbols;
import java.util.Calendar;


/**
 * One month of the calendar (the month layout): its title and a grid of a day-name header and six
 * weeks of cells. Cells are made once, by the DayViewAdapter, and only refilled after that.
 */
public class MonthView extends LinearLayout {

    /**
     * Callback that show uses to fill one cell for one day; inMonth is false for the leading and
     * trailing days of the neighbouring months.
     */
    interface CellFiller {
        void fill(CalendarCellView cell, Calendar day, boolean inMonth);
    }

    private TextView title;
    private CalendarGridView grid;
    private CalendarCellView[] cells;

    public MonthView(Context context) {
        super(context);
    }

    public MonthView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    static MonthView create(ViewGroup parent, DayViewAdapter dayViewAdapter, View.OnClickListener cellClick) {
        MonthBinding binding = MonthBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        MonthView view = binding.getRoot();
        view.title = binding.title;
        view.grid = binding.calendarGrid;
        view.build(dayViewAdapter, cellClick);
        return view;
    }

    private void build(DayViewAdapter dayViewAdapter, View.OnClickListener cellClick) {
        Context context = getContext();
        grid.removeAllViews();
        CalendarRowView header = new CalendarRowView(context);
        // getShortWeekdays is indexed by the Calendar day constants 1 to 7, so the names are
        // rotated to start at the locale's first weekday: with Monday (2) first, i = 0 gives index
        // 2 and i = 6 wraps to index 1, Sunday.
        String[] names = new DateFormatSymbols().getShortWeekdays();
        int first = Calendar.getInstance().getFirstDayOfWeek();
        for (int i = 0; i < 7; i++) {
            TextView name = new TextView(context);
            name.setGravity(Gravity.CENTER);
            name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            name.setText(names[(first - 1 + i) % 7 + 1]);
            header.addView(name, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (28 * getResources().getDisplayMetrics().density)));
        }
        grid.addView(header);
        cells = new CalendarCellView[42];
        int cellHeight = (int) (48 * getResources().getDisplayMetrics().density);
        for (int week = 0; week < 6; week++) {
            CalendarRowView row = new CalendarRowView(context);
            for (int d = 0; d < 7; d++) {
                CalendarCellView cell = new CalendarCellView(context);
                if (dayViewAdapter != null) {
                    dayViewAdapter.makeCellView(cell);
                }
                // When the DayViewAdapter set no day text, a centred TextView filling the cell is
                // added; it copies the cell's drawable state, so selected and enabled colours
                // follow the cell.
                if (cell.getDayOfMonthTextView() == null) {
                    TextView day = new TextView(context);
                    day.setGravity(Gravity.CENTER);
                    day.setDuplicateParentStateEnabled(true);
                    cell.addView(day, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    cell.setDayOfMonthTextView(day);
                }
                // One shared listener serves all cells; it finds the day through the tag that the
                // filler sets on each cell.
                cell.setOnClickListener(cellClick);
                row.addView(cell, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, cellHeight));
                cells[week * 7 + d] = cell;
            }
            grid.addView(row);
        }
    }

    /** Shows month (any day of it), its title, and every cell through filler. */
    void show(Calendar month, String titleText, CellFiller filler) {
        title.setText(titleText);
        Calendar day = (Calendar) month.clone();
        day.set(Calendar.DAY_OF_MONTH, 1);
        // Number of days to step back from the 1st to the start of its week: a month starting on a
        // Wednesday (4) with Sunday (1) first gives (4 - 1 + 7) % 7 = 3.
        int offset = (day.get(Calendar.DAY_OF_WEEK) - day.getFirstDayOfWeek() + 7) % 7;
        day.add(Calendar.DAY_OF_MONTH, -offset);
        int monthIndex = month.get(Calendar.MONTH);
        for (int i = 0; i < cells.length; i++) {
            // Comparing only the month is enough, because the 42 shown days never reach the same
            // month of another year.
            boolean inMonth = day.get(Calendar.MONTH) == monthIndex;
            CalendarRowView row = (CalendarRowView) cells[i].getParent();
            // The sixth week is hidden when the month ends before it.
            if (i % 7 == 0) {
                row.setVisibility(i >= 35 && !inMonth ? GONE : VISIBLE);
            }
            filler.fill(cells[i], day, inMonth);
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
    }

}
