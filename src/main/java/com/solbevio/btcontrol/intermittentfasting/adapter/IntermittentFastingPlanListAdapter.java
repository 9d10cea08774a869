/*
 * A RecyclerView adapter for a list of IntermittentFastingPlanType items plus the currently chosen
 * type. updateItems replaces both and redraws. Each holder gets the adapter itself in bindData,
 * together with the stored Callback for selection events.
 */
package com.solbevio.btcontrol.intermittentfasting.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.code.intermittentfasting.IntermittentFastingPlanType;

import java.util.LinkedList;
import java.util.List;

@SuppressWarnings("unused")
public class IntermittentFastingPlanListAdapter extends RecyclerView.Adapter<IntermittentFastingPlanVH> {

    private List<IntermittentFastingPlanType> mPlans;
    /**
     * Not private, so the holder, which receives this adapter, can reach the callback and the
     * current type.
     */
    Callback mCallback;
    IntermittentFastingPlanType mCurrentType;

    public IntermittentFastingPlanListAdapter(Callback callback) {

        mCallback = callback;
    }

    @NonNull
    @Override
    public IntermittentFastingPlanVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.intermittent_fasting_plan_item, parent, false);
        return new IntermittentFastingPlanVH(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull IntermittentFastingPlanVH holder, int position) {

        // mPlans is null until the first updateItems call, but getItemCount then returns 0, so
        // this line is not reached before that.
        holder.bindData(mPlans.get(position), position, this);
    }

    @Override
    public int getItemCount() {

        int count = 0;
        if (mPlans != null) {
            count = mPlans.size();
        }
        return count;
    }

    /**
     * Copies the given items into the adapter's own list, so later changes to the caller's list do
     * not affect it. A null plans value empties the list.
     */
    public void updateItems(List<IntermittentFastingPlanType> plans , IntermittentFastingPlanType type) {

        // The list is created on first use and then cleared and refilled on later calls.
        if (mPlans == null) {
            mPlans = new LinkedList<>();
        }
        mPlans.clear();
        mCurrentType = type;
        if (plans != null) {
            mPlans.addAll(plans);
        }
        notifyDataSetChanged();
    }

    public interface  Callback{

        void onSelected(IntermittentFastingPlanType planType);
    }
}
