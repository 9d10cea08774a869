/*
 * Supplies the concrete binding for activity_run_mode. It finds every view of an inflated layout
 * once, hands them to the parent constructor, and runs the rebind cycle, which here has nothing to
 * write to the views. A static table ties view ids to slots of a 38-entry array that mapBindings
 * fills by walking the root view, and the private constructor then casts each slot into its typed
 * field. invalidateAll, hasPendingBindings and executeBindings share the dirty-flag word and guard
 * it by synchronizing on the binding.
 */
package com.solbevio.motion.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solbevio.motion.R;

public class ActivityRunModeBindingImpl extends ActivityRunModeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view id maps to a fixed slot. For example, R.id.back_iv maps to 32, so bindings[32]
        // becomes backIv. Slots 0 and 1 are not in the table: slot 0 holds the root view and slot
        // 1 holds runNumModeLl.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.show_targe_ll, 2);
        sViewsWithIds.put(R.id.show_targe_tv, 3);
        sViewsWithIds.put(R.id.distance_tv, 4);
        sViewsWithIds.put(R.id.value_unit_tv, 5);
        sViewsWithIds.put(R.id.value_unit_null_tv, 6);
        sViewsWithIds.put(R.id.setting_view_bright_seekbar, 7);
        sViewsWithIds.put(R.id.targe_fnisg_tv, 8);
        sViewsWithIds.put(R.id.speed_tv, 9);
        sViewsWithIds.put(R.id.textView2, 10);
        sViewsWithIds.put(R.id.time_tv, 11);
        sViewsWithIds.put(R.id.time_unit_tips_tv, 12);
        sViewsWithIds.put(R.id.calorie_tv, 13);
        sViewsWithIds.put(R.id.calorie_unit_tips_tv, 14);
        sViewsWithIds.put(R.id.calorie_unit_tv, 15);
        sViewsWithIds.put(R.id.lock_ll, 16);
        sViewsWithIds.put(R.id.lock_icon_iv, 17);
        sViewsWithIds.put(R.id.puse_ll, 18);
        sViewsWithIds.put(R.id.puse_lock_icon_iv, 19);
        sViewsWithIds.put(R.id.over_ll, 20);
        sViewsWithIds.put(R.id.long_click_iv, 21);
        sViewsWithIds.put(R.id.continue_ll, 22);
        sViewsWithIds.put(R.id.runnig_ll, 23);
        sViewsWithIds.put(R.id.over_1_ll, 24);
        sViewsWithIds.put(R.id.continue_1_ll, 25);
        sViewsWithIds.put(R.id.photograph_iv, 26);
        sViewsWithIds.put(R.id.run_map_mode_ll, 27);
        sViewsWithIds.put(R.id.map, 28);
        sViewsWithIds.put(R.id.state_map_one_v, 29);
        sViewsWithIds.put(R.id.state_map_two_v, 30);
        sViewsWithIds.put(R.id.state_map_three_v, 31);
        sViewsWithIds.put(R.id.back_iv, 32);
        sViewsWithIds.put(R.id.map_bottom_ll, 33);
        sViewsWithIds.put(R.id.distance_map_tv, 34);
        sViewsWithIds.put(R.id.speed_map_tv, 35);
        sViewsWithIds.put(R.id.time_map_tv, 36);
        sViewsWithIds.put(R.id.calorie_map_tv, 37);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityRunModeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 38 is the array size, one more than the highest slot 37, so every slot in the table
        // fits, along with slots 0 and 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private ActivityRunModeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, not slot order, and the
        // observed-field count is 0. A wrong index here would hand a field the wrong view or fail
        // the cast with a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[32]
            , (com.solbevio.code.view.text.CustomTextView) bindings[37]
            , (com.solbevio.code.view.text.CustomTextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[22]
            , (com.solbevio.code.view.text.CustomTextView) bindings[34]
            , (com.solbevio.code.view.text.CustomTextView) bindings[4]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ImageView) bindings[21]
            , (com.amap.api.maps.MapView) bindings[28]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.FrameLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.SeekBar) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.solbevio.code.view.text.CustomTextView) bindings[35]
            , (com.solbevio.code.view.text.CustomTextView) bindings[9]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[30]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (com.solbevio.code.view.text.CustomTextView) bindings[36]
            , (com.solbevio.code.view.text.CustomTextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // The root LinearLayout from slot 0 is kept privately and is not exposed as a parent
        // field.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags on the root and on runNumModeLl, the two views outside the id table, are
        // cleared once the views are mapped.
        this.mboundView0.setTag(null);
        this.runNumModeLl.setTag(null);
        // Records this binding on the root view, which lets a later lookup for the same view
        // return this binding.
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, and setting it marks that a rebind is needed. The field
                // starts with every bit set, so the binding is pending from the moment it is
                // created.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and ignores the value, so a caller gets no signal that nothing
        // was stored.
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The observed-field count passed up is 0, so no field change ever causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flags. Nothing is written to the views, so a rebind just ends the
        // pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
