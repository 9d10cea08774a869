/*
 * Binds the title row of the diet food list, choosing one of two header layouts from the adapter's
 * item count. It reads the current date, the meal type, the type names and putBases from the
 * DietFoodAdapter passed in. In both layouts, tapping the row opens the detail page for the
 * current date and type.
 */
package com.solbevio.btcontrol.adapter;

import android.view.View;

import com.solbevio.btcontrol.app.databinding.FoodCollectLayoutV3Binding;
import com.solbevio.code.code.business.Account;

class DietTitleVH extends DietFoodVH {

    public DietTitleVH(View itemView) {
        super(itemView);
        binding = FoodCollectLayoutV3Binding.bind(itemView);
    }

    FoodCollectLayoutV3Binding binding;

    @Override
    public void onViewHolderRecyclerd(DietFoodAdapter adapter){
        super.onViewHolderRecyclerd(adapter);
        recyclerCanTypeViews(binding.titleLayout2.cantypeIconContainer,adapter.mCanTypeImgViewRecycler);
    }

    @Override
    public void bindData(final int position, DietFoodAdapter adapter) {
        super.bindData(position,adapter);
        // A count of 1 means this title is the only row. For example, 1 item selects the icon
        // layout (titleLayout2), while 4 items select the collect layout (titleLayout1).
        boolean isCanType = adapter.getItemCount() == 1;

        // The icon container goes to recyclerCanTypeViews on every bind, as it does on recycle,
        // before the branch below decides whether to refill it.
        recyclerCanTypeViews(binding.titleLayout2.cantypeIconContainer,adapter.mCanTypeImgViewRecycler);

        if (isCanType) {
            binding.titleLayout1.getRoot().setVisibility(View.GONE);
            binding.titleLayout2.getRoot().setVisibility(View.VISIBLE);
            binding.titleLayout2.typeName.setText(adapter.typeNameRes[adapter.currType]);
            adapter.bindCanTypeIcon(binding.titleLayout2.cantypeIconContainer);

            binding.getRoot().setOnClickListener(view ->
                    adapter.onToCanTypeDetalPage(adapter.currDate, adapter.currType));
        } else {
            binding.titleLayout1.getRoot().setVisibility(View.VISIBLE);
            binding.titleLayout2.getRoot().setVisibility(View.GONE);
            binding.titleLayout1.typeName.setText(adapter.typeNameRes[adapter.currType]);
            binding.titleLayout1.dietTypeIv.setVisibility(View.GONE);
            adapter.refreshCollectView(binding.titleLayout1.collectValue,binding.titleLayout1.collectValueUnit);
            // The set marker and the click handler need a non-null first entry. An empty list, or
            // a null first entry, hides the marker instead.
            if (adapter.putBases.size() > 0 && adapter.putBases.get(0) != null) {
                binding.titleLayout1.taochanSet.setVisibility(View.VISIBLE);
                binding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        adapter.onToCanTypeDetalPage(adapter.currDate, adapter.currType);
                    }
                });

                if (!Account.getInstance(adapter.context).getComboTag()) {
                    binding.getRoot().post(new Runnable() {
                        @Override
                        public void run() {
                            int[] location = new int[2];
                            binding.titleLayout1.collectValue.getLocationOnScreen(location);
                        }
                    });

                }
            } else {
                binding.titleLayout1.taochanSet.setVisibility(View.GONE);
            }
        }

    }

}
