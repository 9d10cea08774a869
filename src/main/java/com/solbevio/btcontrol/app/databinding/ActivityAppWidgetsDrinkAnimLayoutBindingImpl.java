/*
 * Concrete binding for the drink animation layout. The layout declares no variables and no
 * observable fields, so binding work reduces to managing the dirty flag. The constructor maps the
 * view tree into a four-slot array: slot 0 is the root RelativeLayout, and slots 1 to 3 are the
 * wave view, role image and goal-complete image in the order set in sViewsWithIds. These slots are
 * then passed to the superclass fields. invalidateAll marks the binding dirty and requests a
 * rebind. executeBindings clears the flag without touching any view.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solbevio.btcontrol.app.R;

public class ActivityAppWidgetsDrinkAnimLayoutBindingImpl extends ActivityAppWidgetsDrinkAnimLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. The slot numbers must match the
        // indices cast in the private constructor, for example water_role_img at 2 becomes
        // waterRoleImg.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.waveview, 1);
        sViewsWithIds.put(R.id.water_role_img, 2);
        sViewsWithIds.put(R.id.water_goal_complete_img, 3);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityAppWidgetsDrinkAnimLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 is the root plus the three id-mapped views; any slot index at or beyond it
        // would not fit the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityAppWidgetsDrinkAnimLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (com.solbevio.code.view.WaterCupWaveView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag once mapping has used it, before setRootTag attaches this binding
        // to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is flag 0, which the mapping below lists as the invalidate-all bit. It
                // replaces the all-ones value that the field initializer gives before the
                // constructor body runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work until executeBindings resets the flag to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId without storing anything, since the layout declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing in the layout is bound to data, so executing bindings only marks the binding
            // as clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
