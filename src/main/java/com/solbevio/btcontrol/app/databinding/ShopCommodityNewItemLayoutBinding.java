/*
 * Binds shop_commodity_new_item_layout to typed fields: a FrameLayout root and five required
 * children, bugBt, commodityImg, commodityName, orgPriceTv and priceTv. The inflate overloads
 * create the view tree and delegate to bind, which finds each child by ID, throws on the first
 * absent one, and otherwise calls the private constructor. Fields are final, so the binding holds
 * the child references found at bind time.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.RoundCornerImageView;

/**
 * Binding class for the layout R.layout.shop_commodity_new_item_layout.
 */
public final class ShopCommodityNewItemLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public view field is filled only by bind and is never null, since a failed lookup throws
   * before construction.
   */
  @NonNull
  public final ImageView bugBt;

  @NonNull
  public final RoundCornerImageView commodityImg;

  @NonNull
  public final TextView commodityName;

  @NonNull
  public final TextView orgPriceTv;

  @NonNull
  public final TextView priceTv;

  private ShopCommodityNewItemLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView bugBt, @NonNull RoundCornerImageView commodityImg,
      @NonNull TextView commodityName, @NonNull TextView orgPriceTv, @NonNull TextView priceTv) {
    this.rootView = rootView;
    this.bugBt = bugBt;
    this.commodityImg = commodityImg;
    this.commodityName = commodityName;
    this.orgPriceTv = orgPriceTv;
    this.priceTv = priceTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopCommodityNewItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller is responsible for adding getRoot to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopCommodityNewItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the inflated root, not parent; parent, if given,
    // still shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.shop_commodity_new_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopCommodityNewItemLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // of the block and its ID is reported.
    int id;
    // Order matters for the error only: bugBt is checked first, so a tree lacking every child
    // reports bug_bt.
    missingId: {
      id = R.id.bug_bt;
      ImageView bugBt = ViewBindings.findChildViewById(rootView, id);
      if (bugBt == null) {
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

      return new ShopCommodityNewItemLayoutBinding((FrameLayout) rootView, bugBt, commodityImg,
          commodityName, orgPriceTv, priceTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Raised as NullPointerException with the resource name appended, so the failure points at the
    // layout ID that was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
