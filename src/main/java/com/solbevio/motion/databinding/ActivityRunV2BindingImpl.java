/*
 * Maps the run screen's view tree into the slots that ActivityRunV2Binding expects, and wraps each
 * included layout in its own child binding. Two container views without IDs are kept privately,
 * while the two includes are found by ID through the table. Because the layout has no variables,
 * the rebind cycle only sets and clears a single dirty flag.
 */
package com.solbevio.motion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solbevio.motion.R;

public class ActivityRunV2BindingImpl extends ActivityRunV2Binding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 and 3 hold the include roots, and slots 0 and 1 are the root LinearLayout and
        // the FrameLayout. That makes 4 the array size passed to mapBindings.
        sViewsWithIds.put(R.id.run_mode_num_view, 2);
        sViewsWithIds.put(R.id.run_mode_map_view, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public ActivityRunV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityRunV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each include root is wrapped by its own layout's bind. A slot that mapBindings left null
        // gives a null child binding instead of an exception.
        super(bindingComponent, root, 0
            , bindings[3] != null ? RunModeMapLayoutBinding.bind((android.view.View) bindings[3]) : null
            , bindings[2] != null ? RunModeNumLayoutBinding.bind((android.view.View) bindings[2]) : null
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags after the casts, once they are no longer needed to locate these views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Runs last so that the scheduled rebind sees fully assigned fields.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
