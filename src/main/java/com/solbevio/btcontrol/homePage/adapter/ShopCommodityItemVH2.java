/*
 * Binds a ShopCommodityItem, which wraps a GoodItemBean that may be null, into a card row with all
 * four corners rounded for ShopListAdapter2. Every value read from the bean falls back to an empty
 * string, a zero price or the unselected icon when getItemBean returns null, so a row without a
 * bean still binds. Taps go to ShopListAdapter2's callback with the whole ShopCommodityItem rather
 * than the bean, and the callback is read at tap time.
 */
package com.solbevio.btcontrol.homePage.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.databinding.ShopCommodityItemLayout2Binding;
import com.solbevio.btcontrol.homePage.ShopCommodityItem;
import com.solbevio.code.code.business.ImageLoad;
import com.solbevio.code.code.util.DecimalFormatUtils;
import com.solbevio.code.model.good.GoodItemBean;

class ShopCommodityItemVH2 extends RecyclerView.ViewHolder {

    private ShopCommodityItemLayout2Binding binding;

    public ShopCommodityItemVH2(@NonNull View itemView) {
        super(itemView);
        binding = ShopCommodityItemLayout2Binding.bind(itemView);
    }

    public void bindData(ShopCommodityItem shopCommodityItem, int pos, ShopListAdapter2 adapter) {
        Context context = itemView.getContext();

        binding.commodityImg.setCornerRadius(8, 8, 8, 8);
        GoodItemBean itemBean = shopCommodityItem.getItemBean();
        ImageLoad.setFullUrlImager(context, binding.commodityImg, itemBean != null ? itemBean.getPicture() : "", R.mipmap.ok_coin_commodity_default_img);
        // quanTv is hidden on every bind, and nothing here ever shows it.
        binding.quanTv.setVisibility(View.INVISIBLE);
        binding.commodityName.setText(itemBean != null ? itemBean.getName() : "");

        float val = itemBean != null ? itemBean.getPrice() : 0f;
        float orgVal = itemBean != null ? itemBean.getOrig() : 0f;

        // With no bean both prices are 0, so the price reads "¥" plus getTwo(0) and the original
        // price stays hidden. With price 0 and orig 25, it reads "¥" plus getTwo(25).
        binding.priceTv.setText("¥" + DecimalFormatUtils.getTwo(val > 0 ? val : orgVal));
        binding.orgPriceTv.setVisibility(orgVal > 0f && val > 0f ? View.VISIBLE : View.INVISIBLE);
        binding.orgPriceTv.setText(DecimalFormatUtils.getTwo(orgVal));

        // The flag is ORed in, so rebinding a recycled holder leaves the paint as it was.
        binding.orgPriceTv.getPaint().setFlags(binding.orgPriceTv.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        // The null check comes first, so isFav is called only on a bean that exists.
        binding.buyBt.setImageResource(itemBean != null && itemBean.isFav() ? R.mipmap.shop_good_fav_sel : R.mipmap.shop_good_fav_nor);

        binding.buyBt.setOnClickListener(v -> {
            if (adapter.mCallback != null) {
                adapter.mCallback.onBuy(shopCommodityItem);
            }
        });

        binding.getRoot().setOnClickListener(v -> {
            if (adapter.mCallback != null) {
                adapter.mCallback.onClicked(shopCommodityItem);
            }
        });
    }
}
