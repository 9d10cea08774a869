/*
 * Binds the activity's recyclerView field to the view with that id, and clears the field again on
 * unbind.
 */
package com.solbevio.btcontrol.mine.setting;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbevio.btcontrol.app.R;

public class GrowUpLevelExplainActivity_ViewBinding implements Unbinder {
  private GrowUpLevelExplainActivity target;

  @UiThread
  public GrowUpLevelExplainActivity_ViewBinding(GrowUpLevelExplainActivity target) {
    // Uses the window's decor view as the root, so the lookup covers the whole activity content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GrowUpLevelExplainActivity_ViewBinding(GrowUpLevelExplainActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the view is absent or is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GrowUpLevelExplainActivity target = this.target;
    // A second unbind throws. The target reference is dropped before the field is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
