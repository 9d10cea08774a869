/*
 * Binds the mall_to_top layout, whose root is the ImageView itself. It declares no variables and
 * no observable fields, so its dirty-flag cycle only sets and clears one bit.
 */
package com.solbevio.btcontrol.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class MallToTopBindingImpl extends MallToTopBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings runs. invalidateAll later narrows the flags to 0x1.
     */
    private long mDirtyFlags = -1L;

    public MallToTopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers one view, the root, into bindings[0]. Both lookup tables are null
        // because the layout has no includes and no extra ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private MallToTopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[0]
            );
        // Clears the layout tag the runtime matched on. setRootTag then links the root back to
        // this binding.
        this.mainToTopLl.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for later instead of running it at once.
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flags, because no expressions are bound and nothing needs writing to the
        // ImageView.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
