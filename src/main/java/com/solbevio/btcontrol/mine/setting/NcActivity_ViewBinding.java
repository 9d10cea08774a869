/*
 * Assigns NcActivity's scroll view and list fields from a root view, by default the window's decor
 * view, and nulls them in unbind. Unbind works once; a second call throws IllegalStateException
 * because the target reference is already cleared.
 */
package com.solbevio.btcontrol.mine.setting;

import android.view.View;
import android.widget.ScrollView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbevio.btcontrol.app.R;

public class NcActivity_ViewBinding implements Unbinder {
  private NcActivity target;

  public NcActivity_ViewBinding(NcActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NcActivity_ViewBinding(NcActivity target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing or the found view has a different type.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    NcActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scrollView = null;
    target.recyclerView = null;
  }
}
