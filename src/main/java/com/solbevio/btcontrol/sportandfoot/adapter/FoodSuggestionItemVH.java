/*
 * Base holder for the suggestion list. Each subclass fills its row in bindData from the bean, its
 * position and the adapter, reading the adapter's keyword, pattern and callback.
 */
package com.solbevio.btcontrol.sportandfoot.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.code.model.food.FoodSuggestionItemBean;

abstract class FoodSuggestionItemVH extends RecyclerView.ViewHolder {

    public FoodSuggestionItemVH(View itemView) {
        super(itemView);
    }


    public abstract void bindData(FoodSuggestionItemBean suggestionItems, int position, FoodSuggestionListAdapter adapter);
}
