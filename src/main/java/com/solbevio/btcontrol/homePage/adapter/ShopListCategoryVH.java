/*
 * Binds one category row: the name, the icon loaded from a full URL with a placeholder, a
 * foreground overlay marking the selected category, and a click that reports the bean to the
 * adapter's callback.
 */
package com.solbevio.btcontrol.homePage.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.databinding.ShopListCategoryItemLayoutBinding;
import com.solbevio.code.code.business.ImageLoad;
import com.solbevio.code.model.good.GoodCategoryBean;

class ShopListCategoryVH extends RecyclerView.ViewHolder {

    private ShopListCategoryItemLayoutBinding binding;

    public ShopListCategoryVH(@NonNull View itemView) {
        super(itemView);
        binding = ShopListCategoryItemLayoutBinding.bind(itemView);
    }

    public void bindData(GoodCategoryBean categoryBean, int position, ShopListCategoryAdapter adapter) {
        Context context = itemView.getContext();
        binding.nameTv.setText(categoryBean.getName());
        // Reference comparison: the row counts as selected only when the adapter holds this exact
        // bean object.
        boolean isSelected = adapter.mCurrentCateGory == categoryBean;
        ImageLoad.setFullUrlImager(context, binding.img, categoryBean.getIcon(), R.drawable.default_empty_img);
        if (isSelected) {
            binding.img.setForeground(context.getDrawable(R.drawable.shop_category_item_bg_sel));
        } else {
            // Cleared here because holders are reused, and a recycled row would otherwise keep the
            // overlay of a previously selected category.
            binding.img.setForeground(null);
        }
        binding.getRoot().setOnClickListener(v -> {
            if (adapter.mCallback != null) {
                adapter.mCallback.onClicked(categoryBean);
            }
        });
    }
}
