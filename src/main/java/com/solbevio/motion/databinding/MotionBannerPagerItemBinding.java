/*
 * Binds motion_banner_pager_item, a layout whose root is itself a single ImageView, so there are
 * no child lookups. The inflate overloads build the view and call bind, which wraps that same view
 * in both getRoot and the img field.
 */
package com.solbevio.motion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solbevio.motion.R;

@SuppressWarnings("unused")
public final class MotionBannerPagerItemBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView img;

  private MotionBannerPagerItemBinding(@NonNull ImageView rootView, @NonNull ImageView img) {
    this.rootView = rootView;
    this.img = img;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static MotionBannerPagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MotionBannerPagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.motion_banner_pager_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MotionBannerPagerItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      // An explicit check, because bind does no id lookup that could otherwise report a failure.
      throw new NullPointerException("rootView");
    }
    // img and rootView refer to the same object. Any root that is not an ImageView makes this cast
    // throw ClassCastException.
    ImageView img = (ImageView) rootView;
    return new MotionBannerPagerItemBinding((ImageView) rootView, img);
  }
}
