/*
 * Binds one goods row of ShopBuketListAdapter: image, name, prices, the first-row tag and, in
 * delete mode, a selection checkbox. It reads the adapter's package-private titleTag, deleteMode
 * and mCallback at bind time, so changes to the adapter only show after a rebind.
 */
package com.solbevio.btcontrol.homePage.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.databinding.ShopBuketItemLayoutBinding;
import com.solbevio.code.code.business.ImageLoad;
import com.solbevio.code.code.util.DecimalFormatUtils;
import com.solbevio.code.model.good.GoodItemBean;

class ShopBuketItemVH extends RecyclerView.ViewHolder {

    private ShopBuketItemLayoutBinding binding;

    public ShopBuketItemVH(View itemView) {
        super(itemView);
        binding = ShopBuketItemLayoutBinding.bind(itemView);
    }

    public void bindData(GoodItemBean bean, int position, ShopBuketListAdapter adapter) {
        Context context = itemView.getContext();
        binding.commodityImg.setCornerRadius(8, 8, 8, 8);

        ImageLoad.setFullUrlImager(context, binding.commodityImg, bean.getPicture(), R.mipmap.ok_coin_commodity_default_img);
        binding.commodityName.setText(bean.getName());
        binding.quanTv.setVisibility(View.GONE);
        float price = bean.getPrice();
        float orig = bean.getOrig();
        // Shows the price when it is positive, otherwise the original price. Example: price 0 and
        // orig 12.5 display ¥ followed by getTwo(12.5), and the struck-through original is hidden.
        binding.priceTv.setText("¥"+ DecimalFormatUtils.getTwo(price > 0 ? (double) price :orig));
        binding.orgPriceTv.setVisibility(orig > 0 && price > 0 ? View.VISIBLE : View.GONE);
        binding.orgPriceTv.setText(DecimalFormatUtils.getTwo(orig));
        binding.orgPriceTv.getPaint().setFlags(binding.orgPriceTv.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        binding.buyBt.setOnClickListener(v -> {
            if(adapter.mCallback != null){
                adapter.mCallback.onBuy(bean);
            }
        });

        binding.swipeDeleteIcon.setOnClickListener(v -> {
            if(adapter.mCallback != null){
                adapter.mCallback.onDelete(bean);
            }
        });

        // Only the first row shows the adapter's titleTag.
        boolean showTag = position == 0;
        binding.tagTv.setVisibility(showTag ? View.VISIBLE : View.GONE);
        binding.tagTv.setText(showTag ? adapter.titleTag : null);

        // In delete mode, swiping is turned off and the checkbox shows the bean's selection.
        binding.itemLayout.setSwipeEnabled(!adapter.deleteMode);
        binding.selTag.setVisibility(adapter.deleteMode ? View.VISIBLE : View.GONE);
        binding.selTag.setImageResource(bean.isSelected() ? R.mipmap.check_box_sel_3 : R.mipmap.check_box_nor_2);
        if(adapter.deleteMode){
            // A tap flips the bean's selection, redraws this row and reports the change.
            binding.itemCard.setOnClickListener(v -> {
                bean.setSelected(!bean.isSelected());
                adapter.notifyItemChanged(position);
                if(adapter.mCallback != null){
                    adapter.mCallback.onSelStateChanged(bean);
                }
            });
        } else {
            // The listener is cleared outside delete mode because a recycled holder may still
            // carry the toggling listener.
            binding.itemCard.setOnClickListener(null);
        }
    }
}
