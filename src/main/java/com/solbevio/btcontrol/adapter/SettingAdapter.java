/*
 * Shows settings rows from a list of SettingItem. Each row is bound by SettingItemVH, which is
 * given the callback, this adapter and the row index. With these, a switch toggle can update its
 * item and refresh its own row.
 */
package com.solbevio.btcontrol.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.app.R;

import java.util.List;

public class SettingAdapter extends RecyclerView.Adapter<SettingItemVH> {

    private List<SettingItem> mItems;

    private OpCallback mCallback;

    public SettingAdapter(List<SettingItem> items, OpCallback callback) {
        mItems = items;
        mCallback = callback;
    }

    public void update(List<SettingItem> items) {
        // The list is swapped by reference and every row is redrawn; a null list shows an empty
        // view.
        mItems = items;
        notifyDataSetChanged();
    }

    @Override
    public SettingItemVH onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SettingItemVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_setting, parent, false));
    }

    @Override
    public void onBindViewHolder(final SettingItemVH vh, int index) {
        vh.bind(mItems.get(index), mCallback, this, index);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows instead of failing.
        return mItems != null ? mItems.size() : 0;
    }

    public interface OpCallback {
        void onItemDetail(SettingItem item);

        void onCheckedChanged(SettingItem item, boolean checked);
    }

}
