/*
 * Connects the state label and the finish-date label of PlanWeekWeightFragment to its fields by
 * id, and clears them on unbind.
 */
package com.solbevio.btcontrol.exercise_plan.plan_set;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbevio.btcontrol.app.R;

public class PlanWeekWeightFragment_ViewBinding implements Unbinder {
  private PlanWeekWeightFragment target;

  @UiThread
  public PlanWeekWeightFragment_ViewBinding(PlanWeekWeightFragment target, View source) {
    this.target = target;

    target.curStateTv = Utils.findRequiredViewAsType(source, R.id.cur_state_tv, "field 'curStateTv'", TextView.class);
    target.startTimeTv = Utils.findRequiredViewAsType(source, R.id.start_time_tv, "field 'startTimeTv'", TextView.class);
  }

  @Override
  public void unbind() {
    PlanWeekWeightFragment target = this.target;
    // A second unbind throws, because target is nulled after the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.curStateTv = null;
    target.startTimeTv = null;
  }
}
