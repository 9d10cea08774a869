/*
 * Binds the recyclerView field of ShortFunctionActivity and clears it on unbind, which may run
 * only once.
 */
package com.solbevio.btcontrol.homePage;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbevio.btcontrol.app.R;

public class ShortFunctionActivity_ViewBinding implements Unbinder {
  private ShortFunctionActivity target;

  /**
   * Searches the activity's whole window decor view, so the content view must already be set.
   */
  public ShortFunctionActivity_ViewBinding(ShortFunctionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShortFunctionActivity_ViewBinding(ShortFunctionActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ShortFunctionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
