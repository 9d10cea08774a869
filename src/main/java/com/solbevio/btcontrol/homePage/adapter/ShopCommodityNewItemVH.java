/*
 * Binds one GoodItemBean into a product card for ShopCommodityNewListAdapter. It uses the same
 * price and favourite logic as the other card holders, with its own layout binding. Taps on the
 * icon and on the card reach the adapter's callback as onBuy and onClick with the bound bean.
 */
package com.solbevio.btcontrol.homePage.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.databinding.ShopCommodityNewItemLayoutBinding;
import com.solbevio.code.code.business.ImageLoad;
import com.solbevio.code.code.util.DecimalFormatUtils;
import com.solbevio.code.model.good.GoodItemBean;

class ShopCommodityNewItemVH extends RecyclerView.ViewHolder {

    private ShopCommodityNewItemLayoutBinding binding;

    public ShopCommodityNewItemVH(@NonNull View itemView) {
        super(itemView);
        binding = ShopCommodityNewItemLayoutBinding.bind(itemView);
    }

    public void bindData(GoodItemBean itemBean, int pos, ShopCommodityNewListAdapter adapter) {
        Context context = itemView.getContext();

        binding.commodityImg.setCornerRadius(8, 8, 0, 0);
        ImageLoad.setFullUrlImager(context, binding.commodityImg, itemBean.getPicture(), R.mipmap.ok_coin_commodity_default_img);

        binding.commodityName.setText(itemBean.getName());

        float val = itemBean.getPrice();
        float orgVal = itemBean.getOrig();

        // The current price is used when it is above zero, and otherwise the original price. For
        // example, price 0 with orig 12.5 shows "¥" plus getTwo(12.5).
        binding.priceTv.setText("¥" + DecimalFormatUtils.getTwo(val > 0 ? val : orgVal));
        // The struck-through original price appears only when both prices are above zero.
        // INVISIBLE keeps its layout space.
        binding.orgPriceTv.setVisibility(val > 0f && orgVal > 0f ? View.VISIBLE : View.INVISIBLE);
        binding.orgPriceTv.setText(DecimalFormatUtils.getTwo(orgVal));

        binding.orgPriceTv.getPaint().setFlags(binding.orgPriceTv.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);


        binding.bugBt.setImageResource(itemBean.isFav() ? R.mipmap.shop_good_fav_sel : R.mipmap.shop_good_fav_nor);

        // mCallback is read when the tap happens, not when the row is bound, so a null callback
        // just ignores the tap.
        binding.bugBt.setOnClickListener(v -> {
            if (adapter.mCallback != null) {
                adapter.mCallback.onBuy(itemBean);
            }
        });

        binding.getRoot().setOnClickListener(v -> {
            if (adapter.mCallback != null) {
                adapter.mCallback.onClick(itemBean);
            }
        });
    }
}
