/*
 * Connects the fragment's list field to the RecyclerView with id list in the given view, and
 * clears that field again on unbind.
 */
package com.solbevio.btcontrol.exercise_plan.plan_state;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbevio.btcontrol.app.R;

public class CustomPlanStatingFragment_ViewBinding implements Unbinder {
  private CustomPlanStatingFragment target;

  @UiThread
  public CustomPlanStatingFragment_ViewBinding(CustomPlanStatingFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the view is missing or has another type.
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CustomPlanStatingFragment target = this.target;
    // A second unbind throws, because the first one clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;
  }
}
