/*
 * Holds the added foods shown by FoodAiAddItemVH and forwards delete and modify requests from rows
 * to the Callback. updateList replaces the whole list and redraws every row, and a null list
 * clears it.
 */
package com.solbevio.btcontrol.aifood.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.model.sport.RecipeSelectFootHelp;

import java.util.LinkedList;
import java.util.List;

public class FoodAiAddListAdapter extends RecyclerView.Adapter<FoodAiAddItemVH> {

    /**
     * The adapter's own list: updateList copies the caller's entries into it rather than sharing
     * that list.
     */
    private List<RecipeSelectFootHelp> mFoods = new LinkedList<>();
    /**
     * Package-private so FoodAiAddItemVH can reach it; when it is null, row actions do nothing.
     */
    Callback mCallback;

    public interface Callback {
        void onDel(RecipeSelectFootHelp help);

        void onModify(RecipeSelectFootHelp help);
    }

    public FoodAiAddListAdapter(Callback callback) {
        mCallback = callback;
    }

    public void updateList(List<RecipeSelectFootHelp> foods) {
        mFoods.clear();
        if (foods != null) {
            mFoods.addAll(foods);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public FoodAiAddItemVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FoodAiAddItemVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.food_ai_add_item_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull FoodAiAddItemVH holder, int position) {
        holder.bindData(mFoods.get(position), this, position);
    }

    @Override
    public int getItemCount() {
        return mFoods != null ? mFoods.size() : 0;
    }
}
