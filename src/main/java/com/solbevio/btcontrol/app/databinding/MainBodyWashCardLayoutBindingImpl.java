/*
 * Concrete binding for main_body_wash_card_layout. The public constructor walks the inflated tree
 * once with mapBindings, which places each id-bearing view at the slot given by sViewsWithIds,
 * then hands those views to the parent constructor by slot index. It has no variables and observes
 * no fields, so its only state is mDirtyFlags. invalidateAll sets that flag, hasPendingBindings
 * reads it and executeBindings clears it, each under the binding's own lock.
 */
package com.solbevio.btcontrol.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solbevio.btcontrol.app.R;

public class MainBodyWashCardLayoutBindingImpl extends MainBodyWashCardLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to a slot in the bindings array. Slot 0 is kept for the root, so the
     * eleven ids fill slots 1 to 11.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cur_tips_tv, 1);
        sViewsWithIds.put(R.id.change_cur_thred_tv, 2);
        sViewsWithIds.put(R.id.have_data_ll, 3);
        sViewsWithIds.put(R.id.cur_value_tv, 4);
        sViewsWithIds.put(R.id.cur_unit_tv, 5);
        sViewsWithIds.put(R.id.change_trend_arrow_icon, 6);
        sViewsWithIds.put(R.id.measure_time_stamp_tv, 7);
        sViewsWithIds.put(R.id.weight_trend_lines, 8);
        sViewsWithIds.put(R.id.start_time_tv, 9);
        sViewsWithIds.put(R.id.end_time_tv, 10);
        sViewsWithIds.put(R.id.no_data_ll, 11);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public MainBodyWashCardLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 12 covers index 0 for the root and indices 1 to 11 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private MainBodyWashCardLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index follows sViewsWithIds. For example, change_cur_thred_tv was put at 2, so
        // bindings[2] becomes changeCurThredTv. A cast throws ClassCastException if the view with
        // that id has another type.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (com.solbevio.btcontrol.view.SmallSuitLines) bindings[8]
            );
        // Index 0 holds the root, which must be a LinearLayout for this cast to succeed.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Removes the layout tag from the root now that mapBindings has read it.
        this.rootLayout.setTag(null);
        // Stores this binding on the root so that a later bind call on that view returns this
        // object.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag field starts at all ones (0xffffffffffffffff). It becomes 0x1 here and
                // 0 after executeBindings, and any nonzero value counts as pending.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable id as set but stores nothing, because this binding declares no
        // variable fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field change, so no observed change ever schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flag under the lock and writes to no view. hasPendingBindings then
        // returns false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
