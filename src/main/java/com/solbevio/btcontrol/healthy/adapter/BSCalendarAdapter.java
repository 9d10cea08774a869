/*
 * Binds a blood sugar calendar table with one row per day, each row holding eight measurement
 * slots. setData copies entries into the adapter's own list, and every non-null entry maps to
 * TYPE_TOP and a BSListViewHolder. refreshData shows a year header only when a row's year differs
 * from the previous row's year. It shows a closing line on the last row and alternates row
 * backgrounds. setValueText treats a slot value of 0 as empty: an empty slot is blank and reports
 * its value, slot code and date to the listener when clicked. A recorded slot shows its value with
 * one decimal in its own color and is disabled.
 */
package com.solbevio.btcontrol.healthy.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.healthy.ItemOnClickListener;
import com.solbevio.code.code.util.DecimalFormatUtils;
import com.solbevio.code.code.util.StandardUtil;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.view.complexlistview.BaseHolder;
import com.solbevio.code.view.complexlistview.LRecyclerViewAdapter;
import com.solbevio.code.view.text.CustomTextView;
import com.solbevio.community.Utils.SugarCalendarEntity;

import java.util.ArrayList;
import java.util.List;

public class BSCalendarAdapter extends LRecyclerViewAdapter {

    private static final String TAG = "BSCalendarAdapter";

    /**
     * Owned by the adapter. setData swaps contents, so getData returns this live list.
     */
    private List<SugarCalendarEntity> sugarEntities = new ArrayList<>();
    /**
     * The only view type produced; onCreateLViewHolder builds a holder only for it.
     */
    private static final int TYPE_TOP = 9;
    private Context context;

    public void setItemOnClickListener(ItemOnClickListener itemOnClickListener) {
        this.itemOnClickListener = itemOnClickListener;
    }

    /**
     * Per-instance listener, read at click time, so it can be set after rows are bound.
     */
    private ItemOnClickListener itemOnClickListener;

    public BSCalendarAdapter(Context context) {
        this.context = context;
    }

    @Override
    public BaseHolder onCreateLViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_TOP) {
            return new BSListViewHolder(parent);
        }
        return null;
    }

    @Override
    protected void onBindLViewHolder(BaseHolder holder, int position) {
        if (holder instanceof BSListViewHolder) {
            ((BSListViewHolder) holder).refreshData(sugarEntities.get(position), position);
        }
    }

    public List<SugarCalendarEntity> getData() {
        return sugarEntities;
    }

    /**
     * A null list leaves the rows unchanged but still refreshes the view.
     */
    public void setData(List<SugarCalendarEntity> list) {
        if (list != null) {
            sugarEntities.clear();
            sugarEntities.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    protected int getLItemCount() {
        if (sugarEntities == null) {
            return 0;
        }
        return sugarEntities.size();
    }

    @Override
    protected int getLItemViewType(int position) {
        // Any non-null element is a SugarCalendarEntity and maps to TYPE_TOP; only null gives -1.
        if (sugarEntities.get(position) instanceof SugarCalendarEntity) {
            return TYPE_TOP;
        }
        return -1;
    }

    class BSListViewHolder extends BaseHolder<SugarCalendarEntity> {

        LinearLayout showYearLl, itemLayout;
        TextView showWeekTv, showDateTv, showYearTv;
        View showYearView, showYearOneView, showYearTwoView;
        CustomTextView beforeDawnValue, beforeBrValue, afterBrValue, beforeLuValue, afterLuValue, beforeDirValue, afterDirValue, beforeSleepValue;

        public BSListViewHolder(ViewGroup parent) {
            this(LayoutInflater.from(parent.getContext()).inflate(R.layout.bs_calendar_item_layout, parent, false));
        }

        public BSListViewHolder(View itemView) {
            super(itemView);
            showYearLl = itemView.findViewById(R.id.year_ll);
            showYearTv = itemView.findViewById(R.id.year_value_tv);
            showWeekTv = itemView.findViewById(R.id.week_tv);
            showDateTv = itemView.findViewById(R.id.date_tv);

            showYearView = itemView.findViewById(R.id.year_view);
            itemLayout = itemView.findViewById(R.id.itemLayout);
            beforeDawnValue = itemView.findViewById(R.id.before_dawn_value_ctv);
            beforeBrValue = itemView.findViewById(R.id.before_br_value_ctv);
            afterBrValue = itemView.findViewById(R.id.after_br_value_ctv);
            beforeLuValue = itemView.findViewById(R.id.before_lu_value_ctv);
            afterLuValue = itemView.findViewById(R.id.after_lu_value_ctv);
            beforeDirValue = itemView.findViewById(R.id.before_din_value_ctv);
            afterDirValue = itemView.findViewById(R.id.after_dir_value_ctv);
            beforeSleepValue = itemView.findViewById(R.id.sleep_before_value_ctv);
            showYearOneView = itemView.findViewById(R.id.year_one_view);
            showYearTwoView = itemView.findViewById(R.id.year_two_view);
        }

        @Override
        public void refreshData(final SugarCalendarEntity data, final int position) {
            super.refreshData(data, position);
            // Expected to start with "yyyy-MM-dd"; the text before the first space is the day, and
            // its first dash-separated part is the year.
            String date = data.getDate();
            if (position > 0) {
                SugarCalendarEntity entity = sugarEntities.get(position - 1);
                String lastDate = entity.getDate();
                // For example, if this row and the previous one share the same four-digit year,
                // the year header and its two dividers are hidden. Otherwise the header is shown
                // with the new year and a year suffix.
                if (lastDate.split(" ")[0].split("-")[0].equals(date.split(" ")[0].split("-")[0])) {
                    showYearLl.setVisibility(View.GONE);
                    showYearView.setVisibility(View.GONE);
                    showYearOneView.setVisibility(View.GONE);
                } else {
                    showYearLl.setVisibility(View.VISIBLE);
                    showYearView.setVisibility(View.VISIBLE);
                    showYearOneView.setVisibility(View.VISIBLE);
                    showYearTv.setText(date.split(" ")[0].split("-")[0] + context.getString(R.string.year));
                }
            } else {
                // The first row always shows the year header.
                showYearLl.setVisibility(View.VISIBLE);
                showYearView.setVisibility(View.VISIBLE);
                showYearOneView.setVisibility(View.VISIBLE);
                showYearTv.setText(date.split(" ")[0].split("-")[0] + context.getString(R.string.year));
            }
            // Only the final row shows the bottom divider, closing the table.
            if (position == sugarEntities.size() - 1) {
                showYearTwoView.setVisibility(View.VISIBLE);
            } else {
                showYearTwoView.setVisibility(View.GONE);
            }
            // Rows alternate backgrounds: position 0 is white, position 1 gets the calendar tint,
            // position 2 is white, and so on.
            if (position % 2 == 1) {
                itemLayout.setBackgroundColor(context.getResources().getColor(R.color.healthy_calendar_text));
            } else {
                itemLayout.setBackgroundColor(Color.WHITE);
            }
            // The weekday is computed from the day part of the date and turned into display text
            // by StandardUtil.
            showWeekTv.setText(StandardUtil.getWeek(TimeUtil.getWeek(date.split(" ")[0])));
            // substring(5) drops the "yyyy-" prefix, leaving "MM-dd", and the dash becomes a
            // slash, giving "MM/dd".
            showDateTv.setText(date.split(" ")[0].substring(5).replace("-", "/") + "");
            beforeSleepValue.setText(DecimalFormatUtils.getOneFloat(data.getBeforeSleepValue()) + "");
            // Each slot passes a fixed integer code that the listener receives to tell slots
            // apart: dawn 7, breakfast before 1 and after 2, lunch 3 and 4, dinner 5 and 6, before
            // sleep 8.
            setValueText(beforeDawnValue, data.getBeforeDawnValue(), data.getBeforeDawnColor(), 7, data.getDate());
            setValueText(beforeBrValue, data.getBeforeBreakfastValue(), data.getBeforeBreakfastColor(), 1, data.getDate());
            setValueText(afterBrValue, data.getAfterBreakfastValue(), data.getAfterBreakfastColor(), 2, data.getDate());
            setValueText(beforeLuValue, data.getBeforeLunchValue(), data.getBeforeLunchColor(), 3, data.getDate());
            setValueText(afterLuValue, data.getAfterLunchValue(), data.getAfterLunchColor(), 4, data.getDate());
            setValueText(beforeDirValue, data.getBeforeDinnerValue(), data.getBeforeDinnerColor(), 5, data.getDate());
            setValueText(afterDirValue, data.getAfterDinnerValue(), data.getAfterDinnerColor(), 6, data.getDate());
            setValueText(beforeSleepValue, data.getBeforeSleepValue(), data.getBeforeSleepColor(), 8, data.getDate());
        }

        /**
         * An exact float comparison with 0 decides whether the slot is treated as having no
         * reading.
         */
        public void setValueText(final CustomTextView customTextView, final float value, int color, final int type, final String date) {
            if (value == 0) {
                customTextView.setText("");
                // An empty slot is enabled and clickable. The listener is checked for null only
                // when the click happens, and it receives the value, slot code and full date
                // string.
                customTextView.setEnabled(true);
                customTextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (itemOnClickListener != null)
                            itemOnClickListener.onItemBsCalendarClick(value, type, date);
                    }
                });
            } else {
                // A recorded slot is disabled, and its color argument is a color resource id
                // resolved through the context.
                customTextView.setEnabled(false);
                customTextView.setText(DecimalFormatUtils.getOneFloat(value) + "");
                customTextView.setTextColor(context.getResources().getColor(color));
            }
        }

    }

}
