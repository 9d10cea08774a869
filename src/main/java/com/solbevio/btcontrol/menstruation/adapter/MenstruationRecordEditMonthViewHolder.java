/*
 * Draws one month of the record-edit calendar into a title and a TableLayout. Binding first draws
 * the month with no data so that cells appear at once. It then loads the month's day data through
 * the adapter callback on a worker thread and redraws on the main thread when the data arrives.
 * Holders are reused, so the posted redraw runs only if this holder still shows the same month and
 * has not been recycled. Each fill hands the old rows and cells back to the adapter's pools, takes
 * them out again, and sets each cell's look and tap action from the day's checked, future and
 * future-selected state.
 */
package com.solbevio.btcontrol.menstruation.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.app.databinding.MenstruationRecordEditCalendarDayItemBinding;
import com.solbevio.btlib.util.ThreadUtil;
import com.solbevio.code.code.util.TimeUtil;

import java.util.Calendar;
import java.util.Date;
import java.util.Map;

@SuppressWarnings("all")
class MenstruationRecordEditMonthViewHolder extends RecyclerView.ViewHolder {
    /**
     * True until the holder is bound, and set again by the adapter's onViewRecycled; it guards
     * against stale async redraws.
     */
    private boolean mRecycled = true;
    private TextView titleTv;
    private TableLayout calendar;
    /**
     * Month currently shown, compared against the month that a background load was started for.
     */
    private Date mDate;

    /**
     * Expects the layout from the adapter's genMonthView. If the children are missing or of other
     * types, the fields stay null and bindMonthView draws nothing.
     */
    public MenstruationRecordEditMonthViewHolder(View view) {
        super(view);
        if(view instanceof ViewGroup){
            ViewGroup vg = (ViewGroup) view;
            if(vg.getChildCount() >= 2){
                View t = vg.getChildAt(0);
                View c = vg.getChildAt(1);
                if(t instanceof TextView){
                    titleTv = (TextView) t;
                }
                if(c instanceof TableLayout){
                    calendar = (TableLayout) c;
                }
            }
        }
    }

    public void setRecycled(boolean recycled) {
        this.mRecycled = recycled;
    }

    public void bindMonthView(Date d,
                              MenstruationRecordEditListAdapter adapter){
        // Cleared before the null checks, so a bound holder counts as live even when it draws
        // nothing.
        mRecycled = false;
        if(d != null && adapter != null && titleTv != null && calendar != null){
            mDate = d;
            titleTv.setText(TimeUtil.formatTime(d, "yyyy年MM月"));
            if(adapter.mCallback != null){
                ThreadUtil.executeThread(() -> {
                    // Runs on a worker thread, so the callback must not touch views here.
                    Map<String, MenstruationRecordEditItem> monthData = adapter.mCallback.getMonthViewDatas(d);
                    adapter.mMainHandler.post(() -> {
                        // Drops the result if the holder was rebound to another month or recycled
                        // in the meantime, for example when a fast scroll reuses this holder for a
                        // later month.
                        if(TimeUtil.isSameMonth(mDate, d) && !mRecycled) {
                            fillCalendarView(monthData, d, calendar, adapter);
                        }
                    });
                });
            }
            // The data redraw is posted to the main thread, so when binding runs there this
            // data-less draw always comes first.
            fillCalendarView(null, d, calendar, adapter);
        }
    }

    /**
     * Rebuilds the calendar from scratch: up to six rows of seven cells, starting at the weekday
     * of the 1st. monthData may be null, in which case every visible day draws unchecked.
     */
    private void fillCalendarView(Map<String, MenstruationRecordEditItem> monthData, Date d,
                                  TableLayout calendar, MenstruationRecordEditListAdapter adapter){

        Context context = itemView.getContext();
        // Hands the current rows and cells back to the pools before reusing them, so none of them
        // is still attached to this table when it is added again.
        adapter.recycleViews(calendar);
        // 用当前月份第一天的星期减 1
        Calendar c = Calendar.getInstance();
        c.setTime(d);
        c.set(Calendar.DAY_OF_MONTH, 1);
        // 每行TableRow
        TableRow tableRow = new TableRow(context);
        // 每个TableRow中的每个子项
        TableRow.LayoutParams layoutParams = new TableRow.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.weight = 1;
        // boolIndex is the number of blank leading cells. Calendar.DAY_OF_WEEK runs from 1 for
        // Sunday to 7, so weeks start on Sunday, and a month beginning on Wednesday (4) leaves 3
        // blanks.
        int rowCount = 6, boolIndex = c.get(Calendar.DAY_OF_WEEK) - 1, day = 1;
        boolean finished = false;

        for(int i = 0; i < rowCount; i ++){

            // Stops once every day is placed: a 30-day month starting on Sunday needs 5 rows,
            // while a 31-day month starting on Saturday needs 6 rows (6 blanks plus 31 days).
            if(day > c.getActualMaximum(Calendar.DATE)) {
                finished = true;
            }
            if(finished)
                break;
            tableRow = adapter.genTabRow(context);
            tableRow.setGravity(Gravity.CENTER_HORIZONTAL);
            for (int j = 0; j < 7; j++) {
                TextView dateText;
                ImageView stateIcon;
                // Pooled cells keep their old listener, backgrounds and icon, so these are cleared
                // before the cell is set up.
                View dayContainer2 = adapter.genDayView(context);
                MenstruationRecordEditCalendarDayItemBinding binder =
                        MenstruationRecordEditCalendarDayItemBinding.bind(dayContainer2);
                dateText = binder.dateText;
                stateIcon = binder.stateIcon;
                binder.getRoot().setOnClickListener(null);
                dateText.setBackground(null);
                stateIcon.setBackground(null);
                stateIcon.setImageDrawable(null);
                // Blank cells before the 1st; the day == 1 check limits them to the first row.
                if (j < boolIndex && day == 1) {
                    dayContainer2.setVisibility(View.INVISIBLE);
                    dateText.setText("");
                } else if (day > c.getActualMaximum(Calendar.DATE)) {
                    dayContainer2.setVisibility(View.INVISIBLE);
                    dateText.setText("");
                }else {
                    dayContainer2.setVisibility(View.VISIBLE);
                    // A 日期
                    c.set(Calendar.DAY_OF_MONTH, day);
                    Date date = c.getTime();
                    // This key format must match the keys returned by getMonthViewDatas.
                    String dateForKey = TimeUtil.formatDateTime(date, "yyyy-MM-dd");
                    boolean isToday = TimeUtil.isSameDay(date, new Date());
                    // Today shows the character 今 instead of its number.
                    dateText.setText(isToday?"今" :String.valueOf(day));
                    MenstruationRecordEditItem item = null;
                    if(monthData != null)
                        item = monthData.get(dateForKey);
                    boolean isChecked = item != null && item.isChecked();
                    boolean isFutureDay = TimeUtil.dateIsFutureDay(date);
                    boolean isFutureSelected = item != null && item.isFutureSelected();
                    // Future and past days each have a checked look and an unchecked look. An
                    // unchecked future day gets a background only when it is future-selected,
                    // while an unchecked past day always gets one.
                    if(isFutureDay){
                        if(isChecked){
                            dateText.setTextColor(0xFFFF669D);
                            stateIcon.setBackground(adapter.mDayStateBgIcon3);
                            stateIcon.setImageBitmap(adapter.mSelIcon2);
                        }else{
                            dateText.setTextColor(0x3F1D1D1F);
                            stateIcon.setBackground(isFutureSelected?adapter.mDayStateBgIcon4:null);
                            stateIcon.setImageDrawable(null);
                        }
                    }else{
                        if(isChecked){
                            dateText.setTextColor(0xFFFF669D);
                            stateIcon.setBackground(adapter.mDayStateBgIcon2);
                            stateIcon.setImageBitmap(adapter.mSelIcon);
                        }else{
                            dateText.setTextColor(0xA61D1D1F);
                            stateIcon.setBackground(adapter.mDayStateBgIcon1);
                            stateIcon.setImageDrawable(null);
                        }
                    }
                    // The set or unset choice is fixed at draw time, but the callback is read at
                    // tap time, so taps do nothing while it is null.
                    boolean finalIsChecked = isChecked;
                    binder.getRoot().setOnClickListener(v -> {
                        if(adapter.mCallback != null){
                            if(finalIsChecked){
                                adapter.mCallback.onUnset(date);
                            }else{
                                adapter.mCallback.onSet(date);
                            }
                        }
                    });
                    day++;
                }

                // Hidden blank cells are still added so that the seven columns stay aligned.
                tableRow.addView(dayContainer2);
            }

            calendar.addView(tableRow);
        }
    }


}
