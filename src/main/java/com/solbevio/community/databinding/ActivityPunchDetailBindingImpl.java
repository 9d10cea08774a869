/*
 * Builds the binding for activity_punch_detail, which includes punch_detalis_top as a child
 * binding. mapBindings fills three slots: 0 for a TwoRatioLayout, 1 for the included layout's
 * binding and 2 for commTopRootLl. Invalidation, pending checks, lifecycle owner and execution are
 * forwarded to the child, so both bindings stay in step.
 */
package com.solbevio.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solbevio.community.R;

public class ActivityPunchDetailBindingImpl extends ActivityPunchDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        // Registers one include inside the view at slot 0; its binding goes to slot 1 and is built
        // from R.layout.punch_detalis_top.
        sIncludes.setIncludes(0, 
            new String[] {"punch_detalis_top"},
            new int[] {1},
            new int[] {com.solbevio.community.R.layout.punch_detalis_top});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.comm_top_root_ll, 2);
    }
    // views
    @NonNull
    private final com.solbevio.community.databinding.PunchDetalisTopBinding mboundView0;
    @NonNull
    private final com.solbevio.code.view.ratioLayout.TwoRatioLayout mboundView01;

    public ActivityPunchDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityPunchDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            );
        this.mboundView0 = (com.solbevio.community.databinding.PunchDetalisTopBinding) bindings[1];
        // Makes the included binding a child of this one, so its updates run within this binding's
        // pass.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (com.solbevio.code.view.ratioLayout.TwoRatioLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Also marks the child dirty, so the included layout refreshes whenever this binding is
        // invalidated.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the child counts as pending here, even when this binding's own flag
        // is 0.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding uses the same lifecycle owner as this one.
        mboundView0.setLifecycleOwner(lifecycleOwner);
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
        // Runs the child's pending bindings in the same pass, after this binding's own flag is
        // cleared.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
