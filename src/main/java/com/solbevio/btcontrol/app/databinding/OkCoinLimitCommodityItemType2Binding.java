/*
 * Binds a LinearLayout-rooted item layout to a buy button, a RoundCornerImageView, name and price
 * TextViews, a progress bar and a source-price TextView. Either inflate overload builds the tree
 * and hands it to bind. bind resolves all six ids in a fixed order and throws on the first absent
 * one, so the private constructor only ever receives non-null views.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.RoundCornerImageView;

public final class OkCoinLimitCommodityItemType2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buyBt;

  /**
   * Typed as RoundCornerImageView, so the view under R.id.img in this layout must be that class or
   * a subclass.
   */
  @NonNull
  public final RoundCornerImageView img;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView srcPrice;

  private OkCoinLimitCommodityItemType2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView buyBt, @NonNull RoundCornerImageView img, @NonNull TextView name,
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
  public static OkCoinLimitCommodityItemType2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; with no parent, the root's layout params are not set from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OkCoinLimitCommodityItemType2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the item root for bind; any attaching happens
    // through addView below.
    View root = inflater.inflate(R.layout.ok_coin_limit_commodity_item_type_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OkCoinLimitCommodityItemType2Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.buy_bt;
      TextView buyBt = ViewBindings.findChildViewById(rootView, id);
      if (buyBt == null) {
        break missingId;
      }

      id = R.id.img;
      // The generic lookup is cast on assignment, so a view of another type under img throws
      // ClassCastException before the null check.
      RoundCornerImageView img = ViewBindings.findChildViewById(rootView, id);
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

      return new OkCoinLimitCommodityItemType2Binding((LinearLayout) rootView, buyBt, img, name,
          price, progressBar, srcPrice);
    }
    // For example, when buy_bt through price are found but src_price is not, id still holds
    // R.id.src_price and the message uses its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
