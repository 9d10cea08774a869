/*
 * Pushes the view model's day list, the click proxy and a colour string into the daysList
 * container. Each setter, and each change in an observed LiveData, ORs a bit into mDirtyFlags and
 * requests a rebind. executeBindings copies and clears the flags under the lock, reads the two
 * LiveData fields of the view model, registers observers on them and calls
 * CommonDataBindingAdapter.setListDatas. Observation starts only once a binding pass has
 * registered the LiveData, because registration happens inside executeBindings.
 */
package com.solbevio.btcontrol.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.solbevio.btcontrol.app.BR;

public class RecipesDaysSelecterLayoutBindingImpl extends RecipesDaysSelecterLayoutBinding  {

    /**
     * Both are null, so mapBindings gets no included layouts and no extra views to look up by ID.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.HorizontalScrollView mboundView0;

    public RecipesDaysSelecterLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array of bound views: slot 0 is the root
        // HorizontalScrollView and slot 1 is the daysList LinearLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RecipesDaysSelecterLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here 2 is the local field count, matching the two LiveData slots that onFieldChange
        // handles.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[1]
            );
        // Clears the tags that mapBindings used to find these views, so those views carry no
        // binding tag afterwards.
        this.daysList.setTag(null);
        this.mboundView0 = (android.widget.HorizontalScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first binding pass sets every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is flag 4. On its own it still passes the 0x1f mask in executeBindings and
                // forces a full pass, and assigning it drops any bits set before.
                mDirtyFlags = 0x10L;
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
        // Returns false for variable IDs this layout does not declare, so callers can tell the
        // value was ignored.
        boolean variableSet = true;
        if (BR.childclick == variableId) {
            setChildclick((com.solbevio.btcontrol.recipes.ui.main.RecipesMainFragment.ClickProxy) variable);
        }
        else if (BR.childmv == variableId) {
            setChildmv((com.solbevio.btcontrol.recipes.ui.main.RecipesMainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChildclick(@Nullable com.solbevio.btcontrol.recipes.ui.main.RecipesMainFragment.ClickProxy Childclick) {
        this.mChildclick = Childclick;
        synchronized(this) {
            // Bit 2 (0x4) tracks childclick. Any bit inside 0x1f leads to the same single adapter
            // call in executeBindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.childclick);
        super.requestRebind();
    }
    @Override
    public void setChildmv(@Nullable com.solbevio.btcontrol.recipes.ui.main.RecipesMainViewModel Childmv) {
        this.mChildmv = Childmv;
        synchronized(this) {
            // Bit 3 (0x8) tracks childmv. The next pass re-reads both LiveData fields from the new
            // view model and moves the observers to them.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.childmv);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 for recipesAllItemBean
        // and 1 for getDaysDatas(). Other slots return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeChildmvRecipesAllItemBean((MutableLiveData<com.solbevio.btcontrol.recipes.bean.RecipesAllItemBean>) object, fieldId);
            case 1 :
                return onChangeChildmvDaysDatas((MutableLiveData<java.util.List<com.solbevio.btcontrol.recipes.bean.RecipesDays>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChildmvRecipesAllItemBean(MutableLiveData<com.solbevio.btcontrol.recipes.bean.RecipesAllItemBean> ChildmvRecipesAllItemBean, int fieldId) {
        // LiveData changes come in with BR._all, so every emission sets bit 0 and returns true to
        // ask for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChildmvDaysDatas(MutableLiveData<java.util.List<com.solbevio.btcontrol.recipes.bean.RecipesDays>> ChildmvDaysDatas, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a change that arrives during
            // binding sets new bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solbevio.btcontrol.recipes.ui.main.RecipesMainFragment.ClickProxy childclick = mChildclick;
        com.solbevio.btcontrol.recipes.ui.main.RecipesMainViewModel childmv = mChildmv;
        java.lang.String childmvRecipesAllItemBeanColorValue = null;
        java.util.List<com.solbevio.btcontrol.recipes.bean.RecipesDays> childmvDaysDatas = null;
        com.solbevio.btcontrol.recipes.bean.RecipesAllItemBean childmvRecipesAllItemBeanValue = null;
        MutableLiveData<com.solbevio.btcontrol.recipes.bean.RecipesAllItemBean> childmvRecipesAllItemBean = null;
        MutableLiveData<java.util.List<com.solbevio.btcontrol.recipes.bean.RecipesDays>> childmvDaysDatas1 = null;

        // 0x1f covers all five flags. For example, a change to childclick alone (0x4) still
        // re-reads both LiveData values, because every flag ends in the same adapter call.
        if ((dirtyFlags & 0x1fL) != 0) {



                if (childmv != null) {
                    // read childmv.recipesAllItemBean
                    childmvRecipesAllItemBean = childmv.recipesAllItemBean;
                    // read childmv.getDaysDatas()
                    childmvDaysDatas1 = childmv.getDaysDatas();
                }
            // Registering the current LiveData, or null, in each slot observes it for this binding
            // and stops observing whatever that slot held before, so a swapped view model is
            // followed.
            updateLiveDataRegistration(0, childmvRecipesAllItemBean);
            updateLiveDataRegistration(1, childmvDaysDatas1);


            if (childmvRecipesAllItemBean != null) {
                // read childmv.recipesAllItemBean.getValue()
                childmvRecipesAllItemBeanValue = childmvRecipesAllItemBean.getValue();
            }
            if (childmvDaysDatas1 != null) {
                // read childmv.getDaysDatas().getValue()
                childmvDaysDatas = childmvDaysDatas1.getValue();
            }


            // The colour stays null when the view model, its LiveData or the LiveData's value is
            // null.
            if (childmvRecipesAllItemBeanValue != null) {
                // read childmv.recipesAllItemBean.getValue().getColorValue()
                childmvRecipesAllItemBeanColorValue = childmvRecipesAllItemBeanValue.getColorValue();
            }
        }
        if ((dirtyFlags & 0x1fL) != 0) {

            // The day list, click proxy and colour are passed together, and any of them can be
            // null when the view model is unset or a value is missing.
            com.solbevio.btcontrol.recipes.bindadapter.CommonDataBindingAdapter.setListDatas(this.daysList, childmvDaysDatas, childclick, childmvRecipesAllItemBeanColorValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): childmv.recipesAllItemBean
        flag 1 (0x2L): childmv.DaysDatas
        flag 2 (0x4L): childclick
        flag 3 (0x8L): childmv
        flag 4 (0x10L): null
    flag mapping end*/
}
