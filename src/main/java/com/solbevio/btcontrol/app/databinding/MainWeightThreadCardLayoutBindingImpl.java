/*
 * Concrete binding for main_weight_thread_card_layout. A static map assigns each of nine view ids
 * a slot. mapBindings fills a ten-entry array from the inflated tree, and the constructor passes
 * slots 1 to 9 in order to MainWeightThreadCardLayoutBinding. No variables or observed fields
 * exist, so the dirty-flag cycle only records whether a rebind is queued. invalidateAll sets the
 * flag, hasPendingBindings reads it, and executeBindings clears it, each under this object's lock.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solbevio.btcontrol.app.R;

public class MainWeightThreadCardLayoutBindingImpl extends MainWeightThreadCardLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The order here must match the casts in the private constructor. For example,
        // have_data_ll at slot 6 and no_data_ll at slot 7 are both cast to LinearLayout, and
        // weight_trend_lines at slot 9 to SmallSuitLines.
        sViewsWithIds.put(R.id.change_cur_thred_tv, 1);
        sViewsWithIds.put(R.id.cur_tips_tv, 2);
        sViewsWithIds.put(R.id.cur_unit_tv, 3);
        sViewsWithIds.put(R.id.cur_value_tv, 4);
        sViewsWithIds.put(R.id.end_time_tv, 5);
        sViewsWithIds.put(R.id.have_data_ll, 6);
        sViewsWithIds.put(R.id.no_data_ll, 7);
        sViewsWithIds.put(R.id.start_time_tv, 8);
        sViewsWithIds.put(R.id.weight_trend_lines, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public MainWeightThreadCardLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 10 is slot 0 for the root plus the nine mapped ids. A smaller count would leave
        // higher slots out of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MainWeightThreadCardLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.solbevio.btcontrol.view.SmallSuitLines) bindings[9]
            );
        // The root lives in slot 0 as a LinearLayout. Its tag is cleared and replaced with this
        // binding by setRootTag, and invalidateAll queues the first pass.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 alone marks the binding dirty. requestRebind arranges for executeBindings
                // to run.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true for any nonzero flags, including the all-bits-set initial value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable exists to store, so every id returns true and the value is discarded.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Zeroing the flags inside the lock is what clears the pending state reported by
            // hasPendingBindings.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    //end
}
