/*
 * Binds one GoodItemBean into a product card: image, name, price and a favourite-state icon. Taps
 * on the icon and on the whole card go to the owning ShopListAdapter's callback. The callback is
 * read when the tap happens, so a null callback makes the tap do nothing.
 */
package com.solbevio.btcontrol.homePage.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.databinding.ShopCommodityItemLayoutBinding;
import com.solbevio.code.code.business.ImageLoad;
import com.solbevio.code.code.util.DecimalFormatUtils;
import com.solbevio.code.model.good.GoodItemBean;

class ShopCommodityItemVH extends RecyclerView.ViewHolder {

    private ShopCommodityItemLayoutBinding binding;

    public ShopCommodityItemVH(@NonNull View itemView) {
        super(itemView);
        binding = ShopCommodityItemLayoutBinding.bind(itemView);
    }

    public void bindData(GoodItemBean itemBean, int pos, ShopListAdapter adapter) {
        Context context = itemView.getContext();

        binding.commodityImg.setCornerRadius(8, 8, 0, 0);
        ImageLoad.setFullUrlImager(context, binding.commodityImg, itemBean.getPicture(), R.mipmap.ok_coin_commodity_default_img);

        binding.commodityName.setText(itemBean.getName());

        // The shown price is the current price when it is above zero, and otherwise the original
        // price. For example, price 0 and orig 59.9 give "¥" plus getTwo(59.9).
        float val = itemBean.getPrice();
        float orgVal = itemBean.getOrig();

        binding.priceTv.setText("¥" + DecimalFormatUtils.getTwo(val > 0 ? val : orgVal));
        // The original price shows only when both prices are above zero. INVISIBLE rather than
        // GONE keeps its layout space.
        binding.orgPriceTv.setVisibility(val > 0f && orgVal > 0f ? View.VISIBLE : View.INVISIBLE);
        binding.orgPriceTv.setText(DecimalFormatUtils.getTwo(orgVal));

        // ORing the flag in keeps any other paint flags. Repeating it each time a recycled holder
        // is rebound changes nothing after the first time.
        binding.orgPriceTv.getPaint().setFlags(binding.orgPriceTv.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        // The adapter's updateItem and updateItems set isFav and call notifyItemChanged, which
        // rebinds this row and swaps the icon.
        binding.bugBt.setImageResource(itemBean.isFav() ? R.mipmap.shop_good_fav_sel : R.mipmap.shop_good_fav_nor);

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
