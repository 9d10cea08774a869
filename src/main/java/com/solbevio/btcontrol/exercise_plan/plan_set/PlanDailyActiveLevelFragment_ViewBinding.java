/*
 * Looks up the fragment's RecyclerView by id in the inflated layout and assigns it, then clears
 * the reference on unbind.
 */
package com.solbevio.btcontrol.exercise_plan.plan_set;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbevio.btcontrol.app.R;

public class PlanDailyActiveLevelFragment_ViewBinding implements Unbinder {
  private PlanDailyActiveLevelFragment target;

  @UiThread
  public PlanDailyActiveLevelFragment_ViewBinding(PlanDailyActiveLevelFragment target,
      View source) {
    this.target = target;

    // Throws if the layout has no view with this id or if that view is not a RecyclerView.
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlanDailyActiveLevelFragment target = this.target;
    // A second unbind call fails, because the target reference was already dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;
  }
}
