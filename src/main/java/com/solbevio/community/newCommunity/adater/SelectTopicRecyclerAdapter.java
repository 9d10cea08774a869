/*
 * Shows each topic's title wrapped in # signs and reports a tapped topic to the
 * ActivityItemCallBack. The list and callback are fixed at construction. A null list yields no
 * rows, and a null callback makes taps do nothing.
 */
package com.solbevio.community.newCommunity.adater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.community.databinding.ActivitySelectTopicItemBinding;
import com.solbevio.community.model.ActiveEntity;

import java.util.List;

/**
 * Topics to choose from, shown as "#title#"; a tap hands the topic to the callback.
 */
public class SelectTopicRecyclerAdapter extends RecyclerView.Adapter<SelectTopicRecyclerAdapter.ItemHolder> {

    private final Context context;
    private final List<ActiveEntity> activeEntities;
    private final ActivityItemCallBack callBack;

    public SelectTopicRecyclerAdapter(Context context, List<ActiveEntity> activeEntities, ActivityItemCallBack callBack) {
        this.context = context;
        this.activeEntities = activeEntities;
        this.callBack = callBack;
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemHolder(ActivitySelectTopicItemBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        // The entity is captured at bind time, so a tap reports the topic last bound to that row.
        final ActiveEntity entity = activeEntities.get(position);
        // For example, a title "Diet" shows as "#Diet#".
        holder.binding.titleText.setText("#" + entity.getTitle() + "#");
        // The listener sits on the row's root view, so a tap anywhere on the row counts.
        holder.binding.getRoot().setOnClickListener(v -> {
            if (callBack != null) {
                callBack.getActivityItem(entity);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Null is treated as an empty list, so the adapter can be built before topics exist.
        return activeEntities == null ? 0 : activeEntities.size();
    }

    static class ItemHolder extends RecyclerView.ViewHolder {
        final ActivitySelectTopicItemBinding binding;

        ItemHolder(ActivitySelectTopicItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Receives the same ActiveEntity instance that is held in the list, not a copy.
     */
    public interface ActivityItemCallBack {
        void getActivityItem(ActiveEntity activeEntity);
    }
}
