/*
 * Concrete binding for comm_kg_jin_addweight_layout, which exposes views but has no variables or
 * expressions to evaluate. The constructor maps the layout's views into an array, hands them to
 * the parent's fields, tags the root and marks the binding dirty. After that, the only state is
 * the dirty flag: invalidateAll sets it and executeBindings clears it.
 */
package com.solbevio.code.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solbevio.code.R;

public class CommKgJinAddweightLayoutBindingImpl extends CommKgJinAddweightLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps each id to its slot in the bindings array. Slot 0, which the constructor reads as
    // commKgJinLl, is not listed here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.weightValue, 1);
    sViewsWithIds.put(R.id.unitText, 2);
    sViewsWithIds.put(R.id.rulerWheel, 3);
    sViewsWithIds.put(R.id.comm_add_weight_zhizhen_iv, 4);
  }

  public CommKgJinAddweightLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 5 sizes the array: slot 0 plus the four ids registered above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private CommKgJinAddweightLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[4]
      , (android.widget.LinearLayout) bindings[0]
      , (com.solbevio.code.view.ruler.RulerWheel) bindings[3]
      , (android.widget.TextView) bindings[2]
      , (com.solbevio.code.view.text.CustomTextView) bindings[1]
      );
    // Clears the root's tag. setRootTag then stores this binding on the root so the binding can be
    // found from the view later.
    this.commKgJinLl.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            // True from construction until executeBindings runs, since invalidateAll leaves the
            // flag at 1.
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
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
