/*
 * Shows one list row per month, from the month of the min day to the month of the max day, each a
 * MonthView whose cells are filled from the state kept here: the selected day keys, the days with
 * data and the weight texts. Dates are reduced to local midnight keys by dayKey before they are
 * stored or compared. A cell click carries its key in the view tag to onDayTapped, which asks the
 * interceptor, updates the selection when allowed, refreshes the list and reports the day. Call
 * init first; its FluentInitializer then sets the mode and the first selection.
 */
package com.solbevio.code.view.timessquare;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import androidx.core.content.ContextCompat;

import com.solbevio.code.model.WeightCalendarHelp;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Scrolling list of months between a first and a last date, for picking one day (SINGLE) or a
 * range (RANGE: the first tap starts it, the second ends it, a third starts a new one). Days with
 * data (given to init) carry a mark; with a weight map each day shows its weight in its colour.
 * Each tap is reported to the OnDateSelectedListener unless the CellClickInterceptor takes it.
 */
public class CalendarPickerView extends ListView {

    public enum SelectionMode {
        SINGLE,
        RANGE
    }

    public interface OnDateSelectedListener {
        void onDateClick(Date date);
    }

    public interface CellClickInterceptor {
        boolean onCellClicked(Date date);
    }

    /** Returned by init to finish the set-up. */
    public final class FluentInitializer {
        /**
         * Changes the mode and redraws without trimming the current selection.
         */
        public FluentInitializer inMode(SelectionMode mode) {
            selectionMode = mode;
            adapter.notifyDataSetChanged();
            return this;
        }

        public FluentInitializer withSelectedDates(Collection<Date> dates) {
            selected.clear();
            // Null entries and dates outside the min..max range set by init are dropped.
            if (dates != null) {
                for (Date d : dates) {
                    if (d != null && inRange(dayKey(d))) {
                        selected.add(dayKey(d));
                    }
                }
            }
            // In SINGLE mode only the last date in the collection's order survives; the sort
            // afterwards puts range ends in start, end order, which rangeStateOf and
            // getAllSelectedDates depend on.
            if (selectionMode == SelectionMode.SINGLE && selected.size() > 1) {
                Long last = selected.get(selected.size() - 1);
                selected.clear();
                selected.add(last);
            }
            java.util.Collections.sort(selected);
            adapter.notifyDataSetChanged();
            return this;
        }
    }

    private final MonthAdapter adapter = new MonthAdapter();
    private final List<Calendar> months = new ArrayList<>();
    /** Selected days (start of day ms): one in SINGLE mode, the two ends in RANGE mode. */
    private final List<Long> selected = new ArrayList<>();
    /**
     * Day keys that show the data mark; filled by either init variant.
     */
    private final Set<Long> haveData = new HashSet<>();
    /**
     * Weight text and colour per day key, filled only by the weight-map init.
     */
    private final Map<Long, WeightCalendarHelp> weights = new HashMap<>();
    /**
     * Inclusive bounds of the selectable days as midnight keys; maxDay is never below minDay.
     */
    private long minDay, maxDay;
    private boolean readOnly;
    private SelectionMode selectionMode = SelectionMode.SINGLE;
    private DayViewAdapter dayViewAdapter;
    private OnDateSelectedListener listener;
    private CellClickInterceptor interceptor;
    private final SimpleDateFormat monthTitle = new SimpleDateFormat("yyyy-MM", Locale.getDefault());

    public CalendarPickerView(Context context) {
        this(context, null);
    }

    public CalendarPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDivider(null);
        setDividerHeight(0);
        // The adapter is attached here, so the list stays empty until init fills months.
        setAdapter(adapter);
    }

    /** The DayViewAdapter that builds the content of each day cell; set before init. */
    public void setCustomDayView(DayViewAdapter dayViewAdapter) {
        this.dayViewAdapter = dayViewAdapter;
        adapter.notifyDataSetChanged();
    }

    public void setOnDateSelectedListener(OnDateSelectedListener listener) {
        this.listener = listener;
    }

    public void setCellClickInterceptor(CellClickInterceptor interceptor) {
        this.interceptor = interceptor;
    }

    public FluentInitializer init(Date minDate, Date maxDate) {
        return init(minDate, maxDate, (List<Date>) null, null, false);
    }

    /**
     * @param haveDataDates days that carry the data mark
     * @param selectedDate  day selected at first (may be null)
     * @param readOnly      true: taps only reach the listener, nothing gets selected
     */
    public FluentInitializer init(Date minDate, Date maxDate, List<Date> haveDataDates, Date selectedDate, boolean readOnly) {
        setRange(minDate, maxDate, readOnly);
        haveData.clear();
        weights.clear();
        if (haveDataDates != null) {
            for (Date d : haveDataDates) {
                haveData.add(dayKey(d));
            }
        }
        selected.clear();
        // The first selection is kept only when it lies in range; an out-of-range date leaves
        // nothing selected.
        if (selectedDate != null && inRange(dayKey(selectedDate))) {
            selected.add(dayKey(selectedDate));
        }
        adapter.notifyDataSetChanged();
        return new FluentInitializer();
    }

    /**
     * @param weightMap weight text and colour resource for each day that has one
     * @param readOnly  true: taps only reach the listener, nothing gets selected
     */
    public FluentInitializer init(Date minDate, Date maxDate, HashMap<Date, WeightCalendarHelp> weightMap, boolean readOnly) {
        setRange(minDate, maxDate, readOnly);
        haveData.clear();
        weights.clear();
        selected.clear();
        if (weightMap != null) {
            for (Map.Entry<Date, WeightCalendarHelp> e : weightMap.entrySet()) {
                long key = dayKey(e.getKey());
                // Every day with a weight also counts as a day with data, so it shows the mark and
                // is returned by getHaveDataSelectedDates.
                weights.put(key, e.getValue());
                haveData.add(key);
            }
        }
        adapter.notifyDataSetChanged();
        return new FluentInitializer();
    }

    private void setRange(Date minDate, Date maxDate, boolean readOnly) {
        this.readOnly = readOnly;
        minDay = dayKey(minDate);
        // Clamping makes a max date earlier than the min date give a single-day range.
        maxDay = Math.max(minDay, dayKey(maxDate));
        months.clear();
        Calendar month = Calendar.getInstance();
        month.setTimeInMillis(minDay);
        // Moving to the 1st lets month.add step whole months; the loop adds each month up to and
        // including the month of maxDay, so min and max in the same month give one row and two
        // months apart give three.
        month.set(Calendar.DAY_OF_MONTH, 1);
        Calendar last = Calendar.getInstance();
        last.setTimeInMillis(maxDay);
        while (month.get(Calendar.YEAR) < last.get(Calendar.YEAR)
                || (month.get(Calendar.YEAR) == last.get(Calendar.YEAR) && month.get(Calendar.MONTH) <= last.get(Calendar.MONTH))) {
            months.add((Calendar) month.clone());
            month.add(Calendar.MONTH, 1);
        }
    }

    /** Scrolls to the month of date. */
    public void scrollToDate(Date date) {
        if (date == null) {
            return;
        }
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        for (int i = 0; i < months.size(); i++) {
            if (months.get(i).get(Calendar.YEAR) == c.get(Calendar.YEAR) && months.get(i).get(Calendar.MONTH) == c.get(Calendar.MONTH)) {
                final int position = i;
                // setSelection is posted to the view's message queue, so it runs after the work
                // already queued there, such as the layout of the new rows.
                post(() -> setSelection(position));
                return;
            }
        }
    }

    /** Range mode: selects the whole span, from the first to the last day. */
    public void selectAll() {
        selected.clear();
        // In SINGLE mode, or when min and max are the same day, only minDay is selected; the
        // listener then gets the last selected key, which is maxDay for a range.
        selected.add(minDay);
        if (selectionMode == SelectionMode.RANGE && maxDay != minDay) {
            selected.add(maxDay);
        }
        adapter.notifyDataSetChanged();
        if (listener != null) {
            listener.onDateClick(new Date(selected.get(selected.size() - 1)));
        }
    }

    /** Every selected day in order (in range mode all days from the first to the last end). */
    public ArrayList<Date> getAllSelectedDates() {
        ArrayList<Date> list = new ArrayList<>();
        if (selected.isEmpty()) {
            return list;
        }
        // Walks day by day from start to end inclusive; both ends are midnight keys and adding a
        // day keeps midnight, so ends three days apart give four dates.
        if (selectionMode == SelectionMode.RANGE && selected.size() == 2) {
            Calendar day = Calendar.getInstance();
            day.setTimeInMillis(selected.get(0));
            while (day.getTimeInMillis() <= selected.get(1)) {
                list.add(day.getTime());
                day.add(Calendar.DAY_OF_MONTH, 1);
            }
        } else {
            for (Long key : selected) {
                list.add(new Date(key));
            }
        }
        return list;
    }

    /** The selected days that have data. */
    public ArrayList<Date> getHaveDataSelectedDates() {
        ArrayList<Date> list = new ArrayList<>();
        for (Date d : getAllSelectedDates()) {
            // The lookup matches because every returned date is a midnight key, the same form
            // stored in haveData.
            if (haveData.contains(d.getTime())) {
                list.add(d);
            }
        }
        return list;
    }

    /**
     * Reduces a date to the start of its day in the default time zone, so any two times on the
     * same day give the same key.
     */
    private static long dayKey(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    private boolean inRange(long day) {
        return day >= minDay && day <= maxDay;
    }

    private void onDayTapped(long day) {
        Date date = new Date(day);
        // An interceptor that returns true takes the tap: the selection does not change and the
        // listener is not called.
        if (interceptor != null && interceptor.onCellClicked(date)) {
            return;
        }
        // Read-only or out-of-range taps skip the selection but still reach the listener below.
        if (!readOnly && inRange(day)) {
            if (selectionMode == SelectionMode.SINGLE) {
                selected.clear();
                selected.add(day);
            } else if (selected.size() == 1 && day > selected.get(0)) {
                selected.add(day);
            } else {
                selected.clear();
                selected.add(day);
            }
            adapter.notifyDataSetChanged();
        }
        if (listener != null) {
            listener.onDateClick(date);
        }
    }

    private RangeState rangeStateOf(long day) {
        // Range marks appear only once both ends exist; a lone start day is drawn only as
        // selected.
        if (selectionMode != SelectionMode.RANGE || selected.size() < 2) {
            return RangeState.NONE;
        }
        if (day == selected.get(0)) {
            return RangeState.FIRST;
        }
        if (day == selected.get(1)) {
            return RangeState.LAST;
        }
        return day > selected.get(0) && day < selected.get(1) ? RangeState.MIDDLE : RangeState.NONE;
    }

    private class MonthAdapter extends BaseAdapter {
        private ColorStateList defaultWeightColors;
        /**
         * Shared by every cell; the tag holds the day key that the filler sets in getView.
         */
        private final View.OnClickListener cellClick = v -> {
            Object tag = v.getTag();
            if (tag instanceof Long) {
                onDayTapped((Long) tag);
            }
        };

        @Override
        public int getCount() {
            return months.size();
        }

        @Override
        public Calendar getItem(int position) {
            return months.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled MonthView keeps the cells built for it and is only refilled.
            MonthView view = convertView instanceof MonthView ? (MonthView) convertView
                    : MonthView.create(parent, dayViewAdapter, cellClick);
            Calendar month = months.get(position);
            view.show(month, monthTitle.format(month.getTime()), (cell, day, inMonth) -> {
                long key = dayKey(day.getTime());
                cell.setTag(key);
                cell.setCurrentMonth(inMonth);
                // Only days of the shown month inside min..max can be tapped; all others are
                // disabled and not clickable.
                boolean selectable = inMonth && inRange(key);
                cell.setEnabled(selectable);
                cell.setClickable(selectable);
                RangeState state = rangeStateOf(key);
                cell.setRangeState(state);
                // Middle days of a range are marked selected as well as the two ends, so
                // state-list drawables show the whole span.
                cell.setSelected(inMonth && (selected.contains(key) || state == RangeState.MIDDLE));
                if (cell.getDayOfMonthTextView() != null) {
                    cell.getDayOfMonthTextView().setText(inMonth ? String.valueOf(day.get(Calendar.DAY_OF_MONTH)) : "");
                }
                if (cell.getDataTagImageView() != null) {
                    cell.getDataTagImageView().setVisibility(inMonth && haveData.contains(key) ? VISIBLE : INVISIBLE);
                }
                if (cell.getWeightText() != null) {
                    // The weight text colours are captured from the first cell before any day
                    // colour is applied, so recycled cells can return to them.
                    if (defaultWeightColors == null) {
                        defaultWeightColors = cell.getWeightText().getTextColors();
                    }
                    WeightCalendarHelp help = inMonth ? weights.get(key) : null;
                    cell.getWeightText().setVisibility(help != null ? VISIBLE : INVISIBLE);
                    if (help != null) {
                        cell.getWeightText().setText(help.getTextStr());
                        // getColor holds a colour resource id, resolved through ContextCompat; 0
                        // means the captured default colours are used.
                        if (help.getColor() != 0) {
                            cell.getWeightText().setTextColor(ContextCompat.getColor(getContext(), help.getColor()));
                        } else {
                            cell.getWeightText().setTextColor(defaultWeightColors);
                        }
                    }
                }
            });
            return view;
        }
    }
}
