/*
 * Binds the smokegray_vertical_line_layout layout, whose root is a single ImageView with no child
 * views to look up. The binding exposes only that root.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solbevio.btcontrol.app.R;

public final class SmokegrayVerticalLineLayoutBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private SmokegrayVerticalLineLayoutBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static SmokegrayVerticalLineLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmokegrayVerticalLineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the ImageView itself, which bind then casts.
    View root = inflater.inflate(R.layout.smokegray_vertical_line_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmokegrayVerticalLineLayoutBinding bind(@NonNull View rootView) {
    // A null root is rejected with an explicit message, because no child lookup runs that would
    // otherwise fail first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root view is not an ImageView.
    return new SmokegrayVerticalLineLayoutBinding((ImageView) rootView);
  }
}
