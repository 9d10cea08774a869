/*
 * Connects McLibraryActivity to its layout by looking up the recyclerView id under the given root
 * view, the window's decor view by default, and storing it in the activity's field.
 */
package com.solbevio.btcontrol.mc.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbevio.btcontrol.app.R;

public class McLibraryActivity_ViewBinding implements Unbinder {
  private McLibraryActivity target;

  public McLibraryActivity_ViewBinding(McLibraryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public McLibraryActivity_ViewBinding(McLibraryActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    McLibraryActivity target = this.target;
    // A second unbind call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
