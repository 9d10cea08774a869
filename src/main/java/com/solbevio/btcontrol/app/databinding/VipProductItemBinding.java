/*
 * Maps the vip_product_item layout to typed fields: a RelativeLayout root holding a product name,
 * several price texts and an info container. inflate creates the item view, optionally attaching
 * it to a parent, and bind resolves six child ids in a fixed order. The holder is built only when
 * all six are found; otherwise bind throws a NullPointerException that names the first missing
 * resource. The public fields are final, so a holder keeps referring to the same views for the
 * life of its root.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

public final class VipProductItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView avgDayPriceTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final LinearLayout productInfoContainer;

  @NonNull
  public final TextView srcPriceTv;

  @NonNull
  public final TextView vipProductPriceOffTv;

  private VipProductItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView avgDayPriceTv,
      @NonNull TextView nameTv, @NonNull TextView priceTv,
      @NonNull LinearLayout productInfoContainer, @NonNull TextView srcPriceTv,
      @NonNull TextView vipProductPriceOffTv) {
    this.rootView = rootView;
    this.avgDayPriceTv = avgDayPriceTv;
    this.nameTv = nameTv;
    this.priceTv = priceTv;
    this.productInfoContainer = productInfoContainer;
    this.srcPriceTv = srcPriceTv;
    this.vipProductPriceOffTv = vipProductPriceOffTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent with attachToParent false gives the root that parent's layout params while
   * leaving it unattached.
   */
  @NonNull
  public static VipProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vip_product_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipProductItemBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // The lookup order decides which id is reported: if both price_tv and src_price_tv are absent,
    // the message names price_tv because it is checked first.
    missingId: {
      id = R.id.avg_day_price_tv;
      TextView avgDayPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (avgDayPriceTv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.price_tv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      // findChildViewById returns the found view as the declared type, so a view of another type
      // under this id would fail with a ClassCastException at this assignment.
      id = R.id.product_info_container;
      LinearLayout productInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (productInfoContainer == null) {
        break missingId;
      }

      id = R.id.src_price_tv;
      TextView srcPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (srcPriceTv == null) {
        break missingId;
      }

      id = R.id.vip_product_price_off_tv;
      TextView vipProductPriceOffTv = ViewBindings.findChildViewById(rootView, id);
      if (vipProductPriceOffTv == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout to match the return type of getRoot.
      return new VipProductItemBinding((RelativeLayout) rootView, avgDayPriceTv, nameTv, priceTv,
          productInfoContainer, srcPriceTv, vipProductPriceOffTv);
    }
    // This line is reached only through a break, so id is always the id whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
