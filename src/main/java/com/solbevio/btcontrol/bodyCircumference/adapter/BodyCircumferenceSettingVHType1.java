/*
 * Binds one settings option to the type1 layout through view binding and opens the parameter sort
 * screen when the row of a Sort option is tapped.
 */
package com.solbevio.btcontrol.bodyCircumference.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.solbevio.btcontrol.app.databinding.BodyCircumferenceSetItemType1Binding;
import com.solbevio.btcontrol.bodyCircumference.activity.BodyCircumferenceParamsSortActivity;
import com.solbevio.btcontrol.bodyCircumference.bean.BodyCircumferenceSettingOption;

class BodyCircumferenceSettingVHType1 extends BodyCircumferenceSettingVH {
    public BodyCircumferenceSetItemType1Binding binding;

    public BodyCircumferenceSettingVHType1(@NonNull View itemView) {
        super(itemView);
        binding = BodyCircumferenceSetItemType1Binding.bind(itemView);
    }

    @Override
    public void bindData(BodyCircumferenceSettingOption item, final Context context) {
        // The icon is set only for a positive resource id; otherwise the layout's existing image
        // stays.
        if (item.getResId() > 0) {
            binding.itemIcon.setImageResource(item.getResId());
        }
        binding.itemName.setText(item.getName());


        binding.getRoot().setOnClickListener(view -> {
            switch (item.getType()) {
                case Sort:
                    // The context is cast to Activity, so bindData needs an Activity-based
                    // context; the adapter passes the item view's context.
                    BodyCircumferenceParamsSortActivity.toActivity((Activity) context);
                    break;
                default:
                    break;
            }
        });
    }
}
