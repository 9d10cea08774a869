/*
 * Binds a LinearLayout-rooted item layout to its buy button, image, name, price, progress bar and
 * source-price views. Each inflate overload builds the tree and passes its root to bind, the only
 * path to the private constructor. bind resolves the six ids in order and throws a
 * NullPointerException naming the first one absent, so a returned binding never holds a null
 * field.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

public final class OkCoinLimitCommodityItemType1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buyBt;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView srcPrice;

  /**
   * Takes views already confirmed non-null by bind, in the same order bind finds them.
   */
  private OkCoinLimitCommodityItemType1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView buyBt, @NonNull ImageView img, @NonNull TextView name,
      @NonNull TextView price, @NonNull ProgressBar progressBar, @NonNull TextView srcPrice) {
    this.rootView = rootView;
    this.buyBt = buyBt;
    this.img = img;
    this.name = name;
    this.price = price;
    this.progressBar = progressBar;
    this.srcPrice = srcPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OkCoinLimitCommodityItemType1Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OkCoinLimitCommodityItemType1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the item root since attachToRoot is false. When attachToParent is true, the root is
    // added to parent right after, so parent must then be non-null.
    View root = inflater.inflate(R.layout.ok_coin_limit_commodity_item_type_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OkCoinLimitCommodityItemType1Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.buy_bt;
      TextView buyBt = ViewBindings.findChildViewById(rootView, id);
      if (buyBt == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.src_price;
      TextView srcPrice = ViewBindings.findChildViewById(rootView, id);
      if (srcPrice == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's root is some
      // other type.
      return new OkCoinLimitCommodityItemType1Binding((LinearLayout) rootView, buyBt, img, name,
          price, progressBar, srcPrice);
    }
    // Reached only by break. For example, with buy_bt, img, name and price found but progress_bar
    // absent, id is R.id.progress_bar and its resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
