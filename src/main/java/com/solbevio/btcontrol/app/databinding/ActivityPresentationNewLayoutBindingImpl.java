/*
 * Connects the presentation screen's layout to its binding base class. The static table gives each
 * of 36 ids a slot number, and mapBindings fills a 37-slot array from the inflated root. The
 * private constructor then casts those slots into the base class's view fields. The binding holds
 * no variables, so its only state is mDirtyFlags, guarded by the instance lock. invalidateAll
 * marks it dirty and requests a rebind, executeBindings only clears it, and hasPendingBindings
 * reports whether it is nonzero.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solbevio.btcontrol.app.R;

public class ActivityPresentationNewLayoutBindingImpl extends ActivityPresentationNewLayoutBinding  {

    /**
     * Null because this layout has no included layouts for mapBindings to bind separately.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array that mapBindings returns. Slot 0 is kept for
        // the root, so the numbers run from 1 to 36 and the array needs 37 entries. For example,
        // R.id.nsv maps to 4, so bindings[4] is the view later cast to NestedScrollView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_txt, 1);
        sViewsWithIds.put(R.id.top_tips_tv, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.nsv, 4);
        sViewsWithIds.put(R.id.car_tips_tv, 5);
        sViewsWithIds.put(R.id.food_in_ipc, 6);
        sViewsWithIds.put(R.id.food_input_tv, 7);
        sViewsWithIds.put(R.id.zao_per_tv, 8);
        sViewsWithIds.put(R.id.zao_value_tv, 9);
        sViewsWithIds.put(R.id.zao_flag_tv, 10);
        sViewsWithIds.put(R.id.zhong_per_tv, 11);
        sViewsWithIds.put(R.id.zhong_value_tv, 12);
        sViewsWithIds.put(R.id.zhong_flag_tv, 13);
        sViewsWithIds.put(R.id.wan_per_tv, 14);
        sViewsWithIds.put(R.id.wan_value_tv, 15);
        sViewsWithIds.put(R.id.wan_flag_tv, 16);
        sViewsWithIds.put(R.id.eat_ans_tips_tv, 17);
        sViewsWithIds.put(R.id.hot_out_ipc, 18);
        sViewsWithIds.put(R.id.hot_out_tv, 19);
        sViewsWithIds.put(R.id.sport_detail_list, 20);
        sViewsWithIds.put(R.id.sport_tips_tv, 21);
        sViewsWithIds.put(R.id.nur_tips_tv, 22);
        sViewsWithIds.put(R.id.nur_anl_ipc, 23);
        sViewsWithIds.put(R.id.tanshui_per_tv, 24);
        sViewsWithIds.put(R.id.carbon_value_tv, 25);
        sViewsWithIds.put(R.id.carbon_flag_iv, 26);
        sViewsWithIds.put(R.id.fat_per_tv, 27);
        sViewsWithIds.put(R.id.fat_value_tv, 28);
        sViewsWithIds.put(R.id.fat_flag_iv, 29);
        sViewsWithIds.put(R.id.protain_per_tv, 30);
        sViewsWithIds.put(R.id.protein_value_tv, 31);
        sViewsWithIds.put(R.id.protein_flag_iv, 32);
        sViewsWithIds.put(R.id.nur_ans_tips_tv, 33);
        sViewsWithIds.put(R.id.carbon_list, 34);
        sViewsWithIds.put(R.id.fat_list, 35);
        sViewsWithIds.put(R.id.protein_list, 36);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    /**
     * Public entry point. mapBindings walks the root's view tree once and returns the slot array
     * that the private constructor unpacks. The size 37 must stay one more than the highest slot
     * in sViewsWithIds.
     */
    public ActivityPresentationNewLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }

    private ActivityPresentationNewLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed fields, which is why onFieldChange has nothing to handle
        // and returns false. The slots are passed in the base class's constructor parameter order,
        // not slot order. Each cast must match both the view in that slot and the parameter it
        // fills: bindings[5] is the first view argument, bindings[26] the second.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ListView) bindings[34]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ListView) bindings[35]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (com.solbevio.btcontrol.sportandfoot.view.FoodPreCarView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.solbevio.btcontrol.sportandfoot.view.FoodPreCarView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (com.solbevio.btcontrol.sportandfoot.view.FoodPreCarView) bindings[23]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[30]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ListView) bindings[36]
            , (android.widget.TextView) bindings[31]
            , (android.widget.ListView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[24]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        // Slot 0 holds the root CoordinatorLayout, which has no entry in the id table; its tag is
        // set to null once mapping is done.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag records this binding on the root view so it can be found from the view later.
        // invalidateAll then marks the binding dirty and schedules the first binding pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is written under the lock because it can be touched from the thread that runs
        // the pending rebind. 0x1 sets a single dirty bit, enough for hasPendingBindings to report
        // true until executeBindings runs.
        synchronized(this) {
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no variables or expressions to evaluate, so the pass only clears the flags;
        // after it, hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
