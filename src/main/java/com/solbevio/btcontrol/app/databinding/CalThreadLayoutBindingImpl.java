/*
 * Concrete binding for cal_thread_layout that locates its thirteen child views through a static
 * table from id to slot. It then passes those views to the parent constructor in the parent's
 * parameter order. It declares no variables and no observable fields, so its binding cycle only
 * clears the dirty flags. Those flags, guarded by synchronizing on this, decide whether
 * hasPendingBindings reports work.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solbevio.btcontrol.app.R;

public class CalThreadLayoutBindingImpl extends CalThreadLayoutBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    // Child view ids mapped to their slot in the bindings array.
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because the layout has no included layouts to map.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is kept for the root LinearLayout, so child slots run from 1 to 13, which is why
        // mapBindings is asked for 14 entries.
        sViewsWithIds.put(R.id.rg, 1);
        sViewsWithIds.put(R.id.one_rb, 2);
        sViewsWithIds.put(R.id.two_rb, 3);
        sViewsWithIds.put(R.id.three_rb, 4);
        sViewsWithIds.put(R.id.food_tips_tv, 5);
        sViewsWithIds.put(R.id.break_tv, 6);
        sViewsWithIds.put(R.id.luch_tv, 7);
        sViewsWithIds.put(R.id.dinner_tv, 8);
        sViewsWithIds.put(R.id.add_food_tv, 9);
        sViewsWithIds.put(R.id.sport_tips_tv, 10);
        sViewsWithIds.put(R.id.bmr_tv, 11);
        sViewsWithIds.put(R.id.sport_tv, 12);
        sViewsWithIds.put(R.id.food_sui_lines, 13);
    }
    private final android.widget.LinearLayout mboundView0;

    public CalThreadLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and places each view whose id is in sViewsWithIds
        // into its slot of a 14-entry array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private CalThreadLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are reordered to match the parent constructor; for example, add_food_tv is
        // stored in slot 9, and bindings[9] is the first view argument, addFoodTv. The 0 means no
        // observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (com.solbevio.btcontrol.sportandfoot.view.FoodSuitLines) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioGroup) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears any tag on the root LinearLayout after mapping, so the tag does not remain on the
        // view.
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so the binding can be looked up from that view
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks the single dirty bit, then requestRebind schedules executeBindings to run.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a rebind is still due; the flag is read under the same lock
            // that invalidateAll and executeBindings use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding tracks no observable fields, so no change is ever treated as needing a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no variables to push into views, a binding pass consists only of resetting the
            // flags, after which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 0x1 before any
     * bind runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
