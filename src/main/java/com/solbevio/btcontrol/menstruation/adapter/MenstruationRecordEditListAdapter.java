/*
 * Feeds a vertical list of month calendars covering the range from the min date to the max date,
 * one item per month. Each bound month holder asks the callback for that month's day data. It
 * builds its day cells from the adapter's pooled row and cell stacks and reports taps back through
 * onSet or onUnset. The adapter owns the icons and backgrounds that every cell draws with, and a
 * main-thread handler that holders post their loaded data through. updateMonths turns changed
 * dates into positions so that only those months rebind.
 */
package com.solbevio.btcontrol.menstruation.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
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
import com.solbevio.code.code.util.BitmapUtils;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.code.util.ViewUtil;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Stack;

public class MenstruationRecordEditListAdapter extends RecyclerView.Adapter<MenstruationRecordEditMonthViewHolder> {

    static final String TAG = "MenstruationRecordEditListAdapter";
    /**
     * Both bounds default to the current date until setMinMaxDate replaces them.
     */
    private Date mMinDate = new Date();
    private Date mMaxDate = new Date();
    Callback mCallback;
    /**
     * Pools filled by recycleViews; genTabRow and genDayView pop from them before creating new
     * views, so rows and cells are reused across month rebinds. All holders share these stacks,
     * and every fill that touches them runs on the main thread.
     */
    private Stack<TableRow> mTableRowRecycler = new Stack<>();
    private Stack<View> mDayViewRecycler = new Stack<>();
    /**
     * Month holders post results through this to bring day data loaded on a worker thread back to
     * the UI thread.
     */
    Handler mMainHandler = new Handler(Looper.getMainLooper());
    Bitmap mSelIcon;
    Bitmap mSelIcon2;
    Drawable mDayStateBgIcon1;
    Drawable mDayStateBgIcon2;
    Drawable mDayStateBgIcon3;
    Drawable mDayStateBgIcon4;

    public MenstruationRecordEditListAdapter(Context context, Callback callback) {
        mCallback = callback;
        mSelIcon = BitmapFactory.decodeResource(context.getResources(), R.mipmap.habit_finish_icon);
        // Recoloured copy of the check icon, drawn on checked future days; mSelIcon is drawn on
        // checked past days.
        mSelIcon2 = BitmapUtils.replaceBitmapColor(mSelIcon, 0xFFFF669D);
        // Backgrounds 1 to 4 are, in order: unchecked past day, checked past day, checked future
        // day, and unchecked future day that is future-selected.
        mDayStateBgIcon1 = context.getDrawable(R.drawable.menstruation_record_day_state_unsel_bg);
        mDayStateBgIcon2 = context.getDrawable(R.drawable.menstruation_record_day_state_sel_bg_1);
        mDayStateBgIcon3 = context.getDrawable(R.drawable.menstruation_record_day_state_sel_bg_2);
        mDayStateBgIcon4 = context.getDrawable(R.drawable.menstruation_record_day_state_sel_bg_3);
    }

    public void setMinMaxDate(Date min, Date max){
        mMinDate = min;
        mMaxDate = max;
        // Rebinds everything, because both the item count and the month at each position depend on
        // these bounds.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MenstruationRecordEditMonthViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return new MenstruationRecordEditMonthViewHolder(genMonthView(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(@NonNull MenstruationRecordEditMonthViewHolder holder, int position) {
        // Position is treated as a month offset from mMinDate, the inverse of getDatePos.
        holder.bindMonthView(TimeUtil.getMonthDataByOffset(mMinDate, position), this);
    }

    /**
     * Builds the month item shell: a bold centred title at child 0 and a stretch-column
     * TableLayout at child 1. The holder's constructor finds them by that order, so reordering
     * them leaves the holder unable to bind.
     */
    private View genMonthView(Context context){
        LinearLayout rootLv = new LinearLayout(context);
        rootLv.setOrientation(LinearLayout.VERTICAL);

        TableLayout tl = new TableLayout(context);
        tl.setStretchAllColumns(true);
        TextView titleTv = new TextView(context);
        titleTv.setGravity(Gravity.CENTER);
        titleTv.setTextColor(0xD81D1D1F);
        titleTv.setTextSize(17);
        titleTv.setTypeface(Typeface.DEFAULT_BOLD);
        LinearLayout.LayoutParams tll = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        tll.setMargins(0, ViewUtil.dip2px(16), 0, ViewUtil.dip2px(16));
        rootLv.addView(titleTv, tll);
        tll = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        tll.setMarginEnd(ViewUtil.dip2px(8));
        tll.setMarginStart(ViewUtil.dip2px(8));
        rootLv.addView(tl, tll);
        rootLv.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        return rootLv;
    }


    @Override
    public int getItemCount() {
        // Number of months from the min date to the max date, counted inclusively.
        return (int) TimeUtil.getGapMonthInclude(mMinDate, mMaxDate);
    }

    @Override
    public void onViewRecycled(@NonNull MenstruationRecordEditMonthViewHolder holder) {
        super.onViewRecycled(holder);
        // Marks the holder so that a pending background load for its old month is dropped instead
        // of drawn into it.
        holder.setRecycled(true);
    }

    View genDayView(Context context){
        if(mDayViewRecycler.isEmpty()) {
            // Inflated without a parent; the cell is attached later, when it is added to a
            // TableRow.
            return LayoutInflater.from(context).inflate(R.layout.menstruation_record_edit_calendar_day_item, null);
        }else{
            return mDayViewRecycler.pop();
        }
    }

    TableRow genTabRow(Context context){
        if(mTableRowRecycler.isEmpty()){
            return new TableRow(context);
        }else{
            return mTableRowRecycler.pop();
        }
    }

    /**
     * Moves every row and its day cells into the pools. Each row is emptied and the table cleared,
     * so pooled views have no parent and can be added again. A null calendar is ignored.
     */
    void recycleViews(TableLayout calendar) {
        if(calendar != null){
            for(int i = 0, m = calendar.getChildCount(); i < m; i++){
                View v = calendar.getChildAt(i);
                if(v instanceof TableRow){
                    TableRow row = (TableRow) v;
                    mTableRowRecycler.push(row);
                    for(int j = 0, n = row.getChildCount(); j < n; j++){
                        View c = row.getChildAt(j);
                        mDayViewRecycler.push(c);
                    }
                    row.removeAllViews();
                }
            }
            calendar.removeAllViews();
        }

    }

    /**
     * Zero-based month position counted from mMinDate's month: a date in the same month as
     * mMinDate gives 0, and null gives -1.
     */
    public int getDatePos(Date d){
        if(d == null)
            return -1;
        else
            return (int) (TimeUtil.getGapMonthInclude(mMinDate, d) - 1);
    }

    public void updateMonths(List<Date> list){
        if(list != null && !list.isEmpty()){
            // The map drops duplicate positions, so several dates in one month notify that month
            // only once.
            Map<Integer, Boolean> updates = new HashMap<>();
            for (Date it : list) {
                updates.put(getDatePos(it), true);
            }
            for(Integer monthPos : updates.keySet()){
                if(monthPos != null) {
                    LogUtil.i(TAG, "updateMonth : " + monthPos);
                    notifyItemChanged(monthPos);
                }
            }
        }
    }

    /**
     * Month data is keyed by yyyy-MM-dd strings and is requested on a worker thread. A tap calls
     * onUnset for a checked day and onSet for any other day.
     */
    public interface Callback{
        Map<String, MenstruationRecordEditItem> getMonthViewDatas(Date month);
        void onUnset(Date d);
        void onSet(Date d);
    }
}
