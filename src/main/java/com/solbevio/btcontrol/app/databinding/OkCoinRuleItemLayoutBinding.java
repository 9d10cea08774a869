/*
 * Wraps the inflated ok_coin_rule_item_layout resource, a LinearLayout root with two required
 * TextViews, in an object whose view fields are resolved once and never change. Both inflate
 * overloads end in bind, which can also take a root inflated elsewhere. bind either returns a
 * fully populated instance or throws, so no instance ever lacks a view.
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

public final class OkCoinRuleItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView coinAmount;

  @NonNull
  public final TextView name;

  private OkCoinRuleItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView coinAmount, @NonNull TextView name) {
    this.rootView = rootView;
    this.coinAmount = coinAmount;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OkCoinRuleItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OkCoinRuleItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams for the root, and attaching
    // is done separately below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.ok_coin_rule_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OkCoinRuleItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.coin_amount;
      TextView coinAmount = ViewBindings.findChildViewById(rootView, id);
      if (coinAmount == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is handed a root that is not a LinearLayout.
      return new OkCoinRuleItemLayoutBinding((LinearLayout) rootView, coinAmount, name);
    }
    // Example: if coin_amount is found but name is absent, the break leaves id equal to R.id.name,
    // and getResourceName turns it into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
