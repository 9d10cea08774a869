/*
 * Supplies a two-column staggered grid of product cards as one section of a vlayout
 * DelegateAdapter page. It owns a copy of the GoodItemBean list, which addItems grows and
 * clearData empties. updateItem and updateItems copy favourite flags in by id and rebind only the
 * rows that changed. The constructor also sets up the hosting RecyclerView and listens for it
 * reaching the top. There it checks whether the first two cards are vertically out of line and, if
 * they are, sets the same adapter again.
 */
package com.solbevio.btcontrol.homePage.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.StaggeredGridLayoutHelper;
import com.solbevio.btcontrol.app.R;
import com.solbevio.code.code.util.ViewUtil;
import com.solbevio.code.model.good.GoodItemBean;
import com.solbevio.community.Utils.RecyclerViewScrollToTopListener;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class ShopListAdapter extends DelegateAdapter.Adapter<ShopCommodityItemVH> {

    private List<GoodItemBean> mItems = new LinkedList<>();
    /**
     * Read by ShopCommodityItemVH at tap time. When it is null, taps do nothing.
     */
    Callback mCallback;

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // Two lanes with 16 dp side margins and 10 dp gaps both across and down. ViewUtil.dip2px
        // turns each value into pixels.
        StaggeredGridLayoutHelper staggeredGridLayoutHelper = new StaggeredGridLayoutHelper(2);
        staggeredGridLayoutHelper.setMargin(ViewUtil.dip2px(16f), 0, ViewUtil.dip2px(16f), 0);
        staggeredGridLayoutHelper.setHGap(ViewUtil.dip2px(10f));
        staggeredGridLayoutHelper.setVGap(ViewUtil.dip2px(10f));
        return staggeredGridLayoutHelper;
    }

    public interface Callback {
        void onClick(GoodItemBean itemBean);

        void onBuy(GoodItemBean itemBean);
    }

    public ShopListAdapter(List<GoodItemBean> items, RecyclerView recyclerView, Callback callback) {
        if (items != null) {
            mItems.addAll(items);
        }
        this.mCallback = callback;

        if (recyclerView != null) {
            // With no item animator, notifyItemChanged from a favourite update rebinds the card
            // without a change animation.
            recyclerView.setItemAnimator(null);
            recyclerView.setHasFixedSize(true);

            // Only onScrollToTop does any work; onScrollingToTop is left empty.
            recyclerView.addOnScrollListener(new RecyclerViewScrollToTopListener(new RecyclerViewScrollToTopListener.ScrollToEndListener() {
                @Override
                public void onScrollingToTop() {

                }

                @Override
                public void onScrollToTop() {

                    RecyclerView.ViewHolder ViewHolderA = recyclerView.findViewHolderForAdapterPosition(0);
                    RecyclerView.ViewHolder ViewHolderB = recyclerView.findViewHolderForAdapterPosition(1);

                    // Both of the first two rows must currently be laid out. Otherwise no check is
                    // made.
                    if (ViewHolderA != null && ViewHolderB != null) {
                        int[] aXY = new int[2];
                        int[] bXY = new int[2];
                        ViewHolderA.itemView.getLocationInWindow(aXY);
                        ViewHolderB.itemView.getLocationInWindow(bXY);

                        // the first two items are misaligned at the top: reset the adapter to re-layout
                        float diff = Math.abs(aXY[1] - bXY[1]);
                        // getLocationInWindow gives pixels, so 36 is a pixel threshold. Tops at y
                        // 200 and 250 differ by 50 and trigger the reset; tops at 200 and 220
                        // differ by 20 and do not.
                        if (diff > 36f) {
                            recyclerView.setAdapter(recyclerView.getAdapter());
                        }
                    }
                }
            }));
        }
    }

    public void clearData() {
        if (mItems != null) {
            mItems.clear();
            notifyDataSetChanged();
        }
    }

    /**
     * Copies only isFav from the first held item with a matching id and rebinds that one row.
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
     * Each input entry must be non-null, and a later duplicate id overrides an earlier one.
     * Matching positions are collected first and notified only after all flags are set.
     */
    public void updateItems(List<GoodItemBean> goodItemBeans) {
        if (goodItemBeans == null || mItems == null) {
            return;
        }

        Map<Long, GoodItemBean> goodItemBeanMap = new HashMap<>();
        for (GoodItemBean goodItemBean : goodItemBeans) {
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

    public void addItems(List<GoodItemBean> items) {
        // The count is taken before adding, so it is also the position of the first new row.
        int itemCt = getItemCount();
        if (mItems == null) {
            mItems = new LinkedList<>();
        }
        if (items != null) {
            mItems.addAll(items);
        }

        int newItemCt = getItemCount();
        itemCt = Math.max(0, itemCt);
        newItemCt = Math.max(0, newItemCt - itemCt);

        // From an empty list the whole grid is refreshed. Otherwise only the appended range is
        // announced: 20 held plus 10 new gives notifyItemRangeInserted(20, 10). An empty or null
        // batch sends no notification.
        if (itemCt <= 0) {
            notifyDataSetChanged();
        } else if (newItemCt > 0) {
            notifyItemRangeInserted(itemCt, newItemCt);
        }
    }

    @NonNull
    @Override
    public ShopCommodityItemVH onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new ShopCommodityItemVH(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.shop_commodity_item_layout, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ShopCommodityItemVH holder, int position) {
        holder.bindData(mItems.get(position), position, this);
    }

    @Override
    public int getItemCount() {
        return mItems != null ? mItems.size() : 0;
    }
}
