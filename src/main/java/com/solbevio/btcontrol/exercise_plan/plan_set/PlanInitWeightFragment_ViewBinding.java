/*
 * Connects the four views of PlanInitWeightFragment to its fields by id, and clears those fields
 * again on unbind.
 */
package com.solbevio.btcontrol.exercise_plan.plan_set;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.ruler.RulerWheel;

public class PlanInitWeightFragment_ViewBinding implements Unbinder {
  private PlanInitWeightFragment target;

  @UiThread
  public PlanInitWeightFragment_ViewBinding(PlanInitWeightFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the id is missing or the view has a different
    // type.
    target.initWeightTv = Utils.findRequiredViewAsType(source, R.id.init_weight_tv, "field 'initWeightTv'", TextView.class);
    target.unitTv = Utils.findRequiredViewAsType(source, R.id.unit_tv, "field 'unitTv'", TextView.class);
    target.rulerWheel = Utils.findRequiredViewAsType(source, R.id.rulerWheel, "field 'rulerWheel'", RulerWheel.class);
    target.startTimeTv = Utils.findRequiredViewAsType(source, R.id.start_time_tv, "field 'startTimeTv'", TextView.class);
  }

  @Override
  public void unbind() {
    PlanInitWeightFragment target = this.target;
    // A second unbind throws because target was already set to null, so unbind may be called only
    // once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.initWeightTv = null;
    target.unitTv = null;
    target.rulerWheel = null;
    target.startTimeTv = null;
  }
}
