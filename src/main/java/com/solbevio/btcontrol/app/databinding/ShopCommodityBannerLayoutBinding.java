/*
 * Wraps the shop_commodity_banner_layout, whose root is a single ImageView with no bound children.
 * inflate creates it and optionally adds it to a parent. bind null-checks and casts the root, and
 * getRoot returns it typed as ImageView.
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

public final class ShopCommodityBannerLayoutBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private ShopCommodityBannerLayoutBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopCommodityBannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopCommodityBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shop_commodity_banner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopCommodityBannerLayoutBinding bind(@NonNull View rootView) {
    // There are no child lookups, so this null check and the ImageView cast below are the only
    // ways bind can fail; no missing-view exception can arise.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ShopCommodityBannerLayoutBinding((ImageView) rootView);
  }
}
