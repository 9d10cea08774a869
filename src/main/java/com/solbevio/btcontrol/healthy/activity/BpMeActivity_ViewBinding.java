/*
 * Binds BpMeActivity's two views from its window and clears them on unbind.
 */
package com.solbevio.btcontrol.healthy.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.CustomReportView;

public class BpMeActivity_ViewBinding implements Unbinder {
  private BpMeActivity target;

  public BpMeActivity_ViewBinding(BpMeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BpMeActivity_ViewBinding(BpMeActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the layout or the view has a
    // different type.
    target.bmrText = Utils.findRequiredViewAsType(source, R.id.bmrText, "field 'bmrText'", TextView.class);
    target.reportView = Utils.findRequiredViewAsType(source, R.id.reportView, "field 'reportView'", CustomReportView.class);
  }

  @Override
  public void unbind() {
    BpMeActivity target = this.target;
    // A second unbind throws, because target was already cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bmrText = null;
    target.reportView = null;
  }
}
