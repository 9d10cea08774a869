/*
 * A RecyclerView adapter for the default target options on the sport target setting screen.
 * updateItems copies a list of DefOptionItem values and redraws everything.
 * MotionSportTargetDefOptionVH binds each option and sends clicks to the package-private callback.
 */
package com.solbevio.motion.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.motion.R;
import com.solbevio.motion.view.activity.MotionSportTargetSettingViewModel;

import java.util.LinkedList;
import java.util.List;

public class MotionSportTargetDefOptionAdapter extends RecyclerView.Adapter<MotionSportTargetDefOptionVH> {
    public static interface Callback {
        void onClick(MotionSportTargetSettingViewModel.DefOptionItem item);
    }

    /**
     * Package-private so the view holder can read it at click time. It may be null, and then
     * clicks do nothing.
     */
    Callback mCallback;
    /**
     * Stays null until updateItems runs, so getItemCount returns 0 and no row is bound before
     * that.
     */
    private List<MotionSportTargetSettingViewModel.DefOptionItem> mOptions;

    public MotionSportTargetDefOptionAdapter(Callback callback) {
        mCallback = callback;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void updateItems(List<MotionSportTargetSettingViewModel.DefOptionItem> items) {
        // The items are copied into a new list, so later changes to the caller's list do not show
        // up. A null list clears the options.
        mOptions = new LinkedList<>();
        if (items != null) {
            mOptions.addAll(items);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MotionSportTargetDefOptionVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MotionSportTargetDefOptionVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.motion_sport_target_set_def_item_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MotionSportTargetDefOptionVH holder, int position) {
        holder.bindData(mOptions.get(position), position, this);
    }

    @Override
    public int getItemCount() {
        return mOptions != null ? mOptions.size() : 0;
    }
}
