/*
 * Connects BPressMeasureActivity's status views, scanning animation and retry button to the
 * inflated layout, routing retry taps to onViewClicked, and releases all of them in unbind. The
 * decor-view constructor binds against the activity's own window.
 */
package com.solbevio.btcontrol.bluettooth;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.ScanningView;

public class BPressMeasureActivity_ViewBinding implements Unbinder {
  private BPressMeasureActivity target;

  private View sureTvView;

  public BPressMeasureActivity_ViewBinding(BPressMeasureActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BPressMeasureActivity_ViewBinding(final BPressMeasureActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type, so the layout
    // must supply all five views before onCreate uses them.
    target.nickLayout = Utils.findRequiredViewAsType(source, R.id.nickLayout, "field 'nickLayout'", LinearLayout.class);
    target.stateText = Utils.findRequiredViewAsType(source, R.id.stateText, "field 'stateText'", TextView.class);
    target.blueState = Utils.findRequiredViewAsType(source, R.id.blueState, "field 'blueState'", TextView.class);
    target.scanningView = Utils.findRequiredViewAsType(source, R.id.scanningView, "field 'scanningView'", ScanningView.class);
    view = Utils.findRequiredView(source, R.id.sure_tv, "field 'sureTv' and method 'onViewClicked'");
    target.sureTv = Utils.castView(view, R.id.sure_tv, "field 'sureTv'", TextView.class);
    sureTvView = view;
    // Debounced taps call the same onViewClicked that onCreate calls directly, and its
    // measureStatue check still decides whether anything happens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    BPressMeasureActivity target = this.target;
    // Unbinding twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nickLayout = null;
    target.stateText = null;
    target.blueState = null;
    target.scanningView = null;
    target.sureTv = null;

    // Removing the listener stops later taps from reaching the released activity.
    sureTvView.setOnClickListener(null);
    sureTvView = null;
  }
}
