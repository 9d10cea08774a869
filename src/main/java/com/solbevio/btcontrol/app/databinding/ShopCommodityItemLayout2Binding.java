/*
 * Binds the item layout shop_commodity_item_layout2 to typed fields: a LinearLayout root and six
 * children, including the ImageView buyBt and text views for the name and prices. Both inflate
 * overloads build the view tree and pass it to bind, which resolves each child by ID and is the
 * only path into the private constructor. The references are final, so callers inflate or bind
 * once and then read the fields.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.RoundCornerImageView;

/**
 * Binding class for the layout R.layout.shop_commodity_item_layout2.
 */
public final class ShopCommodityItemLayout2Binding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the incoming view to LinearLayout, so binding a root of any
   * other type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Never null once constructed, because bind throws before calling the constructor if any child
   * lookup returns null.
   */
  @NonNull
  public final ImageView buyBt;

  @NonNull
  public final RoundCornerImageView commodityImg;

  @NonNull
  public final TextView commodityName;

  @NonNull
  public final TextView orgPriceTv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView quanTv;

  private ShopCommodityItemLayout2Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView buyBt, @NonNull RoundCornerImageView commodityImg,
      @NonNull TextView commodityName, @NonNull TextView orgPriceTv, @NonNull TextView priceTv,
      @NonNull TextView quanTv) {
    this.rootView = rootView;
    this.buyBt = buyBt;
    this.commodityImg = commodityImg;
    this.commodityName = commodityName;
    this.orgPriceTv = orgPriceTv;
    this.priceTv = priceTv;
    this.quanTv = quanTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopCommodityItemLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopCommodityItemLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when requested, so the inflater returns the inflated root rather
    // than parent, while a non-null parent still supplies matching LayoutParams.
    View root = inflater.inflate(R.layout.shop_commodity_item_layout2, parent, false);
    // Requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopCommodityItemLayout2Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // of the block and its ID is reported.
    int id;
    // Example: if commodity_img and price_tv are both absent, id still holds commodity_img when
    // the break happens, so only that name is reported and price_tv is never searched.
    missingId: {
      id = R.id.buy_bt;
      ImageView buyBt = ViewBindings.findChildViewById(rootView, id);
      if (buyBt == null) {
        break missingId;
      }

      id = R.id.commodity_img;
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

      id = R.id.quan_tv;
      TextView quanTv = ViewBindings.findChildViewById(rootView, id);
      if (quanTv == null) {
        break missingId;
      }

      return new ShopCommodityItemLayout2Binding((LinearLayout) rootView, buyBt, commodityImg,
          commodityName, orgPriceTv, priceTv, quanTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
