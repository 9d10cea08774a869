/*
 * Concrete binding for main_fragment. It shows the view model's selectTime LiveData in an unnamed
 * TextView and forwards clicks on that view and on toUploadTv to the ClickProxy. All state lives
 * in mDirtyFlags, a bit set guarded by synchronized(this). Setters and LiveData changes set bits,
 * requestRebind schedules a pass, and executeBindings snapshots and clears the bits, then updates
 * only what they cover. Both click listeners are built once in the constructor and route to
 * _internalCallbackOnClick, which reads mClick at the moment of the click.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solbevio.btcontrol.app.BR;
import com.solbevio.btcontrol.app.R;

public class MainFragmentBindingImpl extends MainFragmentBinding implements com.solbevio.btcontrol.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null: the three bound views are found by mapBindings without an id map, and
        // none of them come from an included layout.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public MainFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root LinearLayout at 0, toUploadTv at 1, and the time TextView at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MainFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count, which gives the single observer slot 0 used for
        // vm.selectTime.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Clears the tags that mapBindings used to find these views; setRootTag then marks the
        // root as belonging to this binding.
        this.toUploadTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.solbevio.btcontrol.app.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.solbevio.btcontrol.app.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the flag for one-time setup. Because 0xd also contains 0x8, the first
                // pass both attaches the listeners and reads the view model's text.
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
        // Returns false for any other id, so the caller can tell that the variable does not belong
        // to this layout.
        if (BR.click == variableId) {
            setClick((com.solbevio.btcontrol.applog.ui.main.UploadLogFragment.ClickProxy) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.solbevio.btcontrol.applog.ui.main.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable com.solbevio.btcontrol.applog.ui.main.UploadLogFragment.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // Sets flag 0x2, but no branch in executeBindings tests it; the listeners pick up the
            // new mClick on the next tap.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    public void setVm(@Nullable com.solbevio.btcontrol.applog.ui.main.MainViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 is inside the 0xd mask, so a new view model makes the next pass re-read
            // selectTime and re-register the observer.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field; executeBindings registers vm.selectTime in
                // it.
                return onChangeVmSelectTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSelectTime(androidx.lifecycle.MutableLiveData<java.lang.String> VmSelectTime, int fieldId) {
        // A change to the LiveData value arrives as BR._all. Marking 0x1 and returning true makes
        // ViewDataBinding schedule a rebind.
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
            // Snapshots and clears under the lock, so changes made during the pass set fresh bits
            // and cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmSelectTimeGetValue = null;
        com.solbevio.btcontrol.applog.ui.main.MainViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmSelectTime = null;

        // 0xd covers 0x1, 0x4 and 0x8. For example, after setVm only 0x4 is set; 0x4 & 0xd is
        // nonzero, so the text is refreshed.
        if ((dirtyFlags & 0xdL) != 0) {

                if (vm != null) {
                    // read vm.selectTime
                    vmSelectTime = vm.selectTime;
                }
                // Called even when the value is null, so replacing or clearing the view model
                // drops the observer on the old LiveData.
                updateLiveDataRegistration(0, vmSelectTime);

                if (vmSelectTime != null) {
                    // read vm.selectTime.getValue()
                    vmSelectTimeGetValue = vmSelectTime.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            this.mboundView2.setOnClickListener(mCallback1);
            // Listeners are attached only when 0x8 is set, which happens through invalidateAll.
            // Both callback objects are final, so they never need resetting.
            this.toUploadTv.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmSelectTimeGetValue);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId picks the action: 1 calls selectTime and 2 calls uploadLog.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // click
                com.solbevio.btcontrol.applog.ui.main.UploadLogFragment.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;

                // mClick is copied to a local first, so the null check and the call use the same
                // reference even if setClick runs on another thread.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.selectTime();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click
                com.solbevio.btcontrol.applog.ui.main.UploadLogFragment.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;

                // Uses the same local-copy-then-check step as case 1, here before calling
                // uploadLog.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.uploadLog();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.selectTime
        flag 1 (0x2L): click
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
