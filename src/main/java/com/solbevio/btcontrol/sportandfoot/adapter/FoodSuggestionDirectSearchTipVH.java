/*
 * Binds the first row of the suggestion list, showing the adapter's current keyword and calling
 * the callback's onDirectSearch when tapped. The bean argument is null for this row and is not
 * read.
 */
package com.solbevio.btcontrol.sportandfoot.adapter;

import android.view.View;

import com.solbevio.btcontrol.app.databinding.FoodSuggestionDirectSearchTipBinding;
import com.solbevio.code.model.food.FoodSuggestionItemBean;

class FoodSuggestionDirectSearchTipVH extends FoodSuggestionItemVH {

    private FoodSuggestionDirectSearchTipBinding mBinding;

    public FoodSuggestionDirectSearchTipVH(View itemView) {
        super(itemView);

        mBinding = FoodSuggestionDirectSearchTipBinding.bind(itemView);
    }

    @Override
    public void bindData(FoodSuggestionItemBean bean, int position, FoodSuggestionListAdapter adapter) {
        itemView.setOnClickListener(v -> {
            if (adapter.mCallback != null) {
                adapter.mCallback.onDirectSearch();
            }
        });
        mBinding.keywords.setText(adapter.mKeyWords);
    }
}
