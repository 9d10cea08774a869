/*
 * Adapter for limited-offer commodities that picks one of two item layouts from the list size and
 * leaves drawing to the holder subclasses. Each holder receives the adapter itself in bind, so its
 * buttons can reach the shared Callback.
 */
package com.solbevio.btcontrol.mine.setting;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.code.okcoin.bean.OkCoinShopCommodityBean;

import java.util.List;

public class OkCoinLimitedCommodityBannerAdapter extends RecyclerView.Adapter<OkCoinLimitedCommodityVH> {

    private static final int TYPE_A = 0;
    private static final int TYPE_B = 1;

    private List<OkCoinShopCommodityBean> mEntities;

    /**
     * Package-visible so holders can reach it; it may be null, which holders check before calling
     * onBuy.
     */
    Callback mCallback;

    public OkCoinLimitedCommodityBannerAdapter(List<OkCoinShopCommodityBean> entities, Callback callback) {
        this.mEntities = entities;
        this.mCallback = callback;
    }

    /**
     * Replaces the list reference and redraws every row; passing null shows no items.
     */
    public void updateList(List<OkCoinShopCommodityBean> entities) {
        this.mEntities = entities;
        notifyDataSetChanged();
    }

    @Override
    public OkCoinLimitedCommodityVH onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_A) {
            return new OkCoinLimitedCommodityVHA(LayoutInflater.from(parent.getContext()).inflate(R.layout.ok_coin_limit_commodity_item_type_1, parent, false));
        } else {
            return new OkCoinLimitedCommodityVHB(LayoutInflater.from(parent.getContext()).inflate(R.layout.ok_coin_limit_commodity_item_type_2, parent, false));
        }
    }

    /**
     * The type depends on list size, not position: a single item uses the type 1 layout, while two
     * or more items all use the type 2 layout.
     */
    @Override
    public int getItemViewType(int position) {
        if(getItemCount() > 1){
            return TYPE_B;
        }else{
            return TYPE_A;
        }
    }

    @Override
    public void onBindViewHolder(OkCoinLimitedCommodityVH holder, int position) {
        holder.bind(mEntities.get(position), position, this);
    }

    @Override
    public int getItemCount() {
        if(mEntities != null){
            return mEntities.size();
        }
        return 0;
    }

    public interface Callback{
        void onClick(OkCoinShopCommodityBean entity);
        void onBuy(OkCoinShopCommodityBean entity);
    }

}
