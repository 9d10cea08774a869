/*
 * Shows one card per HomeworkRecord group: its index, jump count, three formatted stat lines, and
 * a line chart of speed samples. Sessions longer than two minutes plot one point per 60 s of
 * accumulated sample duration; shorter ones plot every sample. setItems only swaps the list, so
 * the caller must notify the adapter itself.
 */
package com.solbevio.btcontrol.school.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.jumprope_manager.bean.PorintDataBean;
import com.solbevio.btcontrol.jumprope_manager.view.JumpSuitLines;
import com.solbevio.btcontrol.school.model.HomeworkRecord;
import com.solbevio.btcontrol.school.model.bean.HomeworkStatusContent;
import com.solbevio.btcontrol.school.utils.DateTimeUtils;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.model.Unit;
import com.solbevio.code.model.sport.RopeEntity;

import java.util.LinkedList;
import java.util.List;

public class HomeworkGroupItemAdapter extends RecyclerView.Adapter<HomeworkGroupItemVH> {

    private static final String TAG = "HomeworkGroupItemAdapter";
    private List<HomeworkRecord> mItems;

    public HomeworkGroupItemAdapter(List<HomeworkRecord> items) {
        mItems = items;
    }

    public void setItems(List<HomeworkRecord> items) {
        mItems = items;
    }

    @NonNull
    @Override
    public HomeworkGroupItemVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HomeworkGroupItemVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.homework_group_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull HomeworkGroupItemVH holder, int position) {
        LogUtil.i(TAG, "onBindViewHolder position : " + position);
        Context context = holder.itemView.getContext();
        HomeworkRecord record = mItems.get(position);
        HomeworkStatusContent.ItemDTO item = record.getItem();
        RopeEntity entity = record.getEntity();
        // Groups are numbered from 1.
        holder.mGroupIndexTv.setText(context.getString(R.string.group_index, position + 1));
        holder.mRopeCountTv.setText(String.valueOf(item.getNumber()));

        holder.mRopeInfo1Tv.setText(context.getString(R.string.rope_group_info_1, item.getTripWire() + 1, item.getJump()));
        // item.getTime() is scaled by 1000 before it goes to durationTimeFormat.
        holder.mRopeInfo2Tv.setText(context.getString(R.string.rope_group_info_2,
                DateTimeUtils.durationTimeFormat(context, item.getTime() * 1000),
                entity.getCalorie()));
        holder.mRopeInfo3Tv.setText(context.getString(R.string.rope_group_info_3, item.getAvgSpeed(), item.getFastestSpeed()));

        // The line colour is set on every bind because chart views are recycled.
        holder.mLineChart.setDefaultOneLineColor(new int[]{context.getResources().getColor(R.color.rope_line_color)});
        List<Unit> infos = new LinkedList<>();

        List<PorintDataBean> datas = record.getDatas();

        // 2 分钟为分界线，定义为是否是速度赛
        boolean isSpeedGame = item.getTime() > 120;
        // Null or empty data feeds the chart an empty list.
        if (datas != null && datas.size() > 0) {
            int posTemp = 0;
            int tempDuration = 0;
            int tempSpeed = 0;
            for (int i = 0; i < datas.size(); i++) {
                PorintDataBean dataBean = datas.get(i);
                if (isSpeedGame) {
                    // 每累计 60 秒合并为一个点
                    tempSpeed += dataBean.getInstantaneousSpeed();
                    tempDuration += dataBean.getDuration();
                    // Example: durations 30 and 30 reach 60, adding point "1" whose value is the
                    // sum of the two speeds, not their mean. A trailing remainder under 60 is
                    // never plotted.
                    if (tempDuration >= 60) {
                        posTemp++;
                        infos.add(new Unit((float) tempSpeed, String.valueOf(posTemp), String.valueOf((float) tempSpeed)));
                        tempDuration = 0;
                        tempSpeed = 0;
                    }
                } else {
                    // Each sample becomes one point labelled with its 1-based index.
                    infos.add(new Unit((float) dataBean.getInstantaneousSpeed(), String.valueOf(i + 1), String.valueOf((float) dataBean.getInstantaneousSpeed())));
                }
            }
        }
        LogUtil.i(TAG, "onBindViewHolder infos : " + infos.size());
        holder.mLineChart.feedWithAnim(infos);
    }

    @Override
    public int getItemCount() {
        return mItems == null ? 0 : mItems.size();
    }
}
