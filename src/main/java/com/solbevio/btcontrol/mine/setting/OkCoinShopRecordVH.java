/*
 * Fills one coin record row: image, task name, coins earned, a reformatted time, and an action
 * button. The button and the row tap take one of three states. A used record opens its commodity
 * detail. A "mallPoints" record is inert. Any other record offers a "to use" action through the
 * adapter's mCallback.
 */
package com.solbevio.btcontrol.mine.setting;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.databinding.OkCoinBuyHisItemBinding;
import com.solbevio.code.code.business.ImageLoad;
import com.solbevio.code.code.okcoin.bean.OkCoinDetailItemBean;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.code.util.ViewUtil;

class OkCoinShopRecordVH extends RecyclerView.ViewHolder {
    private OkCoinBuyHisItemBinding binding;

    public OkCoinShopRecordVH(@NonNull View itemView) {
        super(itemView);
        binding = OkCoinBuyHisItemBinding.bind(itemView);
    }

    public void bindData(@NonNull OkCoinDetailItemBean bean, final int position, OkCoinShopHisRecordAdapter adapter) {
        Context context = itemView.getContext();
        ImageLoad.setFullUrlImager(context,
                binding.commodityImg,
                bean.getItemImageUrl(),
                R.drawable.sticker_defualt_d);
        binding.commodityName.setText(bean.getTaskName());
        // The coin label, " : " and the count, so 20 coins shows the label followed by " : 20".
        binding.priceTv.setText(context.getString(R.string.ok_coin) + " : " + String.valueOf(bean.getCoinsEarned()));

        // Changes the creation time from a dash-separated pattern to one that uses 年, 月 and 日
        // after the year, month and day.
        binding.timeTv.setText(TimeUtil.dateFormatChange(bean.getCreateTime(),
                "yyyy-MM-dd HH:mm:ss",
                "yyyy年MM月dd日 HH:mm"));

        // A "product" record counts as used whatever its status; any other record counts as used
        // only when its status is 1.
        final boolean isUse = TextUtils.equals("product", bean.getTaskKey()) || bean.getStatus() == 1;
        if (isUse) {
            binding.buyBt.setTextColor(0x73000000);
            binding.buyBt.setText(R.string.used);
            binding.buyBt.setBackgroundResource(R.drawable.okok_coin_day_sign_bt_bg_disable);
            binding.buyBt.setOnClickListener(null);

            // Used rows open the commodity detail on a row tap, while the button stays inert.
            binding.getRoot().setOnClickListener(v -> {
                if (adapter.mCallback != null) {
                    adapter.mCallback.onToCommodityDetail(bean);
                }
            });
        } else if (TextUtils.equals("mallPoints", bean.getTaskKey())) {
            binding.buyBt.setTextColor(0x73000000);
            binding.buyBt.setText(R.string.used);
            binding.buyBt.setBackgroundResource(R.drawable.okok_coin_day_sign_bt_bg_disable);
            binding.buyBt.setOnClickListener(null);
            binding.getRoot().setOnClickListener(null);
            binding.commodityImg.setImageResource(R.mipmap.ok_coin_sign_state_none);
        } else {
            binding.buyBt.setTextColor(0xffffffff);
            binding.buyBt.setText(R.string.to_use);
            binding.buyBt.setBackgroundResource(R.drawable.okok_coin_buy_bt_bg);
            ViewUtil.setBkDBColor(binding.buyBt, 0xffff7850);

            binding.buyBt.setOnClickListener(v -> {
                if (adapter.mCallback != null) {
                    adapter.mCallback.onToUse(bean);
                }
            });
            binding.getRoot().setOnClickListener(null);
        }

    }
}
