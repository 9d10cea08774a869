/*
 * Wires SkinActivity's recyclerView field to the view with id recyclerView, searching the window's
 * decor view by default, and clears the field again on unbind.
 */
package com.solbevio.btcontrol.account;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbevio.btcontrol.app.R;

public class SkinActivity_ViewBinding implements Unbinder {
  private SkinActivity target;

  public SkinActivity_ViewBinding(SkinActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SkinActivity_ViewBinding(SkinActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SkinActivity target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
