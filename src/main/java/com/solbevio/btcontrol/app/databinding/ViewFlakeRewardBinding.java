/*
 * Binds the view_flake_reward layout, whose root LinearLayout is the only view the binding
 * exposes. The root is available both through getRoot() and through the container field, and both
 * refer to the same object. No child lookups are made, so binding can only fail on a null or
 * wrongly typed root.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solbevio.btcontrol.app.R;

public final class ViewFlakeRewardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  private ViewFlakeRewardBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFlakeRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFlakeRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so the returned view is the LinearLayout itself and not the
    // parent.
    View root = inflater.inflate(R.layout.view_flake_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFlakeRewardBinding bind(@NonNull View rootView) {
    // Checked explicitly because, with no findViewById calls, nothing else here would fail on a
    // null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // container is the root itself rather than a child, so the cast here throws ClassCastException
    // if the root is not a LinearLayout.
    LinearLayout container = (LinearLayout) rootView;

    return new ViewFlakeRewardBinding((LinearLayout) rootView, container);
  }
}
