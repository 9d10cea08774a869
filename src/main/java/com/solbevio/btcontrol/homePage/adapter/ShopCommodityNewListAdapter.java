/*
 * Backs a plain RecyclerView of product cards with its own copy of a GoodItemBean list.
 * updateItems replaces the whole list. updateItem and updateItems2 only copy favourite flags,
 * matched by id, into beans already held and rebind just the changed rows. Each row is bound by
 * ShopCommodityNewItemVH, which reads mCallback from this adapter when a card is tapped.
 */
package com.solbevio.btcontrol.homePage.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.model.good.GoodItemBean;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class ShopCommodityNewListAdapter extends RecyclerView.Adapter<ShopCommodityNewItemVH> {

    private List<GoodItemBean> mItems = new LinkedList<>();
    /**
     * Package-private so ShopCommodityNewItemVH can reach it. It may be null, in which case taps
     * do nothing.
     */
    Callback mCallback;

    public interface Callback {
        void onClick(GoodItemBean itemBean);

        void onBuy(GoodItemBean itemBean);
    }

    public ShopCommodityNewListAdapter(List<GoodItemBean> items, Callback callback) {
        if (items != null) {
            // The entries are added to mItems, so adding to or removing from the caller's list
            // later does not change the adapter.
            mItems.addAll(items);
        }
        this.mCallback = callback;
    }

    public void updateItems(List<GoodItemBean> items) {
        if (mItems == null) {
            mItems = new LinkedList<>();
        }
        mItems.clear();
        if (items != null) {
            mItems.addAll(items);
        }
        notifyDataSetChanged();
    }

    /**
     * Copies only isFav from the first held item with the same id and rebinds that one row. An id
     * with no match changes nothing.
     */
    public void updateItem(GoodItemBean itemBean) {
        if (itemBean == null || mItems == null) {
            return;
        }
        for (int i = 0; i < mItems.size(); i++) {
            GoodItemBean tItemBean = mItems.get(i);
            if (tItemBean.getId() == itemBean.getId()) {
                tItemBean.setFav(itemBean.isFav());
                notifyItemChanged(i);
                return;
            }
        }
    }

    /**
     * Each entry in updateItems must be non-null, since getId is called on it. When two entries
     * share an id, the later one wins in the map. Every held item with a matching id, duplicates
     * included, gets the flag and its own notifyItemChanged.
     */
    public void updateItems2(List<GoodItemBean> updateItems) {
        if (updateItems == null || mItems == null) {
            return;
        }
        Map<Long, GoodItemBean> goodItemBeanMap = new HashMap<>();
        for (GoodItemBean goodItemBean : updateItems) {
            goodItemBeanMap.put(goodItemBean.getId(), goodItemBean);
        }
        List<Integer> changePos = new LinkedList<>();
        for (int i = 0; i < mItems.size(); i++) {
            GoodItemBean goodItemBean = mItems.get(i);
            if (null != goodItemBean) {
                GoodItemBean tItemBean = goodItemBeanMap.get(goodItemBean.getId());
                if (null != tItemBean) {
                    goodItemBean.setFav(tItemBean.isFav());
                    changePos.add(i);
                }
            }
        }

        for (Integer pos : changePos) {
            notifyItemChanged(pos);
        }
    }

    @NonNull
    @Override
    public ShopCommodityNewItemVH onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new ShopCommodityNewItemVH(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.shop_commodity_new_item_layout, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ShopCommodityNewItemVH holder, int position) {
        // The position must be inside mItems, which the adapter keeps in step through getItemCount.
        holder.bindData(mItems.get(position), position, this);
    }

    @Override
    public int getItemCount() {
        return mItems != null ? mItems.size() : 0;
    }
}
