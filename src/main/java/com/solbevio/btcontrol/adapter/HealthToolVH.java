/*
 * Holds one health tool row, reaching its views through view binding. Each bind sets the icon and
 * name and replaces the click listener so that a tap reports the tool currently shown.
 */
package com.solbevio.btcontrol.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.app.databinding.HealthToolItemV2Binding;
import com.solbevio.btcontrol.healthy.HealthTool;

class HealthToolVH extends RecyclerView.ViewHolder {

    private HealthToolItemV2Binding binding;

    public HealthToolVH(@NonNull View itemView) {
        super(itemView);
        binding = HealthToolItemV2Binding.bind(itemView);
    }

    public void bindData(HealthTool healthTool, HealthToolAdapter.OpHandler callback) {
        // An icon id of zero or less means no icon. Clearing the drawable stops a recycled holder
        // from still showing the previous row's image.
        if (healthTool.getIcon() > 0) {
            binding.icon.setImageResource(healthTool.getIcon());
        } else {
            binding.icon.setImageDrawable(null);
        }
        binding.nameTv.setText(healthTool.getName());

        // The listener is replaced on every bind, so a recycled row reports its new tool. A null
        // callback makes taps do nothing.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onDetail(healthTool);
                }
            }
        });
    }
}
