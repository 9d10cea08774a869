/*
 * Connects each bound field of PlanProgramActivity to its view and clears those fields again. The
 * constructor looks up every view id in a source view, checks its type and assigns it to the
 * matching field. unbind sets the same fields back to null and forgets the target, so it can run
 * once per binding.
 */
package com.solbevio.btcontrol.exercise_plan;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.MyGoalProgressView;

public class PlanProgramActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the binding as cleared.
   */
  private PlanProgramActivity target;

  public PlanProgramActivity_ViewBinding(PlanProgramActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  public PlanProgramActivity_ViewBinding(PlanProgramActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is absent or the view has
    // another type, so a layout missing one of these ids fails here during binding rather than
    // later.
    target.tanshuiProgress = Utils.findRequiredViewAsType(source, R.id.tanshui_progress, "field 'tanshuiProgress'", MyGoalProgressView.class);
    target.fatProgress = Utils.findRequiredViewAsType(source, R.id.fat_progress, "field 'fatProgress'", MyGoalProgressView.class);
    target.protinProgress = Utils.findRequiredViewAsType(source, R.id.protin_progress, "field 'protinProgress'", MyGoalProgressView.class);
    target.titleFl = Utils.findRequiredViewAsType(source, R.id.title_fl, "field 'titleFl'", FrameLayout.class);
    target.modleTipsTv = Utils.findRequiredViewAsType(source, R.id.modle_tips_tv, "field 'modleTipsTv'", TextView.class);
    target.modleContentTv = Utils.findRequiredViewAsType(source, R.id.modle_content_tv, "field 'modleContentTv'", TextView.class);
    target.pepoleIconIv = Utils.findRequiredViewAsType(source, R.id.pepole_icon_iv, "field 'pepoleIconIv'", ImageView.class);
    target.initWeightTv = Utils.findRequiredViewAsType(source, R.id.init_weight_tv, "field 'initWeightTv'", TextView.class);
    target.initWeightUnitTv = Utils.findRequiredViewAsType(source, R.id.init_weight_unit_tv, "field 'initWeightUnitTv'", TextView.class);
    target.globalWeightTv = Utils.findRequiredViewAsType(source, R.id.global_weight_tv, "field 'globalWeightTv'", TextView.class);
    target.globalWeightUnitTv = Utils.findRequiredViewAsType(source, R.id.global_weight_unit_tv, "field 'globalWeightUnitTv'", TextView.class);
    target.startTimeTv = Utils.findRequiredViewAsType(source, R.id.start_time_tv, "field 'startTimeTv'", TextView.class);
    target.endTimeTv = Utils.findRequiredViewAsType(source, R.id.end_time_tv, "field 'endTimeTv'", TextView.class);
    target.planLossWeightTv = Utils.findRequiredViewAsType(source, R.id.plan_loss_weight_tv, "field 'planLossWeightTv'", TextView.class);
    target.weekWeightTv = Utils.findRequiredViewAsType(source, R.id.week_weight_tv, "field 'weekWeightTv'", TextView.class);
    target.dayInputTv = Utils.findRequiredViewAsType(source, R.id.day_input_tv, "field 'dayInputTv'", TextView.class);
    target.tanshuiProgressValueTv = Utils.findRequiredViewAsType(source, R.id.tanshui_progress_value_tv, "field 'tanshuiProgressValueTv'", TextView.class);
    target.fatProgressValueTv = Utils.findRequiredViewAsType(source, R.id.fat_progress_value_tv, "field 'fatProgressValueTv'", TextView.class);
    target.protinProgressValueTv = Utils.findRequiredViewAsType(source, R.id.protin_progress_value_tv, "field 'protinProgressValueTv'", TextView.class);
    target.motionIconIv = Utils.findRequiredViewAsType(source, R.id.motion_icon_iv, "field 'motionIconIv'", ImageView.class);
    target.dayMotionTv = Utils.findRequiredViewAsType(source, R.id.day_motion_tv, "field 'dayMotionTv'", TextView.class);
    target.startPlanTv = Utils.findRequiredViewAsType(source, R.id.start_plan_tv, "field 'startPlanTv'", TextView.class);
    target.reportPlanTv = Utils.findRequiredViewAsType(source, R.id.report_plan_tv, "field 'reportPlanTv'", TextView.class);
  }

  @Override
  public void unbind() {
    PlanProgramActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the binding no longer refers to the activity.
    this.target = null;

    // Every field set in the constructor is reset here, so a newly bound field needs a line in
    // both places.
    target.tanshuiProgress = null;
    target.fatProgress = null;
    target.protinProgress = null;
    target.titleFl = null;
    target.modleTipsTv = null;
    target.modleContentTv = null;
    target.pepoleIconIv = null;
    target.initWeightTv = null;
    target.initWeightUnitTv = null;
    target.globalWeightTv = null;
    target.globalWeightUnitTv = null;
    target.startTimeTv = null;
    target.endTimeTv = null;
    target.planLossWeightTv = null;
    target.weekWeightTv = null;
    target.dayInputTv = null;
    target.tanshuiProgressValueTv = null;
    target.fatProgressValueTv = null;
    target.protinProgressValueTv = null;
    target.motionIconIv = null;
    target.dayMotionTv = null;
    target.startPlanTv = null;
    target.reportPlanTv = null;
  }
}
