/*
 * Connects BPressBoundActivity's fields and its bind button to the inflated views, and undoes this
 * in unbind. The one-argument constructor searches the window's decor view; the other accepts any
 * root view.
 */
package com.solbevio.btcontrol.bluettooth;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbevio.btcontrol.app.R;

public class BPressBoundActivity_ViewBinding implements Unbinder {
  private BPressBoundActivity target;

  private View boundBtoView;

  public BPressBoundActivity_ViewBinding(BPressBoundActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BPressBoundActivity_ViewBinding(final BPressBoundActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks boundBto, so the layout and the activity must keep the same ids.
    view = Utils.findRequiredView(source, R.id.boundBto, "field 'boundBto' and method 'onViewClicked'");
    target.boundBto = Utils.castView(view, R.id.boundBto, "field 'boundBto'", TextView.class);
    boundBtoView = view;
    // The debouncing listener ignores a second tap that arrives before the main thread re-enables
    // it, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.step1Image = Utils.findRequiredViewAsType(source, R.id.step1Image, "field 'step1Image'", ImageView.class);
  }

  @Override
  public void unbind() {
    BPressBoundActivity target = this.target;
    // A second unbind call fails here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.boundBto = null;
    target.step1Image = null;

    boundBtoView.setOnClickListener(null);
    boundBtoView = null;
  }
}
