/*
 * Shows one widget tool row, with its icon, name and tag line, and sends a tap on the row to the
 * handler together with that row's tool.
 */
package com.solbevio.btcontrol.appwidget.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.app.databinding.HealthToolItemV2Binding;
import com.solbevio.btcontrol.appwidget.bean.WidgetsTool;

class WidgetsToolVH extends RecyclerView.ViewHolder {

    private HealthToolItemV2Binding binding;

    public WidgetsToolVH(View itemView) {
        super(itemView);
        binding = HealthToolItemV2Binding.bind(itemView);
        // The tag view is made visible once per holder, since every row in this list shows a tag
        // line.
        binding.nameTagTv.setVisibility(View.VISIBLE);
    }

    public void bindData(final WidgetsTool WidgetsTool, final WidgetsToolAdapter.OpHandler callback){
        // A non-positive icon id clears the image, so a recycled row does not keep the previous
        // tool's icon.
        if(WidgetsTool.getIcon() > 0){
            binding.icon.setImageResource(WidgetsTool.getIcon());
        }else {
            binding.icon.setImageDrawable(null);
        }
        binding.nameTv.setText(WidgetsTool.getName());
        binding.nameTagTv.setText(WidgetsTool.getNameTag());
        // The listener is replaced on every bind, so a recycled row reports the tool it now shows;
        // a null handler makes the tap do nothing.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(callback != null){
                    callback.onDetail(WidgetsTool);
                }
            }
        });

    }
}
