/*
 * Inflates food_main_can_type_icon_layout or wraps an existing tree of it, and hands the root back
 * typed as the custom image view. That root is the only state the binding keeps.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.CircleImageView;

/**
 * Holds food_main_can_type_icon_layout, whose root is a CircleImageView from com.solbevio.code.view
 * with no bound children.
 */
public final class FoodMainCanTypeIconLayoutBinding implements ViewBinding {
  @NonNull
  private final CircleImageView rootView;

  private FoodMainCanTypeIconLayoutBinding(@NonNull CircleImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CircleImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static FoodMainCanTypeIconLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoodMainCanTypeIconLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is built first and added only on request, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.food_main_can_type_icon_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoodMainCanTypeIconLayoutBinding bind(@NonNull View rootView) {
    // This is the only check bind makes before the cast, since no child lookups follow.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not that image view class throws ClassCastException here.
    return new FoodMainCanTypeIconLayoutBinding((CircleImageView) rootView);
  }
}
