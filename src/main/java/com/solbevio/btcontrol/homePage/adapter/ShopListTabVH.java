/*
 * Binds one tab row of ShopLisTabAdapter, styling it by whether the adapter's mCurrentTab is this
 * exact bean object and forwarding clicks to the adapter's callback.
 */
package com.solbevio.btcontrol.homePage.adapter;

import android.graphics.Typeface;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.app.databinding.ShopListTabItemLayoutBinding;
import com.solbevio.code.model.good.GoodCategoryBean;

class ShopListTabVH extends RecyclerView.ViewHolder {

    private ShopListTabItemLayoutBinding binding;

    public ShopListTabVH(@NonNull View itemView) {
        super(itemView);
        binding = ShopListTabItemLayoutBinding.bind(itemView);
    }

    public void bindData(GoodCategoryBean categoryBean, int position, ShopLisTabAdapter adapter) {
        binding.nameTv.setText(categoryBean.getName());
        boolean isSelected = adapter.mCurrentTab == categoryBean;
        // INVISIBLE rather than GONE keeps the marker's space, so row content does not shift when
        // the selection moves.
        binding.selTag.setVisibility(isSelected ? View.VISIBLE : View.INVISIBLE);
        binding.nameTv.setTextColor(isSelected ? 0xFFFF7850 : 0xD81D1D1F);
        binding.nameTv.setTypeface(isSelected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        // Every style is set in both branches so a reused holder loses the selected look; the
        // unselected background 0 is fully transparent and the selected one is opaque white.
        binding.getRoot().setBackgroundColor(isSelected ? 0xFFFFFFFF : 0);
        binding.getRoot().setOnClickListener(v -> {
            if (adapter.mCallback != null) {
                adapter.mCallback.onClicked(categoryBean);
            }
        });
    }
}
