/*
 * Concrete binding for the food exercise screen. The constructor walks the view tree once through
 * mapBindings into a 26-slot array, using the static tables to place each view. It casts those
 * slots into the parent's fields and wraps the included list views with
 * FoodExerciseListBinding.bind. It keeps the included top layout as a child binding. The only
 * variables, vm and click, travel through a dirty-flag bitmask. Setters set a bit and request a
 * rebind. executeBindings takes and clears the bits under a lock, forwards only the changed
 * variables to the top layout, and then runs that layout's bindings.
 */
package com.solbevio.btcontrol.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solbevio.btcontrol.app.BR;
import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.homePage.FoodExerciseActivity;
import com.solbevio.btcontrol.homePage.waterhelp.FoodExerciseViewModel;

public class ActivityFoodExerciseBindingImpl extends ActivityFoodExerciseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The count of 26 matches slots 0 to 25. The include tagged food_exercise_top_layout
        // inside the view in slot 1 is placed in slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(1, 
            new String[] {"food_exercise_top_layout"},
            new int[] {8},
            new int[] {R.layout.food_exercise_top_layout});
        // Maps view ids to slots. Slots 0, 1 and 8 are absent because the root, the untagged-id
        // LinearLayout and the include are located another way.
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 7 hold the roots of the included list layouts, wrapped later by
        // FoodExerciseListBinding.bind.
        sViewsWithIds.put(R.id.zaoList, 2);
        sViewsWithIds.put(R.id.zaoAddList, 3);
        sViewsWithIds.put(R.id.wuList, 4);
        sViewsWithIds.put(R.id.wuAddList, 5);
        sViewsWithIds.put(R.id.wanList, 6);
        sViewsWithIds.put(R.id.wanAddList, 7);
        sViewsWithIds.put(R.id.titleLayout, 9);
        sViewsWithIds.put(R.id.backIcon, 10);
        sViewsWithIds.put(R.id.title_ll, 11);
        sViewsWithIds.put(R.id.dateText, 12);
        sViewsWithIds.put(R.id.searchIcon, 13);
        sViewsWithIds.put(R.id.tendIcon, 14);
        sViewsWithIds.put(R.id.scrollView, 15);
        sViewsWithIds.put(R.id.empty_foods_ll, 16);
        sViewsWithIds.put(R.id.to_recipes_page_iv, 17);
        sViewsWithIds.put(R.id.foodReportBto, 18);
        sViewsWithIds.put(R.id.food_add_type_ll, 19);
        sViewsWithIds.put(R.id.add_zao_food_tv, 20);
        sViewsWithIds.put(R.id.add_wu_food_tv, 21);
        sViewsWithIds.put(R.id.add_wan_food_tv, 22);
        sViewsWithIds.put(R.id.add_jia_food_tv, 23);
        sViewsWithIds.put(R.id.comboLayout, 24);
        sViewsWithIds.put(R.id.comboCloseIcon, 25);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Binding of the included top layout from slot 8, which receives vm and click.
     */
    @NonNull
    private final com.solbevio.btcontrol.app.databinding.FoodExerciseTopLayoutBinding mboundView11;

    public ActivityFoodExerciseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills all 26 slots before the private constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityFoodExerciseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because no observable fields are watched, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[18]
            , (com.solbevio.code.view.scroll.ObservableScrollView) bindings[15]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[17]
            , (bindings[7] != null) ? com.solbevio.btcontrol.app.databinding.FoodExerciseListBinding.bind((android.view.View) bindings[7]) : null
            , (bindings[6] != null) ? com.solbevio.btcontrol.app.databinding.FoodExerciseListBinding.bind((android.view.View) bindings[6]) : null
            , (bindings[5] != null) ? com.solbevio.btcontrol.app.databinding.FoodExerciseListBinding.bind((android.view.View) bindings[5]) : null
            , (bindings[4] != null) ? com.solbevio.btcontrol.app.databinding.FoodExerciseListBinding.bind((android.view.View) bindings[4]) : null
            , (bindings[3] != null) ? com.solbevio.btcontrol.app.databinding.FoodExerciseListBinding.bind((android.view.View) bindings[3]) : null
            , (bindings[2] != null) ? com.solbevio.btcontrol.app.databinding.FoodExerciseListBinding.bind((android.view.View) bindings[2]) : null
            );
        // Clears the marker tag that let mapBindings find this view; setRootTag then replaces the
        // root's tag with this binding.
        this.foodExerciseRl.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.solbevio.btcontrol.app.databinding.FoodExerciseTopLayoutBinding) bindings[8];
        // Registers the top layout's binding as a child of this one.
        setContainedBinding(this.mboundView11);
        setRootTag(root);
        // Schedules the first binding pass so vm and click, even when null, reach the top layout.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x4. Both masks in executeBindings match it (0x4 & 0x6 = 0x4, 0x4
                // & 0x5 = 0x4), so both variables are forwarded on the next pass.
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated too, so its own views refresh in the same pass.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked under the same lock the setters use; the child's pending state
        // counts as well.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((FoodExerciseViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((FoodExerciseActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable FoodExerciseViewModel Vm) {
        // The field is written before the bit is set, so a pass that sees the bit also sees the
        // new value. Several calls before a pass merge into one bit.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable FoodExerciseActivity.ClickProxy Click) {
        // Same sequence as setVm, but using bit 0x2 and BR.click.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The lifecycle owner is passed down so the included top layout observes the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a setter called during this pass sets
        // a bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FoodExerciseViewModel vm = mVm;
        FoodExerciseActivity.ClickProxy click = mClick;

        // 0x6 is the click bit or the invalidate-all bit. After only setVm the flags are 0x1, and
        // 0x1 & 0x6 = 0, so click is not re-sent.
        if ((dirtyFlags & 0x6L) != 0) {
            mboundView11.setClick(click);
        }
        // 0x5 is the vm bit or the invalidate-all bit. With flags 0x1, 0x1 & 0x5 = 0x1, so vm is
        // forwarded.
        if ((dirtyFlags & 0x5L) != 0) {
            mboundView11.setVm(vm);
        }

        // Runs the child's pending bindings now, so its views update in the same pass as this one.
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): click
        flag 2 (0x4L): null
    flag mapping end*/
}
