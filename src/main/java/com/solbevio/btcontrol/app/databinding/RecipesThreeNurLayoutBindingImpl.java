/*
 * Shows a recipe's nutrition figures by binding a RecipesMainViewModel's nurBean LiveData to six
 * text views: three value strings and three percentage strings. A FoodPreCarView is also handed to
 * the parent binding but is never written to here. Setting the view model, or a change in the
 * LiveData, sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears
 * the flags under the lock, re-registers the LiveData observer, reads the current NurBean and
 * pushes its six strings to the views.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solbevio.btcontrol.app.BR;
import com.solbevio.btcontrol.app.R;

public class RecipesThreeNurLayoutBindingImpl extends RecipesThreeNurLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The nur_anl_ipc view has no binding expression, so it is found by id rather than by tag
        // and placed in slot 7 of the bindings array; slot 7 is the FoodPreCarView passed to the
        // superclass.
        sViewsWithIds.put(R.id.nur_anl_ipc, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;

    public RecipesThreeNurLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an 8-slot array. Slots 0 to 6 come from binding
        // tags in the layout and slot 7 comes from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RecipesThreeNurLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields; the single one is the nurBean LiveData,
        // tracked as local field id 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (com.solbevio.btcontrol.sportandfoot.view.FoodPreCarView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        this.carbonPer.setTag(null);
        this.fatPer.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.proteinPer.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings, so the views are filled even before any view model
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, replaces the initial all-ones value with only bit 0x4.
                // That bit alone passes the 0x7 test in executeBindings, which forces a full pass.
                mDirtyFlags = 0x4L;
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
        // Only the childmv variable is accepted; any other id returns false so the caller knows it
        // was not applied here.
        if (BR.childmv == variableId) {
            setChildmv((com.solbevio.btcontrol.recipes.ui.main.RecipesMainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChildmv(@Nullable com.solbevio.btcontrol.recipes.ui.main.RecipesMainViewModel Childmv) {
        this.mChildmv = Childmv;
        synchronized(this) {
            // Marks the view model bit; requestRebind defers the actual view updates to
            // executeBindings rather than running them now.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.childmv);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the nurBean LiveData registered in executeBindings; changes reported
        // for any other id cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeChildmvNurBean((androidx.lifecycle.MutableLiveData<com.solbevio.btcontrol.recipes.ui.main.RecipesMainViewModel.NurBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChildmvNurBean(androidx.lifecycle.MutableLiveData<com.solbevio.btcontrol.recipes.ui.main.RecipesMainViewModel.NurBean> ChildmvNurBean, int fieldId) {
        // A LiveData change arrives as BR._all. Returning true tells the framework that this
        // binding must run again.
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
        // The copy-and-clear happens under the lock, so a change arriving mid-binding sets fresh
        // bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solbevio.btcontrol.recipes.ui.main.RecipesMainViewModel Childmv = mChildmv;
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxChildmvNurBeanCarbohydrateStr = null;
        java.lang.String childmvNurBeanProteinPer = null;
        com.solbevio.btcontrol.recipes.ui.main.RecipesMainViewModel.NurBean childmvNurBeanValue = null;
        java.lang.String childmvNurBeanFatPer = null;
        androidx.lifecycle.MutableLiveData<com.solbevio.btcontrol.recipes.ui.main.RecipesMainViewModel.NurBean> childmvNurBean = null;
        java.lang.String childmvNurBeanFatStr = null;
        java.lang.String childmvNurBeanProteinStr = null;
        java.lang.String childmvNurBeanCarbohydratePer = null;

        // All three bits lead to the same chain of reads. For example, setChildmv leaves 0x2, and
        // 0x2 & 0x7 is nonzero, so everything is re-read.
        if ((dirtyFlags & 0x7L) != 0) {



                if (Childmv != null) {
                    // read childmv.nurBean
                    childmvNurBean = Childmv.getNurBean();
                }
                // This runs even when childmvNurBean is null, which drops the observer on any
                // LiveData watched before, so an old view model stops driving these views.
                updateLiveDataRegistration(0, childmvNurBean);


                if (childmvNurBean != null) {
                    // read childmv.nurBean.getValue()
                    childmvNurBeanValue = childmvNurBean.getValue();
                }


                // If the view model, its LiveData or the LiveData's value is null, all six strings
                // stay null and the text views below are given null text.
                if (childmvNurBeanValue != null) {
                    // read childmv.nurBean.value.carbohydrateStr
                    androidXDatabindingViewDataBindingSafeUnboxChildmvNurBeanCarbohydrateStr = childmvNurBeanValue.getCarbohydrateStr();
                    // read childmv.nurBean.value.proteinPer
                    childmvNurBeanProteinPer = childmvNurBeanValue.getProteinPer();
                    // read childmv.nurBean.value.fatStr
                    childmvNurBeanFatStr = childmvNurBeanValue.getFatStr();
                    // read childmv.nurBean.value.proteinStr
                    childmvNurBeanProteinStr = childmvNurBeanValue.getProteinStr();
                    // read childmv.nurBean.value.carbohydratePer
                    childmvNurBeanCarbohydratePer = childmvNurBeanValue.getCarbohydratePer();
                    // read childmv.nurBean.value.fatPer
                    childmvNurBeanFatPer = childmvNurBeanValue.getFatPer();
                }
        }
        // The views are written in one block whenever anything was dirty.
        // TextViewBindingAdapter.setText leaves a view alone when its text already equals the new
        // value.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carbonPer, childmvNurBeanCarbohydratePer);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fatPer, childmvNurBeanFatPer);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, androidXDatabindingViewDataBindingSafeUnboxChildmvNurBeanCarbohydrateStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, childmvNurBeanProteinStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, childmvNurBeanFatStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.proteinPer, childmvNurBeanProteinPer);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): childmv.nurBean
        flag 1 (0x2L): childmv
        flag 2 (0x4L): null
    flag mapping end*/
}
