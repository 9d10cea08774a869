/*
 * Lists task groups in task_group_item rows. Each row shows a checked icon for a completed group
 * or an unchecked one otherwise, plus a label joining the group's index text and name. The group
 * marked as next to do gets a highlight text colour.
 */
package com.solbevio.btcontrol.school.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.school.model.TaskGroup;

import java.util.List;

public class TaskGroupListAdapter extends RecyclerView.Adapter<TaskGroupVH> {
    private List<TaskGroup> mGroups;


    public TaskGroupListAdapter(List<TaskGroup> groups) {
        mGroups = groups;
    }

    /**
     * Replaces the list without notifying the adapter.
     */
    public void setGroups(List<TaskGroup> groups) {
        mGroups = groups;
    }

    @NonNull
    @Override
    public TaskGroupVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TaskGroupVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.task_group_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TaskGroupVH holder, int position) {
        Context context = holder.itemView.getContext();
        TaskGroup group = mGroups.get(position);
        holder.icon.setImageResource(group.isCompleted() ? R.mipmap.jump_device_bind_page_item_icon : R.drawable.uncheck_icon);
        holder.nameTv.setText(getGroupName(context, group));
        // Only the next-to-do group uses jump_color6; all others use black65, which also resets
        // recycled rows.
        holder.nameTv.setTextColor(context.getColor(group.isTheNextToDo() ? R.color.jump_color6 : R.color.black65));
    }

    private String getGroupName(Context context, TaskGroup group) {
        // For example, index 2 formats group_index with 2, then adds a space and the name.
        return context.getString(R.string.group_index, group.getIndex()) + " " + group.getName();
    }

    @Override
    public int getItemCount() {
        return mGroups == null ? 0 : mGroups.size();
    }
}
