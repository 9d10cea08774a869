/*
 * RecyclerView adapter over a list of shop commodities. updateItems appends a page of rows,
 * clearItems empties the list, and both redraw everything through notifyDataSetChanged. Each row
 * is bound by OkCoinShopItemVH, which passes taps to mCallback.
 */
package com.solbevio.btcontrol.mine.setting;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.code.okcoin.bean.OkCoinShopCommodityBean;

import java.util.LinkedList;
import java.util.List;

public class OkCoinShopListAdapter extends RecyclerView.Adapter<OkCoinShopItemVH> {

    /**
     * Holds the caller's own list, so clear and addAll change that list too. It may be null; the
     * first change then replaces it with an empty LinkedList.
     */
    private List<OkCoinShopCommodityBean> mList;

    public interface Callback {
        void onBuy(OkCoinShopCommodityBean commodityBean);

        void onClick(OkCoinShopCommodityBean commodityBean);
    }

    /**
     * Package-private so the view holder can read it when a click happens.
     */
    Callback mCallback;

    public OkCoinShopListAdapter(List<OkCoinShopCommodityBean> list, Callback callback) {
        mList = list;
        mCallback = callback;
    }

    public void clearItems() {
        if (null == mList) {
            mList = new LinkedList<>();
        }
        mList.clear();
        notifyDataSetChanged();
    }

    public void updateItems(List<OkCoinShopCommodityBean> list) {
        if (null == list) {
            return;
        }
        if (null == mList) {
            mList = new LinkedList<>();
        }
        // Appends rather than replaces: two full pages of 15 give 30 rows. A null argument changes
        // nothing.
        mList.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public OkCoinShopItemVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new OkCoinShopItemVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.ok_coin_shop_commodity_item_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull OkCoinShopItemVH holder, int position) {
        holder.bindData(mList.get(position), position, this);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        if (null != mList) {
            return mList.size();
        } else {
            return 0;
        }
    }
}
