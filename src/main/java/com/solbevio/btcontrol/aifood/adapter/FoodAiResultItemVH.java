/*
 * Binds one food result: thumbnail, name, calories with weight, and a highlight when it is the
 * adapter's selected food. A click on an unselected row moves the selection here, refreshes the
 * old and new rows, and reports the food through the adapter's callback.
 */
package com.solbevio.btcontrol.aifood.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.databinding.FoodAiResultItemLayoutBinding;
import com.solbevio.code.code.business.ImageLoad;
import com.solbevio.code.model.sport.BiteEnty;
import com.solbevio.code.model.sport.FoodDefIconGenerator;

import java.util.Objects;

class FoodAiResultItemVH extends RecyclerView.ViewHolder {
    private FoodAiResultItemLayoutBinding binding;

    public FoodAiResultItemVH(@NonNull View itemView) {
        super(itemView);
        binding = FoodAiResultItemLayoutBinding.bind(itemView);
    }

    public void bindData(BiteEnty biteEnty, FoodAiIdentifyResultListAdapter adapter, int pos) {
        Context context = itemView.getContext();
        String imageUrl = biteEnty.getThumbImageUrl();
        ImageLoad.setFullUrlImager(context, binding.icon, imageUrl, FoodDefIconGenerator.genDefFoodIconResId());
        binding.nameTv.setText(biteEnty.getName());
        // Compared by reference with the adapter's selected object.
        boolean isSelected = biteEnty == adapter.mSelectFood;
        binding.icon.setForeground(isSelected ? context.getDrawable(R.drawable.ai_select_food_bg) : null);
        binding.selTag.setVisibility(isSelected ? View.VISIBLE : View.GONE);

        // getAiUnit must return a value here because toLowerCase is called on it directly;
        // comparing in lower case makes "G" and "g" match.
        String unitTest = biteEnty.getAiUnit().toLowerCase();
        // When the unit is g, the weight gets the gram suffix 克; any other unit gets ml. For
        // example, weight 150 with unit G gives "150克".
        boolean ml = Objects.equals(unitTest, "g");
        String weightStr = biteEnty.getWeight() + (ml ? "克" : "ml");
        // Continuing the example, calory 200 gives "200千卡 / 150克".
        String calStr = biteEnty.getCalory() + "千卡" + " / " + weightStr;
        binding.calTv.setText(calStr);

        // Snapshot of the selection at bind time; after a selection change the row is bound again
        // through notifyItemChanged, which refreshes this flag.
        boolean isSel = isSelected;
        itemView.setOnClickListener(v -> {
            if (!isSel) {
                adapter.mSelectFood = biteEnty;
                int selectP = adapter.mSelectPostion;
                adapter.mSelectPostion = pos;
                if (selectP >= 0) {
                    adapter.notifyItemChanged(selectP);
                }
                adapter.notifyItemChanged(pos);
                if (adapter.mCallback != null) {
                    adapter.mCallback.onFoodSel(adapter.mSelectFood);
                }
            }
        });
    }
}
