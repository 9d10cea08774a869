/*
 * Holds the views of a dialog layout that has five row containers, each with a check image, and
 * runs a rebind cycle that has nothing to bind. The constructor maps the root's view tree into an
 * 11-slot array using the static id-to-slot table, passes the ten row views to the superclass,
 * tags the root and calls invalidateAll. No variables or observable fields are bound, so
 * executeBindings only clears the dirty flags that invalidateAll set.
 */
package com.solbevio.motion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solbevio.motion.R;

public class DialogStatisticTypeLayoutBindingImpl extends DialogStatisticTypeLayoutBinding  {

    /**
     * Null tells mapBindings that there are no included layouts to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array. Slot 0 is not listed here;
        // it receives the root, which is later read back as mboundView0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_root_ll1, 1);
        sViewsWithIds.put(R.id.item_check1, 2);
        sViewsWithIds.put(R.id.item_root_ll2, 3);
        sViewsWithIds.put(R.id.item_check2, 4);
        sViewsWithIds.put(R.id.item_root_ll3, 5);
        sViewsWithIds.put(R.id.item_check3, 6);
        sViewsWithIds.put(R.id.item_root_ll4, 7);
        sViewsWithIds.put(R.id.item_check4, 8);
        sViewsWithIds.put(R.id.item_root_ll5, 9);
        sViewsWithIds.put(R.id.item_check5, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogStatisticTypeLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 is the array size: slot 0 for the root plus slots 1 to 10 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogStatisticTypeLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Check images come from the even slots and row containers from the odd slots. For
        // example, item_check1 sits in slot 2 and becomes the first ImageView argument, and
        // item_root_ll1 sits in slot 1. Changing the id table means changing these indices to
        // match.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value 1 replaces the all-ones starting value, so a single bit marks the
                // pending rebind that requestRebind schedules.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag, including the all-ones starting value, counts as a pending
            // binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is updated here; resetting to 0 is what makes hasPendingBindings return
            // false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
