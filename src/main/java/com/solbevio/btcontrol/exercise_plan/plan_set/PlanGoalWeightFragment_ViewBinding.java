/*
 * Assigns the fragment's range label and state label by looking each up by id in the inflated
 * layout, and sets both back to null on unbind.
 */
package com.solbevio.btcontrol.exercise_plan.plan_set;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbevio.btcontrol.app.R;

public class PlanGoalWeightFragment_ViewBinding implements Unbinder {
  private PlanGoalWeightFragment target;

  @UiThread
  public PlanGoalWeightFragment_ViewBinding(PlanGoalWeightFragment target, View source) {
    this.target = target;

    // Throws if either id is missing from the layout or the view found is not a TextView.
    target.curRangTv = Utils.findRequiredViewAsType(source, R.id.cur_rang_tv, "field 'curRangTv'", TextView.class);
    target.curStateTv = Utils.findRequiredViewAsType(source, R.id.cur_state_tv, "field 'curStateTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlanGoalWeightFragment target = this.target;
    // Dropping the target first means a repeated unbind hits the check above and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.curRangTv = null;
    target.curStateTv = null;
  }
}
