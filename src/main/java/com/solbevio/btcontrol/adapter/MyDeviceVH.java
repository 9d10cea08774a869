/*
 * Binds one device entry: its icon, name and MAC text, a background tint chosen by list position,
 * and a tap handler that passes the entry to the adapter's callback.
 */
package com.solbevio.btcontrol.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.app.databinding.MyDeviceItemLayoutBinding;
import com.solbevio.code.code.util.ViewUtil;

class MyDeviceVH extends RecyclerView.ViewHolder {
    private MyDeviceItemLayoutBinding binding;

    /**
     * Background tints for the icon, reused in turn as the position grows.
     */
    private static final int[] COLORS = {
            0xFFF3F5FF,
            0xFFE7F4FC,
            0xFFFFF2F2,
            0xFFFFF8F2,
            0xFFF3FFED,
    };

    public MyDeviceVH(@NonNull View itemView) {
        super(itemView);
        binding = MyDeviceItemLayoutBinding.bind(itemView);
    }

    public void bindData(MyDeviceItem item, int pos, MyDeviceAdapter.Callback cb) {
        // A non-positive icon id counts as no icon and clears the image, so a recycled holder
        // never keeps the previous entry's icon.
        if (item.getIcon() > 0) {
            binding.typeImage.setImageResource(item.getIcon());
        } else {
            binding.typeImage.setImageDrawable(null);
        }
        binding.typeName.setText(item.getName());
        binding.typeMac.setText(item.getMac());

        // The tint repeats every five rows: position 7 gives 7 % 5 = 2, the third color.
        final int bgColor = COLORS[pos % COLORS.length];
        ViewUtil.setBkDBColor(binding.typeImage, bgColor);

        binding.getRoot().setOnClickListener(v -> {
            if (cb != null) {
                cb.onDetail(item);
            }
        });
    }
}
