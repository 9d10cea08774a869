/*
 * Supplies a single-column list of product rows as one section of a vlayout DelegateAdapter page,
 * each row a ShopCommodityItem tagged with its GoodCategoryBean tab. Alongside the rows it keeps
 * mTabIndexMap, which maps each tab to the lowest position holding it. getTabFirstItemPos uses the
 * map to find where a tab's rows begin, and getPosTab tells which tab a position belongs to. The
 * constructor and addItems fill the map, and clearData empties it together with the rows. The
 * favourite updates touch only beans inside rows, and a row may have none.
 */
package com.solbevio.btcontrol.homePage.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.homePage.ShopCommodityItem;
import com.solbevio.code.model.good.GoodCategoryBean;
import com.solbevio.code.model.good.GoodItemBean;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class ShopListAdapter2 extends DelegateAdapter.Adapter<ShopCommodityItemVH2> {

    private static final String TAG = ShopListAdapter2.class.getSimpleName();
    private List<ShopCommodityItem> mItems = new LinkedList<>();
    /**
     * Keys are GoodCategoryBean objects, so lookups depend on that class's equals and hashCode.
     */
    private Map<GoodCategoryBean, Integer> mTabIndexMap = new HashMap<>();
    Callback mCallback;

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // The argument 0 leaves no gap between rows.
        return new LinearLayoutHelper(0);
    }

    public interface Callback {
        void onClicked(ShopCommodityItem itemBean);

        void onBuy(ShopCommodityItem itemBean);
    }

    /**
     * Returns the tab of the row at pos, or null for a position outside the list.
     */
    public GoodCategoryBean getPosTab(int pos) {
        if (pos >= 0 && pos < mItems.size()) {
            return mItems.get(pos).getTab();
        }
        return null;
    }

    /**
     * Returns -1 for a null tab or for a tab not added since the last clearData.
     */
    public int getTabFirstItemPos(GoodCategoryBean tab) {
        if (tab == null) return -1;

        Integer index = mTabIndexMap.get(tab);
        if (index == null) return -1;
        return index;
    }

    public ShopListAdapter2(List<ShopCommodityItem> items, RecyclerView recyclerView, Callback callback) {
        if (mItems == null) {
            mItems = new LinkedList<>();
        }
        if (items != null) {
            mItems.addAll(items);
            updateTabMap(0, items);
        }
        this.mCallback = callback;
    }

    /**
     * addPos is the list position of the first entry in items. Each tab keeps the smallest
     * position seen. Adding tabs A, A, B at 0 maps A to 0 and B to 2, and a later A added at 3
     * leaves A at 0.
     */
    private void updateTabMap(int addPos, List<ShopCommodityItem> items) {
        if (items == null) {
            return;
        }
        //update tab map
        for (int i = 0; i < items.size(); i++) {
            ShopCommodityItem item = items.get(i);
            Integer index = mTabIndexMap.get(item.getTab());

            int curIndex = addPos + i;
            if (index == null || curIndex < index) {
                mTabIndexMap.put(item.getTab(), curIndex);
            }
        }
    }

    public void clearData() {
        if (mItems != null) {
            mItems.clear();
            mTabIndexMap.clear();
            notifyDataSetChanged();
        }
    }

    /**
     * itemCt is the count before appending, and newItemPos is the index where the new rows start.
     * The map is updated with that offset before any notification.
     */
    public void addItems(List<ShopCommodityItem> items) {
        int itemCt = getItemCount();
        if (mItems == null) {
            mItems = new LinkedList<>();
        }
        if (items != null) {
            int newItemPos = mItems.size();
            mItems.addAll(items);
            updateTabMap(newItemPos, items);
        }

        int newItemCt = getItemCount();
        itemCt = Math.max(0, itemCt);
        newItemCt = Math.max(0, newItemCt - itemCt);

        // From an empty list the whole list is refreshed. Otherwise only the appended range is
        // announced: 15 held plus 5 new gives notifyItemRangeInserted(15, 5).
        if (itemCt <= 0) {
            notifyDataSetChanged();
        } else if (newItemCt > 0) {
            notifyItemRangeInserted(itemCt, newItemCt);
        }

    }

    /**
     * Rows with no bean are skipped. Only isFav of the first matching bean is copied, and only
     * that row is rebound.
     */
    public void updateItem(GoodItemBean itemBean) {
        if (itemBean == null || mItems == null) {
            return;
        }

        for (int i = 0; i < mItems.size(); i++) {
            ShopCommodityItem shopCommodityItem = mItems.get(i);
            GoodItemBean tItemBean = shopCommodityItem.getItemBean();
            if (tItemBean != null && tItemBean.getId() == itemBean.getId()) {
                tItemBean.setFav(itemBean.isFav());
                notifyItemChanged(i);
                return;
            }
        }
    }

    /**
     * Input entries must be non-null, and a later duplicate id wins. Every row whose bean id
     * matches gets the flag and its own notifyItemChanged, sent after all flags are copied.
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
            ShopCommodityItem shopCommodityItem = mItems.get(i);
            GoodItemBean goodItemBean = shopCommodityItem.getItemBean();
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
    public ShopCommodityItemVH2 onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new ShopCommodityItemVH2(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.shop_commodity_item_layout2, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ShopCommodityItemVH2 holder, int position) {
        holder.bindData(mItems.get(position), position, this);
    }

    @Override
    public int getItemCount() {
        return mItems != null ? mItems.size() : 0;
    }
}
