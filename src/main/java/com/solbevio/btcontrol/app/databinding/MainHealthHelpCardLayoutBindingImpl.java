/*
 * Concrete binding for main_health_help_card_layout that finds its views in one pass and then has
 * nothing to bind. The static table gives each view id a slot, and mapBindings fills a ten-slot
 * array from the inflated tree. The constructor hands those slots to the superclass fields and
 * keeps slot 0, the root LinearLayout, for itself. There are no variables or observed fields, so
 * executeBindings only resets mDirtyFlags, which invalidateAll sets and hasPendingBindings reads
 * under the object's lock.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solbevio.btcontrol.app.R;

public class MainHealthHelpCardLayoutBindingImpl extends MainHealthHelpCardLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Values are array slots, not view ids; for example R.id.bar_img maps to 8, so bindings[8]
        // becomes barImg in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.health_data_empty_view, 1);
        sViewsWithIds.put(R.id.health_data_view, 2);
        sViewsWithIds.put(R.id.health_index_name_tv, 3);
        sViewsWithIds.put(R.id.health_index_value_tv, 4);
        sViewsWithIds.put(R.id.health_index_unit_tv, 5);
        sViewsWithIds.put(R.id.health_index_summary_tv, 6);
        sViewsWithIds.put(R.id.health_level_top_indicator, 7);
        sViewsWithIds.put(R.id.bar_img, 8);
        sViewsWithIds.put(R.id.health_level_bottom_indicator, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MainHealthHelpCardLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: index 0 for the root plus the nine mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MainHealthHelpCardLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so the summary text
        // view from slot 6 is passed fifth; the 0 means no observed fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the plain tag on the root before setRootTag records this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because nothing else is tracked; any non-zero value
                // counts as pending.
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
        boolean variableSet = true;
            // No variable is stored, yet every id is reported as set.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole binding step, after which hasPendingBindings returns
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
