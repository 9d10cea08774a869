/*
 * Fills the time task screen's views from a TimeTaskViewModel and routes three view clicks to a
 * click handler. The bit mask mDirtyFlags records what changed: each of the view model's eight
 * LiveData values, the view model itself, the handler, and a full refresh. Setters and LiveData
 * change callbacks only set bits and request a rebind. executeBindings later takes and clears the
 * mask, re-reads only the LiveData whose bits are set, re-registers their observers, and writes
 * the matching views. The constructor ends with invalidateAll so the first pass binds every view
 * and attaches the click listeners.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solbevio.btcontrol.app.BR;
import com.solbevio.btcontrol.app.R;

public class TimeTaskFragmentBindingImpl extends TimeTaskFragmentBinding implements com.solbevio.btcontrol.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 10 to 12 of the bindings array are kept for the three views looked up by resource
        // id; the remaining views fill slots 0 to 9 from the layout's binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.child_top_fl, 10);
        sViewsWithIds.put(R.id.time_task_view, 11);
        sViewsWithIds.put(R.id.dite_finish_tip_tv, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    // click listeners
    private final android.view.View.OnClickListener mCallback37;
    private final android.view.View.OnClickListener mCallback35;
    private final android.view.View.OnClickListener mCallback36;

    public TimeTaskFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 13-slot array (indices 0 to 12) with the views the
        // layout marks for binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private TimeTaskFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observed LiveData fields, matching local field ids 0 to 7 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 8
            , (android.widget.TextView) bindings[9]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (com.solbevio.btcontrol.recipes.ui.main.view.TimeTaskView) bindings[11]
            );
        // Clearing the tags removes the markers mapBindings used to find these views, so they are
        // not left on the views.
        this.advanceFinishTv.setTag(null);
        this.cueStatusTips.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        // Stores this binding on the root so DataBindingUtil lookups on the root view can return
        // it.
        setRootTag(root);
        // listeners
        mCallback37 = new com.solbevio.btcontrol.app.generated.callback.OnClickListener(this, 3);
        // Source ids: 3 goes to advanceFinishTv, 1 to mboundView1 and 2 to mboundView7, as
        // attached in executeBindings; each id selects one branch of _internalCallbackOnClick.
        mCallback35 = new com.solbevio.btcontrol.app.generated.callback.OnClickListener(this, 1);
        mCallback36 = new com.solbevio.btcontrol.app.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones initial mask with 0x400 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 alone is enough for a full pass, because every per-value test in
                // executeBindings includes 0x400; all views are rewritten and the listeners
                // attached.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from the moment any bit is set until executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Lets callers set vm or click by BR id. Any other id returns false, so the caller can
        // tell the variable is not part of this layout; a value of the wrong type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.solbevio.btcontrol.recipes.ui.main.TimeTaskViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.solbevio.btcontrol.recipes.ui.main.TimeTaskFragment.PropxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.solbevio.btcontrol.recipes.ui.main.TimeTaskViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x100 is part of every per-value mask (for example 0x501), so all eight LiveData are
            // fetched again from the new model and their observers move to it on the next pass.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setClick(@Nullable com.solbevio.btcontrol.recipes.ui.main.TimeTaskFragment.PropxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // The click branches read mClick when a click happens, so a new handler applies from
            // the next click without any view being rewritten.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an observed LiveData changes; localFieldId is the slot given to
        // updateLiveDataRegistration, from 0 for startTimeStr to 7 for foodModle. Returning true
        // makes the base class schedule a rebind, while unknown ids return false. LiveData updates
        // reach this method only once a lifecycle owner is set on the binding.
        switch (localFieldId) {
            case 0 :
                return onChangeVmStartTimeStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmSurplusTimeTips((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmAdvanceFinishBtStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmEndTimeStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmModleStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmSurplusTimeStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmSurplusTimeIcon((androidx.lifecycle.MutableLiveData<android.graphics.Bitmap>) object, fieldId);
            case 7 :
                return onChangeVmFoodModle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmStartTimeStr(androidx.lifecycle.MutableLiveData<java.lang.String> VmStartTimeStr, int fieldId) {
        // LiveData changes arrive with fieldId BR._all, so only that id marks bit 0x1; any other
        // id is ignored and no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSurplusTimeTips(androidx.lifecycle.MutableLiveData<java.lang.String> VmSurplusTimeTips, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAdvanceFinishBtStr(androidx.lifecycle.MutableLiveData<java.lang.String> VmAdvanceFinishBtStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEndTimeStr(androidx.lifecycle.MutableLiveData<java.lang.String> VmEndTimeStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmModleStr(androidx.lifecycle.MutableLiveData<java.lang.String> VmModleStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSurplusTimeStr(androidx.lifecycle.MutableLiveData<java.lang.String> VmSurplusTimeStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as the String fields, here for the Bitmap shown in mboundView5.
     */
    private boolean onChangeVmSurplusTimeIcon(androidx.lifecycle.MutableLiveData<android.graphics.Bitmap> VmSurplusTimeIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFoodModle(androidx.lifecycle.MutableLiveData<java.lang.String> VmFoodModle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the mask under the lock means a change that arrives while views are
        // being written sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmStartTimeStrGetValue = null;
        // Local copies of mVm and mClick, so a setter running during this pass does not change
        // which model it reads.
        com.solbevio.btcontrol.recipes.ui.main.TimeTaskViewModel vm = mVm;
        java.lang.String vmSurplusTimeTipsGetValue = null;
        java.lang.String vmAdvanceFinishBtStrGetValue = null;
        com.solbevio.btcontrol.recipes.ui.main.TimeTaskFragment.PropxyClick click = mClick;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmStartTimeStr = null;
        java.lang.String vmEndTimeStrGetValue = null;
        java.lang.String vmModleStrGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmSurplusTimeTips = null;
        java.lang.String vmSurplusTimeStrGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmFoodModle = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmEndTimeStr = null;
        android.graphics.Bitmap vmSurplusTimeIconGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmModleStr = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmAdvanceFinishBtStr = null;
        java.lang.String vmFoodModleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmSurplusTimeStr = null;
        androidx.lifecycle.MutableLiveData<android.graphics.Bitmap> vmSurplusTimeIcon = null;

        // 0x5ff covers bits 0 to 8 and bit 10; only the click bit 0x200 lies outside it, so a pass
        // caused by setClick alone reads nothing from the view model.
        if ((dirtyFlags & 0x5ffL) != 0) {


            // Example: startTimeStr changes and onFieldChange sets 0x1. 0x1 & 0x501 is nonzero, so
            // only this block and the mboundView6 update run; 0x1 & 0x502 is zero, and so are the
            // tests for the other fields, so they are skipped.
            if ((dirtyFlags & 0x501L) != 0) {

                    if (vm != null) {
                        // read vm.startTimeStr
                        vmStartTimeStr = vm.getStartTimeStr();
                    }
                    // Points slot 0 at the current LiveData and moves the observer when vm has
                    // changed; with a null vm the argument is null and the observer is removed.
                    updateLiveDataRegistration(0, vmStartTimeStr);


                    // getValue is null until the LiveData gets a value; setText then receives null
                    // and the view shows no text.
                    if (vmStartTimeStr != null) {
                        // read vm.startTimeStr.getValue()
                        vmStartTimeStrGetValue = vmStartTimeStr.getValue();
                    }
            }
            if ((dirtyFlags & 0x502L) != 0) {

                    if (vm != null) {
                        // read vm.surplusTimeTips
                        vmSurplusTimeTips = vm.getSurplusTimeTips();
                    }
                    updateLiveDataRegistration(1, vmSurplusTimeTips);


                    if (vmSurplusTimeTips != null) {
                        // read vm.surplusTimeTips.getValue()
                        vmSurplusTimeTipsGetValue = vmSurplusTimeTips.getValue();
                    }
            }
            if ((dirtyFlags & 0x504L) != 0) {

                    if (vm != null) {
                        // read vm.advanceFinishBtStr
                        vmAdvanceFinishBtStr = vm.getAdvanceFinishBtStr();
                    }
                    updateLiveDataRegistration(2, vmAdvanceFinishBtStr);


                    if (vmAdvanceFinishBtStr != null) {
                        // read vm.advanceFinishBtStr.getValue()
                        vmAdvanceFinishBtStrGetValue = vmAdvanceFinishBtStr.getValue();
                    }
            }
            if ((dirtyFlags & 0x508L) != 0) {

                    if (vm != null) {
                        // read vm.endTimeStr
                        vmEndTimeStr = vm.getEndTimeStr();
                    }
                    updateLiveDataRegistration(3, vmEndTimeStr);


                    if (vmEndTimeStr != null) {
                        // read vm.endTimeStr.getValue()
                        vmEndTimeStrGetValue = vmEndTimeStr.getValue();
                    }
            }
            if ((dirtyFlags & 0x510L) != 0) {

                    if (vm != null) {
                        // read vm.modleStr
                        vmModleStr = vm.getModleStr();
                    }
                    updateLiveDataRegistration(4, vmModleStr);


                    if (vmModleStr != null) {
                        // read vm.modleStr.getValue()
                        vmModleStrGetValue = vmModleStr.getValue();
                    }
            }
            if ((dirtyFlags & 0x520L) != 0) {

                    if (vm != null) {
                        // read vm.surplusTimeStr
                        vmSurplusTimeStr = vm.getSurplusTimeStr();
                    }
                    updateLiveDataRegistration(5, vmSurplusTimeStr);


                    if (vmSurplusTimeStr != null) {
                        // read vm.surplusTimeStr.getValue()
                        vmSurplusTimeStrGetValue = vmSurplusTimeStr.getValue();
                    }
            }
            if ((dirtyFlags & 0x540L) != 0) {

                    if (vm != null) {
                        // read vm.surplusTimeIcon
                        vmSurplusTimeIcon = vm.getSurplusTimeIcon();
                    }
                    updateLiveDataRegistration(6, vmSurplusTimeIcon);


                    if (vmSurplusTimeIcon != null) {
                        // read vm.surplusTimeIcon.getValue()
                        vmSurplusTimeIconGetValue = vmSurplusTimeIcon.getValue();
                    }
            }
            if ((dirtyFlags & 0x580L) != 0) {

                    if (vm != null) {
                        // read vm.foodModle
                        vmFoodModle = vm.getFoodModle();
                    }
                    updateLiveDataRegistration(7, vmFoodModle);


                    if (vmFoodModle != null) {
                        // read vm.foodModle.getValue()
                        vmFoodModleGetValue = vmFoodModle.getValue();
                    }
            }
        }
        // Views are written only for set bits, so a change to one LiveData touches only its own
        // view.
        if ((dirtyFlags & 0x504L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the new text equals what the
            // view already shows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.advanceFinishTv, vmAdvanceFinishBtStrGetValue);
        }
        // Listeners are attached only on a full pass (0x400), from the constructor or a later
        // invalidateAll; they need no refresh because they read mClick at click time.
        if ((dirtyFlags & 0x400L) != 0) {

            this.advanceFinishTv.setOnClickListener(mCallback37);
            this.mboundView1.setOnClickListener(mCallback35);
            this.mboundView7.setOnClickListener(mCallback36);
        }
        if ((dirtyFlags & 0x580L) != 0) {

            // cueStatusTips shows foodModle, while mboundView1 below shows modleStr.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cueStatusTips, vmFoodModleGetValue);
        }
        if ((dirtyFlags & 0x510L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmModleStrGetValue);
        }
        if ((dirtyFlags & 0x502L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmSurplusTimeTipsGetValue);
        }
        if ((dirtyFlags & 0x520L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmSurplusTimeStrGetValue);
        }
        if ((dirtyFlags & 0x540L) != 0) {

            // The Bitmap, which may be null, is handed to
            // CommonViewBindingAdapter.setImgLocalBitmap to show in mboundView5.
            com.solbevio.btcontrol.recipes.bindadapter.CommonViewBindingAdapter.setImgLocalBitmap(this.mboundView5, vmSurplusTimeIconGetValue);
        }
        if ((dirtyFlags & 0x501L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vmStartTimeStrGetValue);
        }
        if ((dirtyFlags & 0x508L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, vmEndTimeStrGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each listener got in the constructor: 1 calls selectModle, 2 calls
        // changeDuration and 3 calls advanceFinishDite; any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // click
                com.solbevio.btcontrol.recipes.ui.main.TimeTaskFragment.PropxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                // mClick is read once into a local and tested, so a click before setClick, or
                // after setClick(null), does nothing.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.selectModle();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click
                com.solbevio.btcontrol.recipes.ui.main.TimeTaskFragment.PropxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.changeDuration();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // click
                com.solbevio.btcontrol.recipes.ui.main.TimeTaskFragment.PropxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.advanceFinishDite();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.startTimeStr
        flag 1 (0x2L): vm.surplusTimeTips
        flag 2 (0x4L): vm.advanceFinishBtStr
        flag 3 (0x8L): vm.endTimeStr
        flag 4 (0x10L): vm.modleStr
        flag 5 (0x20L): vm.surplusTimeStr
        flag 6 (0x40L): vm.surplusTimeIcon
        flag 7 (0x80L): vm.foodModle
        flag 8 (0x100L): vm
        flag 9 (0x200L): click
        flag 10 (0x400L): null
    flag mapping end*/
}
