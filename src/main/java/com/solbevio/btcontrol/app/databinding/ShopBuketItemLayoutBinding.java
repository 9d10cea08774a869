/*
 * Binds the shop_buket_item_layout: a LinearLayout root with twelve child views. These include a
 * SwipeLayout (itemLayout), a RoundCornerImageView (commodityImg), a plain View (divider), an
 * ImageView (selTag), and TextViews such as priceTv, orgPriceTv and quanTv. Each inflate call
 * yields a fresh tree and binding, and bind can also wrap a tree inflated elsewhere. Either way,
 * every id must resolve beneath the root before the binding is built, and the first one that does
 * not is named in a NullPointerException.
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
import com.daimajia.swipe.SwipeLayout;

public final class ShopBuketItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buyBt;

  /**
   * If commodity_img resolves to a view of another class, the implicit cast in bind throws
   * ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final RoundCornerImageView commodityImg;

  @NonNull
  public final TextView commodityName;

  /**
   * divider is typed as View, so bind accepts any widget class the layout uses for that id.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout itemCard;

  /**
   * itemLayout is a SwipeLayout from the com.daimajia.swipe library, while the root itself is a
   * LinearLayout. Only the root is cast explicitly, and the SwipeLayout is found among its
   * descendants.
   */
  @NonNull
  public final SwipeLayout itemLayout;

  @NonNull
  public final TextView orgPriceTv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView quanTv;

  @NonNull
  public final ImageView selTag;

  @NonNull
  public final TextView swipeDeleteIcon;

  @NonNull
  public final TextView tagTv;

  private ShopBuketItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView buyBt,
      @NonNull RoundCornerImageView commodityImg, @NonNull TextView commodityName,
      @NonNull View divider, @NonNull LinearLayout itemCard, @NonNull SwipeLayout itemLayout,
      @NonNull TextView orgPriceTv, @NonNull TextView priceTv, @NonNull TextView quanTv,
      @NonNull ImageView selTag, @NonNull TextView swipeDeleteIcon, @NonNull TextView tagTv) {
    this.rootView = rootView;
    this.buyBt = buyBt;
    this.commodityImg = commodityImg;
    this.commodityName = commodityName;
    this.divider = divider;
    this.itemCard = itemCard;
    this.itemLayout = itemLayout;
    this.orgPriceTv = orgPriceTv;
    this.priceTv = priceTv;
    this.quanTv = quanTv;
    this.selTag = selTag;
    this.swipeDeleteIcon = swipeDeleteIcon;
    this.tagTv = tagTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopBuketItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopBuketItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the root is created with the parent's layout params but left
    // unattached, so a container that adds children itself can take getRoot later.
    View root = inflater.inflate(R.layout.shop_buket_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopBuketItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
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

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.item_card;
      LinearLayout itemCard = ViewBindings.findChildViewById(rootView, id);
      if (itemCard == null) {
        break missingId;
      }

      // findChildViewById searches the root's children and never matches the root itself. The
      // SwipeLayout must therefore sit inside the LinearLayout rather than be the root.
      id = R.id.itemLayout;
      SwipeLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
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

      // sel_tag is checked tenth. A tree missing it fails with that name even though nine earlier
      // views were found, and the last two are never searched.
      id = R.id.sel_tag;
      ImageView selTag = ViewBindings.findChildViewById(rootView, id);
      if (selTag == null) {
        break missingId;
      }

      id = R.id.swipe_delete_icon;
      TextView swipeDeleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (swipeDeleteIcon == null) {
        break missingId;
      }

      id = R.id.tag_tv;
      TextView tagTv = ViewBindings.findChildViewById(rootView, id);
      if (tagTv == null) {
        break missingId;
      }

      // The twelve views are passed in constructor parameter order, which matches the lookup order
      // above.
      return new ShopBuketItemLayoutBinding((LinearLayout) rootView, buyBt, commodityImg,
          commodityName, divider, itemCard, itemLayout, orgPriceTv, priceTv, quanTv, selTag,
          swipeDeleteIcon, tagTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
