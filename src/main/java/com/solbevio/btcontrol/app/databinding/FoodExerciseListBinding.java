/*
 * Wraps the food_exercise_list layout, whose root is itself the ListView, so the binding holds no
 * child fields and getRoot returns that list directly.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solbevio.btcontrol.app.R;

public final class FoodExerciseListBinding implements ViewBinding {
  @NonNull
  private final ListView rootView;

  private FoodExerciseListBinding(@NonNull ListView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ListView getRoot() {
    return rootView;
  }

  @NonNull
  public static FoodExerciseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoodExerciseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is built without attaching so that bind always receives the ListView itself.
    View root = inflater.inflate(R.layout.food_exercise_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoodExerciseListBinding bind(@NonNull View rootView) {
    // This explicit check takes the place of the per-child lookups used elsewhere, since there are
    // no children to find.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a ListView.
    return new FoodExerciseListBinding((ListView) rootView);
  }
}
