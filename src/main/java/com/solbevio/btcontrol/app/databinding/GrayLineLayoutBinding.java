package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solbevio.btcontrol.app.R;

/**
 * A view binding class for the layout file {@code gray_line_layout.xml}.
 *
 * <p>This class helps you to access the views on your layout with null-safety and type-safety
 * by using View Binding.</p>
 *
 * @see ViewBinding
 */
public final class GrayLineLayoutBinding implements ViewBinding {
  /**
   * The layout is this single ImageView, so there are no child views to look up.
   */
  @NonNull
  private final ImageView rootView;

  private GrayLineLayoutBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static GrayLineLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GrayLineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gray_line_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GrayLineLayoutBinding bind(@NonNull View rootView) {
    // With no lookups to fail first, null is checked explicitly. It is reported as a
    // NullPointerException naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an ImageView throws ClassCastException here.
    return new GrayLineLayoutBinding((ImageView) rootView);
  }
}
