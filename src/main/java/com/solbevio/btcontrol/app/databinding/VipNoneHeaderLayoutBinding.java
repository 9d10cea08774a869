/*
 * Wraps the vip_none_header_layout: a marquee text view, an embedded user card and a product
 * RecyclerView under a LinearLayout root. bind resolves the three ids in order and nests a
 * VipNoneCardLayoutBinding for the user_card view, so callers reach the card's icon and name
 * through userCard. Any missing id, including one inside the card, ends in a NullPointerException
 * that names that resource.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.MqrqueeTextView;

public final class VipNoneHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MqrqueeTextView marqueeText;

  /**
   * A nested binding rather than a view; the card's root view is available through
   * userCard.getRoot().
   */
  @NonNull
  public final VipNoneCardLayoutBinding userCard;

  @NonNull
  public final RecyclerView vipProductList;

  private VipNoneHeaderLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull MqrqueeTextView marqueeText, @NonNull VipNoneCardLayoutBinding userCard,
      @NonNull RecyclerView vipProductList) {
    this.rootView = rootView;
    this.marqueeText = marqueeText;
    this.userCard = userCard;
    this.vipProductList = vipProductList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipNoneHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipNoneHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vip_none_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipNoneHeaderLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.marquee_text;
      MqrqueeTextView marqueeText = ViewBindings.findChildViewById(rootView, id);
      if (marqueeText == null) {
        break missingId;
      }

      id = R.id.user_card;
      // user_card is fetched as a plain View because its children are bound by the card's own
      // binding class, not here.
      View userCard = ViewBindings.findChildViewById(rootView, id);
      if (userCard == null) {
        break missingId;
      }
      // This nested bind runs before vip_product_list is checked. A missing id inside the card
      // therefore throws from VipNoneCardLayoutBinding.bind, and the product list is never looked
      // up.
      VipNoneCardLayoutBinding binding_userCard = VipNoneCardLayoutBinding.bind(userCard);

      id = R.id.vip_product_list;
      RecyclerView vipProductList = ViewBindings.findChildViewById(rootView, id);
      if (vipProductList == null) {
        break missingId;
      }

      return new VipNoneHeaderLayoutBinding((LinearLayout) rootView, marqueeText, binding_userCard,
          vipProductList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
