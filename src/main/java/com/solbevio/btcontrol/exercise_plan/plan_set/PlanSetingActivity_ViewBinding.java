/*
 * Connects the progress bar, the step container and the back and next labels of PlanSetingActivity
 * to its fields by id, and clears them on unbind.
 */
package com.solbevio.btcontrol.exercise_plan.plan_set;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbevio.btcontrol.app.R;

public class PlanSetingActivity_ViewBinding implements Unbinder {
  private PlanSetingActivity target;

  @UiThread
  public PlanSetingActivity_ViewBinding(PlanSetingActivity target) {
    // Without a given view, the lookups search the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlanSetingActivity_ViewBinding(PlanSetingActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the id is missing or the view has a different
    // type.
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.conectLl = Utils.findRequiredViewAsType(source, R.id.conect_ll, "field 'conectLl'", LinearLayout.class);
    target.backTv = Utils.findRequiredViewAsType(source, R.id.back_tv, "field 'backTv'", TextView.class);
    target.nextTv = Utils.findRequiredViewAsType(source, R.id.next_tv, "field 'nextTv'", TextView.class);
  }

  @Override
  public void unbind() {
    PlanSetingActivity target = this.target;
    // Throws on a second unbind, since target is cleared after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progress = null;
    target.conectLl = null;
    target.backTv = null;
    target.nextTv = null;
  }
}
