/*
 * A RecyclerView holder for one map style card in a horizontal picker. It fills the name, image,
 * VIP tag and selected look from a MapStylePickerItem, reading and writing the selection state
 * kept on MapStylePickerAdapter. On click it moves the selection, refreshes both the old and new
 * rows, and then reports the choice through the adapter's callback.
 */
package com.solbevio.motion.adapter;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.code.code.business.ImageLoad;
import com.solbevio.code.code.util.ViewUtil;
import com.solbevio.motion.R;
import com.solbevio.motion.databinding.MapStylePickerItemBinding;

class MapStyleItemVH extends RecyclerView.ViewHolder {

    private MapStylePickerItemBinding binding;

    public MapStyleItemVH(@NonNull View itemView) {
        super(itemView);
        binding = MapStylePickerItemBinding.bind(itemView);
    }


    public void bindData(MapStylePickerItem item, int position, MapStylePickerAdapter adapter) {

        // The first card gets a 16dp start margin and every later card 12dp, so the row starts
        // with a wider edge gap than the gap between cards. Layout params of other types are left
        // untouched.
        ViewGroup.LayoutParams lp = binding.getRoot().getLayoutParams();
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            int paddingStart = ViewUtil.dip2px(position == 0 ? 16.0F : 12.0F);
            ((ViewGroup.MarginLayoutParams) lp).setMarginStart(paddingStart);
            binding.getRoot().setLayoutParams(lp);
        }

        binding.nameTv.setText(item.getName());
        // The VIP tag shows only when the style is VIP-only and the adapter says the user is not
        // VIP.
        binding.vipTag.setVisibility(item.isVip() && (!adapter.mVip) ? View.VISIBLE : View.GONE);

        // Selection is by position: the row whose position equals adapter.mSelectPos gets the
        // foreground overlay, the highlight text color and bold text.
        boolean selected = (position == adapter.mSelectPos);
        binding.img.setForeground(selected ? adapter.mFgDrawable : null);
        binding.nameTv.setTextColor(selected ? 0xFFFF6900 : 0xD81D1D1F);
        binding.nameTv.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);

        ImageLoad.setFullUrlImager(binding.getRoot().getContext(), binding.img, item.getImgUrl(), R.drawable.default_empty_img2);
        // The listener keeps the selected flag and position from this bind, so a click on the row
        // that was selected when bound does nothing.
        binding.getRoot().setOnClickListener(v -> {
            if (!selected) {
                final int prevPos = adapter.mSelectPos;
                adapter.mSelectPos = position;
                // Both rows are refreshed so the new one gains the highlight and the old one loses
                // it. A previous value of -1 means nothing was selected, so there is no old row to
                // refresh.
                adapter.notifyItemChanged(position);
                if (prevPos >= 0) {
                    adapter.notifyItemChanged(prevPos);
                }

                if (adapter.mCallback != null) {
                    adapter.mCallback.onSelectedItem(item);
                }
            }
        });
    }
}
