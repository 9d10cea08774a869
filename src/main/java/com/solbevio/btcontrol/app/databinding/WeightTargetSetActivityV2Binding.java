/*
 * Holds typed references to the eighteen identified views of the weight_target_set_activity_v2
 * layout, whose root is a FrameLayout. Both inflate overloads inflate that layout detached,
 * optionally add it to a parent and then call bind, which is also the entry point for a view
 * inflated elsewhere. bind looks up each id beneath the root in a fixed order and constructs the
 * binding only when all are found. Otherwise it throws a NullPointerException naming the first
 * missing resource. The fields are final, so the binding reflects the view tree as it was at bind
 * time, and views replaced later are not picked up.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

public final class WeightTargetSetActivityV2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final TextView goalSure;

  @NonNull
  public final TextView initWeightLabel;

  @NonNull
  public final TextView initWeightTv;

  @NonNull
  public final RelativeLayout initWeightView;

  @NonNull
  public final TextView setTargetLabel;

  /**
   * Typed as plain View, so any widget under this id satisfies the lookup.
   */
  @NonNull
  public final View skinTopView;

  @NonNull
  public final TextView startTimeTv;

  @NonNull
  public final ImageView targetStartTimeIcon;

  @NonNull
  public final LinearLayout targetStartTimeView;

  @NonNull
  public final ImageView targetSummaryIcon;

  @NonNull
  public final TextView targetSummaryTv;

  @NonNull
  public final LinearLayout targetSummayView;

  @NonNull
  public final TextView targetWeightHintTv;

  @NonNull
  public final TextView targetWeightLabel;

  @NonNull
  public final TextView targetWeightTv;

  @NonNull
  public final RelativeLayout targetWeightView;

  @NonNull
  public final TextView titleText;

  /**
   * Private: instances come only from bind, after each reference has been checked non-null.
   */
  private WeightTargetSetActivityV2Binding(@NonNull FrameLayout rootView,
      @NonNull ImageView backImg, @NonNull TextView goalSure, @NonNull TextView initWeightLabel,
      @NonNull TextView initWeightTv, @NonNull RelativeLayout initWeightView,
      @NonNull TextView setTargetLabel, @NonNull View skinTopView, @NonNull TextView startTimeTv,
      @NonNull ImageView targetStartTimeIcon, @NonNull LinearLayout targetStartTimeView,
      @NonNull ImageView targetSummaryIcon, @NonNull TextView targetSummaryTv,
      @NonNull LinearLayout targetSummayView, @NonNull TextView targetWeightHintTv,
      @NonNull TextView targetWeightLabel, @NonNull TextView targetWeightTv,
      @NonNull RelativeLayout targetWeightView, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.goalSure = goalSure;
    this.initWeightLabel = initWeightLabel;
    this.initWeightTv = initWeightTv;
    this.initWeightView = initWeightView;
    this.setTargetLabel = setTargetLabel;
    this.skinTopView = skinTopView;
    this.startTimeTv = startTimeTv;
    this.targetStartTimeIcon = targetStartTimeIcon;
    this.targetStartTimeView = targetStartTimeView;
    this.targetSummaryIcon = targetSummaryIcon;
    this.targetSummaryTv = targetSummaryTv;
    this.targetSummayView = targetSummayView;
    this.targetWeightHintTv = targetWeightHintTv;
    this.targetWeightLabel = targetWeightLabel;
    this.targetWeightTv = targetWeightTv;
    this.targetWeightView = targetWeightView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeightTargetSetActivityV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout parameters from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeightTargetSetActivityV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. attachToParent only decides the addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.weight_target_set_activity_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after addView, so the returned object describes the same view the parent now
    // holds.
    return bind(root);
  }

  @NonNull
  public static WeightTargetSetActivityV2Binding bind(@NonNull View rootView) {
    // Reassigned before every lookup so that, after a break, it names the view that was not found.
    int id;
    missingId: {
      // The id keeps its camelCase resource name, so a failure here reports it as backImg rather
      // than in a snake_case form.
      id = R.id.backImg;
      // findChildViewById searches below rootView, not rootView itself, so an id placed on the
      // root FrameLayout would count as missing.
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.goal_sure;
      TextView goalSure = ViewBindings.findChildViewById(rootView, id);
      if (goalSure == null) {
        break missingId;
      }

      id = R.id.init_weight_label;
      TextView initWeightLabel = ViewBindings.findChildViewById(rootView, id);
      if (initWeightLabel == null) {
        break missingId;
      }

      id = R.id.init_weight_tv;
      TextView initWeightTv = ViewBindings.findChildViewById(rootView, id);
      if (initWeightTv == null) {
        break missingId;
      }

      id = R.id.init_weight_view;
      RelativeLayout initWeightView = ViewBindings.findChildViewById(rootView, id);
      if (initWeightView == null) {
        break missingId;
      }

      id = R.id.set_target_label;
      TextView setTargetLabel = ViewBindings.findChildViewById(rootView, id);
      if (setTargetLabel == null) {
        break missingId;
      }

      id = R.id.skin_top_view;
      // Any View subclass is accepted here, so this check is only for presence.
      View skinTopView = ViewBindings.findChildViewById(rootView, id);
      if (skinTopView == null) {
        break missingId;
      }

      id = R.id.start_time_tv;
      TextView startTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (startTimeTv == null) {
        break missingId;
      }

      id = R.id.target_start_time_icon;
      ImageView targetStartTimeIcon = ViewBindings.findChildViewById(rootView, id);
      if (targetStartTimeIcon == null) {
        break missingId;
      }

      id = R.id.target_start_time_view;
      LinearLayout targetStartTimeView = ViewBindings.findChildViewById(rootView, id);
      if (targetStartTimeView == null) {
        break missingId;
      }

      id = R.id.target_summary_icon;
      ImageView targetSummaryIcon = ViewBindings.findChildViewById(rootView, id);
      if (targetSummaryIcon == null) {
        break missingId;
      }

      id = R.id.target_summary_tv;
      TextView targetSummaryTv = ViewBindings.findChildViewById(rootView, id);
      if (targetSummaryTv == null) {
        break missingId;
      }

      id = R.id.target_summay_view;
      LinearLayout targetSummayView = ViewBindings.findChildViewById(rootView, id);
      if (targetSummayView == null) {
        break missingId;
      }

      id = R.id.target_weight_hint_tv;
      TextView targetWeightHintTv = ViewBindings.findChildViewById(rootView, id);
      if (targetWeightHintTv == null) {
        break missingId;
      }

      id = R.id.target_weight_label;
      TextView targetWeightLabel = ViewBindings.findChildViewById(rootView, id);
      if (targetWeightLabel == null) {
        break missingId;
      }

      id = R.id.target_weight_tv;
      TextView targetWeightTv = ViewBindings.findChildViewById(rootView, id);
      if (targetWeightTv == null) {
        break missingId;
      }

      id = R.id.target_weight_view;
      RelativeLayout targetWeightView = ViewBindings.findChildViewById(rootView, id);
      if (targetWeightView == null) {
        break missingId;
      }

      // Last lookup: reaching the constructor call below requires all eighteen lookups to have
      // succeeded.
      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Casts the root to FrameLayout; a root of any other type throws ClassCastException here
      // instead of the NullPointerException below.
      return new WeightTargetSetActivityV2Binding((FrameLayout) rootView, backImg, goalSure,
          initWeightLabel, initWeightTv, initWeightView, setTargetLabel, skinTopView, startTimeTv,
          targetStartTimeIcon, targetStartTimeView, targetSummaryIcon, targetSummaryTv,
          targetSummayView, targetWeightHintTv, targetWeightLabel, targetWeightTv, targetWeightView,
          titleText);
    }
    // Reached only through a break. id holds the failed id, and getResourceName expands it to
    // package:type/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as an unchecked NullPointerException, so a caller that does not catch
    // it fails at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
