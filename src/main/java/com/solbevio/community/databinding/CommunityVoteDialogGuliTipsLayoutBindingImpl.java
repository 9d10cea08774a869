/*
 * Implements the tips dialog binding for a layout with no variables or expressions. The
 * constructor maps the view tree into an array of slots, copies the slots into the inherited view
 * fields and tags the root, so the binding can later be found from that view. A single dirty flag,
 * guarded by synchronizing on the binding, records whether a rebind is pending. executeBindings
 * has nothing to evaluate and only clears that flag.
 */
package com.solbevio.community.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solbevio.community.R;

public class CommunityVoteDialogGuliTipsLayoutBindingImpl extends CommunityVoteDialogGuliTipsLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, so six
    // ids plus the root give the size of 7 passed to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bk_img, 1);
    sViewsWithIds.put(R.id.rootLayout, 2);
    sViewsWithIds.put(R.id.colose_iv, 3);
    sViewsWithIds.put(R.id.guli_tips_tv, 4);
    sViewsWithIds.put(R.id.change_guli_tv, 5);
    sViewsWithIds.put(R.id.to_push_guli_tv, 6);
  }
  @NonNull
  private final FrameLayout mboundView0;

  public CommunityVoteDialogGuliTipsLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private CommunityVoteDialogGuliTipsLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in the order of the parent constructor's parameters, not in slot order. For
    // example, R.id.rootLayout maps to slot 2, so bindings[2] becomes rootLayout, which is a
    // different view from the root in slot 0. The 0 is the number of observed local fields.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (TextView) bindings[5]
        , (ImageView) bindings[3]
        , (TextView) bindings[4]
        , (FrameLayout) bindings[2]
        , (TextView) bindings[6]
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    // Clears the root's tag before setRootTag stores this binding on it, so the root later
    // resolves back to this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Forces one pending rebind after construction, replacing the all-ones initial flag value with
    // the single dirty bit.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Marks the single binding as dirty; requestRebind then arranges for executeBindings to
        // run instead of calling it inline.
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
    // No observable fields are registered (the local field count is 0), so there is never a change
    // to handle.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // There are no expressions to apply, so clearing the flags is enough to make
        // hasPendingBindings report false.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
