/*
 * Wraps food_detail_unit_tab_divider, a layout whose root is a plain View with no children to
 * bind. The binding only holds that root and returns it from getRoot.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solbevio.btcontrol.app.R;

public final class FoodDetailUnitTabDividerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private FoodDetailUnitTabDividerBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FoodDetailUnitTabDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoodDetailUnitTabDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent only when attachToParent is true, and that case needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.food_detail_unit_tab_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoodDetailUnitTabDividerBinding bind(@NonNull View rootView) {
    // With no children to look up, nothing else in bind would touch rootView. This check makes a
    // null root fail here with a short message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FoodDetailUnitTabDividerBinding(rootView);
  }
}
