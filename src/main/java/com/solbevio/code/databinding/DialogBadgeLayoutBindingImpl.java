/*
 * Concrete binding for dialog_badge_layout. A static table gives each view with an id a slot from
 * 1 to 23, the library's mapBindings walks the inflated tree into a 24-entry array with the root
 * in slot 0, and the private constructor casts each slot into the matching superclass field. No
 * observable fields are tracked and executeBindings applies nothing, so the dirty-flag cycle of
 * invalidateAll, requestRebind and executeBindings only sets and clears a single flag.
 */
package com.solbevio.code.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solbevio.code.R;

public class DialogBadgeLayoutBindingImpl extends DialogBadgeLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings receives null for them.
        sIncludes = null;
        // Slot numbers must be unique and below the 24 passed to mapBindings; slot 0 is not listed
        // because the root takes it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close_iv, 1);
        sViewsWithIds.put(R.id.congratulation_tv, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.best_ll, 4);
        sViewsWithIds.put(R.id.best_type_tv, 5);
        sViewsWithIds.put(R.id.best_distance_tv, 6);
        sViewsWithIds.put(R.id.best_unit_tv, 7);
        sViewsWithIds.put(R.id.best_desc_tv1, 8);
        sViewsWithIds.put(R.id.second_tips2_ll, 9);
        sViewsWithIds.put(R.id.add_tips_tv, 10);
        sViewsWithIds.put(R.id.add_value_tv, 11);
        sViewsWithIds.put(R.id.add_unit_tips_tv, 12);
        sViewsWithIds.put(R.id.other_ll, 13);
        sViewsWithIds.put(R.id.other_type_tv, 14);
        sViewsWithIds.put(R.id.other_level_tv, 15);
        sViewsWithIds.put(R.id.other_desc_tv, 16);
        sViewsWithIds.put(R.id.other_detail_tv, 17);
        sViewsWithIds.put(R.id.time_tv, 18);
        sViewsWithIds.put(R.id.to_badge_tv, 19);
        sViewsWithIds.put(R.id.share_group_ll, 20);
        sViewsWithIds.put(R.id.wear_ll, 21);
        sViewsWithIds.put(R.id.wear_tv, 22);
        sViewsWithIds.put(R.id.share_tv, 23);
    }

    public DialogBadgeLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the root plus 23 mapped views; the filled array goes to the private constructor,
        // which relies on each slot holding the type it casts to.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private DialogBadgeLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable fields the base class tracks, consistent with
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[22]
            );
        // Clears the tag the root carried for mapping so it holds no stale marker; setRootTag then
        // associates the root view with this binding instance.
        this.rootLl.setTag(null);
        setRootTag(root);
        // Starts dirty and schedules a rebind, which here only resets the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial all-ones value with the single flag this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock as the writes in invalidateAll and executeBindings, so a flag
        // change made on another thread is observed.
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
        // No observable fields are registered, so a field change never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to apply; clearing the flags is what makes hasPendingBindings
        // return false after a rebind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // all bits set until the first invalidateAll()
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
