/*
 * Binds CufAddActivity's recycler view and save button by id, failing with a message naming the
 * field when a view is missing or of the wrong type. Save clicks are routed to onViewClicked
 * through a debouncing listener. The one-argument constructor searches the window's decor view.
 * unbind nulls the fields, removes the click listener and throws if called twice.
 */
package com.solbevio.btcontrol.sportandfoot;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbevio.btcontrol.app.R;

public class CufAddActivity_ViewBinding implements Unbinder {
  private CufAddActivity target;

  private View saveBtoView;

  public CufAddActivity_ViewBinding(CufAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CufAddActivity_ViewBinding(final CufAddActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // One lookup serves both the field and the click handler, so the error message names both.
    view = Utils.findRequiredView(source, R.id.saveBto, "field 'saveBto' and method 'onViewClicked'");
    target.saveBto = Utils.castView(view, R.id.saveBto, "field 'saveBto'", TextView.class);
    saveBtoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CufAddActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.saveBto = null;

    // Removing the listener stops the button from calling back into the released activity.
    saveBtoView.setOnClickListener(null);
    saveBtoView = null;
  }
}
