/*
 * Keeps the text views of a weight-plan share layout in step with six string LiveData values held
 * by a PlanShareMoodle view model. A bit in a long dirty mask stands for each value, for the view
 * model itself and for a full refresh. Setting the view model or a LiveData change sets bits and
 * requests a rebind. executeBindings later reads and clears the mask under the object lock,
 * re-reads only the flagged values, moves the LiveData observers to the current instances and
 * writes the strings into the matching views.
 */
package com.solbevio.mutual.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solbevio.code.databinding.ItemPlanCommTopBaseBinding;
import com.solbevio.mutual.BR;
import com.solbevio.mutual.R;

public class DilogWeightPlaningShareBindingImpl extends DilogWeightPlaningShareBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids fill bindings slots 8 to 19; slots 0 to 7 are the root and the views that
        // carry tags, which are cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        // Slot 8 is not passed on as a plain view: the constructor wraps it as an included
        // ItemPlanCommTopBaseBinding, or null when absent.
        sViewsWithIds.put(R.id.plaing_root, 8);
        sViewsWithIds.put(R.id.user_msg_ll, 9);
        sViewsWithIds.put(R.id.mm_user_logo_civ, 10);
        sViewsWithIds.put(R.id.user_name_tv, 11);
        sViewsWithIds.put(R.id.user_time_tv, 12);
        sViewsWithIds.put(R.id.weight_type_logo, 13);
        sViewsWithIds.put(R.id.init_weight_unit_tv, 14);
        sViewsWithIds.put(R.id.cur_weight_unit_tv, 15);
        sViewsWithIds.put(R.id.cur_weight_no_iv, 16);
        sViewsWithIds.put(R.id.global_weight_unit_tv, 17);
        sViewsWithIds.put(R.id.bottum_tipe1, 18);
        sViewsWithIds.put(R.id.bottum_tipe2, 19);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public DilogWeightPlaningShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the length of the bindings array, the highest slot 19 plus one; it must grow if
        // more slots are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private DilogWeightPlaningShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observed local fields, matching the LiveData slots 0 to 5 used by
        // onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (com.solbevio.code.view.text.CustomTextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (com.solbevio.code.view.text.CustomTextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (com.solbevio.code.view.text.CustomTextView) bindings[2]
            , (com.solbevio.code.view.CircleImageView) bindings[10]
            , bindings[8] != null ? ItemPlanCommTopBaseBinding.bind((android.view.View) bindings[8]) : null
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            );
        // Clears the tags on the views found by tag during mapping, the root included; setRootTag
        // then stores this binding on root.
        this.curTimeTv.setTag(null);
        this.curWeightValueTv.setTag(null);
        this.endTimeTv.setTag(null);
        this.globalWeightValueTv.setTag(null);
        this.initWeightValueTv.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.rootView.setTag(null);
        this.startTimeTv.setTag(null);
        setRootTag(root);
        // Ensures the first executeBindings pass fills every view, even before a view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is flag 7, and every mask tested in executeBindings (0xc1, 0xc2, 0xc4,
                // 0xc8, 0xd0, 0xe0) contains it, so this one bit re-runs all six branches.
                // Assigning rather than OR-ing loses nothing for that reason.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True for any set bit, including the all-ones value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only viewModelChild belongs to this layout; any other id leaves the binding untouched
        // and returns false.
        if (BR.viewModelChild == variableId) {
            setViewModelChild((com.solbevio.mutual.share.plan.PlanShareMoodle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModelChild(@Nullable com.solbevio.mutual.share.plan.PlanShareMoodle ViewModelChild) {
        // The field is assigned before the flag is set, so the next executeBindings pass sees the
        // new instance.
        this.mViewModelChild = ViewModelChild;
        synchronized(this) {
            // Flag 6 is in every per-value mask, so a new view model, or null, causes all six
            // LiveData to be re-read and re-registered.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModelChild);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, and slot n sets dirty bit
        // 1<<n (slot 3, curTime, sets 0x8). A true result means the change needs a rebind; unknown
        // slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelChildGlobTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelChildCurValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelChildInitValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelChildCurTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelChildGlobValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelChildInitTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelChildGlobTime(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelChildGlobTime, int fieldId) {
        // Only a change reported as BR._all marks flag 0 (0x1). Any other fieldId is ignored and
        // returns false; the five handlers below follow the same pattern for bits 0x2 to 0x20.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChildCurValue(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelChildCurValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChildInitValue(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelChildInitValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChildCurTime(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelChildCurTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChildGlobValue(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelChildGlobValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChildInitTime(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelChildInitTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the reset happen together under the lock. A change arriving while views
        // are being written therefore sets fresh bits for the next pass and is not wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solbevio.mutual.share.plan.PlanShareMoodle viewModelChild = mViewModelChild;
        java.lang.String viewModelChildGlobTimeGetValue = null;
        java.lang.String viewModelChildCurValueGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelChildInitValue = null;
        java.lang.String viewModelChildInitValueGetValue = null;
        java.lang.String viewModelChildCurTimeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelChildInitTime = null;
        java.lang.String viewModelChildGlobValueGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelChildGlobValue = null;
        java.lang.String viewModelChildInitTimeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelChildGlobTime = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelChildCurValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelChildCurTime = null;

        // 0xff covers all eight flags; with none set there is nothing to read.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is globTime's bit 0x1 plus view model 0x40 plus refresh 0x80. For example, if
            // only curValue changed, the mask is 0x2: 0x2 & 0xc1 is 0, so this block is skipped,
            // while 0x2 & 0xc2 is 2 and the next one runs.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModelChild != null) {
                        // read viewModelChild.globTime
                        viewModelChildGlobTime = viewModelChild.getGlobTime();
                    }
                    // Runs even when viewModelChild is null. Registering null then drops the
                    // observer in slot 0, so a LiveData from an old view model no longer triggers
                    // rebinds.
                    updateLiveDataRegistration(0, viewModelChildGlobTime);


                    // With no LiveData the string stays null and is still written to the view
                    // below.
                    if (viewModelChildGlobTime != null) {
                        // read viewModelChild.globTime.getValue()
                        viewModelChildGlobTimeGetValue = viewModelChildGlobTime.getValue();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModelChild != null) {
                        // read viewModelChild.curValue
                        viewModelChildCurValue = viewModelChild.getCurValue();
                    }
                    updateLiveDataRegistration(1, viewModelChildCurValue);


                    if (viewModelChildCurValue != null) {
                        // read viewModelChild.curValue.getValue()
                        viewModelChildCurValueGetValue = viewModelChildCurValue.getValue();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModelChild != null) {
                        // read viewModelChild.initValue
                        viewModelChildInitValue = viewModelChild.getInitValue();
                    }
                    updateLiveDataRegistration(2, viewModelChildInitValue);


                    if (viewModelChildInitValue != null) {
                        // read viewModelChild.initValue.getValue()
                        viewModelChildInitValueGetValue = viewModelChildInitValue.getValue();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModelChild != null) {
                        // read viewModelChild.curTime
                        viewModelChildCurTime = viewModelChild.getCurTime();
                    }
                    updateLiveDataRegistration(3, viewModelChildCurTime);


                    if (viewModelChildCurTime != null) {
                        // read viewModelChild.curTime.getValue()
                        viewModelChildCurTimeGetValue = viewModelChildCurTime.getValue();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModelChild != null) {
                        // read viewModelChild.globValue
                        viewModelChildGlobValue = viewModelChild.getGlobValue();
                    }
                    updateLiveDataRegistration(4, viewModelChildGlobValue);


                    if (viewModelChildGlobValue != null) {
                        // read viewModelChild.globValue.getValue()
                        viewModelChildGlobValueGetValue = viewModelChildGlobValue.getValue();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModelChild != null) {
                        // read viewModelChild.initTime
                        viewModelChildInitTime = viewModelChild.getInitTime();
                    }
                    updateLiveDataRegistration(5, viewModelChildInitTime);


                    if (viewModelChildInitTime != null) {
                        // read viewModelChild.initTime.getValue()
                        viewModelChildInitTimeGetValue = viewModelChildInitTime.getValue();
                    }
            }
        }
        // Views are written only after all reads. Each view is written only when its own bit, 0x40
        // or 0x80 is set, with the same mask as its read block, so a value left null by a skipped
        // read is never written.
        if ((dirtyFlags & 0xc8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.curTimeTv, viewModelChildCurTimeGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.curWeightValueTv, viewModelChildCurValueGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // globTime is shown in endTimeTv, not in a view named after it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endTimeTv, viewModelChildGlobTimeGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.globalWeightValueTv, viewModelChildGlobValueGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.initWeightValueTv, viewModelChildInitValueGetValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            // initTime is shown in startTimeTv.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startTimeTv, viewModelChildInitTimeGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModelChild.globTime
        flag 1 (0x2L): viewModelChild.curValue
        flag 2 (0x4L): viewModelChild.initValue
        flag 3 (0x8L): viewModelChild.curTime
        flag 4 (0x10L): viewModelChild.globValue
        flag 5 (0x20L): viewModelChild.initTime
        flag 6 (0x40L): viewModelChild
        flag 7 (0x80L): null
    flag mapping end*/
}
