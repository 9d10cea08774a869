/*
 * Connects a RecipesMsgViewModel and a RecipesMsgFragment.ClickProxy to the recipes_msg_fragment
 * views. The setters and the observed vm.itemBean LiveData set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes those bits, reads the current item bean once and pushes its
 * pictures, texts, colour and use state into the views through binding adapters. Both click
 * listeners are attached on the first pass and route through _internalCallbackOnClick, which looks
 * up mClick at click time. mDirtyFlags is only touched inside synchronized(this).
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solbevio.btcontrol.app.BR;
import com.solbevio.btcontrol.app.R;

public class RecipesMsgFragmentBindingImpl extends RecipesMsgFragmentBinding implements com.solbevio.btcontrol.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no bound expression are found by id and stored at these
        // slots, 10 to 13, of the 14-slot array that mapBindings fills. Slots 0 to 9 hold the
        // views the layout binds expressions to.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nest_sl, 10);
        sViewsWithIds.put(R.id.recipes_main, 11);
        sViewsWithIds.put(R.id.recipes_msg_value_ll, 12);
        sViewsWithIds.put(R.id.vip_lock, 13);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * These TextViews and the root FrameLayout receive bound values but have no public field in
     * RecipesMsgFragmentBinding, so only this class holds them.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    // listeners
    private final android.view.View.OnClickListener mCallback28;
    /**
     * mCallback28 carries source id 1 and this one carries source id 2. Both call back into
     * _internalCallbackOnClick with that id.
     */
    private final android.view.View.OnClickListener mCallback29;

    public RecipesMsgFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the total slot count: the bound views 0 to 9 plus the four id-only views in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private RecipesMsgFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because the only observed value is the vm.itemBean LiveData,
        // which executeBindings registers at slot 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[13]
            );
        // Clearing the tags removes the markers the layout used to locate these views, which
        // leaves the tags free for other use.
        this.childTopRl.setTag(null);
        this.getRecipeBt.setTag(null);
        this.getRecipeTv.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.recipesMsgIv.setTag(null);
        this.recipesMsgLowWeightTipsTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback28 = new com.solbevio.btcontrol.app.generated.callback.OnClickListener(this, 1);
        mCallback29 = new com.solbevio.btcontrol.app.generated.callback.OnClickListener(this, 2);
        // Forces the first executeBindings pass, which both fills the views and attaches the click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 0x8 is set, yet it is part of the 0xb mask in executeBindings, so the
                // item bean is reread and the listeners are reattached as well.
                mDirtyFlags = 0x8L;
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
        // Returns false for any id other than BR.vm and BR.click, so the caller knows the variable
        // is not part of this layout.
        if (BR.vm == variableId) {
            setVm((com.solbevio.btcontrol.recipes.ui.main.RecipesMsgViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.solbevio.btcontrol.recipes.ui.main.RecipesMsgFragment.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.solbevio.btcontrol.recipes.ui.main.RecipesMsgViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Flag 0x2 marks vm. requestRebind then schedules executeBindings rather than binding
            // at once.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.solbevio.btcontrol.recipes.ui.main.RecipesMsgFragment.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // Flag 0x4 lies outside both masks checked in executeBindings, so a new click proxy
            // changes no view. The listeners read mClick when a click happens.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the vm.itemBean LiveData registered by updateLiveDataRegistration, and there
        // are no other slots.
        switch (localFieldId) {
            case 0 :
                return onChangeVmItemBean((androidx.lifecycle.MutableLiveData<com.solbevio.btcontrol.recipes.bean.RecipesAllItemBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmItemBean(androidx.lifecycle.MutableLiveData<com.solbevio.btcontrol.recipes.bean.RecipesAllItemBean> VmItemBean, int fieldId) {
        // Any change reported as BR._all sets flag 0x1 and returns true, so a rebind is requested.
        // Other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solbevio.btcontrol.recipes.ui.main.RecipesMsgViewModel vm = mVm;
        java.lang.String vmItemBeanColorValue = null;
        boolean vmItemBeanUse = false;
        java.lang.String vmItemBeanDetailPicUrl = null;
        com.solbevio.btcontrol.recipes.bean.RecipesAllItemBean vmItemBean = null;
        java.lang.String vmItemBeanDetail = null;
        java.lang.String vmItemBeanName = null;
        com.solbevio.btcontrol.recipes.ui.main.RecipesMsgFragment.ClickProxy click = mClick;
        androidx.lifecycle.MutableLiveData<com.solbevio.btcontrol.recipes.bean.RecipesAllItemBean> vmItemBean1 = null;
        java.lang.String vmItemBeanSubtitle = null;
        java.lang.String vmItemBeanDetailPicUrl2 = null;
        java.lang.String vmItemBeanLoseWeight1 = null;

        // 0xb covers flags 0x1, 0x2 and 0x8. For example, after setVm the flags are 0x2, and 0x2 &
        // 0xb is non-zero, so the bean is reread. After only setClick they are 0x4, and 0x4 & 0xb
        // is 0, so this block is skipped.
        if ((dirtyFlags & 0xbL) != 0) {



                if (vm != null) {
                    // read vm.itemBean
                    vmItemBean1 = vm.itemBean;
                }
                // Re-registers the observer on the current LiveData on each pass, so replacing vm
                // moves observation to the new view model's itemBean. With a null vm nothing is
                // observed.
                updateLiveDataRegistration(0, vmItemBean1);


                if (vmItemBean1 != null) {
                    // read vm.itemBean.getValue()
                    vmItemBean = vmItemBean1.getValue();
                }


                // A null vm, LiveData or bean leaves every value at null or false, and those
                // defaults are still pushed into the views below.
                if (vmItemBean != null) {
                    // read vm.itemBean.getValue().colorValue
                    vmItemBeanColorValue = vmItemBean.getColorValue();
                    // read vm.itemBean.getValue().detailPicUrl
                    vmItemBeanDetailPicUrl = vmItemBean.getDetailPicUrl();
                    // read vm.itemBean.getValue().detail
                    vmItemBeanDetail = vmItemBean.getDetail();
                    // read vm.itemBean.getValue().subtitle
                    vmItemBeanSubtitle = vmItemBean.getSubtitle();
                    // read vm.itemBean.getValue().loseWeight
                    vmItemBeanLoseWeight1 = vmItemBean.getLoseWeight();
                    // read vm.itemBean.getValue().detailPicUrl2
                    vmItemBeanDetailPicUrl2 = vmItemBean.getDetailPicUrl2();
                    // read vm.itemBean.getValue().isUse()
                    vmItemBeanUse = vmItemBean.isUse();
                }
                if (vmItemBean != null) {
                    // read vm.itemBean.getValue().name
                    vmItemBeanName = vmItemBean.getName();
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            com.solbevio.btcontrol.recipes.bindadapter.CommonViewBindingAdapter.setImgSrc(this.childTopRl, vmItemBeanDetailPicUrl);
            com.solbevio.btcontrol.recipes.bindadapter.CommonViewBindingAdapter.setViewShowType(this.getRecipeTv, vmItemBeanUse);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmItemBeanLoseWeight1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmItemBeanName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vmItemBeanSubtitle);
            com.solbevio.btcontrol.recipes.bindadapter.CommonViewBindingAdapter.settxtColor(this.mboundView6, vmItemBeanColorValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, vmItemBeanDetail);
            com.solbevio.btcontrol.recipes.bindadapter.CommonViewBindingAdapter.setImgSrc(this.recipesMsgIv, vmItemBeanDetailPicUrl2);
        }
        // Listeners are set only on flag 0x8, which invalidateAll sets, so they are attached once
        // and not on ordinary data changes.
        if ((dirtyFlags & 0x8L) != 0) {

            this.getRecipeBt.setOnClickListener(mCallback29);
            this.recipesMsgLowWeightTipsTv.setOnClickListener(mCallback28);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 comes from the low-weight tips TextView and source id 2 from the get-recipe
        // button, as wired in executeBindings.
        switch(sourceId) {
            case 1: {
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.solbevio.btcontrol.recipes.ui.main.RecipesMsgFragment.ClickProxy click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                // With no click proxy set, the click is ignored.
                if (clickJavaLangObjectNull) {


                    click.showLowsWeightTips();
                }
                break;
            }
            case 2: {
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.solbevio.btcontrol.recipes.ui.main.RecipesMsgFragment.ClickProxy click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.getRecipes();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.itemBean
        flag 1 (0x2L): vm
        flag 2 (0x4L): click
        flag 3 (0x8L): null
    flag mapping end*/
}
