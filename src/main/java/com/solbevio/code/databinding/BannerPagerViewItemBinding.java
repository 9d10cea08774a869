/*
 * Binds a layout whose root is itself the only view, an ImageView exposed as bannerImg. inflate
 * loads R.layout.banner_pager_view_item, and bind wraps the root without any child lookups.
 */
package com.solbevio.code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solbevio.code.R;

public final class BannerPagerViewItemBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView bannerImg;

  /**
   * Receives the same ImageView twice, as the root and as bannerImg.
   */
  private BannerPagerViewItemBinding(@NonNull ImageView rootView, @NonNull ImageView bannerImg) {
    this.rootView = rootView;
    this.bannerImg = bannerImg;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerPagerViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerPagerViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params, and attachment is left to the check below.
    View root = inflater.inflate(R.layout.banner_pager_view_item, parent, false);
    // A null parent together with attachToParent true throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerPagerViewItemBinding bind(@NonNull View rootView) {
    // There are no child lookups, so this explicit null check is the only missing-view guard. It
    // throws NullPointerException naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // bannerImg is the root itself, so a root that is not an ImageView throws ClassCastException
    // here.
    ImageView bannerImg = (ImageView) rootView;

    return new BannerPagerViewItemBinding((ImageView) rootView, bannerImg);
  }
}
