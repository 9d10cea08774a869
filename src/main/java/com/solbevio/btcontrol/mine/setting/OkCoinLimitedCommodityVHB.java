/*
 * Fills one card of the limited-stock commodity carousel from an OkCoinShopCommodityBean and sizes
 * the card from the adapter's item count. bind loads the image and text and sets the buy button to
 * a sold-out or active state. It also sets the sales progress bar and the card width, and sends
 * buy and card taps to the adapter's callback. maxWidth is computed once in the constructor from
 * the screen width and is reused on every bind.
 */
package com.solbevio.btcontrol.mine.setting;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.databinding.OkCoinLimitCommodityItemType2Binding;
import com.solbevio.code.code.business.ImageLoad;
import com.solbevio.code.code.okcoin.bean.OkCoinShopCommodityBean;
import com.solbevio.code.code.util.DecimalFormatUtils;
import com.solbevio.code.code.util.ScreenUtils;
import com.solbevio.code.code.util.ViewUtil;

class OkCoinLimitedCommodityVHB extends OkCoinLimitedCommodityVH {
    private OkCoinLimitCommodityItemType2Binding binding;
    private int maxWidth;

    public OkCoinLimitedCommodityVHB(@NonNull View itemView) {
        super(itemView);
        binding = OkCoinLimitCommodityItemType2Binding.bind(itemView);
        // Usable row width: the full screen width minus dip2px(16) for each of the two side
        // margins.
        maxWidth = ScreenUtils.getScreenWidth(itemView.getContext()) - ViewUtil.dip2px(16)*2;
    }

    @Override
    public void bind(OkCoinShopCommodityBean item, int position, OkCoinLimitedCommodityBannerAdapter adapter) {
        final Context context = binding.getRoot().getContext();
        // Only the top two corners are rounded, so the image sits flush on the card body below it.
        binding.img.setCornerRadius(8,8,0,0);
        ImageLoad.setFullUrlImager(context, binding.img, item.getImageUrl(), R.mipmap.ok_coin_commodity_default_img);
        //库存不足
        if (item.getActualSales() >= item.getInventory()){
            // Sold-out branch: sales at or above inventory remove the click handler and grey the
            // button. An inventory of 0 always lands here. The listener must be cleared because
            // the holder is recycled and may still carry the lambda from an earlier in-stock item.
            binding.buyBt.setOnClickListener(null);
            ViewUtil.setBkDBColor(binding.buyBt, 0xffd4d4d4);
            binding.buyBt.setText(R.string.ok_coin_commodity_buy_disable);

        }  else {
            binding.buyBt.setText(R.string.to_use_purchuse_code_2);
            ViewUtil.setBkDBColor(binding.buyBt, 0xffff7850);
            // The callback is read at click time, not at bind time, so a callback set after
            // binding is still used. A null callback makes the tap do nothing.
            binding.buyBt.setOnClickListener((v)->{
                if (adapter.mCallback != null){
                    adapter.mCallback.onBuy(item);
                }
            });
        }
        binding.getRoot().setOnClickListener((v)->{
            if (adapter.mCallback != null) {
                adapter.mCallback.onClick(item);
            }
        });

        binding.name.setText(item.getItemName());
        binding.price.setText(String.valueOf(item.getOkCoinRequired()));
        binding.srcPrice.setText("¥"+ DecimalFormatUtils.getOne(item.getPrice()));
        // The strike-through flag is OR-ed into the existing paint flags so the other flags are
        // kept. Setting it again on a recycled view does no harm.
        binding.srcPrice.getPaint().setFlags(binding.srcPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // Progress counts real plus displayed sales against inventory. For example, actualSales
        // 30, displaySales 10 and inventory 200 give 40/200*100 = 20. Inventory 0 short-circuits
        // to 0 to avoid dividing by zero, and the result can exceed 100 when sales pass inventory.
        int vp = item.getInventory() > 0 ? (int)(((float) item.getActualSales() + item.getDisplaySales()) / (float)item.getInventory() * 100f) : 0;
        binding.progressBar.setProgress(vp);
        //设置ITEM的宽度, 一页展示2.2个
        int count = adapter.getItemCount();
        final int itemWidth;
        // With more than two items, about 2.2 cards fit on screen. For example, maxWidth 1000 and
        // dip2px(10) = 30 with count 5 give (1000 - 30*6)/2.2 ≈ 372. One or two items share the
        // row equally, and a count of 0 or less takes the full width minus two gaps.
        if (count > 2) {
            itemWidth = (int)((float) (maxWidth - ViewUtil.dip2px(10) * (count + 1)) / 2.2f);
        } else if (count <= 0) {
            itemWidth = (int)(maxWidth - ViewUtil.dip2px(10) * 2f);
        }
        else {
            itemWidth = (int)((float) (maxWidth - ViewUtil.dip2px(10) * (count + 1)) / (float) count);
        }
        // The computed width is written back into the item view's existing layout params, so they
        // must already be set when bind runs.
        ViewGroup.LayoutParams params = itemView.getLayoutParams();
        params.width = itemWidth;
        itemView.setLayoutParams(params);
    }

}
