/*
 * Concrete binding for mm_change_user_item. It has no variables or observed fields, so
 * executeBindings only resets the dirty flag. The constructor collects the root and three id'd
 * views through mapBindings, gives the three children to the parent constructor, keeps the root
 * RelativeLayout in its own field, tags the root with this binding and requests the first rebind.
 */
package com.solbevio.btcontrol.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solbevio.btcontrol.app.R;

public class MmChangeUserItemBindingImpl extends MmChangeUserItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots run in this order: logo is 1, name is 2 and the checked view is 3, with 0 taken by
        // the root. That gives the count of 4 passed to mapBindings.
        sViewsWithIds.put(R.id.mm_user_logo_civ, 1);
        sViewsWithIds.put(R.id.mm_user_name_tv, 2);
        sViewsWithIds.put(R.id.mm_change_user_checked_iv, 3);
    }
    @NonNull
    private final android.widget.RelativeLayout itemRoot;

    public MmChangeUserItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MmChangeUserItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent constructor takes the views in its own order, so slot 3 comes first, then
        // slots 1 and 2; swapping these would fail the casts or bind the wrong views.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (com.solbevio.code.view.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.itemRoot = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag so that setRootTag can store this binding on it.
        this.itemRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks the one binding state dirty; requestRebind schedules executeBindings,
                // which clears it.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never cause a rebind.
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
