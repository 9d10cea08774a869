/*
 * Backs a RecyclerView of category tabs, one GoodCategoryBean per row, bound by ShopListTabVH,
 * which receives this adapter. The adapter keeps the selected tab in mCurrentTab and a click
 * callback, both package-private. setCurrentTab and updateItems each rebind every row with
 * notifyDataSetChanged.
 */
package com.solbevio.btcontrol.homePage.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.model.good.GoodCategoryBean;

import java.util.LinkedList;
import java.util.List;

public class ShopLisTabAdapter extends RecyclerView.Adapter<ShopListTabVH> {

    private List<GoodCategoryBean> mItems = new LinkedList<>();
    Callback mCallback;

    /**
     * Null until setCurrentTab is first called.
     */
    GoodCategoryBean mCurrentTab;

    public interface Callback {
        void onClicked(GoodCategoryBean goodCategoryBean);
    }

    /**
     * The given tabs are copied in. A null list gives an empty tab bar.
     */
    public ShopLisTabAdapter(List<GoodCategoryBean> items, Callback callback) {
        this.mCallback = callback;
        if (items != null) {
            mItems.addAll(items);
        }
    }

    /**
     * Replaces the whole list. A null argument leaves the list empty.
     */
    public void updateItems(List<GoodCategoryBean> items) {
        if (mItems == null) {
            mItems = new LinkedList<>();
        }
        mItems.clear();
        if (items != null) {
            mItems.addAll(items);
        }
        notifyDataSetChanged();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setCurrentTab(GoodCategoryBean currentTab) {
        mCurrentTab = currentTab;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ShopListTabVH onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new ShopListTabVH(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.shop_list_tab_item_layout, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ShopListTabVH shopListTabVH, int position) {
        shopListTabVH.bindData(mItems.get(position), position, this);
    }

    @Override
    public int getItemCount() {
        return mItems != null ? mItems.size() : 0;
    }
}
