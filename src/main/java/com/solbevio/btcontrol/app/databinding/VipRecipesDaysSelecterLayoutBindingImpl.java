/*
 * Implements the days selector binding. It keeps a bitmask of dirty inputs and, on rebind, pushes
 * the view model's day list, the click proxy and a color string into daysList through
 * CommonDataBindingAdapter.setListDatas. Setters and LiveData callbacks set bits in mDirtyFlags
 * under the object's lock and ask for a rebind; executeBindings swaps the mask to zero under that
 * lock, then reads the current values outside it. The two LiveData sources, recipesAllItemBean and
 * daysDatas, are observed in local field slots 0 and 1 and re-registered on each pass, so the
 * observers move when the view model changes.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solbevio.btcontrol.app.BR;

public class VipRecipesDaysSelecterLayoutBindingImpl extends VipRecipesDaysSelecterLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.HorizontalScrollView mboundView0;

    /**
     * mapBindings walks root and collects the bound views into an array; with no includes and no
     * id map, index 0 is the HorizontalScrollView root and index 1 is the daysList LinearLayout.
     */
    public VipRecipesDaysSelecterLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private VipRecipesDaysSelecterLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local observable fields, matching the two LiveData slots handled
        // in onFieldChange.
        super(bindingComponent, root, 2
            , (LinearLayout) bindings[1]
            );
        // Tags are cleared once the views have been mapped; setRootTag then tags the root so the
        // binding can be found from its view.
        this.daysList.setTag(null);
        this.mboundView0 = (android.widget.HorizontalScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts the binding dirty so the first executeBindings pushes values even before any
        // setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x10 is set, but executeBindings tests the mask 0x1f, so this bit alone
                // triggers a full pass.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags is reset only in executeBindings, so a binding reports pending work
            // until it has bound at least once since its last change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An id that this binding does not own leaves all state untouched and returns false.
        if (BR.childclick == variableId) {
            setChildclick((com.solbevio.btcontrol.recipes.ui.main.VipRecipesMainFragment.ClickProxy) variable);
        }
        else if (BR.childmv == variableId) {
            setChildmv((com.solbevio.btcontrol.recipes.ui.main.VipRecipesMainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChildclick(@Nullable com.solbevio.btcontrol.recipes.ui.main.VipRecipesMainFragment.ClickProxy Childclick) {
        this.mChildclick = Childclick;
        synchronized(this) {
            // Bit 0x4 records the click proxy change; notifyPropertyChanged tells observers of
            // this binding, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.childclick);
        super.requestRebind();
    }
    @Override
    public void setChildmv(@Nullable com.solbevio.btcontrol.recipes.ui.main.VipRecipesMainViewModel Childmv) {
        this.mChildmv = Childmv;
        synchronized(this) {
            // Bit 0x8 marks a new view model; the next pass re-reads both of its LiveData fields
            // and moves the observers to them.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.childmv);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for recipesAllItemBean
        // and 1 for daysDatas. Returning true makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeChildmvRecipesAllItemBean((androidx.lifecycle.MutableLiveData<com.solbevio.btcontrol.recipes.bean.RecipesAllItemBean>) object, fieldId);
            case 1 :
                return onChangeChildmvDaysDatas((androidx.lifecycle.MutableLiveData<java.util.List<com.solbevio.btcontrol.recipes.bean.RecipesDays>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChildmvRecipesAllItemBean(androidx.lifecycle.MutableLiveData<com.solbevio.btcontrol.recipes.bean.RecipesAllItemBean> ChildmvRecipesAllItemBean, int fieldId) {
        // LiveData changes arrive with fieldId BR._all, so any new value marks bit 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChildmvDaysDatas(androidx.lifecycle.MutableLiveData<java.util.List<com.solbevio.btcontrol.recipes.bean.RecipesDays>> ChildmvDaysDatas, int fieldId) {
        // The same pattern as slot 0, marking bit 0x2 for a new day list.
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
        // Copying the mask and zeroing it under the lock means a change that arrives during
        // binding sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.solbevio.btcontrol.recipes.bean.RecipesDays> childmvDaysDatas = null;
        com.solbevio.btcontrol.recipes.bean.RecipesAllItemBean childmvRecipesAllItemBean = null;
        com.solbevio.btcontrol.recipes.ui.main.VipRecipesMainFragment.ClickProxy childclick = mChildclick;
        com.solbevio.btcontrol.recipes.ui.main.VipRecipesMainViewModel childmv = mChildmv;
        java.lang.String childmvRecipesAllItemBeanColorValue = null;
        androidx.lifecycle.MutableLiveData<com.solbevio.btcontrol.recipes.bean.RecipesAllItemBean> childmvRecipesAllItemBeanJavaLangObjectNull = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.solbevio.btcontrol.recipes.bean.RecipesDays>> childmvDaysDatasJavaLangObjectNull = null;

        // 0x1f covers all five flag bits, so every kind of change recomputes all derived values
        // together; no input is updated on its own.
        if ((dirtyFlags & 0x1fL) != 0) {



                // With a null view model every derived value stays null, and the registrations
                // below are then given null.
                if (childmv != null) {
                    // read childmv.recipesAllItemBean
                    childmvRecipesAllItemBeanJavaLangObjectNull = childmv.recipesAllItemBean;
                    // read childmv.getDaysDatas()
                    childmvDaysDatasJavaLangObjectNull = childmv.getDaysDatas();
                }

                // Registering slots 0 and 1 on each pass makes later LiveData updates call
                // onFieldChange; passing null removes the slot's previous observer.
                updateLiveDataRegistration(0, childmvRecipesAllItemBeanJavaLangObjectNull);
                updateLiveDataRegistration(1, childmvDaysDatasJavaLangObjectNull);


                // A LiveData with no value yet returns null from getValue, which leaves the list
                // or bean null.
                if (childmvRecipesAllItemBeanJavaLangObjectNull != null) {
                    // read childmv.recipesAllItemBean.getValue()
                    childmvRecipesAllItemBean = childmvRecipesAllItemBeanJavaLangObjectNull.getValue();
                }
                if (childmvDaysDatasJavaLangObjectNull != null) {
                    // read childmv.getDaysDatas().getValue()
                    childmvDaysDatas = childmvDaysDatasJavaLangObjectNull.getValue();
                }


                // colorValue comes from the current item bean; when the bean LiveData holds no
                // value, the color passed on stays null.
                if (childmvRecipesAllItemBean != null) {
                    // read childmv.recipesAllItemBean.getValue().getColorValue()
                    childmvRecipesAllItemBeanColorValue = childmvRecipesAllItemBean.getColorValue();
                }
        }
        if ((dirtyFlags & 0x1fL) != 0) {

            // This call runs on every pass, even when only the click proxy changed. The list,
            // proxy and color can each be null, so setListDatas receives nulls whenever the view
            // model or its values are unset.
            com.solbevio.btcontrol.recipes.bindadapter.CommonDataBindingAdapter.setListDatas(this.daysList, childmvDaysDatas, childclick, childmvRecipesAllItemBeanColorValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): childmv.recipesAllItemBean
        flag 1 (0x2L): childmv.daysDatas
        flag 2 (0x4L): childclick
        flag 3 (0x8L): childmv
        flag 4 (0x10L): null
    flag mapping end*/
}
