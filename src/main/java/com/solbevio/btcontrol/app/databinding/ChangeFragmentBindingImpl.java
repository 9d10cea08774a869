/*
 * Concrete binding for the change fragment layout. It keeps two button backgrounds in step with
 * the view model's LiveData colours and routes three button clicks to the click proxy. The bit set
 * mDirtyFlags records what changed: setters and LiveData change callbacks set bits and request a
 * rebind. executeBindings takes and clears the bits under the lock, then recomputes only the
 * outputs those bits affect. Each LiveData is registered in one of two observer slots whose index
 * matches onFieldChange's localFieldId, and click listeners are created once in the constructor.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solbevio.btcontrol.app.BR;

public class ChangeFragmentBindingImpl extends ChangeFragmentBinding implements com.solbevio.btcontrol.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id map, mapBindings places views by their binding tags: root in slot 0,
     * unlineConverRb in 1, lineConverRb in 2 and sureBt in 3.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mRootLayout;
    @Nullable
    private final android.view.View.OnClickListener mSureClick;
    @Nullable
    private final android.view.View.OnClickListener mUnlineClick;
    @Nullable
    private final android.view.View.OnClickListener mLineClick;

    public ChangeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ChangeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 2 reserves observer slots for the two LiveData colours.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[1]
            );
        // Tags set by the layout processor for mapping are cleared once the views are in the
        // array.
        this.lineConverRb.setTag(null);
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.sureBt.setTag(null);
        this.unlineConverRb.setTag(null);
        setRootTag(root);
        // Each listener carries a source id (3 sure, 1 unline, 2 line) that
        // _internalCallbackOnClick switches on.
        mSureClick = new com.solbevio.btcontrol.app.generated.callback.OnClickListener(this, 3);
        mUnlineClick = new com.solbevio.btcontrol.app.generated.callback.OnClickListener(this, 1);
        mLineClick = new com.solbevio.btcontrol.app.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit is set, yet 0x10 is part of the 0x15 and 0x16 masks in
                // executeBindings. Both colours are therefore reread along with the listeners.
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
        boolean variableSet = true;
        // Unknown ids fall through to false, so callers can tell the variable is not in this
        // layout.
        if (BR.vm == variableId) {
            setVm((com.solbevio.btcontrol.change_service.ui.main.ChangeViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.solbevio.btcontrol.change_service.ui.main.ChangeFragment.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.solbevio.btcontrol.change_service.ui.main.ChangeViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 falls in both colour masks, so a new view model re-registers and reapplies
            // both LiveData values. The listeners are not reset, since 0x10 stays clear.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.solbevio.btcontrol.change_service.ui.main.ChangeFragment.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x8 is in none of the masks executeBindings tests; the proxy is read at click
            // time, so no rebind work depends on it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for lineBtBg, 1 for
        // unlineBg.
        switch (localFieldId) {
            case 0 :
                return onChangeVmLineBtBg((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeVmUnlineBg((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmLineBtBg(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmLineBtBg, int fieldId) {
        // Only a change reported for BR._all marks the line colour dirty, and returning true asks
        // the superclass to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUnlineBg(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmUnlineBg, int fieldId) {
        // Same handling for the unline colour, setting bit 0x2.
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
            // Copying and clearing under the lock means changes arriving during execution set
            // fresh bits and trigger another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solbevio.btcontrol.change_service.ui.main.ChangeViewModel vm = mVm;

        int lineBtBgColor = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmUnlineBg = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmLineBtBg = null;
        int unlineBgColor = 0;

        // 0x17 combines every bit that affects a colour; if only the click bit 0x8 is set, neither
        // LiveData is read.
        if ((dirtyFlags & 0x17L) != 0) {
                if ((dirtyFlags & 0x15L) != 0) {
                        if (vm != null) {
                            // read vm.lineBtBg
                            vmLineBtBg = vm.getLineBtBg();
                        }
                        // Registering the current LiveData, or null when vm is null, points slot
                        // 0's observer at the new object so later value changes reach
                        // onFieldChange.
                        updateLiveDataRegistration(0, vmLineBtBg);
                        // safeUnbox turns a missing value into 0, so with no view model or no
                        // value the colour passed is 0. For example, a change to lineBtBg sets
                        // 0x1, which intersects 0x15 but not 0x16, so only lineConverRb's
                        // background is updated.
                        lineBtBgColor = androidx.databinding.ViewDataBinding.safeUnbox(vmLineBtBg != null ? vmLineBtBg.getValue() : null);
                }
                if ((dirtyFlags & 0x16L) != 0) {
                        if (vm != null) {
                            // read vm.unlineBg
                            vmUnlineBg = vm.getUnlineBg();
                        }
                        updateLiveDataRegistration(1, vmUnlineBg);
                        unlineBgColor = androidx.databinding.ViewDataBinding.safeUnbox(vmUnlineBg != null ? vmUnlineBg.getValue() : null);
                }
        }
        // Listeners are attached only on a full rebind, which the constructor's invalidateAll
        // guarantees for the first pass.
        if ((dirtyFlags & 0x10L) != 0) {
            this.lineConverRb.setOnClickListener(mLineClick);
            this.sureBt.setOnClickListener(mSureClick);
            this.unlineConverRb.setOnClickListener(mUnlineClick);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            com.solbevio.btcontrol.change_service.ui.main.bindadapter.CommonBindingAdapter.setBgColor(this.lineConverRb, lineBtBgColor);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            com.solbevio.btcontrol.change_service.ui.main.bindadapter.CommonBindingAdapter.setBgColor(this.unlineConverRb, unlineBgColor);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // Read once per click, so a proxy set after binding takes effect at once, and a null proxy
        // makes clicks do nothing.
        com.solbevio.btcontrol.change_service.ui.main.ChangeFragment.ClickProxy click = mClick;

        switch(sourceId) {
            case 1: {
                if (click != null) {
                    click.unlineBt();
                }
                break;
            }
            case 2: {
                if (click != null) {
                    click.lineBt();
                }
                break;
            }
            case 3: {
                if (click != null) {
                    click.sure();
                }
                break;
            }
        }
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces it with 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.lineBtBg
        flag 1 (0x2L): vm.unlineBg
        flag 2 (0x4L): vm
        flag 3 (0x8L): click
        flag 4 (0x10L): full rebind
    flag mapping end*/
}
