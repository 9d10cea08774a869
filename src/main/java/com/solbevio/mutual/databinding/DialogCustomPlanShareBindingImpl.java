/*
 * Implements the dialog_custom_plan_share binding. It maps the inflated tree into five slots,
 * keeps three included bindings (topLl, topIngLl, buttomLl) in step with it, and hands the
 * PlanShareMoodle view model to topLl and topIngLl. State changes only set bits in mDirtyFlags
 * under the instance lock; requestRebind then schedules executeBindings, which consumes those
 * bits, pushes vm where needed and runs the nested bindings. setLifecycleOwner, invalidateAll and
 * hasPendingBindings each also act on all three included bindings.
 */
package com.solbevio.mutual.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solbevio.mutual.BR;

public class DialogCustomPlanShareBindingImpl extends DialogCustomPlanShareBinding  {

    /**
     * Describes the included layouts: slot 0, the root, includes the three layouts placed in slots
     * 1, 2 and 3; the size 5 matches the number of binding slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have no binding of their own but still need a slot; close_iv is placed in slot 4.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"dilog_weight_plan_share", "dilog_weight_custom_planing_share", "share_common_view"},
            new int[] {1, 2, 3},
            new int[] {com.solbevio.mutual.R.layout.dilog_weight_plan_share, com.solbevio.mutual.R.layout.dilog_weight_custom_planing_share,
                com.solbevio.mutual.R.layout.share_common_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.solbevio.mutual.R.id.close_iv, 4);
    }

    public DialogCustomPlanShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and fills an Object[5]: [0] root LinearLayout, [1]
        // topLl, [2] topIngLl, [3] buttomLl, [4] the close_iv ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogCustomPlanShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, one for each included binding, matching the three cases in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (com.solbevio.mutual.databinding.ShareCommonViewBinding) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (com.solbevio.mutual.databinding.DilogWeightCustomPlaningShareBinding) bindings[2]
            , (com.solbevio.mutual.databinding.DilogWeightPlanShareBinding) bindings[1]
            );
        // Clears the tag that identified the layout during mapping; setRootTag below then ties the
        // root view to this binding.
        this.rootLl.setTag(null);
        // Marks each included binding as contained by this one, so their rebind requests are
        // routed through this binding.
        setContainedBinding(this.topIngLl);
        setContainedBinding(this.topLl);
        setContainedBinding(this.buttomLl);
        setRootTag(root);
        // Sets the dirty bits so that the first executeBindings pushes vm even if setVm is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 is flag 4, which lies inside the 0x18 mask in
                // executeBindings, so an invalidate forces vm to be handed to both top bindings
                // again.
                mDirtyFlags = 0x10L;
        }
        topLl.invalidateAll();
        topIngLl.invalidateAll();
        buttomLl.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true if this binding has unconsumed bits; otherwise the children are checked
            // in the order topLl, topIngLl, buttomLl and the first one with pending work returns
            // true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topLl.hasPendingBindings()) {
            return true;
        }
        if (topIngLl.hasPendingBindings()) {
            return true;
        }
        if (buttomLl.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.vm is accepted; any other id returns false so the caller can tell the variable
        // is not in this layout, and a value of the wrong type throws ClassCastException at the
        // cast.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.solbevio.mutual.share.plan.PlanShareMoodle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.solbevio.mutual.share.plan.PlanShareMoodle Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Flag 3 marks vm as changed; it is set under the lock because executeBindings reads
            // and clears the flags under the same lock.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        // Schedules executeBindings instead of running it, so several setVm calls before the next
        // pass collapse into one.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topLl.setLifecycleOwner(lifecycleOwner);
        topIngLl.setLifecycleOwner(lifecycleOwner);
        buttomLl.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the registration order of the included bindings (0 topIngLl, 1
        // buttomLl, 2 topLl); returning true marks this binding as dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeTopIngLl((com.solbevio.mutual.databinding.DilogWeightCustomPlaningShareBinding) object, fieldId);
            case 1 :
                return onChangeButtomLl((com.solbevio.mutual.databinding.ShareCommonViewBinding) object, fieldId);
            case 2 :
                return onChangeTopLl((com.solbevio.mutual.databinding.DilogWeightPlanShareBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopIngLl(com.solbevio.mutual.databinding.DilogWeightCustomPlaningShareBinding TopIngLl, int fieldId) {
        // Only a whole-binding change (BR._all) counts; any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeButtomLl(com.solbevio.mutual.databinding.ShareCommonViewBinding ButtomLl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTopLl(com.solbevio.mutual.databinding.DilogWeightPlanShareBinding TopLl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and clear happen under the lock, so a setVm that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solbevio.mutual.share.plan.PlanShareMoodle vm = mVm;

        // 0x18 covers vm (0x8) and invalidate (0x10). For example, after only setVm the flags are
        // 0x8 and 0x8 & 0x18 = 0x8, so vm is pushed; after only a topLl change the flags are 0x4
        // and 0x4 & 0x18 = 0, so vm is not pushed. buttomLl never receives vm.
        if ((dirtyFlags & 0x18L) != 0) {
                topIngLl.setViewModelChild(vm);
                topLl.setViewModelChild(vm);
        }
        // The included bindings are executed on every pass, whatever bits were set, so their own
        // pending changes are flushed together with this binding's.
        executeBindingsOn(topLl);
        executeBindingsOn(topIngLl);
        executeBindingsOn(buttomLl);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topIngLl
        flag 1 (0x2L): buttomLl
        flag 2 (0x4L): topLl
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
