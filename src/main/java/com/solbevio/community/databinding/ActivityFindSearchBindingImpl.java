/*
 * Concrete binding for the activity_find_search layout. A static table maps twelve view ids to
 * slots 1 to 12. mapBindings walks the inflated tree into a 13-slot array with the root in slot 0,
 * and the private constructor casts each slot to its field type. Binding state is only
 * mDirtyFlags: invalidateAll marks it dirty and schedules a rebind, executeBindings clears it, and
 * hasPendingBindings reports it.
 */
package com.solbevio.community.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solbevio.community.R;

public class ActivityFindSearchBindingImpl extends ActivityFindSearchBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Each value is the index in the bindings array where mapBindings stores the view found with
    // that id.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.mainLayout, 1);
    sViewsWithIds.put(R.id.titleBarLayout, 2);
    sViewsWithIds.put(R.id.to_backIb, 3);
    sViewsWithIds.put(R.id.searchEdit, 4);
    sViewsWithIds.put(R.id.searchBto, 5);
    sViewsWithIds.put(R.id.recyclerView, 6);
    sViewsWithIds.put(R.id.no_commodity_ll, 7);
    sViewsWithIds.put(R.id.search_history_ll, 8);
    sViewsWithIds.put(R.id.delete_history, 9);
    sViewsWithIds.put(R.id.idFlowlayout, 10);
    sViewsWithIds.put(R.id.hot_topic_title, 11);
    sViewsWithIds.put(R.id.hot_topics, 12);
  }

  public ActivityFindSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 13 is one slot for the root plus the twelve ids in the table; sIncludes is null, so no
    // included layouts are mapped.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private ActivityFindSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 is the observable-field count, consistent with onFieldChange never reacting.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[9]
        , (android.widget.FrameLayout) bindings[11]
        , (com.solbevio.code.view.flowLayout.FlowLayout1) bindings[12]
        , (com.solbevio.code.view.flowLayout.FlowLayout1) bindings[10]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.EditText) bindings[4]
        , (android.widget.LinearLayout) bindings[8]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.ImageButton) bindings[3]
        );
    // Clears the root's existing tag before setRootTag stores this binding on it.
    this.swipRefLl.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and requests the first executeBindings pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0 is used; any non-zero value counts as pending.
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
    // Nothing is stored for any id; the result is true whatever the id or value.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0 no observable fields are registered, so there is never a
    // change to act on.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // There are no expressions to evaluate, so executing bindings only resets the flags, which
        // makes hasPendingBindings false afterwards.
        mDirtyFlags = 0;
    }
  }

  /**
   * Starts as all ones, so the binding counts as dirty even before invalidateAll runs; every read
   * and write of it is done under the instance lock.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
