/*
 * Holds typed references to the views of a dialog layout with a title, a close icon, start and end
 * time tabs, hour and minute wheels and an OK button, so callers reach them without looking up
 * ids. A static table maps each view id to a slot in the array that mapBindings fills from the
 * root view, and the private constructor hands those slots to the superclass. The class binds no
 * variables and observes no fields. Its rebind cycle only tracks a dirty flag: invalidateAll sets
 * it and requests a rebind, and executeBindings clears it.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solbevio.btcontrol.app.R;

public class IntermittentFastingPlanModifyDialogBindingImpl extends IntermittentFastingPlanModifyDialogBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to resolve.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is left for the root, so the ids
     * take slots 1 to 17.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_tv, 1);
        sViewsWithIds.put(R.id.close_icon, 2);
        sViewsWithIds.put(R.id.times_tv, 3);
        sViewsWithIds.put(R.id.start_time_tab, 4);
        sViewsWithIds.put(R.id.start_label, 5);
        sViewsWithIds.put(R.id.start_day_tv, 6);
        sViewsWithIds.put(R.id.start_day_edit_bt, 7);
        sViewsWithIds.put(R.id.start_time_tv, 8);
        sViewsWithIds.put(R.id.start_time_sel_tag, 9);
        sViewsWithIds.put(R.id.end_time_tab, 10);
        sViewsWithIds.put(R.id.end_label, 11);
        sViewsWithIds.put(R.id.end_day_tv, 12);
        sViewsWithIds.put(R.id.end_time_tv, 13);
        sViewsWithIds.put(R.id.end_time_sel_tag, 14);
        sViewsWithIds.put(R.id.hourWheelView, 15);
        sViewsWithIds.put(R.id.minWheelView, 16);
        sViewsWithIds.put(R.id.ok_bt, 17);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public IntermittentFastingPlanModifyDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 18 is one slot for the root plus the 17 mapped ids. It must be at least the highest
        // slot plus one, or mapBindings has nowhere to put the last view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private IntermittentFastingPlanModifyDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, and there are none. The casts follow the
        // superclass parameter order, not slot order; for example the first argument is slot 2
        // (close_icon), not slot 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.solbevio.code.view.MTextView) bindings[12]
            , (com.solbevio.code.view.MTextView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.RelativeLayout) bindings[10]
            , (com.solbevio.code.view.MTextView) bindings[13]
            , (cn.carbswang.android.numberpickerview.library.NumberPickerView) bindings[15]
            , (cn.carbswang.android.numberpickerview.library.NumberPickerView) bindings[16]
            , (com.solbevio.code.view.MTextView) bindings[17]
            , (android.widget.ImageView) bindings[7]
            , (com.solbevio.code.view.MTextView) bindings[6]
            , (com.solbevio.code.view.MTextView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.solbevio.code.view.MTextView) bindings[8]
            , (com.solbevio.code.view.MTextView) bindings[3]
            , (com.solbevio.code.view.MTextView) bindings[1]
            );
        // Slot 0 holds the root LinearLayout. Its tag is cleared because mapBindings has already
        // read it.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Associates this binding with the root view so the binding can be found again from that
        // view.
        setRootTag(root);
        // Marks the binding dirty right after construction so a first, empty bind pass is queued.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets the flag to a single bit, replacing the all-ones starting value. Any
                // nonzero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that invalidateAll and executeBindings use when they write
            // the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables, so any id is accepted, nothing is stored, and true is reported.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so a bind pass only clears the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
