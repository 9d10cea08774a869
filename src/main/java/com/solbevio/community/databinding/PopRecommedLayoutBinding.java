/*
 * Wraps the pop_recommed_layout, whose only bound view is its root LinearLayout, exposed both
 * through getRoot and as layout2. bind does no child lookups, so it fails only on a null root or a
 * root of another type.
 */
package com.solbevio.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solbevio.community.R;

public final class PopRecommedLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Always the same LinearLayout as rootView.
   */
  @NonNull
  public final LinearLayout layout2;

  private PopRecommedLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layout2) {
    this.rootView = rootView;
    this.layout2 = layout2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopRecommedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopRecommedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_recommed_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopRecommedLayoutBinding bind(@NonNull View rootView) {
    // With no ID lookup that could fail, a null argument is the only case reported as a
    // NullPointerException, with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout layout2 = (LinearLayout) rootView;

    return new PopRecommedLayoutBinding((LinearLayout) rootView, layout2);
  }
}
