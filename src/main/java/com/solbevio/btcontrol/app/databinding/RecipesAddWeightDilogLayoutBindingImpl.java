/*
 * Concrete binding for recipes_add_weight_dilog_layout with no variables or expressions of its
 * own; its work is managing the two included child bindings. The constructor maps the tree into
 * three slots, registers both children as contained bindings and calls invalidateAll.
 * Invalidation, pending checks, lifecycle owner and execution are each passed on to both children.
 * mDirtyFlags, guarded by synchronized(this), tracks this binding's own state.
 */
package com.solbevio.btcontrol.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.solbevio.btcontrol.app.BR;
import com.solbevio.code.R;
import com.solbevio.code.databinding.CommKgJinAddweightLayoutBinding;
import com.solbevio.code.databinding.CommStAddweightLayoutBinding;

public class RecipesAddWeightDilogLayoutBindingImpl extends RecipesAddWeightDilogLayoutBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are three slots, with the root at index 0. setIncludes(0, ...) declares the
        // includes as children of slot 0, placing comm_kg_jin_addweight_layout in slot 1 and
        // comm_st_addweight_layout in slot 2.
        sIncludes = new IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"comm_kg_jin_addweight_layout", "comm_st_addweight_layout"},
            new int[] {1, 2},
            new int[] {R.layout.comm_kg_jin_addweight_layout,
                R.layout.comm_st_addweight_layout});
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RecipesAddWeightDilogLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RecipesAddWeightDilogLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the local field count, matching the two cases in onFieldChange. bindings[1] and
        // bindings[2] are the child bindings mapBindings created for the includes.
        super(bindingComponent, root, 2
            , (CommKgJinAddweightLayoutBinding) bindings[1]
            , (CommStAddweightLayoutBinding) bindings[2]
            );
        // Registering each child as contained makes its rebind requests go through this binding
        // instead of being scheduled on their own.
        setContainedBinding(this.commKgJinLayout);
        setContainedBinding(this.commStLayout);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is flag 2, which has no variable behind it and marks a full rebind. It
                // overwrites the all-ones initial value, because field initializers have already
                // run before this constructor body calls invalidateAll.
                mDirtyFlags = 0x4L;
        }
        commKgJinLayout.invalidateAll();
        commStLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (commKgJinLayout.hasPendingBindings()) {
            return true;
        }
        if (commStLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so any id is accepted and the value is ignored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        commKgJinLayout.setLifecycleOwner(lifecycleOwner);
        commStLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is commStLayout and 1 is commKgJinLayout. A change reported as BR._all
        // sets that child's bit and returns true to ask for a rebind; every other case returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeCommStLayout((CommStAddweightLayoutBinding) object, fieldId);
            case 1 :
                return onChangeCommKgJinLayout((CommKgJinAddweightLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommStLayout(CommStAddweightLayoutBinding CommStLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommKgJinLayout(CommKgJinAddweightLayoutBinding CommKgJinLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before work starts, so a change arriving during
            // execution marks the binding dirty again. executeBindingsOn then runs each child's
            // pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(commKgJinLayout);
        executeBindingsOn(commStLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commStLayout
        flag 1 (0x2L): commKgJinLayout
        flag 2 (0x4L): null
    flag mapping end*/
}
