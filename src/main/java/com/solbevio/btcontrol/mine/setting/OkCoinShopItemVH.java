/*
 * Fills one shop commodity row: image with rounded top corners, limited tag, name, a coin price
 * with optional cash, a struck-through original price, and a buy button whose state depends on
 * stock. Button and row clicks are passed to the adapter's mCallback. The field is read when the
 * click happens, not when the row is bound.
 */
package com.solbevio.btcontrol.mine.setting;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.databinding.OkCoinShopCommodityItemLayoutBinding;
import com.solbevio.code.code.business.ImageLoad;
import com.solbevio.code.code.okcoin.bean.OkCoinShopCommodityBean;
import com.solbevio.code.code.util.DecimalFormatUtils;
import com.solbevio.code.code.util.ViewUtil;

class OkCoinShopItemVH extends RecyclerView.ViewHolder {
    private OkCoinShopCommodityItemLayoutBinding binding;

    public OkCoinShopItemVH(@NonNull View itemView) {
        super(itemView);
        binding = OkCoinShopCommodityItemLayoutBinding.bind(itemView);
    }

    public void bindData(@NonNull OkCoinShopCommodityBean bean, final int position, OkCoinShopListAdapter adapter) {
        Context context = itemView.getContext();
        binding.commodityImg.setCornerRadius(8f, 8f, 0f, 0f);
        ImageLoad.setFullUrlImager(context,
                binding.commodityImg,
                bean.getImageUrl(),
                R.mipmap.ok_coin_commodity_default_img);
        // The tag shows only when getLimitExchange is exactly 1; any other value hides it.
        binding.limitedTag.setVisibility(bean.getLimitExchange() == 1 ? View.VISIBLE : View.GONE);
        binding.commodityName.setText(bean.getItemName());

        // The coin label and coin amount are always shown. The "+cash yuan" part is added only
        // when the cash amount is above 0. For example, 100 coins with cash 5 shows the label,
        // 100, "+", the formatted 5 and the yuan label. 0 cash shows the label and the coins only.
        binding.priceTv.setText(context.getString(R.string.ok_coin)
                + bean.getOkCoinRequired()
                + (bean.getCashRequired() > 0f ? "+" + DecimalFormatUtils.getOne(bean.getCashRequired()) + context.getString(R.string.yuan) : "")
        );

        binding.orgPriceTv.setText(DecimalFormatUtils.getOne(bean.getPrice()) + context.getString(R.string.yuan));
        // OR-ing keeps the paint's other flags. Every bind sets the strike flag, so a reused
        // holder looks the same.
        binding.orgPriceTv.getPaint().setFlags(binding.orgPriceTv.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        // Sold out once sales reach or pass the stock. For example, inventory 50 with 50 sold
        // gives a grey, inert button. Both branches set the listener, colour and text, so a
        // recycled holder keeps nothing from its previous row.
        if (bean.getActualSales() >= bean.getInventory()) {
            // Sold out: disable the buy button
            binding.buyBt.setOnClickListener(null);
            ViewUtil.setBkDBColor(binding.buyBt, 0xffd4d4d4);
            binding.buyBt.setText(R.string.ok_coin_commodity_buy_disable);
        }else {
            binding.buyBt.setText(R.string.to_use_purchuse_code_2);
            ViewUtil.setBkDBColor(binding.buyBt, 0xffff7850);
            binding.buyBt.setOnClickListener(v -> {
                if (adapter.mCallback != null){
                    adapter.mCallback.onBuy(bean);
                }
            });
        }

        // A row tap goes to onClick whether or not the item is sold out.
        binding.getRoot().setOnClickListener(v -> {
            if (adapter.mCallback != null){
                adapter.mCallback.onClick(bean);
            }
        });

    }
}
