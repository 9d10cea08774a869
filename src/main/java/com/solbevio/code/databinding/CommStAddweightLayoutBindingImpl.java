/*
 * Concrete binding for comm_st_addweight_layout with no variables or observable fields, so its
 * binding work is only the upkeep of one dirty flag. Construction maps seven views, passes them to
 * the parent's fields by slot, tags the root and calls invalidateAll. invalidateAll sets the flag
 * to 1 and requests a rebind; executeBindings later just resets it to 0.
 */
package com.solbevio.code.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solbevio.code.R;

public class CommStAddweightLayoutBindingImpl extends CommStAddweightLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.weightValue, 1);
    sViewsWithIds.put(R.id.unitText, 2);
    sViewsWithIds.put(R.id.ysWheelView, 3);
    sViewsWithIds.put(R.id.height_text_view_feet, 4);
    sViewsWithIds.put(R.id.bWheelview, 5);
    sViewsWithIds.put(R.id.height_text_view_inch, 6);
  }

  public CommStAddweightLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seven slots: slot 0 for the root plus the six ids above. For example, bWheelview is
    // registered at 5 and read back from bindings[5].
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private CommStAddweightLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
      , (com.solbevio.code.view.wheel.WheelView) bindings[5]
      , (android.widget.LinearLayout) bindings[0]
      , (com.solbevio.code.view.text.CustomTextView) bindings[4]
      , (com.solbevio.code.view.text.CustomTextView) bindings[6]
      , (android.widget.TextView) bindings[2]
      , (com.solbevio.code.view.text.CustomTextView) bindings[1]
      , (com.solbevio.code.view.wheel.WheelView) bindings[3]
      );
    this.commStLl.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the flag with 1 rather than setting a single bit, since 1 is the only dirty
        // value this class uses.
        mDirtyFlags = 0x1L;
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
    // Stores nothing and reports success for any variable id.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
