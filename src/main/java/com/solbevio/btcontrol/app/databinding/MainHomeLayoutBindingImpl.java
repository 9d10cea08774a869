/*
 * Binds main_home_layout concretely. mapBindings fills a 7-slot array: slot 0 is the
 * RelativeLayout root and slots 1 to 6 follow the static id table. The constructor turns the four
 * include slots into nested bindings using each binding class's bind, casts the other two slots to
 * views, and passes everything to the parent. Dirty state is one long under synchronized(this):
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * tests it. setVariable and onFieldChange leave all state untouched.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solbevio.btcontrol.app.R;

public class MainHomeLayoutBindingImpl extends MainHomeLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps each id to its slot. Slots 1, 3, 4 and 6 are the roots of included layouts, and 2
        // and 5 are plain views.
        sViewsWithIds.put(R.id.food_ai_guide, 1);
        sViewsWithIds.put(R.id.me_rb, 2);
        sViewsWithIds.put(R.id.measure_guide_bubble, 3);
        sViewsWithIds.put(R.id.ok_coin_task_float_view, 4);
        sViewsWithIds.put(R.id.up_scale_text_rb, 5);
        sViewsWithIds.put(R.id.weekly_report_tips_view, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public MainHomeLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array size: the root slot plus the six registered ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MainHomeLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each non-null include slot is wrapped by that include's own bind, and a slot left null
        // by mapBindings is passed on as null. Slots 2 and 5 are cast directly to RadioButton and
        // ImageView.
        super(bindingComponent, root, 0
            , (bindings[1] != null) ? com.solbevio.btcontrol.app.databinding.FoodAiEntryBubbleBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.RadioButton) bindings[2]
            , (bindings[3] != null) ? com.solbevio.btcontrol.app.databinding.HomeMeasureEntryBubbleBinding.bind((android.view.View) bindings[3]) : null
            , (bindings[4] != null) ? com.solbevio.code.databinding.OkCoinTaskFloatViewBinding.bind((android.view.View) bindings[4]) : null
            , (android.widget.ImageView) bindings[5]
            , (bindings[6] != null) ? com.solbevio.btcontrol.app.databinding.WeelyReportTipsBubbleBinding.bind((android.view.View) bindings[6]) : null
            );
        // The root is a RelativeLayout here, so the cast must change if the layout's root element
        // changes.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers this binding on the root so a later lookup on that view finds it.
        setRootTag(root);
        // Leaves the flags at 0x1, so hasPendingBindings is true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit this binding uses.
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
        // Accepts any variableId and reports success without keeping the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Zeroes the flags under the lock. An invalidateAll that comes later marks the binding
        // dirty again for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    //end
}
