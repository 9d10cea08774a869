/*
 * RecyclerView adapter for purchase-history records, backed by a lazily created LinkedList that
 * grows by appending pages. clearItems empties it before a fresh load. Binding passes each record
 * and this adapter to OkCoinShopRecordVH, and the package-private callback field is reachable from
 * code in this package.
 */
package com.solbevio.btcontrol.mine.setting;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.code.okcoin.bean.OkCoinDetailItemBean;

import java.util.LinkedList;
import java.util.List;

public class OkCoinShopHisRecordAdapter extends RecyclerView.Adapter<OkCoinShopRecordVH> {
    /**
     * Null until the first updateItems call. getItemCount treats null as empty.
     */
    private List<OkCoinDetailItemBean> mItems;
    Callback mCallback;

    public OkCoinShopHisRecordAdapter(Callback callback) {
        this.mCallback = callback;
    }

    /**
     * Empties the list in place and always notifies, even when nothing was loaded yet.
     */
    public void clearItems() {
        if (mItems != null) {
            mItems.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * Appends rather than replaces. A null page creates the list but sends no change notification.
     */
    public void updateItems(List<OkCoinDetailItemBean> items) {
        if (mItems == null) {
            mItems = new LinkedList<>();
        }
        if (items != null) {
            mItems.addAll(items);
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public OkCoinShopRecordVH onCreateViewHolder(@NonNull ViewGroup parent, int position) {
        return new OkCoinShopRecordVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.ok_coin_buy_his_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull OkCoinShopRecordVH holder, int position) {
        // LinkedList.get walks the list, so each lookup costs time proportional to the position.
        OkCoinDetailItemBean item = mItems.get(position);
        holder.bindData(item, position, this);
    }

    @Override
    public int getItemCount() {
        return mItems != null ? mItems.size() : 0;
    }

    public interface Callback {
        /**
         * 去使用
         */
        void onToUse(OkCoinDetailItemBean item);

        /**
         * 去查看商品订单
         */
        void onToCommodityDetail(OkCoinDetailItemBean item);
    }
}
