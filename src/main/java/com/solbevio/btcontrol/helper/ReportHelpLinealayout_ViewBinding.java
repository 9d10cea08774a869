/*
 * Binding class in the ButterKnife pattern: it assigns the three required views of a
 * ReportHelpLinealayout by id, and unbind clears them. The one-argument constructor searches the
 * target view itself for them.
 */
package com.solbevio.btcontrol.helper;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.text.CustomTextView;

public class ReportHelpLinealayout_ViewBinding implements Unbinder {
  private ReportHelpLinealayout target;

  public ReportHelpLinealayout_ViewBinding(ReportHelpLinealayout target) {
    this(target, target);
  }

  public ReportHelpLinealayout_ViewBinding(ReportHelpLinealayout target, View source) {
    this.target = target;

    // A required lookup fails if the id is missing from the source, so the layout must contain all
    // three ids.
    target.changeTip = Utils.findRequiredViewAsType(source, R.id.changeTip, "field 'changeTip'", TextView.class);
    target.valueText = Utils.findRequiredViewAsType(source, R.id.valueText, "field 'valueText'", CustomTextView.class);
    target.unitText = Utils.findRequiredViewAsType(source, R.id.unitText, "field 'unitText'", TextView.class);
  }

  @Override
  public void unbind() {
    ReportHelpLinealayout target = this.target;
    // Unbinding works only once, because target is set to null before the fields are cleared; a
    // second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.changeTip = null;
    target.valueText = null;
    target.unitText = null;
  }
}
