/*
 * Builds the concrete binding for activity_punch_clock by mapping the inflated hierarchy once and
 * passing each found view to the parent constructor. mapBindings fills a 36-slot array using
 * sViewsWithIds, which maps view ids to slots, and the private constructor casts each slot to its
 * field's type. No variables or observable fields are bound, so the remaining methods only track
 * whether a rebind is pending. invalidateAll sets a flag and calls requestRebind, and
 * executeBindings clears the flag.
 */
package com.solbevio.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solbevio.community.R;

public class ActivityPunchClockBindingImpl extends ActivityPunchClockBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because no includes are registered here; the constructor builds the two nested
        // bindings from slots 3 and 4 instead.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each entry maps an id to a slot. For example, R.id.goods_layout goes to slot 3, which
        // the constructor reads back as bindings[3]. Slots 0 to 2 have no entry in this table.
        sViewsWithIds.put(R.id.goods_layout, 3);
        sViewsWithIds.put(R.id.nutri_layout, 4);
        sViewsWithIds.put(R.id.barLayout, 5);
        sViewsWithIds.put(R.id.back_iv, 6);
        sViewsWithIds.put(R.id.push_right_tv, 7);
        sViewsWithIds.put(R.id.punch_nsv, 8);
        sViewsWithIds.put(R.id.recyclerView, 9);
        sViewsWithIds.put(R.id.title_input_et, 10);
        sViewsWithIds.put(R.id.ai_fl, 11);
        sViewsWithIds.put(R.id.ai_rv, 12);
        sViewsWithIds.put(R.id.contentEdit, 13);
        sViewsWithIds.put(R.id.mag_input_num_tv, 14);
        sViewsWithIds.put(R.id.goods_rl, 15);
        sViewsWithIds.put(R.id.goods_close_iv, 16);
        sViewsWithIds.put(R.id.nutri_rl, 17);
        sViewsWithIds.put(R.id.nutri_close_iv, 18);
        sViewsWithIds.put(R.id.badge_ll, 19);
        sViewsWithIds.put(R.id.badge_iv, 20);
        sViewsWithIds.put(R.id.badge_tv1, 21);
        sViewsWithIds.put(R.id.badge_tv2, 22);
        sViewsWithIds.put(R.id.joined_activity_fl, 23);
        sViewsWithIds.put(R.id.joined_rv, 24);
        sViewsWithIds.put(R.id.add_goods_ll, 25);
        sViewsWithIds.put(R.id.add_goods_fl, 26);
        sViewsWithIds.put(R.id.to_add_goods_tv, 27);
        sViewsWithIds.put(R.id.to_select_huati_fl, 28);
        sViewsWithIds.put(R.id.punch_topic_fl, 29);
        sViewsWithIds.put(R.id.punch_topic_rv, 30);
        sViewsWithIds.put(R.id.to_select_topic_iv, 31);
        sViewsWithIds.put(R.id.punch_status_fl, 32);
        sViewsWithIds.put(R.id.punch_status_tv, 33);
        sViewsWithIds.put(R.id.push_tv, 34);
        sViewsWithIds.put(R.id.empty_ll, 35);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    /**
     * Slots 1 and 2 have no public field, so they are held privately, together with mboundView1
     * above.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView2;

    /**
     * Slots run from 0 to 35, the largest index in sViewsWithIds, which is why mapBindings is
     * given 36.
     */
    public ActivityPunchClockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private ActivityPunchClockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, so onFieldChange has nothing to watch. Slots 3 and 4 become
        // nested bindings only when those views were found; otherwise null is passed.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.solbevio.code.view.mentionEditText.MentionEditText) bindings[13]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.ImageView) bindings[16]
            , (bindings[3] != null) ? com.solbevio.code.databinding.CommonGoodsInfoLayoutBinding.bind((android.view.View) bindings[3]) : null
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[23]
            , (com.solbevio.code.view.flowLayout.FlowLayout1) bindings[24]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[18]
            , (bindings[4] != null) ? com.solbevio.code.databinding.CommonThreeNutrientLayoutBinding.bind((android.view.View) bindings[4]) : null
            , (android.widget.RelativeLayout) bindings[17]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (android.widget.FrameLayout) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.LinearLayout) bindings[29]
            , (com.solbevio.code.view.flowLayout.FlowLayout1) bindings[30]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[34]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.EditText) bindings[10]
            , (android.widget.TextView) bindings[27]
            , (android.widget.FrameLayout) bindings[28]
            , (android.widget.ImageView) bindings[31]
            );
        // The tags of slots 1, 2 and swipe's slot 0 are cleared once the views have been mapped.
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.swipe.setTag(null);
        // Stores this binding on root, so a later lookup of the root's binding returns this
        // instance.
        setRootTag(root);
        // Runs last, after every field is set, because it ends in requestRebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Field initializers run after super returns, so mDirtyFlags starts with every bit set and
        // is reduced to 0x1 here during construction.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it at once.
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
        // No observable fields are registered, so no change is ever reported as needing a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole update: with no expressions to evaluate,
            // hasPendingBindings returns false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
