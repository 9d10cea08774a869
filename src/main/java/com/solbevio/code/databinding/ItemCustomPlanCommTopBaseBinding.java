/*
 * Gives typed access to fourteen views of the item_custom_plan_comm_top_base layout. Its
 * LinearLayout root is exposed both through getRoot and as plaingRootView. inflate creates the
 * tree and hands its root to bind, which resolves thirteen children by ID in a fixed order. The
 * binding is built only when every lookup succeeds; the first missing child stops the lookups and
 * is reported by resource name in a NullPointerException. Each generic lookup result is cast to
 * its variable's type on assignment, so a view of another class under that ID throws
 * ClassCastException rather than yielding null.
 */
package com.solbevio.code.databinding;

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

import com.solbevio.code.R;
import com.solbevio.code.view.PlanStateRoundView;
import com.solbevio.code.view.text.CustomTextView;

/**
 * Built only through bind. The private constructor just stores what bind resolved, so every field
 * is non-null once an instance exists.
 */
public final class ItemCustomPlanCommTopBaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView continuedDayTv;

  @NonNull
  public final TextView goalProgressLabel;

  @NonNull
  public final ImageView jbIcon;

  @NonNull
  public final TextView percentTv;

  @NonNull
  public final LinearLayout plaingLl;

  /**
   * Same object as rootView: bind passes the cast root for both constructor arguments.
   */
  @NonNull
  public final LinearLayout plaingRootView;

  @NonNull
  public final PlanStateRoundView planProgressView;

  @NonNull
  public final CustomTextView rightWeightTv;

  @NonNull
  public final TextView rightWeightUnitTv;

  @NonNull
  public final LinearLayout topLeftLl;

  @NonNull
  public final FrameLayout topLoassWeightFl;

  @NonNull
  public final LinearLayout topNoWeightFl;

  @NonNull
  public final TextView topRightLabel;

  @NonNull
  public final LinearLayout topRightLl;

  private ItemCustomPlanCommTopBaseBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView continuedDayTv, @NonNull TextView goalProgressLabel,
      @NonNull ImageView jbIcon, @NonNull TextView percentTv, @NonNull LinearLayout plaingLl,
      @NonNull LinearLayout plaingRootView, @NonNull PlanStateRoundView planProgressView,
      @NonNull CustomTextView rightWeightTv, @NonNull TextView rightWeightUnitTv,
      @NonNull LinearLayout topLeftLl, @NonNull FrameLayout topLoassWeightFl,
      @NonNull LinearLayout topNoWeightFl, @NonNull TextView topRightLabel,
      @NonNull LinearLayout topRightLl) {
    this.rootView = rootView;
    this.continuedDayTv = continuedDayTv;
    this.goalProgressLabel = goalProgressLabel;
    this.jbIcon = jbIcon;
    this.percentTv = percentTv;
    this.plaingLl = plaingLl;
    this.plaingRootView = plaingRootView;
    this.planProgressView = planProgressView;
    this.rightWeightTv = rightWeightTv;
    this.rightWeightUnitTv = rightWeightUnitTv;
    this.topLeftLl = topLeftLl;
    this.topLoassWeightFl = topLoassWeightFl;
    this.topNoWeightFl = topNoWeightFl;
    this.topRightLabel = topRightLabel;
    this.topRightLl = topRightLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomPlanCommTopBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating and attaching are separate steps here. The inflater gets parent only for layout
   * parameters, and addView runs afterwards when attachToParent is true, which needs a non-null
   * parent.
   */
  @NonNull
  public static ItemCustomPlanCommTopBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_custom_plan_comm_top_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomPlanCommTopBaseBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID, which is reported below.
    int id;
    // Lookups run top to bottom, and id is overwritten before each one, so after a break it holds
    // the first failing ID. For instance, with both jb_icon and top_right_ll missing, jb_icon is
    // reported and the remaining lookups are skipped.
    missingId: {
      id = R.id.continued_day_tv;
      CustomTextView continuedDayTv = ViewBindings.findChildViewById(rootView, id);
      if (continuedDayTv == null) {
        break missingId;
      }

      id = R.id.goal_progress_label;
      TextView goalProgressLabel = ViewBindings.findChildViewById(rootView, id);
      if (goalProgressLabel == null) {
        break missingId;
      }

      id = R.id.jb_icon;
      ImageView jbIcon = ViewBindings.findChildViewById(rootView, id);
      if (jbIcon == null) {
        break missingId;
      }

      id = R.id.percent_tv;
      TextView percentTv = ViewBindings.findChildViewById(rootView, id);
      if (percentTv == null) {
        break missingId;
      }

      id = R.id.plaing_ll;
      LinearLayout plaingLl = ViewBindings.findChildViewById(rootView, id);
      if (plaingLl == null) {
        break missingId;
      }

      // The cast runs between the plaing_ll and plan_progress_view lookups. A root that is not a
      // LinearLayout throws ClassCastException here, even if later children are missing.
      LinearLayout plaingRootView = (LinearLayout) rootView;

      id = R.id.plan_progress_view;
      PlanStateRoundView planProgressView = ViewBindings.findChildViewById(rootView, id);
      if (planProgressView == null) {
        break missingId;
      }

      id = R.id.right_weight_tv;
      CustomTextView rightWeightTv = ViewBindings.findChildViewById(rootView, id);
      if (rightWeightTv == null) {
        break missingId;
      }

      id = R.id.right_weight_unit_tv;
      TextView rightWeightUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (rightWeightUnitTv == null) {
        break missingId;
      }

      id = R.id.top_left_ll;
      LinearLayout topLeftLl = ViewBindings.findChildViewById(rootView, id);
      if (topLeftLl == null) {
        break missingId;
      }

      id = R.id.top_loass_weight_fl;
      FrameLayout topLoassWeightFl = ViewBindings.findChildViewById(rootView, id);
      if (topLoassWeightFl == null) {
        break missingId;
      }

      id = R.id.top_no_weight_fl;
      LinearLayout topNoWeightFl = ViewBindings.findChildViewById(rootView, id);
      if (topNoWeightFl == null) {
        break missingId;
      }

      id = R.id.top_right_label;
      TextView topRightLabel = ViewBindings.findChildViewById(rootView, id);
      if (topRightLabel == null) {
        break missingId;
      }

      id = R.id.top_right_ll;
      LinearLayout topRightLl = ViewBindings.findChildViewById(rootView, id);
      if (topRightLl == null) {
        break missingId;
      }

      // The constructor's first and sixth arguments are both plaingRootView, the already-cast
      // root, so no second cast is needed.
      return new ItemCustomPlanCommTopBaseBinding(plaingRootView, continuedDayTv, goalProgressLabel,
          jbIcon, percentTv, plaingLl, plaingRootView, planProgressView, rightWeightTv,
          rightWeightUnitTv, topLeftLl, topLoassWeightFl, topNoWeightFl, topRightLabel,
          topRightLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
