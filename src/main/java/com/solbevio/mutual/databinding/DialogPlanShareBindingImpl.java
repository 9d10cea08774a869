/*
 * Binds the plan share dialog: a root LinearLayout holding three included layouts and a close
 * ImageView, with one PlanShareMoodle shared by two of the includes. Setters, include callbacks
 * and invalidateAll OR bits into mDirtyFlags. executeBindings takes and zeroes those bits, passes
 * the model to topLl and topIngLl as their viewModelChild, then runs the bindings of all three
 * includes. Invalidation and the lifecycle owner are passed down to every include.
 */
package com.solbevio.mutual.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.solbevio.mutual.BR;
import com.solbevio.mutual.R;
import com.solbevio.mutual.share.plan.PlanShareMoodle;

public class DialogPlanShareBindingImpl extends DialogPlanShareBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, whose includes fill slots 1 to 3 in the listed order; slot 4 is the
        // close button, mapped by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"dilog_weight_plan_share", "dilog_weight_planing_share", "share_common_view"},
            new int[] {1, 2, 3},
            new int[] {R.layout.dilog_weight_plan_share,
                R.layout.dilog_weight_planing_share,
                R.layout.share_common_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close_iv, 4);
    }

    private long mDirtyFlags = -1L;

    public DialogPlanShareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogPlanShareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, one per include, matching ids 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (com.solbevio.mutual.databinding.ShareCommonViewBinding) bindings[3]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[0]
            , (com.solbevio.mutual.databinding.DilogWeightPlaningShareBinding) bindings[2]
            , (com.solbevio.mutual.databinding.DilogWeightPlanShareBinding) bindings[1]
            );
        // Contained includes send their rebind requests up to this binding, which then runs them
        // itself through executeBindingsOn.
        setContainedBinding(this.buttomLl);
        this.rootLl.setTag(null);
        setContainedBinding(this.topIngLl);
        setContainedBinding(this.topLl);
        setRootTag(root);
        // Starts fully dirty so the first pass runs even if setVm is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the full-refresh bit 0x10, replacing narrower bits that the full pass
                // covers anyway.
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
        boolean variableSet = true;
        // Only BR.vm is accepted; any other id returns false, and a value that is not a
        // PlanShareMoodle fails the cast.
        if (BR.vm == variableId) {
            setVm((PlanShareMoodle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable PlanShareMoodle Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topLl.setLifecycleOwner(lifecycleOwner);
        topIngLl.setLifecycleOwner(lifecycleOwner);
        buttomLl.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTopIngLl((com.solbevio.mutual.databinding.DilogWeightPlaningShareBinding) object, fieldId);
            case 1 :
                return onChangeButtomLl((com.solbevio.mutual.databinding.ShareCommonViewBinding) object, fieldId);
            case 2 :
                return onChangeTopLl((com.solbevio.mutual.databinding.DilogWeightPlanShareBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopIngLl(com.solbevio.mutual.databinding.DilogWeightPlaningShareBinding TopIngLl, int fieldId) {
        // Only a whole-object change (BR._all) sets a bit; other field ids return false and
        // request no rebind.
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
        // Snapshot and zero under the lock, so bits set by another thread during this pass start a
        // new pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solbevio.mutual.share.plan.PlanShareMoodle vm = mVm;

        // 0x18 is 0x8 | 0x10, meaning a new vm or a full refresh. After setVm the flags are 0x8,
        // and 0x8 & 0x18 is non-zero, so the model is passed down. Change bits 0x1 to 0x4 alone
        // skip this step, and buttomLl never gets the model.
        if ((dirtyFlags & 0x18L) != 0) {
                this.topIngLl.setViewModelChild(vm);
                this.topLl.setViewModelChild(vm);
        }
        executeBindingsOn(topLl);
        executeBindingsOn(topIngLl);
        executeBindingsOn(buttomLl);
    }
    /* flag mapping
        flag 0 (0x1L): topIngLl
        flag 1 (0x2L): buttomLl
        flag 2 (0x4L): topLl
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
