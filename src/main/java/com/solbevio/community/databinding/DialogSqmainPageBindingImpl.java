/*
 * Concrete data binding for the sqmain page dialog layout, with no variables or expressions. The
 * public constructor has mapBindings fill a five-slot array from the inflated tree. It passes
 * slots 1 to 4 to the base constructor and keeps slot 0, the LinearLayout root, privately.
 * invalidateAll, hasPendingBindings and executeBindings only set, test and clear mDirtyFlags, so a
 * rebind changes no view.
 */
package com.solbevio.community.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solbevio.community.R;

public class DialogSqmainPageBindingImpl extends DialogSqmainPageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so child ids take slots 1 to 4; the array size of 5 in the
        // constructor must cover all of them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_view_v, 1);
        sViewsWithIds.put(R.id.canle_alowe_tv, 2);
        sViewsWithIds.put(R.id.add_black_recode_tv, 3);
        sViewsWithIds.put(R.id.canle_tv, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogSqmainPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogSqmainPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map out of parameter order: bindings[3], add_black_recode_tv, becomes
        // addBlackRecodeTv, and bindings[1], top_view_v, becomes topViewV. A field count of 0
        // means nothing observable is watched.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the mapping tag data binding left on the root, then setRootTag attaches this
        // binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings, which here only resets the flag.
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
