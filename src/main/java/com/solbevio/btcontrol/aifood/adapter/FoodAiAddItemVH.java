/*
 * Binds one added-food row: name, amount with unit, rounded kilocalories and a thumbnail, plus a
 * swipe layout that reveals a delete confirm button. Delete and modify actions go to the owning
 * FoodAiAddListAdapter's callback with the row's RecipeSelectFootHelp, so the adapter's owner
 * decides how the list changes.
 */
package com.solbevio.btcontrol.aifood.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.databinding.FoodAiAddItemLayoutBinding;
import com.solbevio.code.code.business.ImageLoad;
import com.solbevio.code.code.util.DecimalFormatUtils;
import com.solbevio.code.model.sport.BiteEnty;
import com.solbevio.code.model.sport.BiteUnit;
import com.solbevio.code.model.sport.FoodDefIconGenerator;
import com.solbevio.code.model.sport.RecipeSelectFootHelp;
import com.daimajia.swipe.SimpleSwipeListener;
import com.daimajia.swipe.SwipeLayout;

class FoodAiAddItemVH extends RecyclerView.ViewHolder {
    private FoodAiAddItemLayoutBinding binding;
    public FoodAiAddItemVH(@NonNull View itemView) {
        super(itemView);
        binding = FoodAiAddItemLayoutBinding.bind(itemView);
    }

    public void bindData(RecipeSelectFootHelp selectFootHelp, FoodAiAddListAdapter adapter, int position) {
        Context context = itemView.getContext();
        BiteEnty bitEnty = selectFootHelp.getBiteEnty();
        // A missing BiteEnty shows an empty name rather than failing.
        binding.contentText.setText(bitEnty != null ? bitEnty.getName() : "");
        BiteUnit unit = selectFootHelp.getBiteUnit();
        binding.contentTextUnitTv.setText(DecimalFormatUtils.getOne(selectFootHelp.getSelectNumber()) + (unit != null ? unit.getUnit() : ""));
        // Kilocalories are the selected amount times the unit's kilo value, rounded; e.g. 2.5
        // units at 93 each gives 232.5, shown as 233. With no unit the value is 0.
        float kiocalory = unit != null ? Math.round(selectFootHelp.getSelectNumber() * unit.getUnitKilo()) : 0;
        binding.kiloText.setText(DecimalFormatUtils.getZero(kiocalory) + " " + context.getString(R.string.sportKilocalorie));

        String imageUrl = bitEnty != null ? bitEnty.getThumbImageUrl() : null;
        // The default icon from FoodDefIconGenerator is passed along with the URL as the fallback
        // image.
        ImageLoad.setFullUrlImager(context, binding.foodThumbIcon, imageUrl, FoodDefIconGenerator.genDefFoodIconResId());

        // Hides the delete icon while the layout is opening or open and shows it again once
        // closed, so the icon and the revealed confirm button are not visible together.
        binding.switeLayout.addSwipeListener(new SimpleSwipeListener() {
            @Override
            public void onOpen(SwipeLayout layout) {
                super.onOpen(layout);
                binding.deleltIv.setVisibility(View.GONE);
            }

            @Override
            public void onStartOpen(SwipeLayout layout) {
                super.onStartOpen(layout);
                binding.deleltIv.setVisibility(View.GONE);
            }

            @Override
            public void onClose(SwipeLayout layout) {
                super.onClose(layout);
                binding.deleltIv.setVisibility(View.VISIBLE);

            }

            @Override
            public void onStartClose(SwipeLayout layout) {
                super.onStartClose(layout);

            }
        });

        // Syncs the icon with the layout's current state, because a recycled row may still be open
        // when it is bound again.
        binding.deleltIv.setVisibility(binding.switeLayout.getOpenStatus() == SwipeLayout.Status.Close ? View.VISIBLE : View.GONE);
        // Tapping the icon slides the layout open rather than deleting, so removal needs a second
        // tap on sureDelBt.
        binding.deleltIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.switeLayout.open(true);
            }
        });

        binding.sureDelBt.setOnClickListener(v -> {
            if (adapter.mCallback != null) {
                adapter.mCallback.onDel(selectFootHelp);
            }
        });

        // Tapping the food info area asks the callback to edit this entry.
        binding.foodInfoItem.setOnClickListener(v -> {
            if (adapter.mCallback != null) {
                adapter.mCallback.onModify(selectFootHelp);
            }
        });
    }
}
