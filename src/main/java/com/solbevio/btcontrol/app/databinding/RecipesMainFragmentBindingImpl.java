/*
 * Binds the recipes main fragment screen to a RecipesMainViewModel and a
 * RecipesMainFragment.ClickProxy: a top image, a food list, plan and calorie text, two sync-state
 * views and two included layouts. Setting vm or click, a watched LiveData emitting, or an included
 * binding changing sets a bit in mDirtyFlags and requests a rebind. executeBindings snapshots and
 * clears the bits, re-reads only the values whose masks match, moves LiveData observers and
 * applies results through binding adapters. It then forwards vm and click into the included
 * bindings and runs theirs.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solbevio.btcontrol.app.BR;
import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.recipes.bindadapter.CommonDataBindingAdapter;
import com.solbevio.btcontrol.recipes.bindadapter.CommonViewBindingAdapter;

public class RecipesMainFragmentBindingImpl extends RecipesMainFragmentBinding implements com.solbevio.btcontrol.app.generated.callback.OnClickListener.Listener {

    /**
     * There are 13 binding slots. The two includes sit inside view 1 and land in slots 8 and 9.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        // recipes_three_nur_layout goes to slot 8 and recipes_days_selecter_layout to slot 9,
        // matching the casts in the private constructor.
        sIncludes.setIncludes(1, 
            new String[] {"recipes_three_nur_layout", "recipes_days_selecter_layout"},
            new int[] {8, 9},
            new int[] {R.layout.recipes_three_nur_layout,
                R.layout.recipes_days_selecter_layout});
        // Views that carry an id but no bound expression are placed in slots 10 to 12 so they can
        // be exposed as fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nest_sl, 10);
        sViewsWithIds.put(R.id.recipes_main_all_hot_value_tv, 11);
        sViewsWithIds.put(R.id.comboLayout, 12);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * mboundView3, 4 and 7 are reached only through this class. They receive the plan message, the
     * calorie value and the all-synced visibility.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView7;
    // listeners
    private final android.view.View.OnClickListener mCallback38;

    public RecipesMainFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 13 must match sIncludes so every index used above and in the constructor
        // fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private RecipesMainFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 counts observed fields: the two included bindings (ids 0 and 3) and six LiveData
        // slots, numbered as in onFieldChange.
        super(bindingComponent, root, 8
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (com.solbevio.btcontrol.app.databinding.RecipesDaysSelecterLayoutBinding) bindings[9]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (com.solbevio.btcontrol.app.databinding.RecipesThreeNurLayoutBinding) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        // Bound views drop the layout tags that mapBindings used to find them.
        this.childTopFl.setTag(null);
        this.foodLl.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        // Links the included binding to this one so its rebind requests run through this binding.
        setContainedBinding(this.recipesDaysLl);
        this.recipesMain.setTag(null);
        setContainedBinding(this.threeNur);
        this.toSelectFood.setTag(null);
        setRootTag(root);
        // listeners
        mCallback38 = new com.solbevio.btcontrol.app.generated.callback.OnClickListener(this, 1);
        // This must come after mCallback38 is built, because the first full bind (flag 0x400)
        // attaches that listener to toSelectFood.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        // Both included bindings are invalidated as well, so one call refreshes the whole tree.
        threeNur.invalidateAll();
        recipesDaysLl.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts here too, since executeBindings runs
        // theirs.
        if (threeNur.hasPendingBindings()) {
            return true;
        }
        if (recipesDaysLl.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm and click ids are accepted; any other id returns false and changes nothing.
        if (BR.vm == variableId) {
            setVm((com.solbevio.btcontrol.recipes.ui.main.RecipesMainViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.solbevio.btcontrol.recipes.ui.main.RecipesMainFragment.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.solbevio.btcontrol.recipes.ui.main.RecipesMainViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Flag 8 appears in every vm-derived mask below. For example, 0x502 and 0x510 both
            // include 0x100, so a new vm re-reads all of them.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.solbevio.btcontrol.recipes.ui.main.RecipesMainFragment.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // Flag 9 reaches the food list (mask 0x780) and the days strip's click handler (mask
            // 0x600). The toSelectFood listener reads mClick on each tap, so it needs no rebind.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to both included layouts so they can observe their own LiveData.
        this.threeNur.setLifecycleOwner(lifecycleOwner);
        this.recipesDaysLl.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 3 are the included bindings. The others match the slots that executeBindings
        // gives to updateLiveDataRegistration. Each handler sets the flag bit equal to 1 shifted
        // by its id.
        switch (localFieldId) {
            case 0 :
                return onChangeRecipesDaysLl((com.solbevio.btcontrol.app.databinding.RecipesDaysSelecterLayoutBinding) object, fieldId);
            case 1 :
                return onChangeVmPlanHotMsg((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmDiteIsAllSync((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeThreeNur((com.solbevio.btcontrol.app.databinding.RecipesThreeNurLayoutBinding) object, fieldId);
            case 4 :
                return onChangeVmRecipesDay((androidx.lifecycle.MutableLiveData<com.solbevio.btcontrol.recipes.bean.RecipesDays>) object, fieldId);
            case 5 :
                return onChangeVmDiteIsNoAllSync((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeVmRecipesAllItemBean((androidx.lifecycle.MutableLiveData<com.solbevio.btcontrol.recipes.bean.RecipesAllItemBean>) object, fieldId);
            case 7 :
                return onChangeVmFoodTypesData((androidx.lifecycle.MutableLiveData<java.util.List<com.solbevio.btcontrol.recipes.bean.RecipesFoods>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRecipesDaysLl(com.solbevio.btcontrol.app.databinding.RecipesDaysSelecterLayoutBinding RecipesDaysLl, int fieldId) {
        // Only whole-object changes (BR._all) set a bit. Returning true makes the base class
        // request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPlanHotMsg(androidx.lifecycle.MutableLiveData<java.lang.String> VmPlanHotMsg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDiteIsAllSync(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmDiteIsAllSync, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8, like 0x1 for the days strip, falls outside every mask in executeBindings. It only
     * makes hasPendingBindings true; the child still binds itself through executeBindingsOn.
     */
    private boolean onChangeThreeNur(com.solbevio.btcontrol.app.databinding.RecipesThreeNurLayoutBinding ThreeNur, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRecipesDay(androidx.lifecycle.MutableLiveData<com.solbevio.btcontrol.recipes.bean.RecipesDays> VmRecipesDay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDiteIsNoAllSync(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmDiteIsNoAllSync, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRecipesAllItemBean(androidx.lifecycle.MutableLiveData<com.solbevio.btcontrol.recipes.bean.RecipesAllItemBean> VmRecipesAllItemBean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFoodTypesData(androidx.lifecycle.MutableLiveData<java.util.List<com.solbevio.btcontrol.recipes.bean.RecipesFoods>> VmFoodTypesData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and zeroed under one lock, so any change arriving later sets new
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solbevio.btcontrol.recipes.ui.main.RecipesMainViewModel vm = mVm;
        java.lang.String vmPlanHotMsgGetValue = null;
        java.util.List<com.solbevio.btcontrol.recipes.bean.RecipesFoods> vmFoodTypesDataGetValue = null;
        java.lang.Boolean vmDiteIsNoAllSyncGetValue = null;
        boolean vmDiteIsNoAllSyncSafeUnbox = false;
        java.lang.String vmRecipesAllItemBeanDetailPicUrl3 = null;
        androidx.lifecycle.MutableLiveData<com.solbevio.btcontrol.recipes.bean.RecipesAllItemBean> vmRecipesAllItemBean = null;
        androidx.lifecycle.MutableLiveData<com.solbevio.btcontrol.recipes.bean.RecipesDays> vmRecipesDay = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmDiteIsAllSync = null;
        float vmRecipesDayRecipesMsgCalory = 0f;
        java.lang.Boolean vmDiteIsAllSyncGetValue = null;
        boolean vmDiteIsAllSyncSafeUnbox = false;
        boolean vmDiteIsNoAllSyncIsShowCheckView = false;
        androidx.lifecycle.MutableLiveData<java.util.List<com.solbevio.btcontrol.recipes.bean.RecipesFoods>> vmFoodTypesData = null;
        com.solbevio.btcontrol.recipes.bean.RecipesAllItemBean vmRecipesAllItemBeanGetValue = null;
        com.solbevio.btcontrol.recipes.bean.RecipesDays vmRecipesDayGetValue = null;
        com.solbevio.btcontrol.recipes.bean.RecipesMsgBeanItem vmRecipesDayRecipesMsg = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmPlanHotMsg = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmDiteIsNoAllSync = null;
        com.solbevio.btcontrol.recipes.ui.main.RecipesMainFragment.ClickProxy click = mClick;

        // 0x7f6 is every flag except 0x1 and 0x8, so the reads below run only when vm, click, a
        // LiveData or the full-bind flag changed.
        if ((dirtyFlags & 0x7f6L) != 0) {


            // 0x502 means full bind, vm or planHotMsg. After only setVm (0x100), this block still
            // runs and moves slot 1 onto the new vm's LiveData.
            if ((dirtyFlags & 0x502L) != 0) {
                    if (vm != null) {
                        // read vm.planHotMsg
                        vmPlanHotMsg = vm.getPlanHotMsg();
                    }
                    // This runs even with a null vm, which drops the old observer on slot 1 and
                    // leaves the text null.
                    updateLiveDataRegistration(1, vmPlanHotMsg);


                    if (vmPlanHotMsg != null) {
                        // read vm.planHotMsg.getValue()
                        vmPlanHotMsgGetValue = vmPlanHotMsg.getValue();
                    }
            }
            // 0x504 means full bind, vm or diteIsAllSync. safeUnbox turns a null or unset Boolean
            // into false.
            if ((dirtyFlags & 0x504L) != 0) {


                    if (vm != null) {
                        // read vm.diteIsAllSync
                        vmDiteIsAllSync = vm.getDiteIsAllSync();
                    }
                    updateLiveDataRegistration(2, vmDiteIsAllSync);


                    if (vmDiteIsAllSync != null) {
                        // read vm.diteIsAllSync.getValue()
                        vmDiteIsAllSyncGetValue = vmDiteIsAllSync.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.diteIsAllSync.getValue())
                    vmDiteIsAllSyncSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(vmDiteIsAllSyncGetValue);
            }
            // 0x780 means full bind, vm, click or foodTypesData; click is included because
            // setFoodsDatas also receives it. isShowCheckView() has no observer, so its result is
            // refreshed only when one of these four bits is set.
            if ((dirtyFlags & 0x780L) != 0) {


                    if (vm != null) {
                        // read vm.isShowCheckView()
                        vmDiteIsNoAllSyncIsShowCheckView = vm.isShowCheckView();
                        // read vm.foodTypesData
                        vmFoodTypesData = vm.foodTypesData;
                    }
                    updateLiveDataRegistration(7, vmFoodTypesData);


                    if (vmFoodTypesData != null) {
                        // read vm.foodTypesData.getValue()
                        vmFoodTypesDataGetValue = vmFoodTypesData.getValue();
                    }
            }
            // Any null along vm, recipesDay, its value or recipesMsg leaves the calorie at 0f, and
            // settxtContent then receives 0f.
            if ((dirtyFlags & 0x510L) != 0) {



                    if (vm != null) {
                        // read vm.recipesDay
                        vmRecipesDay = vm.getRecipesDay();
                    }
                    updateLiveDataRegistration(4, vmRecipesDay);


                    if (vmRecipesDay != null) {
                        // read vm.recipesDay.getValue()
                        vmRecipesDayGetValue = vmRecipesDay.getValue();
                    }


                    if (vmRecipesDayGetValue != null) {
                        // read vm.recipesDay.getValue().recipesMsg
                        vmRecipesDayRecipesMsg = vmRecipesDayGetValue.getRecipesMsg();
                    }


                    if (vmRecipesDayRecipesMsg != null) {
                        // read vm.recipesDay.getValue().recipesMsg.calory
                        vmRecipesDayRecipesMsgCalory = vmRecipesDayRecipesMsg.getCalory();
                    }
            }
            // 0x520 means full bind, vm or diteIsNoAllSync. A null value again unboxes to false.
            if ((dirtyFlags & 0x520L) != 0) {


                    if (vm != null) {
                        // read vm.diteIsNoAllSync
                        vmDiteIsNoAllSync = vm.getDiteIsNoAllSync();
                    }
                    updateLiveDataRegistration(5, vmDiteIsNoAllSync);


                    if (vmDiteIsNoAllSync != null) {
                        // read vm.diteIsNoAllSync.getValue()
                        vmDiteIsNoAllSyncGetValue = vmDiteIsNoAllSync.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.diteIsNoAllSync.getValue())
                    vmDiteIsNoAllSyncSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(vmDiteIsNoAllSyncGetValue);
            }
            // detailPicUrl3 stays null when vm, the LiveData or its value is missing, and
            // setImgSrc then receives that null.
            if ((dirtyFlags & 0x540L) != 0) {


                    if (vm != null) {
                        // read vm.recipesAllItemBean
                        vmRecipesAllItemBean = vm.recipesAllItemBean;
                    }
                    updateLiveDataRegistration(6, vmRecipesAllItemBean);


                    if (vmRecipesAllItemBean != null) {
                        // read vm.recipesAllItemBean.getValue()
                        vmRecipesAllItemBeanGetValue = vmRecipesAllItemBean.getValue();
                    }


                    if (vmRecipesAllItemBeanGetValue != null) {
                        // read vm.recipesAllItemBean.getValue().detailPicUrl3
                        vmRecipesAllItemBeanDetailPicUrl3 = vmRecipesAllItemBeanGetValue.getDetailPicUrl3();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x540L) != 0) {

            CommonViewBindingAdapter.setImgSrc(this.childTopFl, vmRecipesAllItemBeanDetailPicUrl3);
        }
        if ((dirtyFlags & 0x780L) != 0) {

            // This uses the same mask as the read block, so the list, the check-view flag and
            // click always arrive together.
            CommonDataBindingAdapter.setFoodsDatas(this.foodLl, vmFoodTypesDataGetValue, 0, vmDiteIsNoAllSyncIsShowCheckView, true, click);
        }
        if ((dirtyFlags & 0x502L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmPlanHotMsgGetValue);
        }
        if ((dirtyFlags & 0x510L) != 0) {

            CommonViewBindingAdapter.settxtContent(this.mboundView4, vmRecipesDayRecipesMsgCalory);
        }
        if ((dirtyFlags & 0x504L) != 0) {

            // Visibility of mboundView7 follows diteIsAllSync, and toSelectFood below follows
            // diteIsNoAllSync; both go through setViewShowType.
            CommonViewBindingAdapter.setViewShowType(this.mboundView7, vmDiteIsAllSyncSafeUnbox);
        }
        // 0x600 means full bind or click. The days strip receives the handler as its childclick
        // variable.
        if ((dirtyFlags & 0x600L) != 0) {

            this.recipesDaysLl.setChildclick(click);
        }
        // 0x500 means full bind or vm. Both included layouts get the same view model, which sets
        // their own flags and requests their rebind.
        if ((dirtyFlags & 0x500L) != 0) {

            this.recipesDaysLl.setChildmv(vm);
            this.threeNur.setChildmv(vm);
        }
        // Only the full-bind flag attaches the listener, so it is set once per invalidateAll.
        if ((dirtyFlags & 0x400L) != 0) {

            this.toSelectFood.setOnClickListener(mCallback38);
        }
        if ((dirtyFlags & 0x520L) != 0) {

            CommonViewBindingAdapter.setViewShowType(this.toSelectFood, vmDiteIsNoAllSyncSafeUnbox);
        }
        // Runs the children's pending bindings in this same pass, after their variables were set
        // above, so they show the new values together with this layout.
        executeBindingsOn(threeNur);
        executeBindingsOn(recipesDaysLl);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is not consulted because mCallback38, with id 1, is the only callback. mClick
        // is read at tap time, so a tap while click is null does nothing.
        com.solbevio.btcontrol.recipes.ui.main.RecipesMainFragment.ClickProxy click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {




            click.syncFoodData();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): recipesDaysLl
        flag 1 (0x2L): vm.planHotMsg
        flag 2 (0x4L): vm.diteIsAllSync
        flag 3 (0x8L): threeNur
        flag 4 (0x10L): vm.recipesDay
        flag 5 (0x20L): vm.diteIsNoAllSync
        flag 6 (0x40L): vm.recipesAllItemBean
        flag 7 (0x80L): vm.foodTypesData
        flag 8 (0x100L): vm
        flag 9 (0x200L): click
        flag 10 (0x400L): null
    flag mapping end*/
}
