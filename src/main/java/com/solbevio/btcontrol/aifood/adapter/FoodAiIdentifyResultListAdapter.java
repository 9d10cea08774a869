/*
 * Supplies BiteEnty results to FoodAiResultItemVH with a single selection that starts at the first
 * item. Unlike the other adapters, it keeps a reference to the caller's list instead of copying
 * it. The selection fields are package-private so the view holder can update them on click.
 */
package com.solbevio.btcontrol.aifood.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.model.sport.BiteEnty;

import java.util.List;

public class FoodAiIdentifyResultListAdapter extends RecyclerView.Adapter<FoodAiResultItemVH> {
    private List<BiteEnty> mFoods;
    BiteEnty mSelectFood;
    /**
     * Stays 0 for an empty list, where no row is bound and no click can change it.
     */
    int mSelectPostion = 0;

    public interface Callback {
        void onFoodSel(BiteEnty biteEnty);
    }

    Callback mCallback;

    public FoodAiIdentifyResultListAdapter(List<BiteEnty> foods, Callback callback) {
        mFoods = foods;
        if (mFoods != null && !mFoods.isEmpty()) {
            mSelectPostion = 0;
            mSelectFood = mFoods.get(0);
        }
        mCallback = callback;
    }

    @NonNull
    @Override
    public FoodAiResultItemVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FoodAiResultItemVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.food_ai_result_item_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull FoodAiResultItemVH holder, int position) {
        holder.bindData(mFoods.get(position), this, position);
    }

    @Override
    public int getItemCount() {
        return mFoods != null ? mFoods.size() : 0;
    }
}
