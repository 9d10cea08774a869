/*
 * Connects BPressBoundListActivity's two rows and their labels to the inflated views. Clicks on
 * either row go to onViewClicked with the clicked view, which the activity compares by identity
 * against its fields. unbind clears everything once.
 */
package com.solbevio.btcontrol.bluettooth;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbevio.btcontrol.app.R;

public class BPressBoundListActivity_ViewBinding implements Unbinder {
  private BPressBoundListActivity target;

  private View aolViewClick;

  private View bltViewClick;

  public BPressBoundListActivity_ViewBinding(BPressBoundListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BPressBoundListActivity_ViewBinding(final BPressBoundListActivity target, View source) {
    this.target = target;

    View view;
    // Each row is looked up, cast, kept for unbinding and given its own listener; findRequiredView
    // throws if the id is absent.
    view = Utils.findRequiredView(source, R.id.aolLayout, "field 'aolLayout' and method 'onViewClicked'");
    target.aolLayout = Utils.castView(view, R.id.aolLayout, "field 'aolLayout'", RelativeLayout.class);
    aolViewClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view itself, which is the same object as target.aolLayout, so the
        // activity's identity check takes the first branch.
        target.onViewClicked(p0);
      }
    });
    target.aolName = Utils.findRequiredViewAsType(source, R.id.aolName, "field 'aolName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bltLayout, "field 'bltLayout' and method 'onViewClicked'");
    target.bltLayout = Utils.castView(view, R.id.bltLayout, "field 'bltLayout'", RelativeLayout.class);
    bltViewClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bltName = Utils.findRequiredViewAsType(source, R.id.bltName, "field 'bltName'", TextView.class);
  }

  @Override
  public void unbind() {
    BPressBoundListActivity target = this.target;
    // Calling unbind twice fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.aolLayout = null;
    target.aolName = null;
    target.bltLayout = null;
    target.bltName = null;

    // Listeners are detached so the row views no longer reach the released activity.
    aolViewClick.setOnClickListener(null);
    aolViewClick = null;
    bltViewClick.setOnClickListener(null);
    bltViewClick = null;
  }
}
