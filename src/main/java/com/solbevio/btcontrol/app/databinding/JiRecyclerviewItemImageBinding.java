/*
 * Binds the ji_recyclerview_item_image layout, whose root is itself a CustomRoundAngleImageView
 * with no children to look up. bind checks the given view for null and casts it, storing the same
 * object both as the root and as the public image field; the inflate overloads inflate that layout
 * and pass its root to bind.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.CustomRoundAngleImageView;

/**
 * A view Binding object class for the layout file R.layout.ji_recyclerview_item_image.
 *
 * Provides direct and type-safe access to the views in that layout.
 */
@SuppressWarnings("unused")
public final class JiRecyclerviewItemImageBinding implements ViewBinding {
  /**
   * Same object as image; both are set from the single view passed to bind.
   */
  @NonNull
  private final CustomRoundAngleImageView rootView;

  @NonNull
  public final CustomRoundAngleImageView image;

  /**
   * Private; reached only through bind.
   */
  private JiRecyclerviewItemImageBinding(@NonNull CustomRoundAngleImageView rootView,
      @NonNull CustomRoundAngleImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public CustomRoundAngleImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static JiRecyclerviewItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JiRecyclerviewItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; with attachToParent true the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.ji_recyclerview_item_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JiRecyclerviewItemImageBinding bind(@NonNull View rootView) {
    // The NonNull annotation is not checked at run time, so a null root is rejected here with a
    // message naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No ID lookup is needed because the root view is the image; a root of any other type throws
    // ClassCastException.
    CustomRoundAngleImageView image = (CustomRoundAngleImageView) rootView;

    return new JiRecyclerviewItemImageBinding((CustomRoundAngleImageView) rootView, image);
  }
}
