/*
 * Binds one settings row through view binding. A row is drawn in one of two ways: a detail row
 * shows the summary and an arrow and reports taps through onItemDetail, while a switch row shows a
 * toggle. When the user flips the toggle, the new state is written to the item, the row is
 * refreshed through the adapter, and the callback is told.
 */
package com.solbevio.btcontrol.adapter;

import android.view.View;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.app.databinding.ItemSettingBinding;

class SettingItemVH extends RecyclerView.ViewHolder {

    private ItemSettingBinding binding;

    public SettingItemVH(View itemView) {
        super(itemView);
        binding = ItemSettingBinding.bind(itemView);
    }

    public void bind(SettingItem settingItem, SettingAdapter.OpCallback callback, SettingAdapter adapter, int position) {
        binding.itemName.setText(settingItem.getName());
        binding.divider.setVisibility(settingItem.isHasDivider() ? View.VISIBLE : View.GONE);
        // 非switch
        if (!settingItem.isSwitch()) {
            binding.switchBt.setVisibility(View.GONE);
            binding.itemSummaryTv.setVisibility(View.VISIBLE);
            binding.itemSummaryTv.setText(settingItem.getSummary());
            binding.itemSettingArrow.setVisibility(View.VISIBLE);
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (callback != null) {
                        callback.onItemDetail(settingItem);
                    }
                }
            });
        } else {
            // The root click listener is cleared because a reused holder may come from a detail
            // row and would otherwise still report detail taps.
            binding.getRoot().setOnClickListener(null);
            binding.itemSummaryTv.setVisibility(View.GONE);
            binding.itemSettingArrow.setVisibility(View.GONE);
            binding.switchBt.setVisibility(View.VISIBLE);
            // The checked state is set while the previous bind's listener may still be attached.
            // The isPressed check below keeps such programmatic changes from being reported.
            binding.switchBt.setChecked(settingItem.isChecked());
            binding.switchBt.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Only changes made while the button is pressed are handled, so setChecked
                    // during binding does not update the item or call the callback.
                    if (buttonView.isPressed()) {
                        settingItem.setChecked(isChecked);
                        // Rebinding the row at the captured position draws the switch from the
                        // item's updated checked flag.
                        adapter.notifyItemChanged(position);
                        if (callback != null) {
                            callback.onCheckedChanged(settingItem, isChecked);
                        }
                    }
                }
            });
        }
    }

}
