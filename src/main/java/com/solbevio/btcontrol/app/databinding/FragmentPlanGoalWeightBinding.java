/*
 * Binds the fragment_plan_goal_weight layout: inflate builds it, and bind requires two TextViews,
 * cur_rang_tv and cur_state_tv, below a LinearLayout root, throwing a NullPointerException that
 * names whichever of them is found missing first.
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

public final class FragmentPlanGoalWeightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView curRangTv;

  @NonNull
  public final TextView curStateTv;

  private FragmentPlanGoalWeightBinding(@NonNull LinearLayout rootView,
      @NonNull TextView curRangTv, @NonNull TextView curStateTv) {
    this.rootView = rootView;
    this.curRangTv = curRangTv;
    this.curStateTv = curStateTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlanGoalWeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true. When present, parent also gives the
   * inflated root its LayoutParams.
   */
  @NonNull
  public static FragmentPlanGoalWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_plan_goal_weight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlanGoalWeightBinding bind(@NonNull View rootView) {
    // On the first missing view, 'id' holds its id for the error below.
    int id;
    // cur_rang_tv is checked before cur_state_tv, so if both are absent only cur_rang_tv is named
    // in the error.
    missingId: {
      id = R.id.cur_rang_tv;
      TextView curRangTv = ViewBindings.findChildViewById(rootView, id);
      if (curRangTv == null) {
        break missingId;
      }

      id = R.id.cur_state_tv;
      TextView curStateTv = ViewBindings.findChildViewById(rootView, id);
      if (curStateTv == null) {
        break missingId;
      }

      // Both views were found. The cast fails with ClassCastException if the root element is not a
      // LinearLayout.
      return new FragmentPlanGoalWeightBinding((LinearLayout) rootView, curRangTv, curStateTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
