/*
 * Keeps a horizontal strip of days in step with a view model's day list and a click handler.
 * Setting either variable, or the observed day-list LiveData emitting, sets a bit in mDirtyFlags
 * and requests a rebind. executeBindings later takes and clears those bits under the lock,
 * re-reads the LiveData, moves its observer and passes the list and handler to
 * CommonDataBindingAdapter.setMainListDatas. The flag mapping at the end of the class names each
 * bit.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solbevio.btcontrol.app.BR;
import com.solbevio.btcontrol.recipes.bindadapter.CommonDataBindingAdapter;

public class RecipesMainDaysSelecterLayoutBindingImpl extends RecipesMainDaysSelecterLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.HorizontalScrollView mboundView0;

    /**
     * mapBindings fills two slots: index 0 is the root HorizontalScrollView and index 1 is the
     * LinearLayout handed up as daysList.
     */
    public RecipesMainDaysSelecterLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RecipesMainDaysSelecterLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields; slot 0 is the daysDatas LiveData registered in
        // executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            );
        this.daysList.setTag(null);
        this.mboundView0 = (android.widget.HorizontalScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 3 alone already passes the 0xf check in
                // executeBindings, so everything is recomputed even before any variable is set.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or LiveData change until executeBindings clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the two variable ids of this layout are accepted. Any other id changes nothing and
        // returns false.
        if (BR.childclick == variableId) {
            setChildclick((com.solbevio.btcontrol.recipes.ui.main.view.FoodListDilog.ClickProxy) variable);
        }
        else if (BR.childmv == variableId) {
            setChildmv((com.solbevio.btcontrol.recipes.ui.main.BaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChildclick(@Nullable com.solbevio.btcontrol.recipes.ui.main.view.FoodListDilog.ClickProxy Childclick) {
        this.mChildclick = Childclick;
        synchronized(this) {
            // The flag is written under the same lock that executeBindings uses to read and clear.
            // A set that races a rebind is either seen by that pass or kept for the next one.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.childclick);
        super.requestRebind();
    }
    @Override
    public void setChildmv(@Nullable com.solbevio.btcontrol.recipes.ui.main.BaseViewModel Childmv) {
        this.mChildmv = Childmv;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.childmv);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the daysDatas LiveData, is observed here; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeChildmvDaysDatas((androidx.lifecycle.MutableLiveData<java.util.List<com.solbevio.btcontrol.recipes.bean.RecipesDays>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChildmvDaysDatas(androidx.lifecycle.MutableLiveData<java.util.List<com.solbevio.btcontrol.recipes.bean.RecipesDays>> ChildmvDaysDatas, int fieldId) {
        // Only a whole-object change (BR._all) marks flag 0. Returning true makes the base class
        // schedule a rebind.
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
            // Snapshot and clear together, so changes during the rest of this method set fresh
            // bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solbevio.btcontrol.recipes.ui.main.view.FoodListDilog.ClickProxy childclick = mChildclick;
        androidx.lifecycle.MutableLiveData<java.util.List<com.solbevio.btcontrol.recipes.bean.RecipesDays>> childmvDaysDatas = null;
        java.util.List<com.solbevio.btcontrol.recipes.bean.RecipesDays> childmvDaysDatasGetValue = null;
        com.solbevio.btcontrol.recipes.ui.main.BaseViewModel childmv = mChildmv;

        // The mask covers all four flags, so any change re-reads everything. For example, calling
        // only setChildclick (0x2) still re-reads daysDatas.
        if ((dirtyFlags & 0xfL) != 0) {



                if (childmv != null) {
                    // read childmv.daysDatas
                    childmvDaysDatas = childmv.getDaysDatas();
                }
                // This also runs when childmv is null. The observer moves to the current LiveData,
                // or is dropped when there is none.
                updateLiveDataRegistration(0, childmvDaysDatas);


                if (childmvDaysDatas != null) {
                    // read childmv.daysDatas.getValue()
                    childmvDaysDatasGetValue = childmvDaysDatas.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xfL) != 0) {

            // With no view model, or a LiveData holding no value, null is passed as the list.
            CommonDataBindingAdapter.setMainListDatas(this.daysList, childmvDaysDatasGetValue, childclick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): childmv.daysDatas
        flag 1 (0x2L): childclick
        flag 2 (0x4L): childmv
        flag 3 (0x8L): null
    flag mapping end*/
}
