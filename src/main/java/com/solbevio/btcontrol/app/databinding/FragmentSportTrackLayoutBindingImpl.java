/*
 * Binds a layout whose root is a LinearLayout by collecting 23 child views into an array and
 * passing them to the superclass constructor. The layout declares no variables and observes no
 * fields, so a rebind only clears the dirty flag. The static id table tells mapBindings which
 * array slot each view goes into, and the private constructor reads those slots back by the same
 * indexes. mDirtyFlags is the only shared state: invalidateAll sets it, hasPendingBindings tests
 * it and executeBindings clears it, each under this object's lock.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solbevio.btcontrol.app.R;

public class FragmentSportTrackLayoutBindingImpl extends FragmentSportTrackLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view id maps to a slot in the bindings array, with slot 0 reserved for the root and
        // 1 to 23 for these views; changing an index here means changing the matching cast in the
        // private constructor too.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.all_step_ll, 1);
        sViewsWithIds.put(R.id.all_calories_value_tv, 2);
        sViewsWithIds.put(R.id.all_step_value_tv, 3);
        sViewsWithIds.put(R.id.all_wallk_value_tv, 4);
        sViewsWithIds.put(R.id.all_run_value_tv, 5);
        sViewsWithIds.put(R.id.all_rind_value_tv, 6);
        sViewsWithIds.put(R.id.all_no_step_ll, 7);
        sViewsWithIds.put(R.id.all_nostep_calories_value_tv, 8);
        sViewsWithIds.put(R.id.all_nostep_wallk_value_tv, 9);
        sViewsWithIds.put(R.id.all_nostep_run_value_tv, 10);
        sViewsWithIds.put(R.id.all_nostep_rind_value_tv, 11);
        sViewsWithIds.put(R.id.other_top_ll, 12);
        sViewsWithIds.put(R.id.all_other_one_value_tv, 13);
        sViewsWithIds.put(R.id.all_other_one_unit_tv, 14);
        sViewsWithIds.put(R.id.all_other_two_value_tv, 15);
        sViewsWithIds.put(R.id.all_other_two_unit_tv, 16);
        sViewsWithIds.put(R.id.ohter_three_ll, 17);
        sViewsWithIds.put(R.id.all_other_three_value_tv, 18);
        sViewsWithIds.put(R.id.all_other_three_unit_tv, 19);
        sViewsWithIds.put(R.id.histoy_data_list, 20);
        sViewsWithIds.put(R.id.empty_view, 21);
        sViewsWithIds.put(R.id.empty_iv, 22);
        sViewsWithIds.put(R.id.empty_tv, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentSportTrackLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 24 passed here is the array size, one more than the highest slot index (23), so
        // adding a view needs this raised as well.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentSportTrackLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding tracks. The views follow the
        // superclass constructor's parameter order, not slot order: slot 2 comes first, then slot
        // 7, then slot 8.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.HorizontalScrollView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.LinearLayout) bindings[21]
            , (com.solbevio.code.view.complexlistview.LRecyclerView) bindings[20]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared once mapBindings has used it, and setRootTag then stores this
        // binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Ending construction here schedules one rebind, so executeBindings runs once even though
        // nothing has changed yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The write shares a lock with hasPendingBindings and executeBindings, so a rebind running
        // elsewhere cannot clear the flag halfway through this update.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist in this layout, so any id and value are ignored and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a field change never marks the binding dirty or requests a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to push into the views; clearing the flags is what makes
            // hasPendingBindings report false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
