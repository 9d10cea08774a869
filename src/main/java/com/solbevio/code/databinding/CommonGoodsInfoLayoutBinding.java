/*
 * Wraps the goods info layout: an ImageView and three TextViews for name, price and sales, each a
 * public final field. Either inflate overload builds the tree from common_goods_info_layout and
 * calls bind, which looks up all four children by id before building the binding. A missing child
 * ends bind with a NullPointerException naming the first id not found, so no partly filled binding
 * is returned.
 */
package com.solbevio.code.databinding;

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

import com.solbevio.code.R;

public final class CommonGoodsInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView goodsIv;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final TextView goodsPrice;

  @NonNull
  public final TextView goodsSales;

  private CommonGoodsInfoLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView goodsIv,
      @NonNull TextView goodsName, @NonNull TextView goodsPrice, @NonNull TextView goodsSales) {
    this.rootView = rootView;
    this.goodsIv = goodsIv;
    this.goodsName = goodsName;
    this.goodsPrice = goodsPrice;
    this.goodsSales = goodsSales;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the view detached; the caller must add getRoot() to a
   * container to show it.
   */
  @NonNull
  public static CommonGoodsInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonGoodsInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout params here; attaching is done separately below.
    View root = inflater.inflate(R.layout.common_goods_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonGoodsInfoLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // Lookups run goods_iv, goods_name, goods_price, goods_sales; a layout missing goods_price and
    // goods_sales reports goods_price.
    missingId: {
      id = R.id.goods_iv;
      // A view with this id that is not an ImageView fails with ClassCastException instead of the
      // missing-view message.
      ImageView goodsIv = ViewBindings.findChildViewById(rootView, id);
      if (goodsIv == null) {
        break missingId;
      }

      id = R.id.goods_name;
      TextView goodsName = ViewBindings.findChildViewById(rootView, id);
      if (goodsName == null) {
        break missingId;
      }

      id = R.id.goods_price;
      TextView goodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (goodsPrice == null) {
        break missingId;
      }

      id = R.id.goods_sales;
      TextView goodsSales = ViewBindings.findChildViewById(rootView, id);
      if (goodsSales == null) {
        break missingId;
      }

      return new CommonGoodsInfoLayoutBinding((LinearLayout) rootView, goodsIv, goodsName,
          goodsPrice, goodsSales);
    }
    // id holds the failed lookup; getResourceName turns it into its package-qualified name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
