/*
 * Wraps the question_plan_food_layout resource in a holder for its LinearLayout root and three
 * TextViews. inflate builds the view tree and passes its root to bind. bind looks up each required
 * child once by id and either returns a holder with all three or throws naming the first missing
 * id. Callers then write to the public fields without further lookups.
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

public final class QuestionPlanFoodLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView exerciseNumTv;

  @NonNull
  public final TextView foodNumTv;

  @NonNull
  public final TextView preferenceTv;

  /**
   * Private, so bind is the only path to an instance, and no field can hold a view whose lookup
   * failed.
   */
  private QuestionPlanFoodLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView exerciseNumTv, @NonNull TextView foodNumTv, @NonNull TextView preferenceTv) {
    this.rootView = rootView;
    this.exerciseNumTv = exerciseNumTv;
    this.foodNumTv = foodNumTv;
    this.preferenceTv = preferenceTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionPlanFoodLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionPlanFoodLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from it without attaching the
    // root; a null parent with attachToParent true fails on addView.
    View root = inflater.inflate(R.layout.question_plan_food_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionPlanFoodLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported.
    int id;
    // Each break skips the return and reaches the throw. If exercise_num_tv is found but
    // food_num_tv is not, id still holds R.id.food_num_tv, so the message names that view.
    missingId: {
      id = R.id.exercise_num_tv;
      TextView exerciseNumTv = ViewBindings.findChildViewById(rootView, id);
      if (exerciseNumTv == null) {
        break missingId;
      }

      id = R.id.food_num_tv;
      TextView foodNumTv = ViewBindings.findChildViewById(rootView, id);
      if (foodNumTv == null) {
        break missingId;
      }

      id = R.id.preference_tv;
      TextView preferenceTv = ViewBindings.findChildViewById(rootView, id);
      if (preferenceTv == null) {
        break missingId;
      }

      return new QuestionPlanFoodLayoutBinding((LinearLayout) rootView, exerciseNumTv, foodNumTv,
          preferenceTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
