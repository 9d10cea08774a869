/*
 * Keeps four text views of the custom planing share layout in step with four
 * MutableLiveData<String> values on a PlanShareMoodle: globTime, initValue, globValue and
 * initTime. setViewModelChild and the LiveData callbacks OR bits into mDirtyFlags and request a
 * rebind. executeBindings then takes the bits, re-reads and re-registers only the LiveData whose
 * bits are set, and writes each value into its view. Each LiveData has one bit, the model has 0x10
 * and a full refresh has 0x20, so a new model or a full refresh touches all four views while a
 * single value change touches one.
 */
package com.solbevio.mutual.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.solbevio.code.databinding.ItemCustomPlanCommTopBaseBinding;
import com.solbevio.code.view.CircleImageView;
import com.solbevio.code.view.text.CustomTextView;
import com.solbevio.mutual.BR;
import com.solbevio.mutual.R;
import com.solbevio.mutual.share.plan.PlanShareMoodle;

public class DilogWeightCustomPlaningShareBindingImpl extends DilogWeightCustomPlaningShareBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // No includes are mapped here; plaingRoot is bound from its view after mapping. Slots 0 to 5
    // hold the root, mboundView1 and the four text views written by executeBindings, and slots 6
    // to 19 are found by id.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.plaing_root, 6);
    sViewsWithIds.put(R.id.user_msg_ll, 7);
    sViewsWithIds.put(R.id.mm_user_logo_civ, 8);
    sViewsWithIds.put(R.id.user_name_tv, 9);
    sViewsWithIds.put(R.id.user_time_tv, 10);
    sViewsWithIds.put(R.id.weight_type_logo, 11);
    sViewsWithIds.put(R.id.init_weight_unit_tv, 12);
    sViewsWithIds.put(R.id.cur_weight_unit_tv, 13);
    sViewsWithIds.put(R.id.cur_weight_value_tv, 14);
    sViewsWithIds.put(R.id.cur_weight_no_iv, 15);
    sViewsWithIds.put(R.id.cur_time_tv, 16);
    sViewsWithIds.put(R.id.global_weight_unit_tv, 17);
    sViewsWithIds.put(R.id.bottum_tipe1, 18);
    sViewsWithIds.put(R.id.bottum_tipe2, 19);
  }

  /**
   * Has no public field; the shown code keeps it only to clear its tag.
   */
  @NonNull
  private final RelativeLayout mboundView1;

  private long mDirtyFlags = -1L;

  public DilogWeightCustomPlaningShareBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }

  private DilogWeightCustomPlaningShareBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Four local fields, one per LiveData, matching ids 0 to 3 in onFieldChange and
    // updateLiveDataRegistration. plaingRoot is wrapped with ItemCustomPlanCommTopBaseBinding.bind
    // only when slot 6 was found, and is otherwise null.
    super(bindingComponent, root, 4
        , (TextView) bindings[18]
        , (TextView) bindings[19]
        , (TextView) bindings[16]
        , (ImageView) bindings[15]
        , (TextView) bindings[13]
        , (CustomTextView) bindings[14]
        , (TextView) bindings[5]
        , (TextView) bindings[17]
        , (CustomTextView) bindings[4]
        , (TextView) bindings[12]
        , (CustomTextView) bindings[2]
        , (CircleImageView) bindings[8]
        , (bindings[6] != null) ? ItemCustomPlanCommTopBaseBinding.bind((View) bindings[6]) : null
        , (LinearLayout) bindings[0]
        , (TextView) bindings[3]
        , (LinearLayout) bindings[7]
        , (TextView) bindings[9]
        , (TextView) bindings[10]
        , (ImageView) bindings[11]
        );
    // Clears the marker tags on the views bound by slot, so none keeps a binding tag once mapped.
    this.endTimeTv.setTag(null);
    this.globalWeightValueTv.setTag(null);
    this.initWeightValueTv.setTag(null);
    this.mboundView1 = (RelativeLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.rootView.setTag(null);
    this.startTimeTv.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x20 alone falls within every mask in executeBindings, so assigning it replaces any
      // narrower bits.
      mDirtyFlags = 0x20L;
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
    if (BR.viewModelChild == variableId) {
      setViewModelChild((PlanShareMoodle) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModelChild(@Nullable PlanShareMoodle ViewModelChild) {
    this.mViewModelChild = ViewModelChild;
    synchronized(this) {
      // 0x10 is part of every per-value mask (0x31, 0x32, 0x34, 0x38), so a new model, or null,
      // re-reads and re-registers all four LiveData on the next pass.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.viewModelChild);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field ids are the registration ids used in executeBindings: 0 globTime, 1 initValue, 2
    // globValue, 3 initTime.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelChildGlobTime((MutableLiveData<String>) object, fieldId);
      case 1 :
        return onChangeViewModelChildInitValue((MutableLiveData<String>) object, fieldId);
      case 2 :
        return onChangeViewModelChildGlobValue((MutableLiveData<String>) object, fieldId);
      case 3 :
        return onChangeViewModelChildInitTime((MutableLiveData<String>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelChildGlobTime(MutableLiveData<String> ViewModelChildGlobTime,
      int fieldId) {
    // Only BR._all sets the bit and returns true, which leads the library to schedule a rebind;
    // any other field id is ignored.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelChildInitValue(MutableLiveData<String> ViewModelChildInitValue,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelChildGlobValue(MutableLiveData<String> ViewModelChildGlobValue,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelChildInitTime(MutableLiveData<String> ViewModelChildInitTime,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and zero under the lock so bits set during this pass start a new one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    MutableLiveData<java.lang.String> viewModelChildGlobTime = null;
    MutableLiveData<java.lang.String> viewModelChildInitValue = null;
    java.lang.String viewModelChildGlobTimeGetValue = null;
    java.lang.String viewModelChildInitValueGetValue = null;
    com.solbevio.mutual.share.plan.PlanShareMoodle viewModelChild = mViewModelChild;
    MutableLiveData<java.lang.String> viewModelChildGlobValue = null;
    java.lang.String viewModelChildGlobValueGetValue = null;
    MutableLiveData<java.lang.String> viewModelChildInitTime = null;
    java.lang.String viewModelChildInitTimeGetValue = null;

    // 0x3f covers every bit, so any set bit means at least one value must be read.
    if ((dirtyFlags & 0x3fL) != 0) {



        // 0x31 = 0x20 | 0x10 | 0x1, meaning a full refresh, a new model or a globTime change. With
        // a null model, viewModelChildGlobTime stays null. updateLiveDataRegistration(0, null)
        // then drops the old observer, and endTimeTv gets null text.
        if ((dirtyFlags & 0x31L) != 0) {

            if (viewModelChild != null) {
                // read viewModelChild.globTime
                viewModelChildGlobTime = viewModelChild.getGlobTime();
            }
            // Makes this binding observe the current LiveData under id 0, replacing whatever was
            // registered there before.
            updateLiveDataRegistration(0, viewModelChildGlobTime);


            if (viewModelChildGlobTime != null) {
                // read viewModelChild.globTime.getValue()
                viewModelChildGlobTimeGetValue = viewModelChildGlobTime.getValue();
            }
        }
        // Same pattern for initValue: bit 0x2, registration id 1, shown in initWeightValueTv.
        if ((dirtyFlags & 0x32L) != 0) {

            if (viewModelChild != null) {
                // read viewModelChild.initValue
                viewModelChildInitValue = viewModelChild.getInitValue();
            }
            updateLiveDataRegistration(1, viewModelChildInitValue);


            if (viewModelChildInitValue != null) {
                // read viewModelChild.initValue.getValue()
                viewModelChildInitValueGetValue = viewModelChildInitValue.getValue();
            }
        }
        // Same pattern for globValue: bit 0x4, registration id 2, shown in globalWeightValueTv.
        if ((dirtyFlags & 0x34L) != 0) {

            if (viewModelChild != null) {
                // read viewModelChild.globValue
                viewModelChildGlobValue = viewModelChild.getGlobValue();
            }
            updateLiveDataRegistration(2, viewModelChildGlobValue);


            if (viewModelChildGlobValue != null) {
                // read viewModelChild.globValue.getValue()
                viewModelChildGlobValueGetValue = viewModelChildGlobValue.getValue();
            }
        }
        // Same pattern for initTime: bit 0x8, registration id 3, shown in startTimeTv.
        if ((dirtyFlags & 0x38L) != 0) {

            if (viewModelChild != null) {
                // read viewModelChild.initTime
                viewModelChildInitTime = viewModelChild.getInitTime();
            }
            updateLiveDataRegistration(3, viewModelChildInitTime);


            if (viewModelChildInitTime != null) {
                // read viewModelChild.initTime.getValue()
                viewModelChildInitTimeGetValue = viewModelChildInitTime.getValue();
            }
        }
    }
    // Writes use the same masks as the reads, so a value left null by a skipped read is never
    // written. For example, a globValue change sets 0x4; 0x4 & 0x34 is non-zero while the other
    // three masks give 0, so only globalWeightValueTv changes.
    if ((dirtyFlags & 0x31L) != 0) {

        TextViewBindingAdapter.setText(this.endTimeTv, viewModelChildGlobTimeGetValue);
    }
    if ((dirtyFlags & 0x34L) != 0) {

        TextViewBindingAdapter.setText(this.globalWeightValueTv, viewModelChildGlobValueGetValue);
    }
    if ((dirtyFlags & 0x32L) != 0) {

        TextViewBindingAdapter.setText(this.initWeightValueTv, viewModelChildInitValueGetValue);
    }
    if ((dirtyFlags & 0x38L) != 0) {

        TextViewBindingAdapter.setText(this.startTimeTv, viewModelChildInitTimeGetValue);
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModelChild.globTime
      flag 1 (0x2L): viewModelChild.initValue
      flag 2 (0x4L): viewModelChild.globValue
      flag 3 (0x8L): viewModelChild.initTime
      flag 4 (0x10L): viewModelChild
      flag 5 (0x20L): null
  flag mapping end*/
}
