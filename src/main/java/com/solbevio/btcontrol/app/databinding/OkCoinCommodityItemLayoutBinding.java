/*
 * Inflates a list item layout rooted at a LinearLayout and exposes its buy button, image, name and
 * two price TextViews as public final fields. Callers get an instance from either inflate
 * overload, or from bind on a view that is already inflated. bind resolves the five ids in a fixed
 * order and throws on the first one it cannot find.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.RoundCornerImageView;

public final class OkCoinCommodityItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buyBt;

  @NonNull
  public final RoundCornerImageView commodityImg;

  @NonNull
  public final TextView commodityName;

  @NonNull
  public final TextView orgPriceTv;

  @NonNull
  public final TextView priceTv;

  /**
   * Reached only from bind, after each of the five lookups has returned a non-null view.
   */
  private OkCoinCommodityItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView buyBt, @NonNull RoundCornerImageView commodityImg,
      @NonNull TextView commodityName, @NonNull TextView orgPriceTv, @NonNull TextView priceTv) {
    this.rootView = rootView;
    this.buyBt = buyBt;
    this.commodityImg = commodityImg;
    this.commodityName = commodityName;
    this.orgPriceTv = orgPriceTv;
    this.priceTv = priceTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OkCoinCommodityItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OkCoinCommodityItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the result is the item root itself. When attachToParent is
    // true, the root is then added to parent by hand.
    View root = inflater.inflate(R.layout.ok_coin_commodity_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OkCoinCommodityItemLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.buy_bt;
      TextView buyBt = ViewBindings.findChildViewById(rootView, id);
      if (buyBt == null) {
        break missingId;
      }

      id = R.id.commodity_img;
      // The found view is cast to RoundCornerImageView on assignment. A view of another class
      // under this id therefore throws ClassCastException before the null check is reached.
      RoundCornerImageView commodityImg = ViewBindings.findChildViewById(rootView, id);
      if (commodityImg == null) {
        break missingId;
      }

      id = R.id.commodity_name;
      TextView commodityName = ViewBindings.findChildViewById(rootView, id);
      if (commodityName == null) {
        break missingId;
      }

      id = R.id.org_price_tv;
      TextView orgPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (orgPriceTv == null) {
        break missingId;
      }

      id = R.id.price_tv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      return new OkCoinCommodityItemLayoutBinding((LinearLayout) rootView, buyBt, commodityImg,
          commodityName, orgPriceTv, priceTv);
    }
    // Reached only after a break. For example, with buy_bt and commodity_img present but
    // commodity_name absent, id holds R.id.commodity_name and its resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
