/*
 * Binds one option of a single-choice list. The root item view shows the option text and reports
 * its position through the adapter's Callback when clicked. It also gets a bottom divider margin
 * unless it is the last option.
 */
package com.solbevio.code.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.code.R;
import com.solbevio.code.databinding.SingleListSelectionDialogItemLayoutBinding;

class ListSelectionOptionVH extends RecyclerView.ViewHolder {

    private SingleListSelectionDialogItemLayoutBinding binding;

    public ListSelectionOptionVH(View itemView) {
        super(itemView);
        binding = SingleListSelectionDialogItemLayoutBinding.bind(itemView);
    }

    public void bindView(String option, int itemPosition, int optionSize, SingleListSelectionDialogAdapter.Callback mCallback) {
        binding.getRoot().setText(option);
        binding.getRoot().setOnClickListener(v -> {
            if (mCallback != null) {
                mCallback.onItemSelected(itemPosition);
            }
        });

        ViewGroup.LayoutParams lp = binding.getRoot().getLayoutParams();
        Context context = binding.getRoot().getContext();
        // Margins change only when the row's params support them; otherwise the row is left as it
        // is.
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) lp;

            // Both branches set margins because rows are recycled. With optionSize 3, positions 0
            // and 1 get the divider gap and position 2 gets none.
            if (itemPosition == optionSize - 1) {
                marginParams.setMargins(0, 0, 0, 0);
            } else {
                marginParams.setMargins(0, 0, 0,
                        context.getResources().getDimensionPixelSize(R.dimen.global_theme_item_divider_in_card));
            }
        }
    }
}
