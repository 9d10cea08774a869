/*
 * A RecyclerView adapter for the map style picker. It keeps its own copy of the items, the
 * selected position, the user's VIP flag and the selection overlay drawable. MapStyleItemVH reads
 * those package-private fields while binding and changes mSelectPos on click. getSelectedPos lets
 * the owner read the final choice.
 */
package com.solbevio.motion.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.motion.R;

import java.util.LinkedList;
import java.util.List;

public class MapStylePickerAdapter extends RecyclerView.Adapter<MapStyleItemVH> {

    public static interface Callback {
        void onSelectedItem(MapStylePickerItem item);
    }

    private List<MapStylePickerItem> mItems;
    /**
     * Package-private so MapStyleItemVH can call it after a selection change. It may be null, in
     * which case a click only moves the highlight.
     */
    Callback mCallback;
    boolean mVip;
    /**
     * Position of the selected row, or -1 for none. MapStyleItemVH updates it on click.
     */
    int mSelectPos = -1;
    Drawable mFgDrawable;

    public MapStylePickerAdapter(Context ctx, int selected, List<MapStylePickerItem> items, boolean vip, Callback callback) {
        mCallback = callback;
        mVip = vip;
        mFgDrawable = ctx.getDrawable(R.drawable.map_style_sel_fg);
        mSelectPos = selected;
        // The items are copied into a new list, so later changes to the caller's list do not show
        // up here. A null list gives an empty picker.
        mItems = new LinkedList<>();
        if (items != null) {
            mItems.addAll(items);
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public void updateItems(List<MapStylePickerItem> items, int selectedPos) {
        mItems = new LinkedList<>();
        mSelectPos = selectedPos;
        if (items != null) {
            mItems.addAll(items);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MapStyleItemVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MapStyleItemVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.map_style_picker_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MapStyleItemVH holder, int position) {
        holder.bindData(mItems.get(position), position, this);
    }

    @Override
    public int getItemCount() {
        return (mItems != null) ? mItems.size() : 0;
    }

    public int getSelectedPos() {
        return mSelectPos;
    }
}
