/*
 * Concrete binding for the device-use item layout. Its public constructor has mapBindings collect
 * the views into a four-slot array, passes slots 1 to 3 to the parent's typed fields and keeps
 * slot 0 as the root LinearLayout. The layout has no variables or observed fields. Its dirty-flag
 * cycle therefore only runs from invalidateAll, which sets one bit and requests a rebind, to
 * executeBindings, which clears the flags without touching any view.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solbevio.btcontrol.app.R;

public class DialogDeviceUseItemLayoutBindingImpl extends DialogDeviceUseItemLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each view id its slot in the bindings array; slot 0 is taken by the root, which is
        // why mapBindings is asked for 4 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_icon_iv, 1);
        sViewsWithIds.put(R.id.tag, 2);
        sViewsWithIds.put(R.id.item_name_tv, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings runs; reads and writes happen under the instance lock.
     */
    private long mDirtyFlags = -1L;

    public DialogDeviceUseItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogDeviceUseItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slot numbers above: item_icon_iv is slot 1, tag is slot 2 and
        // item_name_tv is slot 3, so bindings[3] goes to the TextView parameter.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag now that the views have been mapped from it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view can find this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Accepts any variable id and reports success without storing anything, since the
            // layout declares no variables.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags: there are no expressions to evaluate or views to update.
            mDirtyFlags = 0;
        }
    }
}
