/*
 * Binds one default target option row. The value text is always shown. The name shows only when it
 * is not empty, and the icon shows only for a positive resource id. Clicks go to the adapter's
 * callback with the bound item.
 */
package com.solbevio.motion.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.motion.databinding.MotionSportTargetSetDefItemLayoutBinding;
import com.solbevio.motion.view.activity.MotionSportTargetSettingViewModel;

class MotionSportTargetDefOptionVH extends RecyclerView.ViewHolder {
    private MotionSportTargetSetDefItemLayoutBinding binding;

    public MotionSportTargetDefOptionVH(@NonNull View itemView) {
        super(itemView);
        binding = MotionSportTargetSetDefItemLayoutBinding.bind(itemView);
    }

    public void bindData(MotionSportTargetSettingViewModel.DefOptionItem item, int position, MotionSportTargetDefOptionAdapter adapter) {
        // Every view's visibility is set on both branches, so a recycled row never keeps the name
        // or icon state of an earlier option.
        binding.valueTv.setText(item.value);
        if (TextUtils.isEmpty(item.name)) {
            binding.nameTv.setVisibility(View.GONE);
        } else {
            binding.nameTv.setVisibility(View.VISIBLE);
            binding.nameTv.setText(item.name);
        }

        // A positive value is taken as a drawable resource id, and 0 or less means the option has
        // no icon.
        if (item.icon > 0) {
            binding.img.setVisibility(View.VISIBLE);
            binding.img.setImageResource(item.icon);
        } else {
            binding.img.setVisibility(View.GONE);
        }

        binding.getRoot().setOnClickListener(v -> {
            // The callback is read from the adapter when the click happens, not when the row is
            // bound, so the current callback is used.
            if (adapter.mCallback != null) {
                adapter.mCallback.onClick(item);
            }
        });
    }
}
