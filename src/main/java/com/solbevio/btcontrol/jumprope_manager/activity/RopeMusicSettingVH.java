/*
 * Base holder for the settings rows; subclasses fill a row from an option and use the adapter to
 * reach settings.
 */
package com.solbevio.btcontrol.jumprope_manager.activity;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.jumprope_manager.RopeferenceSettingOption;

abstract class RopeMusicSettingVH extends RecyclerView.ViewHolder {

    public RopeMusicSettingVH(@NonNull View itemView) {
        super(itemView);
    }

    /**
     * The context is used for strings and to open dialogs.
     */
    public abstract void bindData(RopeferenceSettingOption option, Context context, RopeMusicSettingAdapter adapter);
}
