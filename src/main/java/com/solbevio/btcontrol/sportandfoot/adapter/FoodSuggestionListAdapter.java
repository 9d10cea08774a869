/*
 * Feeds the food suggestion list. Row 0 is the direct-search tip, and each later row shows one
 * FoodSuggestionItemBean. update replaces the keyword and items together and recompiles the
 * highlight pattern. The holders read mKeyWords, mPattern and mCallback straight from the adapter
 * while binding.
 */
package com.solbevio.btcontrol.sportandfoot.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.model.food.FoodSuggestionItemBean;

import java.util.LinkedList;
import java.util.List;
import java.util.regex.Pattern;

public class FoodSuggestionListAdapter extends RecyclerView.Adapter<FoodSuggestionItemVH> {
    private static final int TYPE_DIRECT_SEARCH_TIPS = 0;
    private static final int TYPE_SUGGESTION_ITEM = 1;


    private List<FoodSuggestionItemBean> mItems;
    /**
     * Literal, case-insensitive form of mKeyWords. It is null when the keyword is empty, so the
     * holders skip highlighting.
     */
    Pattern mPattern;

    String mKeyWords;
    Callback mCallback;

    public FoodSuggestionListAdapter(String keyWords, Callback callback) {
        mKeyWords = keyWords;
        mCallback = callback;

        updatePattern();
    }

    private void updatePattern() {
        if (!TextUtils.isEmpty(mKeyWords)) {
            // quote makes regex characters in the keyword match literally, so "1+1" matches that
            // exact text.
            mPattern = Pattern.compile(Pattern.quote(mKeyWords), Pattern.CASE_INSENSITIVE);
        } else {
            mPattern = null;
        }
    }

    public void update(String newKeywords, List<FoodSuggestionItemBean> newItems) {
        // Created on the first update and refilled in place afterwards; the caller's elements are
        // copied in, and the caller's list itself is not kept.
        if (mItems == null) {
            mItems = new LinkedList<>();
        }
        mItems.clear();

        mKeyWords = newKeywords;

        updatePattern();

        if (newItems != null) {
            mItems.addAll(newItems);
        }
        notifyDataSetChanged();
    }

    @Override
    public FoodSuggestionItemVH onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_DIRECT_SEARCH_TIPS) {
            return new FoodSuggestionDirectSearchTipVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.food_suggestion_direct_search_tip, parent, false));
        } else {
            return new FoodSuggestionEntityVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.food_suggestion_entity_item, parent, false));
        }

    }

    @Override
    public void onBindViewHolder(FoodSuggestionItemVH holder, int position) {
        // Row 0 gets a null bean and row p gets mItems[p - 1]. Example: with 3 items there are 4
        // rows, and row 3 binds item 2.
        holder.bindData(position == 0 ? null : mItems.get(position - 1), position, this);
    }

    @Override
    public int getItemCount() {
        // One more than the item count to make room for the tip row, so an empty or null list
        // still shows 1 row.
        int count = mItems != null ? mItems.size() : 0;
        count++;
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_DIRECT_SEARCH_TIPS;
        } else return TYPE_SUGGESTION_ITEM;
    }

    public interface Callback {
        void onFoodSuggestionItemClicked(FoodSuggestionItemBean itemBean);

        void onDirectSearch();
    }
}
