/*
 * Binds one style preview card in the picker. It sizes the card so that all of the adapter's items
 * fit in a single row across the screen, and it keeps the preview image's aspect ratio. It also
 * shows the selection and VIP markers. Taps go to the adapter's callback, and the adapter's
 * package-private mIsVip and mCallback fields are read directly.
 */
package com.solbevio.btcontrol.appwidget.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.databinding.WidgetStylePickerItemLayoutBinding;
import com.solbevio.code.code.util.ScreenUtils;
import com.solbevio.code.code.util.ViewUtil;

class WidgetStyleItemVH extends RecyclerView.ViewHolder {

    private WidgetStylePickerItemLayoutBinding binding;

    public WidgetStyleItemVH(View itemView) {
        super(itemView);
        binding = WidgetStylePickerItemLayoutBinding.bind(itemView);
    }

    public void bindData(WidgetStylePickeritem style, WidgetStylePickerListAdapter adapter) {
        Context context = itemView.getContext();
        float screenWidth = ScreenUtils.getScreenWidth(context);
        // The item count doubles as the column count, so every style shares one row.
        int columnCount = adapter.getItemCount();
        // Stays 1, giving a square card, when there is no resource id or the bitmap cannot be
        // decoded.
        float rowImgDrawableRatio = 1.0f;
        if (style.getStylePreviewImgResId() > 0) {
            Bitmap styleBitmap = BitmapFactory.decodeResource(context.getResources(), style.getStylePreviewImgResId());
            binding.styleImg.setImageBitmap(styleBitmap);
            if (styleBitmap != null && styleBitmap.getWidth() > 0) {
                rowImgDrawableRatio = styleBitmap.getHeight() / (float) styleBitmap.getWidth();
            }
        }
        //计算一行n列情况下每个样式的宽高
        if (columnCount > 0) {
            // Screen width minus a 16dp margin on each side and 8dp gaps between columns, split
            // evenly. For example, with a 1080px screen and 2 columns, if 16dp is 48px and 8dp is
            // 24px, the width is (1080-96-24)/2 = 480px; a preview 400 wide and 300 high gives a
            // ratio of 0.75 and a height of 360px.
            float width = (screenWidth - 2 * ViewUtil.dip2px(16.0f) - (columnCount - 1) * ViewUtil.dip2px(8.0f)) / columnCount;
            float height = width * rowImgDrawableRatio;

            ViewGroup.LayoutParams lp = binding.getRoot().getLayoutParams();
            if (lp != null) {
                lp.width = (int) width;
                lp.height = (int) height;
                binding.getRoot().setLayoutParams(lp);
            }
        }
        binding.selTag.setVisibility(style.isSelected()? View.VISIBLE: View.GONE);
        if (style.isSelected()) {
            // The foreground frame is set or cleared on every bind, so a recycled card never keeps
            // another style's selection.
            binding.getRoot().setForeground(context.getDrawable(R.drawable.app_widget_style_sel));
        } else {
            binding.getRoot().setForeground(null);
        }
        // The VIP tag is hidden for VIP users and for style ids of 0 or below, so only styles
        // above 0 carry it.
        binding.vipTag.setVisibility(adapter.mIsVip || style.getStyleId() <= 0 ? View.GONE : View.VISIBLE);
        binding.getRoot().setOnClickListener((v) -> {
            if (adapter.mCallback != null) {
                adapter.mCallback.onSelected(style);
            }
        });
    }

}
