/*
 * Gives direct, typed access to the fifteen required children of the activity_plan_program layout:
 * two ImageViews, one FrameLayout and twelve TextViews under a LinearLayout root. Callers either
 * inflate the layout or pass an existing root to bind, and both paths end in bind. bind resolves
 * each id in turn and builds the holder only when all fifteen are found. The fields are final and
 * set once in the private constructor, so the holder cannot be repointed at other views after
 * binding.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

public final class ActivityPlanProgramBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView endTimeTv;

  @NonNull
  public final TextView globalWeightTv;

  @NonNull
  public final TextView globalWeightUnitTv;

  @NonNull
  public final TextView initWeightTv;

  @NonNull
  public final TextView initWeightUnitTv;

  @NonNull
  public final TextView modleContentTv;

  @NonNull
  public final TextView modleTipsTv;

  @NonNull
  public final ImageView pepoleIconIv;

  @NonNull
  public final TextView planLossWeightTv;

  @NonNull
  public final TextView reportPlanTv;

  @NonNull
  public final TextView startPlanTv;

  @NonNull
  public final TextView startTimeTv;

  @NonNull
  public final FrameLayout titleFl;

  @NonNull
  public final TextView weekWeightTv;

  /**
   * Private, so instances come only from bind after every reference has been checked non-null. The
   * argument order must match the call at the end of bind, since several parameters share the
   * TextView type and a swap would still compile.
   */
  private ActivityPlanProgramBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIv,
      @NonNull TextView endTimeTv, @NonNull TextView globalWeightTv,
      @NonNull TextView globalWeightUnitTv, @NonNull TextView initWeightTv,
      @NonNull TextView initWeightUnitTv, @NonNull TextView modleContentTv,
      @NonNull TextView modleTipsTv, @NonNull ImageView pepoleIconIv,
      @NonNull TextView planLossWeightTv, @NonNull TextView reportPlanTv,
      @NonNull TextView startPlanTv, @NonNull TextView startTimeTv, @NonNull FrameLayout titleFl,
      @NonNull TextView weekWeightTv) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.endTimeTv = endTimeTv;
    this.globalWeightTv = globalWeightTv;
    this.globalWeightUnitTv = globalWeightUnitTv;
    this.initWeightTv = initWeightTv;
    this.initWeightUnitTv = initWeightUnitTv;
    this.modleContentTv = modleContentTv;
    this.modleTipsTv = modleTipsTv;
    this.pepoleIconIv = pepoleIconIv;
    this.planLossWeightTv = planLossWeightTv;
    this.reportPlanTv = reportPlanTv;
    this.startPlanTv = startPlanTv;
    this.startTimeTv = startTimeTv;
    this.titleFl = titleFl;
    this.weekWeightTv = weekWeightTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlanProgramBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root gets no parent-derived layout parameters and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlanProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView keeps root as the inflated
    // LinearLayout. With attach true, LayoutInflater would return the parent, and bind would
    // search the wrong tree. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_plan_program, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlanProgramBinding bind(@NonNull View rootView) {
    // id holds the child id being looked up, for the error message.
    int id;
    // Lookups run in a fixed order and stop at the first failure, so when several ids are absent
    // only the earliest in this sequence is reported. For example, if back_iv is found but
    // end_time_tv is not, id still holds R.id.end_time_tv at the break and the message names that
    // entry.
    missingId: {
      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.end_time_tv;
      TextView endTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (endTimeTv == null) {
        break missingId;
      }

      id = R.id.global_weight_tv;
      TextView globalWeightTv = ViewBindings.findChildViewById(rootView, id);
      if (globalWeightTv == null) {
        break missingId;
      }

      id = R.id.global_weight_unit_tv;
      TextView globalWeightUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (globalWeightUnitTv == null) {
        break missingId;
      }

      id = R.id.init_weight_tv;
      TextView initWeightTv = ViewBindings.findChildViewById(rootView, id);
      if (initWeightTv == null) {
        break missingId;
      }

      id = R.id.init_weight_unit_tv;
      TextView initWeightUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (initWeightUnitTv == null) {
        break missingId;
      }

      id = R.id.modle_content_tv;
      TextView modleContentTv = ViewBindings.findChildViewById(rootView, id);
      if (modleContentTv == null) {
        break missingId;
      }

      id = R.id.modle_tips_tv;
      TextView modleTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (modleTipsTv == null) {
        break missingId;
      }

      id = R.id.pepole_icon_iv;
      ImageView pepoleIconIv = ViewBindings.findChildViewById(rootView, id);
      if (pepoleIconIv == null) {
        break missingId;
      }

      id = R.id.plan_loss_weight_tv;
      TextView planLossWeightTv = ViewBindings.findChildViewById(rootView, id);
      if (planLossWeightTv == null) {
        break missingId;
      }

      id = R.id.report_plan_tv;
      TextView reportPlanTv = ViewBindings.findChildViewById(rootView, id);
      if (reportPlanTv == null) {
        break missingId;
      }

      id = R.id.start_plan_tv;
      TextView startPlanTv = ViewBindings.findChildViewById(rootView, id);
      if (startPlanTv == null) {
        break missingId;
      }

      id = R.id.start_time_tv;
      TextView startTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (startTimeTv == null) {
        break missingId;
      }

      id = R.id.title_fl;
      FrameLayout titleFl = ViewBindings.findChildViewById(rootView, id);
      if (titleFl == null) {
        break missingId;
      }

      id = R.id.week_weight_tv;
      TextView weekWeightTv = ViewBindings.findChildViewById(rootView, id);
      if (weekWeightTv == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the cast requires the layout's root
      // element to be a LinearLayout.
      return new ActivityPlanProgramBinding((LinearLayout) rootView, backIv, endTimeTv,
          globalWeightTv, globalWeightUnitTv, initWeightTv, initWeightUnitTv, modleContentTv,
          modleTipsTv, pepoleIconIv, planLossWeightTv, reportPlanTv, startPlanTv, startTimeTv,
          titleFl, weekWeightTv);
    }
    // getResourceName expands the numeric id held at the break into its package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
