/*
 * Base holder for commodity banner rows. Each layout subclass implements bind, which receives the
 * adapter so the subclass can reach its callback.
 */
package com.solbevio.btcontrol.mine.setting;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.code.code.okcoin.bean.OkCoinShopCommodityBean;

abstract class OkCoinLimitedCommodityVH extends RecyclerView.ViewHolder {
    public OkCoinLimitedCommodityVH(View itemView) {
        super(itemView);
    }

    public abstract void bind(OkCoinShopCommodityBean entity, int position, OkCoinLimitedCommodityBannerAdapter outer);

}
