/*
 * Binds food_sport_taglayout_item, a layout whose root is itself a TextView. bind therefore does
 * no child lookups and has no missing-id path; it exposes the single view as both the root and the
 * text field.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solbevio.btcontrol.app.R;

public final class FoodSportTaglayoutItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * This is the same object as rootView, so getRoot and text reach the one TextView.
   */
  @NonNull
  public final TextView text;

  private FoodSportTaglayoutItemBinding(@NonNull TextView rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FoodSportTaglayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params unless attachToParent is true. In that case it must be
   * non-null for the later addView.
   */
  @NonNull
  public static FoodSportTaglayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.food_sport_taglayout_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoodSportTaglayoutItemBinding bind(@NonNull View rootView) {
    // This explicit null check stands in for the per-id checks the other bindings use: a null root
    // fails here with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a TextView.
    TextView text = (TextView) rootView;
    return new FoodSportTaglayoutItemBinding((TextView) rootView, text);
  }
}
