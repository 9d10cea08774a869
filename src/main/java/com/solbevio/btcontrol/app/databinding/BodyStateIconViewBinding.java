/*
 * Wraps body_state_icon_view, a layout whose whole tree is a single ImageView, so the root and
 * stateIcon are the same object. No id lookups take place; bind only checks for null and casts.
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

public final class BodyStateIconViewBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView stateIcon;

  private BodyStateIconViewBinding(@NonNull ImageView rootView, @NonNull ImageView stateIcon) {
    this.rootView = rootView;
    this.stateIcon = stateIcon;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static BodyStateIconViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BodyStateIconViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.body_state_icon_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BodyStateIconViewBinding bind(@NonNull View rootView) {
    // Needed because casting null succeeds in Java, so without this check a binding holding null
    // views would be returned.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the icon; a root that is not an ImageView fails here with
    // ClassCastException.
    ImageView stateIcon = (ImageView) rootView;

    return new BodyStateIconViewBinding((ImageView) rootView, stateIcon);
  }
}
