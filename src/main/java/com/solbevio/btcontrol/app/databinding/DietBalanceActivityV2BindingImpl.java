/*
 * Builds the concrete binding for a layout with 35 views that carry ids. mapBindings fills a
 * 36-slot array, and each slot is cast to its widget type and passed in order to
 * DietBalanceActivityV2Binding. Three of the slots are wrapped in their own binding classes,
 * because they hold separately bound layouts. The layout has no variables or observed fields. So
 * the dirty flag shared by invalidateAll, hasPendingBindings and executeBindings only marks a
 * pending rebind, and every access to it synchronizes on the instance.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solbevio.btcontrol.app.R;

public class DietBalanceActivityV2BindingImpl extends DietBalanceActivityV2Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must match the order of the view arguments passed to the parent
        // constructor; slot 0 is the root, so the ids use 1 to 35. Adding a view needs a new entry
        // here, a larger size in mapBindings and a new argument at the same position.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.add_jia_food_tv, 1);
        sViewsWithIds.put(R.id.add_sport_tv, 2);
        sViewsWithIds.put(R.id.add_wan_food_tv, 3);
        sViewsWithIds.put(R.id.add_wu_food_tv, 4);
        sViewsWithIds.put(R.id.add_zao_food_tv, 5);
        sViewsWithIds.put(R.id.ai_food_add, 6);
        sViewsWithIds.put(R.id.back_icon, 7);
        sViewsWithIds.put(R.id.calories_in_amount_tv, 8);
        sViewsWithIds.put(R.id.calories_in_suggestion_amount_tv, 9);
        sViewsWithIds.put(R.id.calories_in_suggestion_tips, 10);
        sViewsWithIds.put(R.id.calories_in_unit_tv, 11);
        sViewsWithIds.put(R.id.calories_in_view, 12);
        sViewsWithIds.put(R.id.calories_out_view, 13);
        sViewsWithIds.put(R.id.calories_takein_control_view, 14);
        sViewsWithIds.put(R.id.calories_target_view, 15);
        sViewsWithIds.put(R.id.comboCloseIcon, 16);
        sViewsWithIds.put(R.id.comboLayout, 17);
        sViewsWithIds.put(R.id.dateText, 18);
        sViewsWithIds.put(R.id.food_add_type_ll, 19);
        sViewsWithIds.put(R.id.food_exercise_rl, 20);
        sViewsWithIds.put(R.id.foodReportBto, 21);
        sViewsWithIds.put(R.id.foot_bottom_button_view, 22);
        sViewsWithIds.put(R.id.more_eat, 23);
        sViewsWithIds.put(R.id.nutr_scale_mode_food_main_iv, 24);
        sViewsWithIds.put(R.id.ok_coin_task_float_view, 25);
        sViewsWithIds.put(R.id.out_tips_ll, 26);
        sViewsWithIds.put(R.id.scroll_view, 27);
        sViewsWithIds.put(R.id.share_bt, 28);
        sViewsWithIds.put(R.id.tendIcon, 29);
        sViewsWithIds.put(R.id.tip_icon, 30);
        sViewsWithIds.put(R.id.title_layout, 31);
        sViewsWithIds.put(R.id.title_ll, 32);
        sViewsWithIds.put(R.id.to_recipes_page_iv, 33);
        sViewsWithIds.put(R.id.top_bg_img, 34);
        sViewsWithIds.put(R.id.transformText, 35);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public DietBalanceActivityV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 36 is one slot for the root plus the 35 mapped ids. The size must exceed the largest
        // slot number so that every view has room.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private DietBalanceActivityV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] is add_jia_food_tv and bindings[35] is transformText, in the same order as
        // the entries above. A view whose real type differs from its cast throws
        // ClassCastException here. Slots 12, 13 and 25 are not passed as raw views: they become
        // bindings from CaloriesInViewBinding, CaloriesOutViewBinding and
        // OkCoinTaskFloatViewBinding. A slot that mapBindings left null yields a null field
        // instead of a failing bind call.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (bindings[12] != null) ? com.solbevio.btcontrol.app.databinding.CaloriesInViewBinding.bind((android.view.View) bindings[12]) : null
            , (bindings[13] != null) ? com.solbevio.btcontrol.app.databinding.CaloriesOutViewBinding.bind((android.view.View) bindings[13]) : null
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (bindings[25] != null) ? com.solbevio.code.databinding.OkCoinTaskFloatViewBinding.bind((android.view.View) bindings[25]) : null
            , (android.widget.LinearLayout) bindings[26]
            , (androidx.core.widget.NestedScrollView) bindings[27]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.TextView) bindings[35]
            );
        // Slot 0 is always the root, so this cast relies on the layout's root being a
        // LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root view's tag once mapping has found it.
        this.mboundView0.setTag(null);
        // Stores this binding on root so DataBindingUtil can find it again from the view.
        setRootTag(root);
        // Runs after every field is set, so the first scheduled rebind sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough, since the layout has no variables that would need bits of
                // their own.
                mDirtyFlags = 0x1L;
        }
        // Only schedules the rebind; executeBindings runs later, not inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero means invalidateAll has run since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable ids exist for this layout, so any id is reported as set and nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes the flags in one locked step, so an invalidateAll from another thread
        // is either seen now or left for the next pass. No view is updated.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    //end
}
