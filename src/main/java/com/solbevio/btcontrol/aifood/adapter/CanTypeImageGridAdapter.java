/*
 * Feeds a grid of FoodCanTypeImageBean items to CanTypeImageVH and keeps single-selection state
 * that the view holder reads and writes through the package-private fields. The given list is
 * copied into the adapter's own list, so later changes to the caller's list are not seen by the
 * grid.
 */
package com.solbevio.btcontrol.aifood.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.model.food.FoodCanTypeImageBean;

import java.util.LinkedList;
import java.util.List;

public class CanTypeImageGridAdapter extends RecyclerView.Adapter<CanTypeImageVH> {
    private List<FoodCanTypeImageBean> mImages = new LinkedList<>();
    Callback mCallback;
    /**
     * -1 means nothing is selected yet, so the first click has no previous row to refresh.
     */
    int mSelectedPosition = -1;
    /**
     * Compared by reference in CanTypeImageVH; starts null, so no image is marked until one is
     * clicked.
     */
    FoodCanTypeImageBean mSelected;

    public CanTypeImageGridAdapter(List<FoodCanTypeImageBean> images, Callback callback) {
        if (images != null) {
            mImages.addAll(images);
        }
        mCallback = callback;
    }

    /**
     * Replaces the contents and redraws every row; a null list empties the grid.
     */
    private void updateImages(List<FoodCanTypeImageBean> images) {
        mImages.clear();
        if (images != null) {
            mImages.addAll(images);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public CanTypeImageVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CanTypeImageVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.can_type_image_grid_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CanTypeImageVH holder, int position) {
        holder.bindData(mImages.get(position), position, this);
    }

    @Override
    public int getItemCount() {
        return mImages != null ? mImages.size() : 0;
    }

    public interface Callback {
        void onSelected(FoodCanTypeImageBean selected);
    }
}
