/*
 * Binds one year item of the cycle list: a title with the year, then one row per cycle. Before
 * adding rows, it returns the previous rows to the adapter's pool and then takes rows from that
 * pool, so every text, color and visibility a row shows is set again on each bind. Ongoing cycles
 * show an in-progress label and only a start date; finished cycles show their length and a
 * start-to-end range.
 */
package com.solbevio.btcontrol.menstruation.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.databinding.MenstruationCycleListItemLayoutBinding;
import com.solbevio.btcontrol.app.databinding.MenstruationCycleYearViewItemLayoutBinding;
import com.solbevio.code.code.menstruation.model.MenstruationCycle;
import com.solbevio.code.code.menstruation.model.MenstruationCycleYearViewItem;
import com.solbevio.code.code.util.TimeUtil;

import java.util.List;

class MenstruationCycleVH extends RecyclerView.ViewHolder {
    MenstruationCycleYearViewItemLayoutBinding binding;

    public MenstruationCycleVH(@NonNull View itemView) {
        super(itemView);
        binding = MenstruationCycleYearViewItemLayoutBinding.bind(itemView);
    }

    @SuppressLint("LongLogTag")
    public void bindView(MenstruationCycleYearViewItem bean, MenstruationCycleListAdapter adapter) {
        Context context = itemView.getContext();
        String yearStr = TimeUtil.formatTime(bean.getmDate(), "yyyy年");

        String dateStr = yearStr + "·" + context.getString(R.string.menstration_cycle);

        binding.dateTv.setText(dateStr);
        bindCycleViews(context, bean.getmCycles(), adapter);
    }

    /**
     * Rows are pooled even when cycles is null or empty, which leaves the list with no rows at
     * all.
     */
    private void bindCycleViews(Context context, List<MenstruationCycle> cycles, MenstruationCycleListAdapter adapter) {
        adapter.recycleCycleView(binding.cyclesList);
        if (cycles == null || cycles.isEmpty()) {
            return;
        }
        for (int i = 0; i < cycles.size(); i++) {
            MenstruationCycle cycle = cycles.get(i);
            View cycleItemView = adapter.genCycleItemView(context, binding.cyclesList);
            MenstruationCycleListItemLayoutBinding cycleItemBinding = MenstruationCycleListItemLayoutBinding.bind(cycleItemView);
            // Both branches set both text colors, because a pooled row may still carry the colors
            // of the other state.
            if (cycle.isInProgress()) {
                cycleItemBinding.cycleDaysTv.setTextColor(0xffff669d);
                cycleItemBinding.cycleDaysTv.setText(R.string.in_progress);

                StringBuilder startDateBuilder = new StringBuilder();
                startDateBuilder.append(TimeUtil.formatDateTime(cycle.getStart(), "MM月dd日"))
                        .append(context.getString(R.string.action_str4));
                cycleItemBinding.dateTv.setText(startDateBuilder.toString());
                cycleItemBinding.durationDaysTv.setTextColor(0xffff669d);
            } else {
                cycleItemBinding.cycleDaysTv.setTextColor(0xff1d1d1f);
                cycleItemBinding.cycleDaysTv.setText(context.getString(R.string.days_desc, String.valueOf(cycle.getCycleDays())));
                StringBuilder dateBuilder = new StringBuilder();
                String format = "MM月dd日";
                dateBuilder.append(TimeUtil.formatDateTime(cycle.getStart(), format)).append("-");
                // The end date gets a year prefix only when the cycle crosses into another year;
                // for example, a cycle from late December to early January prints as
                // "MM月dd日-yyyy年MM月dd日".
                format = TimeUtil.isSameYear(cycle.getStart(), cycle.getEnd()) ? format
                        : ("yyyy年" + format);
                dateBuilder.append(TimeUtil.formatDateTime(cycle.getEnd(), format));
                cycleItemBinding.dateTv.setText(dateBuilder.toString());
                cycleItemBinding.durationDaysTv.setTextColor(0xff1d1d1f);
            }
            // A duration of zero or less shows "- -" instead of a day count.
            if (cycle.getDurationDays() > 0) {
                cycleItemBinding.durationDaysTv.setText(context.getString(R.string.days_desc, String.valueOf(cycle.getDurationDays())));
            } else {
                cycleItemBinding.durationDaysTv.setText("- -");
            }
            // The divider shows between rows and is hidden after the last one.
            cycleItemBinding.divider.setVisibility(i < cycles.size() - 1 ? View.VISIBLE : View.GONE);
            binding.cyclesList.addView(cycleItemView);
        }
    }
}
