/*
 * Binds one type tag: its text comes from NutritionLogic.getStr, and its background and text color
 * switch between two styles depending on whether it matches the adapter's selected type.
 */
package com.solbevio.btcontrol.aifood.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.databinding.AiIdentifyTypeTextBinding;
import com.solbevio.btcontrol.sportandfoot.help.NutritionLogic;

import java.util.Objects;

class TypeItemVH extends RecyclerView.ViewHolder {
    private AiIdentifyTypeTextBinding binding;

    public TypeItemVH(@NonNull View itemView) {
        super(itemView);
        binding = AiIdentifyTypeTextBinding.bind(itemView);
    }

    public void bindData(String type, FoodTypeAdapter adapter, int pos) {
        String text = adapter.types.get(pos);
        Context context = itemView.getContext();
        binding.contentText.setText(NutritionLogic.getStr(context, text));
        // Matched by string equality, so any equal string counts as selected, unlike the reference
        // checks in the other view holders.
        boolean selected = Objects.equals(type, adapter.selectType);
        if (!selected) {
            binding.contentText.setBackgroundResource(R.drawable.card_bg_5);
            binding.contentText.setTextColor(0xA61D1D1F);
        } else {
            binding.contentText.setBackgroundResource(R.drawable.type_recipe_tag_bg);
            binding.contentText.setTextColor(0xFF4AD2AA);
        }

        boolean isSelected = selected;
        binding.contentText.setOnClickListener(v -> {
            if (!isSelected) {
                // The old row is refreshed only when its position is valid; it is -1 when the
                // starting type was not in the list, so a first click at position 2 redraws only
                // row 2.
                int selectPos = adapter.mSelectPostion;
                adapter.mSelectPostion = pos;
                adapter.selectType = type;
                if (selectPos >= 0) {
                    adapter.notifyItemChanged(selectPos);
                }
                adapter.notifyItemChanged(pos);
                if (adapter.callback != null) {
                    adapter.callback.onTypeSel(adapter.selectType);
                }
            }
        });
    }
}
