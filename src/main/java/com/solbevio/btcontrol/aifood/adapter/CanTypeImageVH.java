/*
 * Binds one image cell: loads the bean's data through ImageLoad, shows the selection tag when this
 * bean is the adapter's selected one, and on click moves the adapter's selection to this cell.
 */
package com.solbevio.btcontrol.aifood.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.databinding.CanTypeImageGridItemBinding;
import com.solbevio.code.code.business.ImageLoad;
import com.solbevio.code.model.food.FoodCanTypeImageBean;

class CanTypeImageVH extends RecyclerView.ViewHolder {
    private CanTypeImageGridItemBinding binding;

    public CanTypeImageVH(@NonNull View itemView) {
        super(itemView);
        binding = CanTypeImageGridItemBinding.bind(itemView);
    }

    public void bindData(FoodCanTypeImageBean foodCanTypeImageBean, int pos, CanTypeImageGridAdapter adapter) {
        String data = foodCanTypeImageBean.getData();
        ImageLoad.setFoodCanTypeImager(binding.getRoot().getContext(), binding.img, data);
        // Reference equality, so a distinct bean object with equal content is not treated as
        // selected.
        boolean selected = adapter.mSelected == foodCanTypeImageBean;
        if (selected) {
            binding.selTag.setVisibility(View.VISIBLE);
            binding.selTag.setImageResource(R.mipmap.ai_food_sel_icon);
        } else {
            binding.selTag.setVisibility(View.GONE);
            binding.selTag.setImageDrawable(null);
        }
        // Captured for the click handler, so a tap on the row that was already selected at bind
        // time does nothing.
        boolean isSelected = selected;
        binding.getRoot().setOnClickListener(v -> {
            if (!isSelected) {
                // Both the old and the new row are refreshed so the old one hides its tag and this
                // one shows it; e.g. moving from 3 to 5 redraws rows 3 and 5 and then reports the
                // new bean.
                int selectedP = adapter.mSelectedPosition;
                adapter.mSelectedPosition = pos;
                adapter.mSelected = foodCanTypeImageBean;
                if (selectedP >= 0) {
                    adapter.notifyItemChanged(selectedP);
                }
                adapter.notifyItemChanged(pos);
                if (adapter.mCallback != null) {
                    adapter.mCallback.onSelected(adapter.mSelected);
                }
            }
        });
    }
}
