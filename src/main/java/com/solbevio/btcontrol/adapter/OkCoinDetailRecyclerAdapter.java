/*
 * Shows coin history grouped by day: each map value becomes one card whose header is the date of
 * its first record and whose body lists every record's time, task name and signed points.
 * changeMap copies the map's values into changeData in the map's iteration order, which for a
 * LinkedHashMap is insertion order, and then refreshes. updateMap swaps in a new map first. All
 * binding reads changeData, so after the map is changed in place the caller must call changeMap.
 */
package com.solbevio.btcontrol.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.code.okcoin.bean.OkCoinDetailItemBean;
import com.solbevio.code.code.util.TimeUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class OkCoinDetailRecyclerAdapter extends RecyclerView.Adapter<OkCoinDetailRecyclerAdapter.MyViewHolder> {

    private Context context;

    private LinkedHashMap<String, List<OkCoinDetailItemBean>> map;
    /**
     * One list per map entry, in map order; the keys are not kept.
     */
    private List<List<OkCoinDetailItemBean>> changeData;

    public OkCoinDetailRecyclerAdapter(Context context, LinkedHashMap<String, List<OkCoinDetailItemBean>> map) {
        this.context = context;
        this.map = map;
        changeData = new ArrayList<>();
        changeMap();
    }

    //供外部调用的刷新视图方法
    public void changeMap() {
        // Rebuilt from scratch on each call, so repeated calls never duplicate groups.
        changeData.clear();
        Iterator<Map.Entry<String, List<OkCoinDetailItemBean>>> it = map.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<String, List<OkCoinDetailItemBean>> entry = it.next();
            List<OkCoinDetailItemBean> itemBeanList = entry.getValue();
            changeData.add(itemBeanList);
        }
        notifyDataSetChanged();

    }

    public void updateMap(LinkedHashMap<String, List<OkCoinDetailItemBean>> map) {
        this.map = map;
        changeData = new ArrayList<>();
        changeMap();
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View convertView = LayoutInflater.from(context).inflate(R.layout.ok_coin_detail_item, parent, false);
        return new MyViewHolder(convertView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        List<OkCoinDetailItemBean> itemBeanList = changeData.get(position);
        // Only the first record's date is read, so every group list must hold at least one item.
        // TimeUtil converts it from the "yyyy-MM-dd" pattern to the "MM月dd日, EEEE" pattern.
        String itemTaskDate = itemBeanList.get(0).getTaskDate();
        String date = TimeUtil.dateFormatChange(itemTaskDate, "yyyy-MM-dd", "MM月dd日, EEEE");

        holder.countText.setVisibility(View.GONE);
        holder.dateText.setText(date);
        initChildLayout(holder.childLayout, itemBeanList);
    }



    private void initChildLayout(LinearLayout childLayout, List<OkCoinDetailItemBean> list) {
        // Clears child rows left by an earlier bind of this recycled holder before adding one row
        // per record.
        childLayout.removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            OkCoinDetailItemBean bean = list.get(i);
            View view = LayoutInflater.from(context).inflate(R.layout.ok_coin_detail_child_item, null);
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeAllViews();
            }
            childLayout.addView(view);
            TextView timeView = view.findViewById(R.id.timeText);
            TextView contentView = view.findViewById(R.id.contentText);
            TextView pointView = view.findViewById(R.id.pointText);
            timeView.setText(TimeUtil.dateFormatChange(bean.getCreateTime(), "yyyy-MM-dd HH:mm:ss", "HH:mm"));
            contentView.setText(bean.getTaskName());
            // Positive amounts get a leading plus sign, and zero or negative amounts print as they
            // are: 5 becomes "+5", -3 stays "-3", 0 stays "0".
            pointView.setText(bean.getCoinsEarned() > 0 ? "+" + bean.getCoinsEarned() : bean.getCoinsEarned() + "");

        }

    }

    @Override
    public int getItemCount() {
        return changeData.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every group uses the same layout, so one constant view type is returned.
        return 1;
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        LinearLayout childLayout;
        TextView dateText;
        TextView countText;

        public MyViewHolder(View itemView) {
            super(itemView);
            childLayout = itemView.findViewById(R.id.childLayout);
            dateText = itemView.findViewById(R.id.dateText);
            countText = itemView.findViewById(R.id.countText);
        }
    }
}
