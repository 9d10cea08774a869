/*
 * Holds the views of one homework task row: name, progress text, do-task button, comments label
 * and complete icon, all found once when the row is inflated.
 */
package com.solbevio.btcontrol.school.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.app.R;

class TaskVH extends RecyclerView.ViewHolder {
    public TextView mTaskNameTv;
    public TextView mTaskStateTv;
    /**
     * The do-task control is typed as a TextView; the adapter only toggles its visibility and
     * click listener.
     */
    public TextView mDoTaskBt;
    public TextView mHasCommentsTv;
    public ImageView mCompleteIcon;

    public TaskVH(@NonNull View itemView) {
        super(itemView);
        mTaskNameTv = itemView.findViewById(R.id.task_name_tv);
        mTaskStateTv = itemView.findViewById(R.id.state_tv);
        mDoTaskBt = itemView.findViewById(R.id.do_task_bt);
        mHasCommentsTv = itemView.findViewById(R.id.has_comments_tv);
        mCompleteIcon = itemView.findViewById(R.id.complete_icon);
    }
}
