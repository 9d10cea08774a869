/*
 * Binds the fragment_plan_week_goal_weight layout to typed fields for its two TextViews. inflate
 * builds the view tree detached, may add it to a parent, then passes the root to bind. bind looks
 * up each child by id and throws a NullPointerException naming the first id it cannot find. The
 * root must be a LinearLayout because bind casts it.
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

public final class FragmentPlanWeekGoalWeightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView curStateTv;

  @NonNull
  public final TextView startTimeTv;

  private FragmentPlanWeekGoalWeightBinding(@NonNull LinearLayout rootView,
      @NonNull TextView curStateTv, @NonNull TextView startTimeTv) {
    this.rootView = rootView;
    this.curStateTv = curStateTv;
    this.startTimeTv = startTimeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlanWeekGoalWeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlanWeekGoalWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding afterwards returns the inflated layout rather
    // than the parent. If attachToParent is true and parent is null, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_plan_week_goal_weight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlanWeekGoalWeightBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks to the shared error path with id still holding the id that failed.
    // For example, a tree with cur_state_tv but no start_time_tv reports start_time_tv.
    missingId: {
      id = R.id.cur_state_tv;
      TextView curStateTv = ViewBindings.findChildViewById(rootView, id);
      if (curStateTv == null) {
        break missingId;
      }

      id = R.id.start_time_tv;
      TextView startTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (startTimeTv == null) {
        break missingId;
      }

      return new FragmentPlanWeekGoalWeightBinding((LinearLayout) rootView, curStateTv,
          startTimeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
