/*
 * Binds the sport exercise layout to its binding class. A static table pairs each view id with a
 * slot, mapBindings fills 47 slots from the root's view tree, and the private constructor passes
 * slots 1 to 46 to the superclass as typed views. The layout has no variables or observable
 * fields, so the dirty flags are only set and cleared, and executeBindings applies nothing.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solbevio.btcontrol.app.R;

/**
 * The superclass receives each typed view through the constructor call below.
 */
public class ActivitySportExerciseBindingImpl extends ActivitySportExerciseBinding {

    /**
     * No included layouts are declared; the top area in slot 35 is bound separately in the
     * constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Pairs each view id with the slot index where mapBindings stores that view; slot 0 holds
        // the root view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back_icon, 1);
        sViewsWithIds.put(R.id.dateText, 2);
        sViewsWithIds.put(R.id.food_exercise_rl, 3);
        sViewsWithIds.put(R.id.have_step_ll, 4);
        sViewsWithIds.put(R.id.jump_car_tv, 5);
        sViewsWithIds.put(R.id.jump_ll, 6);
        sViewsWithIds.put(R.id.jump_num_tv, 7);
        sViewsWithIds.put(R.id.jump_time_tv, 8);
        sViewsWithIds.put(R.id.more_icon, 9);
        sViewsWithIds.put(R.id.no_step_ll, 10);
        sViewsWithIds.put(R.id.no_step_rid_cal_tv, 11);
        sViewsWithIds.put(R.id.no_step_rid_tv, 12);
        sViewsWithIds.put(R.id.no_step_rind_ll, 13);
        sViewsWithIds.put(R.id.no_step_rind_rl, 14);
        sViewsWithIds.put(R.id.no_step_rind_tv, 15);
        sViewsWithIds.put(R.id.no_step_ru_tv, 16);
        sViewsWithIds.put(R.id.no_step_run_cal_tv, 17);
        sViewsWithIds.put(R.id.no_step_run_ll, 18);
        sViewsWithIds.put(R.id.no_step_run_rl, 19);
        sViewsWithIds.put(R.id.no_step_run_tv, 20);
        sViewsWithIds.put(R.id.no_step_wak_cal_tv, 21);
        sViewsWithIds.put(R.id.no_step_wak_tv, 22);
        sViewsWithIds.put(R.id.no_step_walk_ll, 23);
        sViewsWithIds.put(R.id.no_step_walk_rl, 24);
        sViewsWithIds.put(R.id.no_step_walk_tv, 25);
        sViewsWithIds.put(R.id.ranking_Icon, 26);
        sViewsWithIds.put(R.id.ride_ll, 27);
        sViewsWithIds.put(R.id.rind_cal_tv, 28);
        sViewsWithIds.put(R.id.rind_tv, 29);
        sViewsWithIds.put(R.id.run_cal_tv, 30);
        sViewsWithIds.put(R.id.run_ll, 31);
        sViewsWithIds.put(R.id.run_tv, 32);
        sViewsWithIds.put(R.id.scroll_view, 33);
        sViewsWithIds.put(R.id.sport_List, 34);
        sViewsWithIds.put(R.id.sport_main_top_ll, 35);
        sViewsWithIds.put(R.id.step_carlores_tv, 36);
        sViewsWithIds.put(R.id.step_datas_ll, 37);
        sViewsWithIds.put(R.id.step_distences_tv, 38);
        sViewsWithIds.put(R.id.step_ll, 39);
        sViewsWithIds.put(R.id.step_tager_tv, 40);
        sViewsWithIds.put(R.id.title_layout, 41);
        sViewsWithIds.put(R.id.title_ll, 42);
        sViewsWithIds.put(R.id.to_scopes_tv, 43);
        sViewsWithIds.put(R.id.walk_cal_tv, 44);
        sViewsWithIds.put(R.id.walk_ll, 45);
        sViewsWithIds.put(R.id.walk_tv, 46);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivitySportExerciseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 47 is the slot count: the root in slot 0 plus the 46 ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    private ActivitySportExerciseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields. Each slot is cast to its view type in table
        // order, so this order must match the superclass constructor's parameters; slot 35 is
        // wrapped in its own binding only when that view was found.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.FrameLayout) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (com.solbevio.code.view.scroll.ObservableScrollView) bindings[33]
            , (com.solbevio.code.view.MyListView) bindings[34]
            , (bindings[35] != null) ? com.solbevio.btcontrol.app.databinding.SportExerciseTopLayoutBinding.bind((android.view.View) bindings[35]) : null
            , (android.widget.TextView) bindings[36]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.TextView) bindings[46]
            );
        // Slot 0 is the root LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the layout put on the root before setRootTag records this binding on the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag because nothing is bound; requestRebind schedules
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that invalidateAll and executeBindings use, so a
        // concurrent reset is not missed.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variable id but stores nothing, since the layout declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending flags under the lock; with no expressions there is nothing
        // to apply afterwards. The flags start with all bits set until the constructor's
        // invalidateAll sets them to 1.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    //end
}
