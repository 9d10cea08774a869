/*
 * Base holder for the settings list: each concrete holder implements bindData, which the settings
 * adapter calls with the option and the item view's context.
 */
package com.solbevio.btcontrol.bodyCircumference.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.bodyCircumference.bean.BodyCircumferenceSettingOption;

abstract class BodyCircumferenceSettingVH extends RecyclerView.ViewHolder {
    public BodyCircumferenceSettingVH(@NonNull View itemView) {
        super(itemView);
    }

    public abstract void bindData(BodyCircumferenceSettingOption item, Context context);
}
