/*
 * Gives typed access to the views of the activity_goal_st layout, whose root is a LinearLayout.
 * inflate creates the view tree and passes its root to bind. bind looks up the six required child
 * views by id in a fixed order, then calls the private constructor. If any child is absent, bind
 * throws a NullPointerException naming the first missing id, and no binding is created.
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
import com.solbevio.code.view.text.CustomTextView;

public final class ActivityGoalStBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView goalStanderWeightValue;

  @NonNull
  public final TextView goalSure;

  @NonNull
  public final TextView goalWeightRulerUnit;

  @NonNull
  public final CustomTextView goalWeightRulerValue;

  @NonNull
  public final CustomReportViewForGoalWegiht reportView;

  @NonNull
  public final TextView tipTitle;

  private ActivityGoalStBinding(@NonNull LinearLayout rootView,
      @NonNull TextView goalStanderWeightValue, @NonNull TextView goalSure,
      @NonNull TextView goalWeightRulerUnit, @NonNull CustomTextView goalWeightRulerValue,
      @NonNull CustomReportViewForGoalWegiht reportView, @NonNull TextView tipTitle) {
    this.rootView = rootView;
    this.goalStanderWeightValue = goalStanderWeightValue;
    this.goalSure = goalSure;
    this.goalWeightRulerUnit = goalWeightRulerUnit;
    this.goalWeightRulerValue = goalWeightRulerValue;
    this.reportView = reportView;
    this.tipTitle = tipTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root that bind cast to LinearLayout.
    return rootView;
  }

  @NonNull
  public static ActivityGoalStBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): detached, and with no layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoalStBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater returns the layout root rather than the parent. Attaching,
    // when asked for, is done by hand on the next lines.
    View root = inflater.inflate(R.layout.activity_goal_st, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoalStBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Every step assigns id before searching, so a break leaves id naming the view that failed.
    // Lookups after that one are skipped.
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

      id = R.id.goal_weight_ruler_unit;
      TextView goalWeightRulerUnit = ViewBindings.findChildViewById(rootView, id);
      if (goalWeightRulerUnit == null) {
        break missingId;
      }

      id = R.id.goal_weight_ruler_value;
      // The generic lookup takes its type from this declaration. A view of a different class under
      // this id throws ClassCastException instead of breaking out.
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

      // The root itself is not looked up, so only this cast can fail for it, and it fails with
      // ClassCastException.
      return new ActivityGoalStBinding((LinearLayout) rootView, goalStanderWeightValue, goalSure,
          goalWeightRulerUnit, goalWeightRulerValue, reportView, tipTitle);
    }
    // Converts the id into a readable "package:type/entry" name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
