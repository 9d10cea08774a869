/*
 * Binds one VIP product card. It sizes the card from the screen width, styles it as selected or
 * unselected from the product's flag, and fills in the name, prices and discount text. Taps on
 * unselected cards go to the activity's callback first and then to the adapter's selection
 * refresh.
 */
package com.solbevio.btcontrol.vip;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.databinding.VipProductItemBinding;
import com.solbevio.code.code.util.ScreenUtils;
import com.solbevio.code.code.util.ViewUtil;
import com.solbevio.code.code.vip.VipProductInfo;

class VipProductVH extends RecyclerView.ViewHolder {
    private VipProductItemBinding mBinding;
    /**
     * Cached per holder after the first bind, so the screen width is only looked up once for each
     * recycled view.
     */
    private int screenWidth;

    public VipProductVH(@NonNull View itemView) {
        super(itemView);
        mBinding = VipProductItemBinding.bind(itemView);
    }

    public void bindData(VipProductInfo productInfo, int pos, VipProductAdapter.OpCallback opCallback, final VipProductAdapter adapter) {
        final Context context = mBinding.getRoot().getContext();
        if (screenWidth <= 0) {
            screenWidth = ScreenUtils.getScreenWidth(context);
        }
        // Removes two 10dp side gaps from the screen width, divides the rest by 3.25, then
        // subtracts 12dp per card. For example, at 1080px wide with 10dp = 30px and 12dp = 36px:
        // (1080 - 60) / 3.25 - 36 ≈ 277px, truncated to 277.
        float w = (screenWidth - ViewUtil.dip2px(10) * 2f) / 3.25f - ViewUtil.dip2px(12);
        View rootView = mBinding.getRoot();
        ViewGroup.LayoutParams layoutParams = rootView.getLayoutParams();
        // The card height is fixed at 132dp and is only applied when the view already has layout
        // params.
        if (layoutParams != null) {
            layoutParams.width = (int) w;
            layoutParams.height = ViewUtil.dip2px(132);
            rootView.setLayoutParams(layoutParams);
        }
        // Selected cards use the accent color, the selected backgrounds and a visible discount
        // label. Unselected cards use dark text at several alpha levels and hide the label.
        if (productInfo.isSelected()) {
            mBinding.nameTv.setTextColor(0xFFF5525D);
            mBinding.priceTv.setTextColor(0xFFF5525D);
            mBinding.srcPriceTv.setTextColor(0xA6F5525D);
            mBinding.avgDayPriceTv.setTextColor(0xFFFFFFFF);
            mBinding.productInfoContainer.setBackgroundResource(R.drawable.vip_product_sel_bk);
            mBinding.avgDayPriceTv.setBackgroundResource(R.drawable.vip_product_item_bottom_bg_sel);
            mBinding.vipProductPriceOffTv.setVisibility(View.VISIBLE);
        } else {
            mBinding.nameTv.setTextColor(0xD81D1D1F);
            mBinding.priceTv.setTextColor(0xFF1D1D1F);
            mBinding.srcPriceTv.setTextColor(0x731D1D1F);
            mBinding.avgDayPriceTv.setTextColor(0xA61D1D1F);
            mBinding.productInfoContainer.setBackgroundResource(R.drawable.vip_product_unsel_bk);
            mBinding.avgDayPriceTv.setBackgroundResource(R.drawable.vip_product_item_bottom_bg_unsel);
            mBinding.vipProductPriceOffTv.setVisibility(View.GONE);
            // Only unselected cards get a new handler. It reports the product to the callback
            // first and then refreshes the selection, and does both only when a callback was
            // given.
            mBinding.getRoot().setOnClickListener(v -> {
                if (opCallback != null) {
                    opCallback.onSelected(productInfo);
                    adapter.setSelectedItemAndRefresh(productInfo);
                }
            });
        }
        mBinding.nameTv.setText(productInfo.getName());
        mBinding.priceTv.setText(productInfo.getPrice());
        mBinding.srcPriceTv.setText(productInfo.getSrcPrice());
        // ORs in the strike-through flag so the original price shows crossed out; setting it again
        // on later binds has no further effect.
        mBinding.srcPriceTv.getPaint().setFlags(mBinding.srcPriceTv.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        mBinding.avgDayPriceTv.setText(productInfo.getAvgDayPrice());
        mBinding.vipProductPriceOffTv.setText(productInfo.getDiscountTitle());

    }
}
