/*
 * Shows growth-point history grouped by the keys of a LinkedHashMap. Each row is one group, with a
 * date heading and one inflated child line per record giving its time, text and signed points.
 * changeMap flattens the map values into changeData in the map's insertion order, and that list
 * drives both the item count and binding. updateMap swaps in a new map and rebuilds the list.
 */
package com.solbevio.btcontrol.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.GrowupDetail;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class GrowupDetailRecyclerAdapter extends RecyclerView.Adapter<GrowupDetailRecyclerAdapter.MyViewHolder> {

    private Context context;
    private List<List<GrowupDetail>> changeData;
    private LinkedHashMap<String, List<GrowupDetail>> map;

    public GrowupDetailRecyclerAdapter(Context context, LinkedHashMap<String, List<GrowupDetail>> map) {
        this.context = context;
        this.map = map;
        changeData = new ArrayList<>();
        changeMap();
    }

    /**
     * Call this again after the map changes in place; the list is rebuilt from scratch and every
     * row is refreshed.
     */
    public void changeMap() {
        changeData.clear();
        for (Map.Entry<String, List<GrowupDetail>> t : map.entrySet()) {
            List<GrowupDetail> d = t.getValue();
            changeData.add(d);
        }
        notifyDataSetChanged();
    }

    public void updateMap(LinkedHashMap<String, List<GrowupDetail>> map) {
        this.map = map;
        changeData = new ArrayList<>();
        changeMap();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.growup_detail_item, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Each group must hold at least one record, because the heading comes from the first
        // record's date, turning a yyyy-MM-dd value into month, day and weekday.
        List<GrowupDetail> data = changeData.get(position);
        holder.dateText.setText(TimeUtil.dateFormatChange(data.get(0).getDate(), "yyyy-MM-dd", "MM月dd日, EEEE"));
        holder.countText.setVisibility(View.GONE);
        initChildLayout(holder.childLayout, data);
    }

    @Override
    public int getItemViewType(int position) {
        return 1;
    }

    @Override
    public int getItemCount() {
        return changeData.size();
    }

    /**
     * Rebuilds the child lines on every bind, because a reused holder still holds the previous
     * group's views.
     */
    private void initChildLayout(LinearLayout childLayout, List<GrowupDetail> data){
        childLayout.removeAllViews();
        for (int i = 0; i < data.size(); i++) {
            final GrowupDetail detail = data.get(i);
            View itemView = LayoutInflater.from(context).inflate(R.layout.growup_jifen_child_item, null);
            ViewGroup parent = (ViewGroup) itemView.getParent();
            if (parent != null) {
                parent.removeAllViews();
            }
            childLayout.addView(itemView);
            TextView timeText = itemView.findViewById(R.id.timeText);
            TextView contentText = itemView.findViewById(R.id.contentText);
            TextView pointText = itemView.findViewById(R.id.pointText);
            // Record timestamps in yyyy-MM-dd HH:mm:ss form are shortened to HH:mm.
            timeText.setText(TimeUtil.dateFormatChange(detail.getTs(), "yyyy-MM-dd HH:mm:ss", "HH:mm"));
            contentText.setText(detail.getText());
            // Positive points get a plus sign, while zero and negative values print as they are,
            // so 5, 0 and -3 show as +5, 0 and -3.
            pointText.setText(detail.getPoint() > 0 ? "+" + detail.getPoint() : detail.getPoint() + "");
        }
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {

        LinearLayout childLayout;
        TextView dateText;
        TextView countText;

        public MyViewHolder(View itemView) {
            super(itemView);
            this.childLayout = itemView.findViewById(R.id.childLayout);
            this.dateText = itemView.findViewById(R.id.dateText);
            this.countText = itemView.findViewById(R.id.countText);
        }
    }
}
