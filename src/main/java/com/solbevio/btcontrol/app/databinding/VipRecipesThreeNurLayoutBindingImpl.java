/*
 * Keeps the three percentage TextViews of VipRecipesThreeNurLayoutBinding in step with the NurBean
 * LiveData of the childmv model. setChildmv and changes to the observed LiveData each set a bit in
 * mDirtyFlags and schedule a rebind. executeBindings then takes the flags, re-reads
 * childmv.getNurBean().getValue() and writes its carbohydrate, fat and protein strings. Local
 * field slot 0 tracks whichever LiveData the last pass read, so swapping models moves the
 * observer. Every read and write of the flags happens under the instance lock.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solbevio.btcontrol.app.BR;
import com.solbevio.btcontrol.app.R;

public class VipRecipesThreeNurLayoutBindingImpl extends VipRecipesThreeNurLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.carbon_per, 1);
        sViewsWithIds.put(R.id.fat_per, 2);
        sViewsWithIds.put(R.id.nur_anl_ipc, 3);
        sViewsWithIds.put(R.id.protein_per, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public VipRecipesThreeNurLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private VipRecipesThreeNurLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, used for the nurBean LiveData that executeBindings registers.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.solbevio.btcontrol.sportandfoot.view.FoodPreCarView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit reserved for a full invalidation. It lies inside the 0x7 mask, so
                // the next pass rereads everything.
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
        // Any other id is refused with false and mChildmv stays untouched. A value of the wrong
        // class for childmv throws ClassCastException at the cast.
        if (BR.childmv == variableId) {
            setChildmv((com.solbevio.btcontrol.recipes.ui.main.VipRecipesMainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setChildmv(@Nullable com.solbevio.btcontrol.recipes.ui.main.VipRecipesMainViewModel Childmv) {
        // Stored before flagging, so the pass started by requestRebind reads the new model.
        this.mChildmv = Childmv;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Informs callbacks registered on this binding that childmv changed; the rebind is
        // requested separately on the next line.
        notifyPropertyChanged(BR.childmv);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case 0 is the slot passed to updateLiveDataRegistration. No other slot exists, so any
        // other id falls through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeChildmvNurBean((androidx.lifecycle.MutableLiveData<com.solbevio.btcontrol.recipes.ui.main.VipRecipesMainViewModel.NurBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChildmvNurBean(androidx.lifecycle.MutableLiveData<com.solbevio.btcontrol.recipes.ui.main.VipRecipesMainViewModel.NurBean> ChildmvNurBean, int fieldId) {
        // A LiveData change arrives with BR._all: this sets 0x1 and returns true so the base class
        // schedules a rebind. Other field ids are ignored.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mChildmv is read once into a local, so one pass uses a single model even if setChildmv
        // runs in the meantime.
        com.solbevio.btcontrol.recipes.ui.main.VipRecipesMainViewModel Childmv = mChildmv;
        java.lang.String childmvNurBeanProteinPer = null;
        com.solbevio.btcontrol.recipes.ui.main.VipRecipesMainViewModel.NurBean childmvNurBeanValue = null;
        java.lang.String childmvNurBeanFatPer = null;
        androidx.lifecycle.MutableLiveData<com.solbevio.btcontrol.recipes.ui.main.VipRecipesMainViewModel.NurBean> childmvNurBean = null;
        java.lang.String childmvNurBeanCarbohydratePer = null;

        // All three bits lead to the same full read. For example, setChildmv sets 0x2, and 0x2 &
        // 0x7 = 2 is nonzero, so the texts are rewritten. There is no narrower path for 0x1 alone.
        if ((dirtyFlags & 0x7L) != 0) {



                if (Childmv != null) {
                    // read childmv.nurBean
                    childmvNurBean = Childmv.getNurBean();
                }
                // Runs even when childmv is null: registering null drops the observer on the
                // previous LiveData, and a new model's LiveData replaces it. The LiveData is only
                // observed once a lifecycle owner has been set on the binding.
                updateLiveDataRegistration(0, childmvNurBean);


                if (childmvNurBean != null) {
                    // read childmv.nurBean.getValue()
                    childmvNurBeanValue = childmvNurBean.getValue();
                }


                // A null model, null LiveData or null value leaves all three strings null, and
                // those nulls are still passed to the TextViews below.
                if (childmvNurBeanValue != null) {
                    // read childmv.nurBean.getValue().carbohydratePer
                    childmvNurBeanCarbohydratePer = childmvNurBeanValue.getCarbohydratePer();
                    // read childmv.nurBean.getValue().proteinPer
                    childmvNurBeanProteinPer = childmvNurBeanValue.getProteinPer();
                    // read childmv.nurBean.getValue().fatPer
                    childmvNurBeanFatPer = childmvNurBeanValue.getFatPer();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carbonPer, childmvNurBeanCarbohydratePer);
            // The texts are set on every pass, whichever bit fired.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fatPer, childmvNurBeanFatPer);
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
    //end
}
