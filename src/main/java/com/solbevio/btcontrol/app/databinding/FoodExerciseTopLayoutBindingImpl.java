/*
 * Binds the food-and-exercise header layout to a FoodExerciseViewModel and a ClickProxy, keeping
 * five LiveData values of the view model in step with six bound views and the target-setting text.
 * The setters and the LiveData change handlers only set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits and re-reads only the LiveData whose own bit,
 * the vm bit or the full-pass bit is set. Three click wrappers carry source ids 1 to 3 into
 * _internalCallbackOnClick, which reads the current ClickProxy at click time. Slot numbers and
 * flag bits must stay aligned between onFieldChange, executeBindings and the flag mapping.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solbevio.btcontrol.app.BR;
import com.solbevio.btcontrol.app.R;

/**
 * Implements the callback listener interface so each wrapped OnClickListener can route its click,
 * tagged with its source id, back to this binding.
 */
public class FoodExerciseTopLayoutBindingImpl extends FoodExerciseTopLayoutBinding implements com.solbevio.btcontrol.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids of views with no binding expression to their slot in the bindings array.
        // Slots 0 to 6 hold the bound views, so these run from 7 to 29, which is why mapBindings
        // below is asked for 30 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.eated_tv, 7);
        sViewsWithIds.put(R.id.top_input_fl, 8);
        sViewsWithIds.put(R.id.top_fmtv, 9);
        sViewsWithIds.put(R.id.eat_tips_tv, 10);
        sViewsWithIds.put(R.id.eat_tv, 11);
        sViewsWithIds.put(R.id.top_hort_plan_tips_ll, 12);
        sViewsWithIds.put(R.id.top_hort_plan_tips_tv, 13);
        sViewsWithIds.put(R.id.plan_hot_tv, 14);
        sViewsWithIds.put(R.id.out_tips_ll, 15);
        sViewsWithIds.put(R.id.moreEat, 16);
        sViewsWithIds.put(R.id.transformText, 17);
        sViewsWithIds.put(R.id.carbonper, 18);
        sViewsWithIds.put(R.id.carbonper_unit, 19);
        sViewsWithIds.put(R.id.carbonProgress, 20);
        sViewsWithIds.put(R.id.carbonText, 21);
        sViewsWithIds.put(R.id.fatper, 22);
        sViewsWithIds.put(R.id.fatper_unit, 23);
        sViewsWithIds.put(R.id.fatProgress, 24);
        sViewsWithIds.put(R.id.fatText, 25);
        sViewsWithIds.put(R.id.proteinper, 26);
        sViewsWithIds.put(R.id.proteinper_unit, 27);
        sViewsWithIds.put(R.id.proteinProgress, 28);
        sViewsWithIds.put(R.id.proteinText, 29);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Click wrappers are created once in the constructor and each carries the source id that
     * _internalCallbackOnClick switches on: mCallback38 is id 1, mCallback39 is id 2 and
     * mCallback40 is id 3.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback39;
    @Nullable
    private final android.view.View.OnClickListener mCallback40;
    @Nullable
    private final android.view.View.OnClickListener mCallback38;

    public FoodExerciseTopLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves the view tree into a 30-slot array indexed as in sViewsWithIds, then hands it
        // to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private FoodExerciseTopLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of LiveData slots this binding observes, matching localFieldId 0 to
        // 4 in onFieldChange. Each cast must match the view's type in the layout, or construction
        // throws ClassCastException.
        super(bindingComponent, root, 5
            , (android.widget.ProgressBar) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ProgressBar) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ProgressBar) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (com.solbevio.btcontrol.sportandfoot.view.FoodMainTopView) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.TextView) bindings[17]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that marked this view as bound in the layout.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.nurTargeSetTv.setTag(null);
        // Links the root view back to this binding so the binding can be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback39 = new com.solbevio.btcontrol.app.generated.callback.OnClickListener(this, 2);
        mCallback40 = new com.solbevio.btcontrol.app.generated.callback.OnClickListener(this, 3);
        mCallback38 = new com.solbevio.btcontrol.app.generated.callback.OnClickListener(this, 1);
        // Schedules the first full pass; bit 0x80 makes every block in executeBindings run,
        // including the one that attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only bit 7 set. Every mask tested in
                // executeBindings contains 0x80, so this one bit still forces all reads and all
                // view updates.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits from LiveData changes not yet applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm and click variables are known here. Any other id leaves state unchanged and
        // returns false.
        if (BR.vm == variableId) {
            // A value of the wrong type throws ClassCastException here rather than returning
            // false.
            setVm((com.solbevio.btcontrol.homePage.waterhelp.FoodExerciseViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.solbevio.btcontrol.homePage.FoodExerciseActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.solbevio.btcontrol.homePage.waterhelp.FoodExerciseViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x20 is in every LiveData mask (0xa1 through 0xb0), so a new view model re-reads
            // and re-registers all five LiveData values on the next pass.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.solbevio.btcontrol.homePage.FoodExerciseActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x40 is in no mask tested in executeBindings (0xbf lacks it), so a new click
            // proxy triggers no view update. It still takes effect because
            // _internalCallbackOnClick reads mClick on each click.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings, and a
        // true result requests a rebind. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmDiteIsAllSync((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmTypeNameIsShow((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmNormalIsShow((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmTimeTaskIsShow((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmRecipesUseSaveBean((androidx.lifecycle.MutableLiveData<com.solbevio.btcontrol.recipes.bean.RecipesUseSaveBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmDiteIsAllSync(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmDiteIsAllSync, int fieldId) {
        // Only a change to the whole value (BR._all) marks bit 0x1; any other field id is ignored
        // and reports false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTypeNameIsShow(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmTypeNameIsShow, int fieldId) {
        // Same pattern as the handler above, marking bit 0x2 for the LiveData in slot 1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNormalIsShow(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmNormalIsShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTimeTaskIsShow(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmTimeTaskIsShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRecipesUseSaveBean(androidx.lifecycle.MutableLiveData<com.solbevio.btcontrol.recipes.bean.RecipesUseSaveBean> VmRecipesUseSaveBean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock keeps any bits set while views are being
        // updated for the next pass, instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the fields once into locals so the whole pass uses one vm and one click, even if
        // the setters run meanwhile.
        com.solbevio.btcontrol.homePage.waterhelp.FoodExerciseViewModel vm = mVm;
        java.lang.String vmRecipesUseSaveBeanRecipesName = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmDiteIsAllSyncGetValue = false;
        androidx.lifecycle.MutableLiveData<com.solbevio.btcontrol.recipes.bean.RecipesUseSaveBean> vmRecipesUseSaveBean = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmTypeNameIsShowGetValue = false;
        com.solbevio.btcontrol.recipes.bean.RecipesUseSaveBean vmRecipesUseSaveBeanGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmTimeTaskIsShow = null;
        com.solbevio.btcontrol.homePage.FoodExerciseActivity.ClickProxy click = mClick;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmNormalIsShow = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmDiteIsAllSync = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmTypeNameIsShow = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmTimeTaskIsShowGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmNormalIsShowGetValue = false;

        // 0xbf is every bit except click (0x40), so if only click changed, no LiveData is read.
        if ((dirtyFlags & 0xbfL) != 0) {


            // Example: with dirtyFlags 0x01 (only dite_is_all_sync changed), 0x01 & 0xa1 is
            // nonzero, so this block runs, while 0x01 & 0xa2 is zero, so the next block is
            // skipped.
            if ((dirtyFlags & 0xa1L) != 0) {

                    if (vm != null) {
                        // read vm.dite_is_all_sync
                        vmDiteIsAllSync = vm.getDiteIsAllSync();
                    }
                    // Registering even when the LiveData is null drops the observer on whatever
                    // was held in slot 0 before, for example after vm was set to null.
                    updateLiveDataRegistration(0, vmDiteIsAllSync);


                    // safeUnbox turns a null Boolean into false, so a null vm, a null LiveData or
                    // an unset value all yield false.
                    if (vmDiteIsAllSync != null) {
                        // read vm.dite_is_all_sync.getValue()
                        androidxDatabindingViewDataBindingSafeUnboxVmDiteIsAllSyncGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmDiteIsAllSync.getValue());
                    }
            }
            if ((dirtyFlags & 0xa2L) != 0) {

                    if (vm != null) {
                        // read vm.typeName_is_show
                        vmTypeNameIsShow = vm.getTypeNameIsShow();
                    }
                    updateLiveDataRegistration(1, vmTypeNameIsShow);


                    if (vmTypeNameIsShow != null) {
                        // read vm.typeName_is_show.getValue()
                        androidxDatabindingViewDataBindingSafeUnboxVmTypeNameIsShowGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmTypeNameIsShow.getValue());
                    }
            }
            if ((dirtyFlags & 0xa4L) != 0) {

                    if (vm != null) {
                        // read vm.normal_is_show
                        vmNormalIsShow = vm.getNormalIsShow();
                    }
                    updateLiveDataRegistration(2, vmNormalIsShow);


                    if (vmNormalIsShow != null) {
                        // read vm.normal_is_show.getValue()
                        androidxDatabindingViewDataBindingSafeUnboxVmNormalIsShowGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmNormalIsShow.getValue());
                    }
            }
            if ((dirtyFlags & 0xa8L) != 0) {

                    if (vm != null) {
                        // read vm.timeTask_is_show
                        vmTimeTaskIsShow = vm.getTimeTaskIsShow();
                    }
                    updateLiveDataRegistration(3, vmTimeTaskIsShow);


                    if (vmTimeTaskIsShow != null) {
                        // read vm.timeTask_is_show.getValue()
                        androidxDatabindingViewDataBindingSafeUnboxVmTimeTaskIsShowGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmTimeTaskIsShow.getValue());
                    }
            }
            if ((dirtyFlags & 0xb0L) != 0) {

                    // This LiveData is read as a field, while the other four come through getters.
                    if (vm != null) {
                        // read vm.recipesUseSaveBean
                        vmRecipesUseSaveBean = vm.recipesUseSaveBean;
                    }
                    updateLiveDataRegistration(4, vmRecipesUseSaveBean);


                    if (vmRecipesUseSaveBean != null) {
                        // read vm.recipesUseSaveBean.getValue()
                        vmRecipesUseSaveBeanGetValue = vmRecipesUseSaveBean.getValue();
                    }


                    // The name stays null when vm, the LiveData or its value is null, and that
                    // null is passed to setText below.
                    if (vmRecipesUseSaveBeanGetValue != null) {
                        // read vm.recipesUseSaveBean.getValue().recipesName
                        vmRecipesUseSaveBeanRecipesName = vmRecipesUseSaveBeanGetValue.getRecipesName();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xa8L) != 0) {

            // Each visibility flag drives one view: slot 3 goes to mboundView1, slot 1 to
            // mboundView2, slot 0 to mboundView4 and slot 2 to mboundView5.
            com.solbevio.btcontrol.recipes.bindadapter.CommonViewBindingAdapter.setViewShowType(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxVmTimeTaskIsShowGetValue);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // Listeners are attached only on a full pass (bit 0x80), since the wrappers never
            // change after construction.
            this.mboundView1.setOnClickListener(mCallback38);
            this.mboundView2.setOnClickListener(mCallback39);
            this.nurTargeSetTv.setOnClickListener(mCallback40);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            com.solbevio.btcontrol.recipes.bindadapter.CommonViewBindingAdapter.setViewShowType(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxVmTypeNameIsShowGetValue);
        }
        if ((dirtyFlags & 0xb0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmRecipesUseSaveBeanRecipesName);
            // The whole bean goes to this adapter, possibly null, while mboundView3 receives only
            // its name.
            com.solbevio.btcontrol.recipes.bindadapter.CommonViewBindingAdapter.setTxtAndDataColor(this.nurTargeSetTv, vmRecipesUseSaveBeanGetValue);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            com.solbevio.btcontrol.recipes.bindadapter.CommonViewBindingAdapter.setViewShowType(this.mboundView4, androidxDatabindingViewDataBindingSafeUnboxVmDiteIsAllSyncGetValue);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            com.solbevio.btcontrol.recipes.bindadapter.CommonViewBindingAdapter.setViewShowType(this.mboundView5, androidxDatabindingViewDataBindingSafeUnboxVmNormalIsShowGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.solbevio.btcontrol.homePage.FoodExerciseActivity.ClickProxy click = mClick;



        // Source ids match the views the wrappers are attached to: 1 is mboundView1, 2 is
        // mboundView2 and 3 is nurTargeSetTv. An unknown id does nothing.
        switch(sourceId) {
            case 1: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                // With no click proxy set, the tap is ignored.
                if (clickJavaLangObjectNull) {



                    click.toTimeTaskPage();
                }
                break;
            }
            case 2: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    // mboundView2 and nurTargeSetTv share toRecipesMsg and differ only in the
                    // flag: true here, false for source id 3.
                    click.toRecipesMsg(true);
                }
                break;
            }
            case 3: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.toRecipesMsg(false);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.dite_is_all_sync
        flag 1 (0x2L): vm.typeName_is_show
        flag 2 (0x4L): vm.normal_is_show
        flag 3 (0x8L): vm.timeTask_is_show
        flag 4 (0x10L): vm.recipesUseSaveBean
        flag 5 (0x20L): vm
        flag 6 (0x40L): click
        flag 7 (0x80L): null
    flag mapping end*/
}
