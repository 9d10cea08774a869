/*
 * Feeds WeekReportItemInfo rows to a RecyclerView from its own copy of the list, so later changes
 * to the caller's list do not reach it until updateList is called. Each bind passes the position
 * and the adapter itself to WeekReportItemVH, which uses the position for the new flag and the
 * adapter's callback for clicks.
 */
package com.solbevio.btcontrol.weekreport;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.weekreport.bean.WeekReportItemInfo;

import java.util.LinkedList;
import java.util.List;

public class WeekReportListAdapter extends RecyclerView.Adapter<WeekReportItemVH> {
    private List<WeekReportItemInfo> mItems;
    /**
     * Package-private so WeekReportItemVH can read it when a row is clicked; it may be null.
     */
    CallBack mCallback;

    public WeekReportListAdapter(List<WeekReportItemInfo> orignList, CallBack callBack) {
        mCallback = callBack;
        mItems = new LinkedList<>();
        if (orignList != null) {
            mItems.addAll(orignList);
        }
    }

    public void updateList(List<WeekReportItemInfo> newList) {
        // Builds a fresh copy instead of clearing the old one, and a null list becomes an empty
        // one.
        mItems = new LinkedList<>();
        if (newList != null) {
            mItems.addAll(newList);
        }

        // Redraws every row, since no per-item change information is kept.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public WeekReportItemVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.week_report_item_layout, parent, false);
        return new WeekReportItemVH(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull WeekReportItemVH holder, int position) {
        holder.bindData(mItems.get(position), position, this);
    }

    @Override
    public int getItemCount() {
        // Guards against a null list; no method shown here ever leaves it null.
        return mItems != null ? mItems.size() : 0;
    }

    public interface CallBack {
        void onItemClick(WeekReportItemInfo itemInfo);
    }
}
