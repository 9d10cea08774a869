/*
 * Wraps food_exercise_list_2, a layout made of one RecyclerView and nothing else. The binding
 * holds that root typed as RecyclerView, so getRoot returns it without a cast at the call site.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solbevio.btcontrol.app.R;

public final class FoodExerciseList2Binding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  private FoodExerciseList2Binding(@NonNull RecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FoodExerciseList2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoodExerciseList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the list layout params from that container.
    View root = inflater.inflate(R.layout.food_exercise_list_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoodExerciseList2Binding bind(@NonNull View rootView) {
    // This null check is the only validation, since the layout has no child IDs to resolve.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a RecyclerView.
    return new FoodExerciseList2Binding((RecyclerView) rootView);
  }
}
