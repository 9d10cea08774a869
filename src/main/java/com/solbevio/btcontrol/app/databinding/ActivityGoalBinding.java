/*
 * Gives typed access to the views of the activity_goal layout, whose root is a LinearLayout.
 * inflate builds the view tree and passes its root to bind. bind finds the seven required children
 * by id in order and builds the binding only when all of them are present. Otherwise it throws,
 * naming the first id it could not find.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.CustomReportViewForGoalWegiht;
import com.solbevio.code.view.ruler.RulerWheel;
import com.solbevio.code.view.text.CustomTextView;

public final class ActivityGoalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView goalStanderWeightValue;

  @NonNull
  public final TextView goalSure;

  @NonNull
  public final RulerWheel goalWeightRuler;

  @NonNull
  public final TextView goalWeightRulerUnit;

  @NonNull
  public final CustomTextView goalWeightRulerValue;

  @NonNull
  public final CustomReportViewForGoalWegiht reportView;

  @NonNull
  public final TextView tipTitle;

  /**
   * Private, so bind is the only caller. It stores the references it is given without checking
   * them; the non-null guarantee comes from bind.
   */
  private ActivityGoalBinding(@NonNull LinearLayout rootView,
      @NonNull TextView goalStanderWeightValue, @NonNull TextView goalSure,
      @NonNull RulerWheel goalWeightRuler, @NonNull TextView goalWeightRulerUnit,
      @NonNull CustomTextView goalWeightRulerValue,
      @NonNull CustomReportViewForGoalWegiht reportView, @NonNull TextView tipTitle) {
    this.rootView = rootView;
    this.goalStanderWeightValue = goalStanderWeightValue;
    this.goalSure = goalSure;
    this.goalWeightRuler = goalWeightRuler;
    this.goalWeightRulerUnit = goalWeightRulerUnit;
    this.goalWeightRulerValue = goalWeightRulerValue;
    this.reportView = reportView;
    this.tipTitle = tipTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root that bind cast and passed in.
    return rootView;
  }

  @NonNull
  public static ActivityGoalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root, which is what bind expects. When a parent
    // is given, it still supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_goal, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup, so after a break it holds the id of the first view that was
    // not found.
    missingId: {
      id = R.id.goal_stander_weight_value;
      TextView goalStanderWeightValue = ViewBindings.findChildViewById(rootView, id);
      if (goalStanderWeightValue == null) {
        break missingId;
      }

      id = R.id.goal_sure;
      TextView goalSure = ViewBindings.findChildViewById(rootView, id);
      if (goalSure == null) {
        break missingId;
      }

      id = R.id.goal_weight_ruler;
      // findChildViewById is generic, so the declared type here acts as the cast. A view with this
      // id but of another class throws ClassCastException rather than being reported as missing.
      RulerWheel goalWeightRuler = ViewBindings.findChildViewById(rootView, id);
      if (goalWeightRuler == null) {
        break missingId;
      }

      id = R.id.goal_weight_ruler_unit;
      TextView goalWeightRulerUnit = ViewBindings.findChildViewById(rootView, id);
      if (goalWeightRulerUnit == null) {
        break missingId;
      }

      id = R.id.goal_weight_ruler_value;
      CustomTextView goalWeightRulerValue = ViewBindings.findChildViewById(rootView, id);
      if (goalWeightRulerValue == null) {
        break missingId;
      }

      id = R.id.reportView;
      CustomReportViewForGoalWegiht reportView = ViewBindings.findChildViewById(rootView, id);
      if (reportView == null) {
        break missingId;
      }

      id = R.id.tipTitle;
      TextView tipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tipTitle == null) {
        break missingId;
      }

      // Reached only after every lookup succeeds. A root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new ActivityGoalBinding((LinearLayout) rootView, goalStanderWeightValue, goalSure,
          goalWeightRuler, goalWeightRulerUnit, goalWeightRulerValue, reportView, tipTitle);
    }
    // getResourceName yields "package:type/entry", for example a name ending in id/goal_sure when
    // goal_sure was the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
