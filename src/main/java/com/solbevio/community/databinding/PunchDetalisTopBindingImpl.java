/*
 * Concrete binding for the post-detail top layout. It includes the scroll layout as a child data
 * binding and binds a second section with a plain bind call. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each act on this binding's own dirty flag and then pass
 * through to the child, so invalidating or rebinding the parent also covers the scroll layout.
 */
package com.solbevio.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solbevio.community.R;

public class PunchDetalisTopBindingImpl extends PunchDetalisTopBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are four slots: 0 is the root RelativeLayout, 1 the comment section root, 2 the
        // included scroll layout, and 3 empty_top_ll. setIncludes on slot 0 tells mapBindings to
        // create a child binding for punch_detalis_scrollview_layout and store it at slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"punch_detalis_scrollview_layout"},
            new int[] {2},
            new int[] {com.solbevio.community.R.layout.punch_detalis_scrollview_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.empty_top_ll, 3);
    }
    // views
    @NonNull
    private final com.solbevio.community.databinding.PunchDetalisScrollviewLayoutBinding mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView01;
    @NonNull
    private final com.solbevio.community.databinding.CommentBaseLayoutV2Binding mboundView02;

    public PunchDetalisTopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PunchDetalisTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            );
        this.mboundView0 = (com.solbevio.community.databinding.PunchDetalisScrollviewLayoutBinding) bindings[2];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView01.setTag(null);
        Object containedBinding;
        containedBinding = (Object) bindings[1];
        // Slot 1 holds a plain view; a null slot leaves mboundView02 null, otherwise
        // CommentBaseLayoutV2Binding.bind resolves it.
        this.mboundView02 = containedBinding != null ? com.solbevio.community.databinding.CommentBaseLayoutV2Binding.bind((View) containedBinding) : null;
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The child is invalidated too, so one call here schedules both bindings.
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
        // Pending work in the child counts as pending here even when this binding's own flag is
        // clear.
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
        // The owner is passed down so that both bindings follow the same lifecycle owner.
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
        // The binding clears its own flag first, then runs the child's pending bindings; it writes
        // no views itself.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
