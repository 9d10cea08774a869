/*
 * A view holder for one body-stage icon row. bindState picks the checked or unchecked icon by
 * comparing the stage to the adapter's current stage.
 */
package com.solbevio.btcontrol.intermittentfasting.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.app.databinding.ImtermittentFastingBodyStageIconItemBinding;
import com.solbevio.code.code.intermittentfasting.IntermittentFastingBodyStage;

class ImtermittentFastingStageIconVH extends RecyclerView.ViewHolder {
    private ImtermittentFastingBodyStageIconItemBinding binding;

    public ImtermittentFastingStageIconVH(@NonNull View itemView) {
        super(itemView);
        binding = ImtermittentFastingBodyStageIconItemBinding.bind(itemView);
    }

    public void bindState(IntermittentFastingBodyStage itemData, int position, ImtermittentFastingBodyStageIconAdapter adapter) {

        // The comparison is by identity, which is exact for enum constants.
        boolean selected = adapter.mCurrentState == itemData;
        binding.stageIcon.setImageResource(selected ? itemData.getCheckedIconResId() : itemData.getUncheckedIconResId());

        // The arrow to the next stage is hidden on the last item only. For example, with 5 items,
        // position 4 hides it.
        if (position >= (adapter.getItemCount() - 1)) {
            binding.arrowIcon.setVisibility(View.GONE);
        } else {
            binding.arrowIcon.setVisibility(View.VISIBLE);
        }
    }
}
