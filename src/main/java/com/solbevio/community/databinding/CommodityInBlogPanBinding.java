/*
 * Wraps the commodity panel layout, whose root is a FrameLayout, and exposes its image, name,
 * extra-info and price views as final fields. Both inflate overloads inflate the layout and pass
 * the root to bind, which resolves each child once and throws if one is absent, so code holding an
 * instance can use the fields without null checks.
 */
package com.solbevio.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.code.view.RoundCornerImageView;
import com.solbevio.community.R;

public final class CommodityInBlogPanBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundCornerImageView commodityImg;

  /**
   * This is the root view itself, not a child: bind casts the root into this field, so it and
   * getRoot() return the same object.
   */
  @NonNull
  public final FrameLayout commodityInBlogPan;

  @NonNull
  public final TextView commodityName;

  @NonNull
  public final TextView extraInfoTv;

  @NonNull
  public final TextView priceTv;

  private CommodityInBlogPanBinding(@NonNull FrameLayout rootView,
      @NonNull RoundCornerImageView commodityImg, @NonNull FrameLayout commodityInBlogPan,
      @NonNull TextView commodityName, @NonNull TextView extraInfoTv, @NonNull TextView priceTv) {
    this.rootView = rootView;
    this.commodityImg = commodityImg;
    this.commodityInBlogPan = commodityInBlogPan;
    this.commodityName = commodityName;
    this.extraInfoTv = extraInfoTv;
    this.priceTv = priceTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommodityInBlogPanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommodityInBlogPanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false, and the root is added to the parent
    // separately below. Passing true for attachToParent therefore needs a non-null parent, or
    // parent.addView throws.
    View root = inflater.inflate(R.layout.commodity_in_blog_pan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommodityInBlogPanBinding bind(@NonNull View rootView) {
    // Looks up each required child view; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.commodity_img;
      RoundCornerImageView commodityImg = ViewBindings.findChildViewById(rootView, id);
      if (commodityImg == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a FrameLayout fails here
      // with a ClassCastException.
      FrameLayout commodityInBlogPan = (FrameLayout) rootView;

      id = R.id.commodity_name;
      TextView commodityName = ViewBindings.findChildViewById(rootView, id);
      if (commodityName == null) {
        break missingId;
      }

      id = R.id.extra_info_tv;
      TextView extraInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (extraInfoTv == null) {
        break missingId;
      }

      id = R.id.price_tv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      return new CommodityInBlogPanBinding((FrameLayout) rootView, commodityImg,
          commodityInBlogPan, commodityName, extraInfoTv, priceTv);
    }
    // id still holds the last id tried, and getResourceName turns it into a readable name for the
    // message. For example, if commodity_name is absent, the commodity_img check has already
    // passed and id equals R.id.commodity_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
