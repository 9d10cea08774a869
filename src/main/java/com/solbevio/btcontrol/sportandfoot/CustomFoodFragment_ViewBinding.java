/*
 * Binds the fragment's recycler view and empty-state image by id, failing if either is missing or
 * of the wrong type, and clears both fields on unbind.
 */
package com.solbevio.btcontrol.sportandfoot;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.complexlistview.LRecyclerView;

public class CustomFoodFragment_ViewBinding implements Unbinder {
    private CustomFoodFragment target;

    public CustomFoodFragment_ViewBinding(CustomFoodFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", LRecyclerView.class);
        target.nullImage = Utils.findRequiredViewAsType(source, R.id.nullImage, "field 'nullImage'", ImageView.class);
    }

    @Override
    public void unbind() {
        CustomFoodFragment target = this.target;
        if (target == null) {
            // A second unbind throws, since the first call nulls target.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.recyclerView = null;
        target.nullImage = null;
    }
}
