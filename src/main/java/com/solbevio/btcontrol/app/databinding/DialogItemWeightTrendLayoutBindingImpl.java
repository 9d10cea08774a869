/*
 * Fills DialogItemWeightTrendLayoutBinding by mapping the inflated tree into an array of three
 * views and tracking a dirty flag that decides whether a rebind is pending. The constructor marks
 * everything dirty, requestRebind later leads to executeBindings, which clears the flag. There are
 * no variables or observed fields, so binding only resets state.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solbevio.btcontrol.app.R;

public class DialogItemWeightTrendLayoutBindingImpl extends DialogItemWeightTrendLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps item_name to slot 1 and item_check to slot 2 of the array built by mapBindings;
        // slot 0 holds the root, which is why three slots are requested.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_name, 1);
        sViewsWithIds.put(R.id.item_check, 2);
    }

    public DialogItemWeightTrendLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogItemWeightTrendLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array slots are cast to the field types: slot 2 to ImageView for item_check, slot 1 to
        // TextView for item_name, slot 0 to FrameLayout for the root.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            );
        // Clears the tag on the root after mapping, then setRootTag stores this binding on the
        // root view so it can be found from that view later.
        this.itemRootLl.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // All changes to mDirtyFlags happen under the lock on this binding, so
                // hasPendingBindings and executeBindings see a consistent value.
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
        // No variables are stored; every variableId is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
