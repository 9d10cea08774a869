/*
 * Binds a FrameLayout-rooted banner layout to the single RecyclerView it contains. inflate builds
 * the tree and calls bind, which looks up commodity_list and throws if it is absent, so a returned
 * binding always holds a non-null list.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

public final class OkCoinLimitCommodityBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView commodityList;

  /**
   * Private; bind is the only caller.
   */
  private OkCoinLimitCommodityBannerBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView commodityList) {
    this.rootView = rootView;
    this.commodityList = commodityList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OkCoinLimitCommodityBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OkCoinLimitCommodityBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so bind receives the banner root rather than parent.
    View root = inflater.inflate(R.layout.ok_coin_limit_commodity_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OkCoinLimitCommodityBannerBinding bind(@NonNull View rootView) {
    // With only one view to find, the check is a plain if rather than a labeled block with breaks.
    int id = R.id.commodity_list;
    RecyclerView commodityList = ViewBindings.findChildViewById(rootView, id);
    if (commodityList == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Fails with ClassCastException if the root is not a FrameLayout.
    return new OkCoinLimitCommodityBannerBinding((FrameLayout) rootView, commodityList);
  }
}
