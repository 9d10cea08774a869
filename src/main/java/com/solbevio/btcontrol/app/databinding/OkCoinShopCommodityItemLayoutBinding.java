/*
 * Gives typed access to the six required views of ok_coin_shop_commodity_item_layout under a
 * FrameLayout root: five TextViews and a RoundCornerImageView. The constructor is private, so
 * every instance comes from bind, called directly or through either inflate overload, and holds a
 * non-null reference in each field.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.RoundCornerImageView;

public final class OkCoinShopCommodityItemLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView buyBt;

  /**
   * Declared as RoundCornerImageView, so the view with id commodity_img must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RoundCornerImageView commodityImg;

  @NonNull
  public final TextView commodityName;

  @NonNull
  public final TextView limitedTag;

  @NonNull
  public final TextView orgPriceTv;

  @NonNull
  public final TextView priceTv;

  private OkCoinShopCommodityItemLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull TextView buyBt, @NonNull RoundCornerImageView commodityImg,
      @NonNull TextView commodityName, @NonNull TextView limitedTag,
      @NonNull TextView orgPriceTv, @NonNull TextView priceTv) {
    this.rootView = rootView;
    this.buyBt = buyBt;
    this.commodityImg = commodityImg;
    this.commodityName = commodityName;
    this.limitedTag = limitedTag;
    this.orgPriceTv = orgPriceTv;
    this.priceTv = priceTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no LayoutParams from a container and is left
   * detached for the caller to add.
   */
  @NonNull
  public static OkCoinShopCommodityItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OkCoinShopCommodityItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is forced off here so the result is always the layout's own root, and when
    // attachToParent is true, addView below appends it as the parent's last child.
    View root = inflater.inflate(R.layout.ok_coin_shop_commodity_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OkCoinShopCommodityItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups run in alphabetical order of id name, the same order as the constructor
      // parameters, and the first null ends the chain.
      id = R.id.buy_bt;
      TextView buyBt = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.limited_tag;
      TextView limitedTag = ViewBindings.findChildViewById(rootView, id);
      if (limitedTag == null) {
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

      // Reached only when all six lookups succeed, and the cast throws ClassCastException if the
      // root is not a FrameLayout.
      return new OkCoinShopCommodityItemLayoutBinding((FrameLayout) rootView, buyBt,
          commodityImg, commodityName, limitedTag, orgPriceTv, priceTv);
    }
    // Example: with buy_bt and commodity_img present but commodity_name absent, the third break
    // leaves id at R.id.commodity_name, so the message names that entry and the later views are
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
