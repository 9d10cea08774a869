/*
 * Holds the goods list for one vlayout section and adds a delete mode in which rows can be
 * selected. Selection state lives on each GoodItemBean. The row holder reads titleTag, mCallback
 * and deleteMode directly, so those fields are package-private. Changes to the mode or the
 * selection call notifyDataSetChanged, so every row rebinds.
 */
package com.solbevio.btcontrol.homePage.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.solbevio.btcontrol.app.R;
import com.solbevio.code.model.good.GoodItemBean;

import java.util.LinkedList;
import java.util.List;

public class ShopBuketListAdapter extends DelegateAdapter.Adapter<ShopBuketItemVH> {
    /**
     * The adapter's own list; the constructor and addItems add to it, so the caller's list is not
     * changed.
     */
    private List<GoodItemBean> mItems = new LinkedList<>();
    String titleTag;
    Callback mCallback;
    boolean deleteMode;

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper(0);
    }

    /**
     * Returns a new list of the selected beans in display order.
     */
    public List<GoodItemBean> getSelectedItems(){
        if(mItems == null){
            return null;
        }
        List<GoodItemBean> selectItems = new LinkedList<>();
        for (GoodItemBean it: mItems){
            if(it.isSelected()){
                selectItems.add(it);
            }
        }
        return selectItems;
    }

    /**
     * A null items list leaves the adapter empty.
     */
    public ShopBuketListAdapter(List<GoodItemBean> items, String itemTitleTag, Callback callback) {
        titleTag = itemTitleTag;
        if (items != null) {
            this.mItems.addAll(items);
        }
        this.mCallback = callback;
    }

    public void setDeleteModeEnable(boolean enable) {
        this.deleteMode = enable;
        // Leaving delete mode clears every selection first, so no selection carries over when the
        // checkboxes are hidden.
        if(!enable){
            selAll(false);
        }
        notifyDataSetChanged();
    }

    public void selAll(boolean sel){
        if(mItems == null){
            return;
        }
        for(GoodItemBean it: mItems){
            it.setSelected(sel);
        }
        notifyDataSetChanged();
    }

    public boolean hasSel(){
        if(mItems == null){
            return false;
        }
        for(GoodItemBean it: mItems){
            if(it.isSelected()){
                return true;
            }
        }
        return false;
    }

    /**
     * An empty list counts as all selected.
     */
    public boolean isAllSel(){
        if(mItems == null || mItems.isEmpty()){
            return true;
        }
        for(GoodItemBean it: mItems){
            if(!it.isSelected()){
                return false;
            }
        }
        return true;
    }

    public void clearData() {
        if (mItems != null) {
            mItems.clear();
            notifyDataSetChanged();
        }
    }

    /**
     * Appends items and picks the notification: a list that was empty gets a full refresh, and
     * otherwise only the new range is inserted. Example: 3 rows plus 2 new ones calls
     * notifyItemRangeInserted(3, 2), while adding none or null to a non-empty list notifies
     * nothing.
     */
    public void addItems(List<GoodItemBean> items) {
        int len = getItemCount();
        if (mItems == null) {
            mItems = new LinkedList<>();
        }
        if (items != null) {
            this.mItems.addAll(items);
        }
        int newLen = getItemCount();
        int start = Math.max(0, len);
        int addCount = newLen - len;
        addCount = Math.max(0, addCount);
        if (start <= 0) {
            notifyDataSetChanged();
        } else {
            if (addCount > 0) {
                notifyItemRangeInserted(start, addCount);
            }
        }
    }

    @NonNull
    @Override
    public ShopBuketItemVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ShopBuketItemVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.shop_buket_item_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ShopBuketItemVH holder, int position) {
        // Hands the bean and position to the holder, along with this adapter for its flags and
        // callback.
        GoodItemBean bean = mItems.get(position);
        holder.bindData(bean, position, this);
    }

    @Override
    public int getItemCount() {
        return mItems != null ? mItems.size() : 0;
    }

    /**
     * Implemented by the screen to act on buy, delete and selection taps from a row.
     */
    public interface Callback {
        void onBuy(GoodItemBean bean);

        void onDelete(GoodItemBean bean);

        void onSelStateChanged(GoodItemBean bean);
    }

}
