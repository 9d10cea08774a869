/*
 * Concrete binding for the drink widget layout. It resolves every listed view into a fixed-size
 * array through mapBindings and hands them to the abstract parent's constructor in that parent's
 * parameter order. It keeps a dirty-flag word guarded by this object's lock. The layout declares
 * no variables or observable fields, so a rebind only clears the flag.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solbevio.btcontrol.app.R;

public class ActivityAppWidgetsDrinkMaxWidgetsLayoutBindingImpl extends ActivityAppWidgetsDrinkMaxWidgetsLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is left for the root, so the 18
     * ids fill slots 1 to 18; for example, R.id.center_ll goes to slot 1 and becomes centerLl.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.center_ll, 1);
        sViewsWithIds.put(R.id.water_bg_view, 2);
        sViewsWithIds.put(R.id.water_amount_view, 3);
        sViewsWithIds.put(R.id.front_in, 4);
        sViewsWithIds.put(R.id.finish_iv, 5);
        sViewsWithIds.put(R.id.drink_big_value_progress_tv, 6);
        sViewsWithIds.put(R.id.drink_big_value_tv, 7);
        sViewsWithIds.put(R.id.drink_big_value_target_tv, 8);
        sViewsWithIds.put(R.id.drink_big_right_ll, 9);
        sViewsWithIds.put(R.id.value1_bg_ll, 10);
        sViewsWithIds.put(R.id.drink_type_big_value_1_tv, 11);
        sViewsWithIds.put(R.id.drink_type_big_tipes_1_tv, 12);
        sViewsWithIds.put(R.id.value2_bg_ll, 13);
        sViewsWithIds.put(R.id.drink_type_big_value_2_tv, 14);
        sViewsWithIds.put(R.id.drink_type_big_tipes_2_tv, 15);
        sViewsWithIds.put(R.id.value3_bg_ll, 16);
        sViewsWithIds.put(R.id.drink_type_big_value_3_tv, 17);
        sViewsWithIds.put(R.id.drink_type_big_tipes_3_tv, 18);
    }

    public ActivityAppWidgetsDrinkMaxWidgetsLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the array size: the root at index 0 plus the 18 mapped views. sIncludes is null
        // because nothing is included from other layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityAppWidgetsDrinkMaxWidgetsLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count. Each cast must match the view type in the layout, or a
        // ClassCastException is thrown here.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            );
        // Clears the root's tag before setRootTag stores this binding on it; invalidateAll then
        // schedules the first pass.
        this.drinkBigRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a rebind is still queued. The check runs under the same lock
            // that invalidateAll and executeBindings use.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to evaluate, executing bindings only resets the flags, so
        // hasPendingBindings returns false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
