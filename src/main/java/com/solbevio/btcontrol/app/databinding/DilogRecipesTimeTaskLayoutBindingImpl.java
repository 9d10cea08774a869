/*
 * Concrete binding for the time-task dialog layout, holding the three LinearLayouts of that
 * layout. It passes the current RecipesTimeTaskBean from the view model's timeModle LiveData to
 * setViewBg and setViewBg2 for two of them and routes clicks on those two to the CheckClick
 * handler. State lives in mDirtyFlags: 0x1 marks a timeModle change, 0x2 a new vm, 0x4 a new click
 * handler and 0x8 a full invalidation. Setters and change callbacks set bits and request a rebind,
 * and executeBindings consumes them. Clicks pass through two OnClickListener instances, tagged 1
 * and 2, that call _internalCallbackOnClick.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solbevio.btcontrol.app.BR;
import com.solbevio.btcontrol.app.generated.callback.OnClickListener;

public class DilogRecipesTimeTaskLayoutBindingImpl extends DilogRecipesTimeTaskLayoutBinding implements com.solbevio.btcontrol.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-mapped views; the three views are reached by their
        // position in the bindings array.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * Listener for mboundView1, tagged with source id 1 so that a click reaches case 1 of
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    /**
     * Listener for mboundView2, tagged with source id 2 for case 2.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback31;
    // dirty flag bits
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DilogRecipesTimeTaskLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the three views of root into the array that the private constructor
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DilogRecipesTimeTaskLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, used by the timeModle LiveData that executeBindings registers at
        // index 0.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the layout used to mark the view for binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback30 = new OnClickListener(this, 1);
        mCallback31 = new OnClickListener(this, 2);
        // Replaces the all-ones start value of mDirtyFlags with the single 0x8 bit and schedules
        // the first binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 alone is enough because both branch masks in
                // executeBindings (0xb and 0x8) contain it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An id other than BR.vm or BR.click returns false, so the caller learns this binding has
        // no such variable.
        if (BR.vm == variableId) {
            setVm((com.solbevio.btcontrol.recipes.ui.main.TimeTaskViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.solbevio.btcontrol.recipes.ui.main.view.TimeTaskModeDilog.CheckClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.solbevio.btcontrol.recipes.ui.main.TimeTaskViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 is part of mask 0xb, so the next binding re-reads vm.timeModle and
            // re-registers its observer.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.solbevio.btcontrol.recipes.ui.main.view.TimeTaskModeDilog.CheckClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x4 is in neither mask, so no view update runs; the listeners read mClick at
            // click time, so the new handler still takes effect.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the timeModle LiveData registered in executeBindings; any other
                // id reports no change.
                return onChangeVmTimeModle((androidx.lifecycle.MutableLiveData<com.solbevio.btcontrol.recipes.bean.RecipesTimeTaskBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTimeModle(androidx.lifecycle.MutableLiveData<com.solbevio.btcontrol.recipes.bean.RecipesTimeTaskBean> VmTimeModle, int fieldId) {
        // Only a whole-value change (BR._all) sets bit 0x1; returning true tells the base class
        // that a rebind is needed.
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
            // Takes and clears the flags under the lock, so changes made during binding set fresh
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        com.solbevio.btcontrol.recipes.ui.main.TimeTaskViewModel vm = mVm;
        com.solbevio.btcontrol.recipes.ui.main.view.TimeTaskModeDilog.CheckClick click = mClick;
        com.solbevio.btcontrol.recipes.bean.RecipesTimeTaskBean vmTimeModleGetValue = null;

        // 0xb is 0x1 | 0x2 | 0x8, meaning a timeModle change, a new vm or a full invalidation;
        // after setVm alone, dirtyFlags is 0x2 and 0x2 & 0xb is non-zero.
        if ((dirtyFlags & 0xbL) != 0) {
                androidx.lifecycle.MutableLiveData<com.solbevio.btcontrol.recipes.bean.RecipesTimeTaskBean> vmTimeModle = null;

                if (vm != null) {
                    // read vm.timeModle
                    vmTimeModle = vm.timeModle;
                }
                // Runs even with null, so the observer at slot 0 moves to the new LiveData or is
                // dropped when vm is null.
                updateLiveDataRegistration(0, vmTimeModle);

                if (vmTimeModle != null) {
                    // read vm.timeModle.getValue()
                    vmTimeModleGetValue = vmTimeModle.getValue();
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // The bean is null here when vm, timeModle or its value is null, and both adapters
            // receive it as it is.
            com.solbevio.btcontrol.recipes.bindadapter.CommonViewBindingAdapter.setViewBg(this.mboundView1, vmTimeModleGetValue);
            com.solbevio.btcontrol.recipes.bindadapter.CommonViewBindingAdapter.setViewBg2(this.mboundView2, vmTimeModleGetValue);
        }
        // Listeners are attached only on a full invalidation, which the constructor triggers, so
        // they are in place from the first binding on.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView1.setOnClickListener(mCallback30);
            this.mboundView2.setOnClickListener(mCallback31);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // click
                com.solbevio.btcontrol.recipes.ui.main.view.TimeTaskModeDilog.CheckClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;

                // With no handler set, a click on mboundView1 does nothing.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.daoTime();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click
                com.solbevio.btcontrol.recipes.ui.main.view.TimeTaskModeDilog.CheckClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                // Source id 2 comes from mCallback31 on mboundView2 and calls addTime; as in case
                // 1, a null handler makes the click a no-op.
                if (clickJavaLangObjectNull) {
                    click.addTime();
                }
                break;
            }
        }
    }
}
