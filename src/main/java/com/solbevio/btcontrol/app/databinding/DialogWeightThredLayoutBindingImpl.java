/*
 * Concrete binding for the weight dialog layout. The constructor looks up the root LinearLayout
 * and two id'd views by slot, then sets the dirty flag and requests a rebind. executeBindings only
 * clears that flag, because nothing is bound to the views. mDirtyFlags is guarded by the instance
 * lock.
 */
package com.solbevio.btcontrol.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solbevio.btcontrol.app.R;

public class DialogWeightThredLayoutBindingImpl extends DialogWeightThredLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // title_tv maps to slot 1 and list_rl to slot 2; slot 0 is reserved for the root, which is why
    // mapBindings below is asked for 3 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_tv, 1);
    sViewsWithIds.put(R.id.list_rl, 2);
  }
  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public DialogWeightThredLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private DialogWeightThredLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root, @NonNull Object[] bindings) {
    // The order of the casts follows the super constructor's (listRl, titleTv) parameters; passing
    // slot 1 where the RecyclerView is expected would fail with ClassCastException.
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);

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
}
