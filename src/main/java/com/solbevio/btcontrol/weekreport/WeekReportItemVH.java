/*
 * Binds one row of the week-report list, showing the date range, an optional year label and a
 * new-report flag, and forwards row clicks to the adapter's callback.
 */
package com.solbevio.btcontrol.weekreport;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.app.databinding.WeekReportItemLayoutBinding;
import com.solbevio.btcontrol.weekreport.bean.WeekReportItemInfo;
import com.solbevio.code.code.util.TimeUtil;

import java.util.Date;

class WeekReportItemVH extends RecyclerView.ViewHolder {
    WeekReportItemLayoutBinding binding;

    public WeekReportItemVH(@NonNull View itemView) {
        super(itemView);
        binding = WeekReportItemLayoutBinding.bind(itemView);
    }

    public void bindData(final WeekReportItemInfo itemInfo, int index, WeekReportListAdapter adapter) {
        // The flag shows only on the first row and only when that item is new; new items further
        // down stay unflagged.
        binding.newFlag.setVisibility(itemInfo.isNew() && index == 0 ? View.VISIBLE : View.GONE);
        binding.timeStampTv.setText(getDateTimeStr(itemInfo.getStartTime()) + " - " + getDateTimeStr(itemInfo.getEndTime()));
        if (!TextUtils.isEmpty(itemInfo.getYearlabel())) {
            binding.yearTv.setVisibility(View.VISIBLE);
            binding.yearTv.setText("- " + itemInfo.getYearlabel() + " -");
        } else {
            binding.yearTv.setVisibility(View.GONE);
        }

        // The callback is read from the adapter at click time, so while it is null, clicks do
        // nothing.
        binding.getRoot().setOnClickListener((v) -> {
            if (adapter.mCallback != null) {
                adapter.mCallback.onItemClick(itemInfo);
            }
        });
    }

    private String getDateTimeStr(Date date) {
        if (date == null) {
            return "";
        }

        // Dates in the current year drop the year (MM/dd), while others keep it (yyyy/MM/dd). A
        // null date leaves that side of the range empty.
        boolean isSameYear = TimeUtil.isSameYear(new Date(), date);
        return TimeUtil.formatTime(date, isSameYear ? "MM/dd" : "yyyy/MM/dd");
    }
}
