/*
 * Binds the five child views of ok_coin_buy_his_item (an image and four TextViews) to final fields
 * under a LinearLayout root. Both inflate overloads inflate the layout, optionally attach it and
 * then call bind. bind checks each id in turn and throws a NullPointerException naming the first
 * missing one; on success the private constructor stores the references for callers to read.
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

/**
 * A view binding class for the layout resource ok_coin_buy_his_item.
 * <p>
 * Use one of the inflate functions to create an instance of the
 * binding: {@link OkCoinBuyHisItemBinding#inflate(LayoutInflater)}
 * or {@link OkCoinBuyHisItemBinding#inflate(LayoutInflater, ViewGroup, boolean)},
 * or {@link OkCoinBuyHisItemBinding#bind(View)} for an already inflated view.
 */
public final class OkCoinBuyHisItemBinding implements ViewBinding {
  /**
   * Returned by getRoot with its LinearLayout type; bind sets it by casting the root after all the
   * lookups pass.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buyBt;

  @NonNull
  public final ImageView commodityImg;

  @NonNull
  public final TextView commodityName;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView timeTv;

  /**
   * Private, so bind is the only way to build an instance, and it supplies only non-null views.
   */
  private OkCoinBuyHisItemBinding(@NonNull LinearLayout rootView, @NonNull TextView buyBt,
      @NonNull ImageView commodityImg, @NonNull TextView commodityName, @NonNull TextView priceTv,
      @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.buyBt = buyBt;
    this.commodityImg = commodityImg;
    this.commodityName = commodityName;
    this.priceTv = priceTv;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OkCoinBuyHisItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller adds the returned root wherever
    // it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OkCoinBuyHisItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params; attaching with a null parent and
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.ok_coin_buy_his_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OkCoinBuyHisItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks to the throw after this block; the throw is reached only in that
    // case.
    missingId: {
      // Lookups run in field-name order, from buy_bt to time_tv. With both price_tv and time_tv
      // absent, the message names only price_tv.
      id = R.id.buy_bt;
      TextView buyBt = ViewBindings.findChildViewById(rootView, id);
      if (buyBt == null) {
        break missingId;
      }

      id = R.id.commodity_img;
      ImageView commodityImg = ViewBindings.findChildViewById(rootView, id);
      if (commodityImg == null) {
        break missingId;
      }

      id = R.id.commodity_name;
      TextView commodityName = ViewBindings.findChildViewById(rootView, id);
      if (commodityName == null) {
        break missingId;
      }

      id = R.id.price_tv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      // The root cast happens here, so a root of the wrong type throws ClassCastException only
      // after all five children have been found.
      return new OkCoinBuyHisItemBinding((LinearLayout) rootView, buyBt, commodityImg,
          commodityName, priceTv, timeTv);
    }
    // Resolves the id left by the failed lookup into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
