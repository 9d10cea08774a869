/*
 * Fills PlanStatingFragment.list with the RecyclerView found under R.id.list in the source view,
 * and clears that field again on unbind. It implements ButterKnife's Unbinder, the type the
 * fragment stores after ButterKnife.bind.
 */
package com.solbevio.btcontrol.exercise_plan.plan_state;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbevio.btcontrol.app.R;

public class PlanStatingFragment_ViewBinding implements Unbinder {
  private PlanStatingFragment target;

  public PlanStatingFragment_ViewBinding(PlanStatingFragment target, View source) {
    this.target = target;

    // If the view is missing or has a different type, this lookup throws, with the field name in
    // the message.
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PlanStatingFragment target = this.target;
    // A second unbind call throws, because target was cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;
  }
}
