/*
 * Binds a fragment layout to a view model and a click proxy. It observes seven sources by local
 * field id: two included layouts (0 and 3) and five view-model LiveData fields (1, 2, 4, 5, 6). A
 * variable setter or a change callback ORs a bit into mDirtyFlags and asks for a rebind.
 * executeBindings then takes the mask and re-reads only the view-model values whose bits are set.
 * It re-registers their LiveData observers, pushes the values to views through binding adapters,
 * and finally runs both included bindings. Four click listeners share one dispatcher that uses the
 * source id to pick a ClickProxy method; with a null vm or click, views get default values and
 * clicks do nothing.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solbevio.btcontrol.app.BR;
import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.generated.callback.OnClickListener;

public class VipRecipesMainFragmentBindingImpl extends VipRecipesMainFragmentBinding implements com.solbevio.btcontrol.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 17 equals the binding slot count passed to mapBindings. The layout in slot 1
        // (recipesMain) hosts two included layouts, whose bindings land in slots 10 and 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1, 
            new String[] {"vip_recipes_three_nur_layout", "vip_recipes_days_selecter_layout"},
            new int[] {10, 11},
            new int[] {R.layout.vip_recipes_three_nur_layout, R.layout.vip_recipes_days_selecter_layout});
        // These views have ids but no expressions, and they get the last slots, 12 to 16, so
        // mapBindings can still place them in the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nest_sl, 12);
        sViewsWithIds.put(R.id.child_top_fl, 13);
        sViewsWithIds.put(R.id.recipes_main_all_hot_value_tv, 14);
        sViewsWithIds.put(R.id.preview_ll, 15);
        sViewsWithIds.put(R.id.comboLayout, 16);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    private final View.OnClickListener mCallback25;
    private final View.OnClickListener mCallback23;
    private final View.OnClickListener mCallback26;
    private final View.OnClickListener mCallback24;

    public VipRecipesMainFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns a 17-element array of views and included
        // bindings, indexed as in the static tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private VipRecipesMainFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of local observable fields, matching cases 0 to 6 in onFieldChange.
        // The casts after it pick the slots in the order the base constructor expects.
        super(bindingComponent, root, 7
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[12]
            , (android.widget.LinearLayout) bindings[15]
            , (com.solbevio.btcontrol.app.databinding.VipRecipesDaysSelecterLayoutBinding) bindings[11]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (com.solbevio.btcontrol.app.databinding.VipRecipesThreeNurLayoutBinding) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        // Clearing the tag that marked a view for binding keeps it from being matched again.
        this.foodLl.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Marking the include as contained routes its rebind requests through this binding.
        setContainedBinding(this.recipesDaysLl);
        this.recipesMain.setTag(null);
        this.syncTv.setTag(null);
        setContainedBinding(this.threeNur);
        this.toChangePlan.setTag(null);
        this.toSelectFood.setTag(null);
        this.toUpdatePlan.setTag(null);
        this.toUpdatePlan2.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback25 = new OnClickListener(this, 3);
        mCallback23 = new OnClickListener(this, 1);
        mCallback26 = new OnClickListener(this, 4);
        mCallback24 = new OnClickListener(this, 2);
        // Starts with every expression dirty so the first pass sets all views and wires the click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is flag 9, and it appears in every mask tested in executeBindings (0x2f6,
                // 0x282, 0x284, 0x2c0, 0x290, 0x2a0, 0x300, 0x280, 0x200), so this single bit
                // forces a full rebind.
                mDirtyFlags = 0x200L;
        }
        // The included layouts keep their own masks, so they must be invalidated separately.
        threeNur.invalidateAll();
        recipesDaysLl.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this mask or either included binding still has unapplied
        // changes.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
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
        // Returns false for a variable id this layout does not declare, so the caller can tell the
        // value was ignored.
        if (BR.vm == variableId) {
            setVm((com.solbevio.btcontrol.recipes.ui.main.VipRecipesMainViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.solbevio.btcontrol.recipes.ui.main.VipRecipesMainFragment.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.solbevio.btcontrol.recipes.ui.main.VipRecipesMainViewModel Vm) {
        // Bit 7 (0x80) is in every vm-dependent mask, so a new vm causes all its LiveData to be
        // re-read and re-registered against the new instance. For example, 0x80 matches 0x282, so
        // planHotMsg is refreshed.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.solbevio.btcontrol.recipes.ui.main.VipRecipesMainFragment.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 8 (0x100) matches only mask 0x300, so only the days selector's child click is
            // updated. The four listeners read mClick when tapped and need no rebind.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    /**
     * Passes the same lifecycle owner down so LiveData observers in the included layouts follow
     * the fragment's lifecycle too.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        threeNur.setLifecycleOwner(lifecycleOwner);
        recipesDaysLl.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the id given at registration. A true result marks the binding dirty and
     * schedules a rebind, and unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRecipesDaysLl((com.solbevio.btcontrol.app.databinding.VipRecipesDaysSelecterLayoutBinding) object, fieldId);
            case 1 :
                return onChangeVmPlanHotMsg((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmDiteIsAllSync((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeThreeNur((com.solbevio.btcontrol.app.databinding.VipRecipesThreeNurLayoutBinding) object, fieldId);
            case 4 :
                return onChangeVmRecipesDay((androidx.lifecycle.MutableLiveData<com.solbevio.btcontrol.recipes.bean.RecipesDays>) object, fieldId);
            case 5 :
                return onChangeVmDiteIsNoAllSync((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeVmFoodAndSportTypesData((androidx.lifecycle.MutableLiveData<java.util.List<com.solbevio.btcontrol.recipes.bean.RecipesFoodsAndSport>>) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all counts, since LiveData observers report their changes with that id; each
     * handler sets its own flag bit, the bit for its field id.
     */
    private boolean onChangeRecipesDaysLl(com.solbevio.btcontrol.app.databinding.VipRecipesDaysSelecterLayoutBinding RecipesDaysLl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A planHotMsg change sets 0x2, which matches masks 0x2f6 and 0x282 only, so just
     * mboundView2's text is redone.
     */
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
    private boolean onChangeThreeNur(com.solbevio.btcontrol.app.databinding.VipRecipesThreeNurLayoutBinding ThreeNur, int fieldId) {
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
    private boolean onChangeVmFoodAndSportTypesData(androidx.lifecycle.MutableLiveData<java.util.List<com.solbevio.btcontrol.recipes.bean.RecipesFoodsAndSport>> VmFoodAndSportTypesData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock, so a change arriving mid-pass sets fresh
        // bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmPlanHotMsgGetValue = null;
        // vm and click are read once into locals so the whole pass uses one consistent pair even
        // if a setter runs meanwhile.
        com.solbevio.btcontrol.recipes.ui.main.VipRecipesMainViewModel vm = mVm;
        float vmRecipesDayValueRecipesMsgCalory = 0f;
        boolean vmDiteIsAllSyncGetValueBoolean = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmDiteIsNoAllSync = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmDiteIsAllSync = null;
        java.lang.Boolean vmDiteIsAllSyncGetValue = null;
        com.solbevio.btcontrol.recipes.ui.main.VipRecipesMainFragment.ClickProxy click = mClick;
        boolean showCheckView = false;
        boolean vmDiteIsNoAllSyncGetValueBoolean = false;
        com.solbevio.btcontrol.recipes.bean.RecipesDays vmRecipesDayValue = null;
        java.util.List<com.solbevio.btcontrol.recipes.bean.RecipesFoodsAndSport> vmFoodAndSportTypesDataGetValue = null;
        androidx.lifecycle.MutableLiveData<com.solbevio.btcontrol.recipes.bean.RecipesDays> vmRecipesDay = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmPlanHotMsg = null;
        java.lang.Boolean vmDiteIsNoAllSyncGetValue = null;
        com.solbevio.btcontrol.recipes.bean.RecipesMsgBeanItem vmRecipesDayValueRecipesMsg = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.solbevio.btcontrol.recipes.bean.RecipesFoodsAndSport>> vmFoodAndSportTypesData = null;

        // 0x2f6 is the union of the vm-dependent bits 1, 2, 4, 5, 6 and 7 plus the full-rebind bit
        // 9; if none is set, every view-model read is skipped.
        if ((dirtyFlags & 0x2f6L) != 0) {


            if ((dirtyFlags & 0x282L) != 0) {

                    if (vm != null) {
                        // read vm.planHotMsg
                        vmPlanHotMsg = vm.getPlanHotMsg();
                    }
                    // This registers even when vmPlanHotMsg is null, which drops the observer left
                    // over from a previous vm.
                    updateLiveDataRegistration(1, vmPlanHotMsg);


                    if (vmPlanHotMsg != null) {
                        // read vm.planHotMsg.getValue()
                        vmPlanHotMsgGetValue = vmPlanHotMsg.getValue();
                    }
            }
            if ((dirtyFlags & 0x284L) != 0) {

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
                    vmDiteIsAllSyncGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmDiteIsAllSyncGetValue);
            }
            if ((dirtyFlags & 0x2c0L) != 0) {

                    if (vm != null) {
                        // read vm.showCheckView
                        showCheckView = vm.isShowCheckView();
                        // read vm.foodAndSportTypesData
                        vmFoodAndSportTypesData = vm.getFoodAndSportTypesData();
                    }
                    updateLiveDataRegistration(6, vmFoodAndSportTypesData);


                    if (vmFoodAndSportTypesData != null) {
                        // read vm.foodAndSportTypesData.getValue()
                        vmFoodAndSportTypesDataGetValue = vmFoodAndSportTypesData.getValue();
                    }
            }
            if ((dirtyFlags & 0x290L) != 0) {

                    if (vm != null) {
                        // read vm.recipesDay
                        vmRecipesDay = vm.getRecipesDay();
                    }
                    updateLiveDataRegistration(4, vmRecipesDay);


                    if (vmRecipesDay != null) {
                        // read vm.recipesDay.getValue()
                        vmRecipesDayValue = vmRecipesDay.getValue();
                    }


                    // Each link is checked for null. If recipesDay, its value or recipesMsg is
                    // null, calory stays 0f, and settxtContent receives 0f.
                    if (vmRecipesDayValue != null) {
                        // read vm.recipesDay.getValue().recipesMsg
                        vmRecipesDayValueRecipesMsg = vmRecipesDayValue.getRecipesMsg();
                    }


                    if (vmRecipesDayValueRecipesMsg != null) {
                        // read vm.recipesDay.getValue().recipesMsg.calory
                        vmRecipesDayValueRecipesMsgCalory = vmRecipesDayValueRecipesMsg.getCalory();
                    }
            }
            if ((dirtyFlags & 0x2a0L) != 0) {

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
                    vmDiteIsNoAllSyncGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmDiteIsNoAllSyncGetValue);
            }
        }
        // Pushes the list together with the showCheckView value read in the same 0x2c0 branch, so
        // the two stay in step.
        if ((dirtyFlags & 0x2c0L) != 0) {

            com.solbevio.btcontrol.recipes.bindadapter.CommonDataBindingAdapter.setFoodAndSportTypesData(this.foodLl, vmFoodAndSportTypesDataGetValue, 0, showCheckView);
        }
        if ((dirtyFlags & 0x282L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmPlanHotMsgGetValue);
        }
        if ((dirtyFlags & 0x290L) != 0) {

            com.solbevio.btcontrol.recipes.bindadapter.CommonViewBindingAdapter.settxtContent(this.mboundView3, vmRecipesDayValueRecipesMsgCalory);
        }
        // 0x300 is the click bit or the full-rebind bit.
        if ((dirtyFlags & 0x300L) != 0) {

            this.recipesDaysLl.setChildclick(click);
        }
        // 0x280 is the vm bit or the full-rebind bit; both included layouts get the same vm as
        // childmv.
        if ((dirtyFlags & 0x280L) != 0) {

            this.recipesDaysLl.setChildmv(vm);
            this.threeNur.setChildmv(vm);
        }
        if ((dirtyFlags & 0x284L) != 0) {

            com.solbevio.btcontrol.recipes.bindadapter.CommonViewBindingAdapter.setViewShowType(this.syncTv, vmDiteIsAllSyncGetValueBoolean);
        }
        // The listeners are final fields, so they only need attaching on a full invalidation.
        if ((dirtyFlags & 0x200L) != 0) {

            this.toChangePlan.setOnClickListener(mCallback23);
            this.toSelectFood.setOnClickListener(mCallback25);
            this.toUpdatePlan.setOnClickListener(mCallback24);
            this.toUpdatePlan2.setOnClickListener(mCallback26);
        }
        if ((dirtyFlags & 0x2a0L) != 0) {

            com.solbevio.btcontrol.recipes.bindadapter.CommonViewBindingAdapter.setViewShowType(this.toSelectFood, vmDiteIsNoAllSyncGetValueBoolean);
        }
        // Included bindings run last so they see childmv and childclick values set earlier in this
        // same pass.
        executeBindingsOn(threeNur);
        executeBindingsOn(recipesDaysLl);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.solbevio.btcontrol.recipes.ui.main.VipRecipesMainFragment.ClickProxy click = mClick;



        // mClick is read at tap time, so a click set after binding still takes effect, and a null
        // click makes every tap a no-op.
        clickJavaLangObjectNull = (click) != (null);
        // Source ids map to views as follows: 1 is toChangePlan, 2 is toUpdatePlan, 3 is
        // toSelectFood and 4 is toUpdatePlan2; ids 2 and 4 both call usePlan.
        switch(sourceId) {
            case 1: {
                if (clickJavaLangObjectNull) {
                    // click.changePlan()
                    click.changePlan();
                }
                break;
            }
            case 2: {
                if (clickJavaLangObjectNull) {
                    // click.usePlan()
                    click.usePlan();
                }
                break;
            }
            case 3: {
                if (clickJavaLangObjectNull) {
                    // click.syncFoodData()
                    click.syncFoodData();
                }
                break;
            }
            case 4: {
                if (clickJavaLangObjectNull) {
                    // click.usePlan()
                    click.usePlan();
                }
                break;
            }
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
        flag 6 (0x40L): vm.foodAndSportTypesData
        flag 7 (0x80L): vm
        flag 8 (0x100L): click
        flag 9 (0x200L): null
    flag mapping end*/
}
