/*
 * Assigns the fragment's three option texts, their three row containers and the tip text by
 * looking up each one by id in the inflated layout. Unbind sets all seven fields back to null.
 * Each lookup also checks the view's type and fails at once if the id is missing from the layout
 * or holds another kind of view.
 */
package com.solbevio.btcontrol.exercise_plan.plan_set;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbevio.btcontrol.app.R;

public class PlanFinishMeathedFragment_ViewBinding implements Unbinder {
  private PlanFinishMeathedFragment target;

  @UiThread
  public PlanFinishMeathedFragment_ViewBinding(PlanFinishMeathedFragment target, View source) {
    this.target = target;

    // Each lookup needs both the id to exist and the view to match the field's type, or it throws
    // with the quoted field name in its message.
    target.smalEat = Utils.findRequiredViewAsType(source, R.id.smal_eat, "field 'smalEat'", TextView.class);
    target.smalEatLl = Utils.findRequiredViewAsType(source, R.id.smal_eat_ll, "field 'smalEatLl'", LinearLayout.class);
    target.bigMotion = Utils.findRequiredViewAsType(source, R.id.big_motion, "field 'bigMotion'", TextView.class);
    target.bigMotionLl = Utils.findRequiredViewAsType(source, R.id.big_motion_ll, "field 'bigMotionLl'", LinearLayout.class);
    target.junhengTv = Utils.findRequiredViewAsType(source, R.id.junheng_tv, "field 'junhengTv'", TextView.class);
    target.junhengLl = Utils.findRequiredViewAsType(source, R.id.junheng_ll, "field 'junhengLl'", LinearLayout.class);
    target.tips = Utils.findRequiredViewAsType(source, R.id.tips, "field 'tips'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlanFinishMeathedFragment target = this.target;
    // Unbind may run only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so later access in the fragment fails fast instead of touching views
    // that were torn down.
    target.smalEat = null;
    target.smalEatLl = null;
    target.bigMotion = null;
    target.bigMotionLl = null;
    target.junhengTv = null;
    target.junhengLl = null;
    target.tips = null;
  }
}
