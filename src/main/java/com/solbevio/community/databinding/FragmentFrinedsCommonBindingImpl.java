/*
 * Locates the views of fragment_frineds_common, wires in the included empty-state binding and
 * tracks what needs rebinding. The static tables tell mapBindings where each view goes in a
 * four-slot array, and the constructor hands slots 1 to 3 to the base class. invalidateAll and
 * change reports from nodataLl set bits in mDirtyFlags. executeBindings clears those bits and does
 * no binding of its own beyond running nodataLl's.
 */
package com.solbevio.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solbevio.community.BR;

@SuppressWarnings("unchecked")
public class FragmentFrinedsCommonBindingImpl extends FragmentFrinedsCommonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: slot 0 is the root, slot 1 holds the myfriends_empty binding included under
        // slot 0, and slots 2 and 3 come from sViewsWithIds below.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"myfriends_empty"},
            new int[] {1},
            new int[] {com.solbevio.community.R.layout.myfriends_empty});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.solbevio.community.R.id.swipe, 2);
        sViewsWithIds.put(com.solbevio.community.R.id.data_list, 3);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentFrinedsCommonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills the array from these tables before the private
        // constructor reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentFrinedsCommonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, which covers nodataLl as field 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.solbevio.community.databinding.MyfriendsEmptyBinding) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the container of nodataLl.
        setContainedBinding(this.nodataLl);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1, then invalidates nodataLl separately because its state lives
                // in its own binding.
                mDirtyFlags = 0x2L;
        }
        nodataLl.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A rebind still pending in the included layout counts as pending here as well.
        if (nodataLl.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        nodataLl.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNodataLl((com.solbevio.community.databinding.MyfriendsEmptyBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNodataLl(com.solbevio.community.databinding.MyfriendsEmptyBinding NodataLl, int fieldId) {
        // Only a whole-object change (BR._all) sets flag 0; for any other field id the method
        // returns false, meaning nothing was marked dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are reset under the lock before the work starts, so a change reported
            // during the rebind sets bits again for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(nodataLl);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): nodataLl
        flag 1 (0x2L): null
    flag mapping end*/
}
