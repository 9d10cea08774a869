/*
 * A RecyclerView adapter that shows one icon for each IntermittentFastingBodyStage value, in enum
 * order. The stage equal to mCurrentState shows its checked icon. Each holder reads the adapter's
 * fields directly through bindState.
 */
package com.solbevio.btcontrol.intermittentfasting.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.code.intermittentfasting.IntermittentFastingBodyStage;

public class ImtermittentFastingBodyStageIconAdapter extends RecyclerView.Adapter<ImtermittentFastingStageIconVH> {

    private IntermittentFastingBodyStage[] mStages;
    /**
     * Not private: the view holder reads mCurrentState through the adapter passed to bindState.
     * mThemeColor is only stored here.
     */
    int mThemeColor;
    IntermittentFastingBodyStage mCurrentState;

    public ImtermittentFastingBodyStageIconAdapter(Context context, int themeColor) {
        // The list is fixed to all enum values at construction and never changes.
        mStages = IntermittentFastingBodyStage.values();
        mThemeColor = themeColor;
    }

    @NonNull
    @Override
    public ImtermittentFastingStageIconVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.imtermittent_fasting_body_stage_icon_item, parent, false);
        return new ImtermittentFastingStageIconVH(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ImtermittentFastingStageIconVH holder, int position) {
        holder.bindState(mStages[position], position, this);
    }

    @Override
    public int getItemCount() {

        int count = 0;
        if (mStages != null) {
            count = mStages.length;
        }
        return count;
    }

    /**
     * Rebinds every row, because both the old and the new selected icons have to swap images.
     * Passing null leaves every stage unchecked.
     */
    public void setCurrentState(IntermittentFastingBodyStage stage) {
        mCurrentState = stage;
        notifyDataSetChanged();
    }







}
