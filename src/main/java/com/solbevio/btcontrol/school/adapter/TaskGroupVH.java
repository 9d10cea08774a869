/*
 * Holds the completion icon and group name views of one task group row, looked up once when the
 * row is inflated.
 */
package com.solbevio.btcontrol.school.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.app.R;

class TaskGroupVH extends RecyclerView.ViewHolder {
    public ImageView icon;
    public TextView nameTv;

    public TaskGroupVH(@NonNull View itemView) {
        super(itemView);
        icon = itemView.findViewById(R.id.complete_state_icon);
        nameTv = itemView.findViewById(R.id.group_name_tv);
    }
}
