/*
 * Implements the food-list dialog binding. It tracks changes in a dirty-flag bit set and applies
 * them in executeBindings. Setting the view model, the click proxy, a change in the view model's
 * food-type LiveData, or a full invalidation each sets a bit; the setters then request a rebind.
 * The rebind pushes the click proxy and view model into the included days-selector binding and
 * renders the food list into selectFoodListLl. Included-binding work is delegated at each step:
 * invalidation, pending checks, lifecycle owner and execution.
 */
package com.solbevio.btcontrol.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solbevio.btcontrol.app.BR;
import com.solbevio.btcontrol.app.R;

public class DilogRecipesFoodListLayoutBindingImpl extends DilogRecipesFoodListLayoutBinding  {

    /**
     * Records that the root, at index 0, includes the days-selector layout, whose binding is
     * stored at bindings index 2.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because the layout has no extra views that are captured by plain id; every bound view
     * is found through binding tags or includes.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 3 to match the bindings array built in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"recipes_main_days_selecter_layout"},
            new int[] {2},
            new int[] {R.layout.recipes_main_days_selecter_layout});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DilogRecipesFoodListLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a three-slot array: 0 is the root LinearLayout, 1
        // the food-list container, 2 the included binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DilogRecipesFoodListLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 as the local field count, one slot per observable source handled in
        // onFieldChange: 0 for the included binding, 1 for the food-type LiveData.
        super(bindingComponent, root, 2
            , (com.solbevio.btcontrol.app.databinding.RecipesMainDaysSelecterLayoutBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag used during mapping so it is not mistaken for user data later.
        this.mboundView0.setTag(null);
        // Registers the included binding as a child, so its changes are reported back as local
        // field 0.
        setContainedBinding(this.recipesMainDaysLl);
        this.selectFoodListLl.setTag(null);
        // Associates this binding with the root view so a later bind on the same root can return
        // it.
        setRootTag(root);
        // Replaces the field initializer's all-ones value with only the invalidateAll bit (0x10).
        // That bit matches every mask in executeBindings, so the first pass writes everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which setters and field-change callbacks may update from
        // other threads.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // Invalidates the included binding too, so both render on the next pass.
        recipesMainDaysLl.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding or the included one still has dirty state.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (recipesMainDaysLl.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Generic setter used by the data-binding framework with BR ids. It returns false for ids this
     * layout does not declare. A value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.solbevio.btcontrol.recipes.ui.main.BaseViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.solbevio.btcontrol.recipes.ui.main.view.FoodListDilog.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.solbevio.btcontrol.recipes.ui.main.BaseViewModel Vm) {
        this.mVm = Vm;
        // Bit 0x4 marks vm. It triggers the reads and list rendering under mask 0x16 and the
        // setChildmv call under mask 0x14.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding that the vm property changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setClick(@Nullable com.solbevio.btcontrol.recipes.ui.main.view.FoodListDilog.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x8 marks click. Only mask 0x18 includes it, so a click change alone reaches
            // just setChildclick.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Propagates the owner so the included binding's LiveData observations follow the same
        // lifecycle.
        recipesMainDaysLl.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by local field id; any other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeRecipesMainDaysLl((com.solbevio.btcontrol.app.databinding.RecipesMainDaysSelecterLayoutBinding) object, fieldId);
            case 1 :
                return onChangeVmFoodTypesData((androidx.lifecycle.MutableLiveData<java.util.List<com.solbevio.btcontrol.recipes.bean.RecipesFoods>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRecipesMainDaysLl(com.solbevio.btcontrol.app.databinding.RecipesMainDaysSelecterLayoutBinding RecipesMainDaysLl, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change (BR._all) sets flag 0x1; other field ids return false and
            // mark nothing.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmFoodTypesData(androidx.lifecycle.MutableLiveData<java.util.List<com.solbevio.btcontrol.recipes.bean.RecipesFoods>> VmFoodTypesData, int fieldId) {
        switch (fieldId) {
            // A LiveData value change arrives as BR._all and sets 0x2, so the next pass re-reads
            // the list.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock. Changes that arrive while bindings run set fresh bits
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean boolean0 = false;
        androidx.lifecycle.MutableLiveData<java.util.List<com.solbevio.btcontrol.recipes.bean.RecipesFoods>> vmFoodTypesData = null;
        com.solbevio.btcontrol.recipes.ui.main.BaseViewModel vm = mVm;
        java.util.List<com.solbevio.btcontrol.recipes.bean.RecipesFoods> vmFoodTypesDataGetValue = null;
        com.solbevio.btcontrol.recipes.ui.main.view.FoodListDilog.ClickProxy click = mClick;

        // Mask 0x16 covers invalidateAll, vm and vm.foodTypesData. For example, if only setVm ran,
        // the flags are 0x4, and 0x4 & 0x16 is non-zero, so this branch runs.
        if ((dirtyFlags & 0x16L) != 0) {



                // With a null vm, the LiveData stays null and boolean0 stays false, so the list is
                // later rendered from a null value.
                if (vm != null) {
                    // read vm.foodTypesData
                    vmFoodTypesData = vm.foodTypesData;
                    // read vm.isShowCheckView
                    boolean0 = vm.isShowCheckView();
                }
                // Re-registers the observer on the current LiveData as local field 1. Passing null
                // removes any previous registration, so a replaced view model's LiveData is no
                // longer watched.
                updateLiveDataRegistration(1, vmFoodTypesData);


                // getValue is read only when a LiveData exists; otherwise the list value stays
                // null.
                if (vmFoodTypesData != null) {
                    // read vm.foodTypesData.getValue()
                    vmFoodTypesDataGetValue = vmFoodTypesData.getValue();
                }
        }
        // Mask 0x18 is invalidateAll or click. With only 0x4 set, 0x4 & 0x18 is 0, so the click
        // proxy is not re-pushed.
        if ((dirtyFlags & 0x18L) != 0) {

            this.recipesMainDaysLl.setChildclick(click);
        }
        // Mask 0x14 is invalidateAll or vm, so a LiveData-only change (0x2) skips this call.
        if ((dirtyFlags & 0x14L) != 0) {

            this.recipesMainDaysLl.setChildmv(vm);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // Renders the current food-type list into the container, passing the isShowCheckView
            // result read above.
            com.solbevio.btcontrol.recipes.bindadapter.CommonDataBindingAdapter.setFoodsDatas(this.selectFoodListLl, vmFoodTypesDataGetValue, 1, boolean0, false, null);
        }
        // Runs after this binding's own writes and on every pass, even when only flag 0x1 is set.
        // That flag matches none of the masks above, so this call is the only work such a pass
        // does.
        executeBindingsOn(recipesMainDaysLl);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): recipesMainDaysLl
        flag 1 (0x2L): vm.foodTypesData
        flag 2 (0x4L): vm
        flag 3 (0x8L): click
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
