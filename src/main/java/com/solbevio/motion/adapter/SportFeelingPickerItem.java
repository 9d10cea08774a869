/*
 * Binds one picker cell. bindData sets the cell's width, draws the cell as selected or not, and
 * attaches a click handler. That handler writes the adapter's package-private selection fields, so
 * the class must stay in the adapter's package.
 */
package com.solbevio.motion.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.code.code.util.ScreenUtils;
import com.solbevio.code.code.util.ViewUtil;
import com.solbevio.code.model.sport.SportFeeling;
import com.solbevio.motion.databinding.SportFeelingPickerItemBinding;

class SportFeelingPickerItem extends RecyclerView.ViewHolder {
    private SportFeelingPickerItemBinding mBinding;

    public SportFeelingPickerItem(View itemView) {
        super(itemView);
        mBinding = SportFeelingPickerItemBinding.bind(itemView);
    }

    public void bindData(SportFeeling sportFeeling, int pos, SportFeelingPickerAdapter adapter) {
        int cnt = adapter.getItemCount();
        ViewGroup.LayoutParams lp = mBinding.getRoot().getLayoutParams();
        if (lp != null) {
            if (cnt > 0) {
                // The screen width minus four 16dp margins is split evenly between the cells; if
                // dip2px(16f) returns 48, a 1080-pixel screen with 5 cells gives (1080 − 192) / 5
                // = 177 pixels.
                lp.width = (ScreenUtils.getScreenWidth(mBinding.getRoot().getContext()) - ViewUtil.dip2px(16f) * 4) / cnt;
            } else {
                // Falls back to WRAP_CONTENT when the count is zero, which avoids dividing by
                // zero.
                lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            }
            mBinding.getRoot().setLayoutParams(lp);
        }

        // The enum constants are singletons, so comparing by identity decides selection.
        boolean selected = sportFeeling == adapter.mSelectedItem;
        mBinding.icon.setImageResource(selected ? sportFeeling.getIconSel() : sportFeeling.getIconNor());
        mBinding.nameTv.setText(sportFeeling.getName());
        // Both colours share the same RGB; the unselected one uses alpha 0x73 instead of 0xff, so
        // it is drawn faded.
        mBinding.nameTv.setTextColor(selected ? 0xff1d1d1f : 0x731d1d1f);

        mBinding.getRoot().setOnClickListener(view -> {
            // The flag was fixed at bind time, so a tap on the selected cell, or any tap while
            // disabled, does nothing; the rebind triggered by notifyItemChanged installs a fresh
            // handler.
            if (!selected && adapter.mPickerEnable) {
                // The old position must be read before mSelectedPos is overwritten, or the
                // previous cell would never be redrawn.
                int posUnselected = adapter.mSelectedPos;
                adapter.mSelectedItem = sportFeeling;
                adapter.mSelectedPos = pos;
                adapter.notifyItemChanged(pos);

                if (posUnselected >= 0) {
                    adapter.notifyItemChanged(posUnselected);
                }

                // The callback runs only after both redraws have been requested, and it receives
                // the new item.
                if (adapter.mCallback != null) {
                    adapter.mCallback.onItemSelected(adapter.mSelectedItem);
                }
            }
        });
    }
}
