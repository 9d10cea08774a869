/*
 * Wires the ranking screen's view tree to the fields of ActivityRankingBinding through the data
 * binding runtime. The static table gives each view ID a slot in the array that mapBindings fills
 * from the inflated tree. The private constructor casts each slot and passes it to the superclass
 * in that constructor's order. The layout has no variables or observed fields, so rebinding only
 * moves a dirty flag: invalidateAll sets it and schedules a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is set.
 */
package com.solbevio.motion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solbevio.motion.R;

public class ActivityRankingBindingImpl extends ActivityRankingBinding {

    /**
     * Null because the layout declares no included layouts for mapBindings to bind.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view's resource ID to its slot in the bindings array. Slots run from 1 to 60 with no
     * gaps, and slot 0 is left for the root view. For example, R.id.back_iv maps to 2, so
     * bindings[2] is the first view handed to the superclass, cast to ImageView.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.root_eeeee_ll, 1);
        sViewsWithIds.put(R.id.back_iv, 2);
        sViewsWithIds.put(R.id.ranking_day_tv, 3);
        sViewsWithIds.put(R.id.ranking_week_tv, 4);
        sViewsWithIds.put(R.id.ranking_month_tv, 5);
        sViewsWithIds.put(R.id.to_check_iv, 6);
        sViewsWithIds.put(R.id.walke_ll, 7);
        sViewsWithIds.put(R.id.walke_tv, 8);
        sViewsWithIds.put(R.id.walke_iv, 9);
        sViewsWithIds.put(R.id.run_ll, 10);
        sViewsWithIds.put(R.id.run_tv, 11);
        sViewsWithIds.put(R.id.run_iv, 12);
        sViewsWithIds.put(R.id.jump_ll, 13);
        sViewsWithIds.put(R.id.jump_tv, 14);
        sViewsWithIds.put(R.id.jump_iv, 15);
        sViewsWithIds.put(R.id.bycle_ll, 16);
        sViewsWithIds.put(R.id.bycle_tv, 17);
        sViewsWithIds.put(R.id.bycle_iv, 18);
        sViewsWithIds.put(R.id.user_name_1_tv, 19);
        sViewsWithIds.put(R.id.sex_2_tv, 20);
        sViewsWithIds.put(R.id.logo_1_iv, 21);
        sViewsWithIds.put(R.id.up_or_down_ll, 22);
        sViewsWithIds.put(R.id.ud_tips_tv, 23);
        sViewsWithIds.put(R.id.ud_tips_iv, 24);
        sViewsWithIds.put(R.id.ud_value_tv, 25);
        sViewsWithIds.put(R.id.two_tv, 26);
        sViewsWithIds.put(R.id.value_1_tv, 27);
        sViewsWithIds.put(R.id.value_unit_1_tv, 28);
        sViewsWithIds.put(R.id.bb_ll, 29);
        sViewsWithIds.put(R.id.bb_tv, 30);
        sViewsWithIds.put(R.id.user_name_tv, 31);
        sViewsWithIds.put(R.id.sex_1_tv, 32);
        sViewsWithIds.put(R.id.logo_iv, 33);
        sViewsWithIds.put(R.id.up_or_down_1_ll, 34);
        sViewsWithIds.put(R.id.ud_tips1_tv, 35);
        sViewsWithIds.put(R.id.ud_tips1_iv, 36);
        sViewsWithIds.put(R.id.ud_value1_tv, 37);
        sViewsWithIds.put(R.id.one_tv, 38);
        sViewsWithIds.put(R.id.value_tv, 39);
        sViewsWithIds.put(R.id.value_unit_tv, 40);
        sViewsWithIds.put(R.id.user_name_2_tv, 41);
        sViewsWithIds.put(R.id.sex_3_tv, 42);
        sViewsWithIds.put(R.id.logo_3_iv, 43);
        sViewsWithIds.put(R.id.up_or_down_2_ll, 44);
        sViewsWithIds.put(R.id.ud_tips2_tv, 45);
        sViewsWithIds.put(R.id.ud_tips2_iv, 46);
        sViewsWithIds.put(R.id.ud_value2_tv, 47);
        sViewsWithIds.put(R.id.three_tv, 48);
        sViewsWithIds.put(R.id.value_2_tv, 49);
        sViewsWithIds.put(R.id.value_unit_2_tv, 50);
        sViewsWithIds.put(R.id.bb_tips111_tv, 51);
        sViewsWithIds.put(R.id.data_list, 52);
        sViewsWithIds.put(R.id.no_data_iv, 53);
        sViewsWithIds.put(R.id.num_tips_tv, 54);
        sViewsWithIds.put(R.id.my_ll, 55);
        sViewsWithIds.put(R.id.my_logo_civ, 56);
        sViewsWithIds.put(R.id.my_name_tv, 57);
        sViewsWithIds.put(R.id.my_sex_tv, 58);
        sViewsWithIds.put(R.id.my_paiming_tips_tv, 59);
        sViewsWithIds.put(R.id.me_unit_tv, 60);
    }

    /**
     * mapBindings walks root once and fills an array of 61 slots, one for each table entry plus
     * the root at 0. The size must stay one larger than the highest slot in sViewsWithIds, or a
     * mapped index would fall outside the array.
     */
    public ActivityRankingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 61, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the view class in the layout, and the argument order must match the
     * superclass constructor. A mismatched pair either throws ClassCastException or puts a view in
     * the wrong field. The 0 after root is the count of locally observed fields, which is why
     * onFieldChange has nothing to handle.
     */
    private ActivityRankingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[30]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[52]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (com.solbevio.code.view.CircleImageView) bindings[21]
            , (com.solbevio.code.view.CircleImageView) bindings[43]
            , (com.solbevio.code.view.CircleImageView) bindings[33]
            , (android.widget.TextView) bindings[60]
            , (android.widget.FrameLayout) bindings[55]
            , (com.solbevio.code.view.CircleImageView) bindings[56]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[59]
            , (android.widget.ImageView) bindings[58]
            , (android.widget.ImageView) bindings[53]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.TextView) bindings[48]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[26]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.TextView) bindings[35]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.TextView) bindings[45]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[25]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[40]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // Mapping is finished, so the tag on conectLl is no longer needed for lookup and is reset
        // to null, which leaves it free for other code.
        this.conectLl.setTag(null);
        // Stores this binding on the root view so the binding can later be found from that view.
        setRootTag(root);
        // Comes last, after every field is assigned, because it schedules a rebind that reads this
        // binding's state.
        invalidateAll();
    }

    /**
     * Sets the one dirty bit this layout uses and asks the runtime to schedule a rebind. The flag
     * is written under the same lock that executeBindings and hasPendingBindings use, so a rebind
     * running on another thread sees a consistent value.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction or invalidateAll until executeBindings has run. There are no child
     * bindings to ask, so the flag alone decides.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The layout declares no variables, so nothing is stored, and the same value is returned for
     * every ID.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * With zero local fields there is no observable whose change could require a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the dirty flags under the lock. With no binding expressions to evaluate, the
     * views keep whatever the activity code sets on them.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
