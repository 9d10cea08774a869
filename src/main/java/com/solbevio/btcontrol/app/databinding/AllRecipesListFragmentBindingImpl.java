/*
 * Binds the all-recipes list layout to a view model and a click proxy. Each setter records its
 * input as a bit in mDirtyFlags and requests a rebind. executeBindings later snapshots and clears
 * those bits, re-registers an observer on the view model's allListsDatas LiveData, and passes its
 * current list plus the click proxy to CommonDataBindingAdapter.setAllRecipesListDatas for
 * childLl. A change in that LiveData comes back through onFieldChange, sets bit 0 and leads down
 * the same path.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solbevio.btcontrol.app.BR;
import com.solbevio.btcontrol.app.R;

public class AllRecipesListFragmentBindingImpl extends AllRecipesListFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view IDs that have no binding expression to slots in the bindings array; slots 0
        // and 1 (the NestedScrollView root and childLl) are not listed, so mapping finds them by
        // tag instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.vip_meal_fl, 3);
        sViewsWithIds.put(R.id.item_img, 4);
        sViewsWithIds.put(R.id.recipes_item_useing_ll, 5);
    }

    public AllRecipesListFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 6 must cover every slot index used below, 0 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AllRecipesListFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot, index 0, is the one that allListsDatas is registered into in
        // executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[3]
            );
        // Clears the tags that mapBindings used to locate these two views.
        this.childLl.setTag(null);
        this.nestSl.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first binding pass runs even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 belongs to no input; assigning it, rather than ORing, is enough because
                // the 0xf test in executeBindings treats any bit the same way.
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
        // Returns false for any variable id other than vm or click, so callers can tell that the
        // id is not used by this layout.
        if (BR.vm == variableId) {
            setVm((com.solbevio.btcontrol.recipes.ui.main.AllRecipesListViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.solbevio.btcontrol.recipes.ui.main.AllRecipesListFragment.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.solbevio.btcontrol.recipes.ui.main.AllRecipesListViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 1 (0x2) stands for vm.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.solbevio.btcontrol.recipes.ui.main.AllRecipesListFragment.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 2 (0x4) stands for click.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the LiveData registered in executeBindings; any other slot reports no
            // change.
            case 0 :
                return onChangeVmAllListsDatas((androidx.lifecycle.MutableLiveData<java.util.List<com.solbevio.btcontrol.recipes.bean.RecipesAllBean>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmAllListsDatas(androidx.lifecycle.MutableLiveData<java.util.List<com.solbevio.btcontrol.recipes.bean.RecipesAllBean>> VmAllListsDatas, int fieldId) {
        // Only BR._all marks the list dirty; other field ids are ignored and return false.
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
            // Snapshot and reset happen under the lock, so a change that arrives while binding
            // sets a fresh bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solbevio.btcontrol.recipes.ui.main.AllRecipesListViewModel vm = mVm;
        com.solbevio.btcontrol.recipes.ui.main.AllRecipesListFragment.ClickProxy click = mClick;
        java.util.List<com.solbevio.btcontrol.recipes.bean.RecipesAllBean> vmAllListsDatasGetValue = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.solbevio.btcontrol.recipes.bean.RecipesAllBean>> vmAllListsDatas = null;

        // The 0xf mask spans all four bits, so even a click-only change (0x4) re-reads the
        // LiveData and re-registers it.
        if ((dirtyFlags & 0xfL) != 0) {

                    // read vm.allListsDatas
                    vmAllListsDatas = (vm != null) ? vm.allListsDatas : null;
                    // Re-registering slot 0 moves the observer when vm or its LiveData is
                    // replaced; when vm is null, null is registered here.
                    updateLiveDataRegistration(0, vmAllListsDatas);

                    if (vmAllListsDatas != null) {
                        // read vm.allListsDatas.getValue()
                        vmAllListsDatasGetValue = vmAllListsDatas.getValue();
                    }
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // The list is null when vm, its LiveData or the LiveData's value is null, and the
            // adapter receives it that way.
            com.solbevio.btcontrol.recipes.bindadapter.CommonDataBindingAdapter.setAllRecipesListDatas(this.childLl, vmAllListsDatasGetValue, click);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.allListsDatas
        flag 1 (0x2L): vm
        flag 2 (0x4L): click
        flag 3 (0x8L): null
    flag mapping end*/
}
