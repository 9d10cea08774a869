/*
 * Caches the views of one homework_group_item row: the group title, the jump count, three info
 * lines and a JumpSuitLines chart. HomeworkGroupItemAdapter sets them on every bind without
 * repeated lookups.
 */
package com.solbevio.btcontrol.school.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.jumprope_manager.view.JumpSuitLines;

class HomeworkGroupItemVH extends RecyclerView.ViewHolder {
    public TextView mGroupIndexTv;
    public TextView mRopeCountTv;
    public TextView mRopeInfo1Tv;
    public TextView mRopeInfo2Tv;
    public TextView mRopeInfo3Tv;
    /**
     * Receives the per-group speed points through feedWithAnim.
     */
    public JumpSuitLines mLineChart;

    public HomeworkGroupItemVH(@NonNull View itemView) {
        super(itemView);
        mGroupIndexTv = itemView.findViewById(R.id.rope_title_tv);
        mRopeCountTv = itemView.findViewById(R.id.rope_count_tv);
        mRopeInfo1Tv = itemView.findViewById(R.id.rope_info_1_tv);
        mRopeInfo2Tv = itemView.findViewById(R.id.rope_info_2_tv);
        mRopeInfo3Tv = itemView.findViewById(R.id.rope_info_3_tv);
        mLineChart = itemView.findViewById(R.id.jump_suit);
    }
}
