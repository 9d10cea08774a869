/*
 * Holder for the type 1 commodity layout. It loads the image with a placeholder and shows the
 * name, coin price and struck-through original price. It switches the buy button between buyable
 * and sold out by comparing sales to inventory.
 */
package com.solbevio.btcontrol.mine.setting;

import android.graphics.Paint;
import android.view.View;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.databinding.OkCoinLimitCommodityItemType1Binding;
import com.solbevio.code.code.business.ImageLoad;
import com.solbevio.code.code.okcoin.bean.OkCoinShopCommodityBean;
import com.solbevio.code.code.util.DecimalFormatUtils;
import com.solbevio.code.code.util.ViewUtil;

class OkCoinLimitedCommodityVHA extends OkCoinLimitedCommodityVH {

    private OkCoinLimitCommodityItemType1Binding binding;

    public OkCoinLimitedCommodityVHA(View itemView) {
        super(itemView);
        binding = OkCoinLimitCommodityItemType1Binding.bind(itemView);
    }

    @Override
    public void bind(OkCoinShopCommodityBean entity, int position, OkCoinLimitedCommodityBannerAdapter outer) {

        ImageLoad.setFullUrlImager(
                binding.getRoot().getContext(),
                binding.img,
                entity.getImageUrl(),
                R.mipmap.ok_coin_commodity_default_img);

        // Sold out once actual sales reach inventory, for example 50 of 50; the listener is
        // removed so taps do nothing.
        if (entity.getActualSales() >= entity.getInventory()) {
            binding.buyBt.setOnClickListener(null);
            ViewUtil.setBkDBColor(binding.buyBt, 0xffd4d4d4);
            binding.buyBt.setText(R.string.ok_coin_commodity_buy_disable);
        } else {
            binding.buyBt.setText(R.string.to_use_purchuse_code_2);
            ViewUtil.setBkDBColor(binding.buyBt, 0xffff7850);
            // onBuy runs only when the adapter was given a callback.
            binding.buyBt.setOnClickListener(view -> {
                if(outer.mCallback != null){
                    outer.mCallback.onBuy(entity);
                }
            });
        }

        binding.name.setText(entity.getItemName());
        binding.price.setText(String.valueOf(entity.getOkCoinRequired()));
        binding.srcPrice.setText("¥" + DecimalFormatUtils.getOne(entity.getPrice()));
        // Strike-through is added to the paint's existing flags, so anti-aliasing stays.
        binding.srcPrice.getPaint().setFlags(binding.srcPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // Percent sold counts actual plus display sales in float before truncating. For example,
        // 30 + 10 over an inventory of 200 gives 20. A zero inventory shows 0 rather than
        // dividing.
        binding.progressBar.setProgress(entity.getInventory() > 0
                ? (int) (((float) entity.getActualSales() + entity.getDisplaySales()) / entity.getInventory() * 100) : 0);
    }

}
