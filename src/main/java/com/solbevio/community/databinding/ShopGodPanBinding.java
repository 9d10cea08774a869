/*
 * Binds the shop_god_pan layout, a LinearLayout root holding a RoundCornerImageView and three
 * TextViews, each kept as a public field. inflate builds the view tree and hands it to bind; bind
 * can also be called alone on an existing tree. All four children are required, so a binding
 * object exists only when every lookup has succeeded.
 */
package com.solbevio.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.code.view.RoundCornerImageView;
import com.solbevio.community.R;

public final class ShopGodPanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundCornerImageView commodityImg;

  @NonNull
  public final TextView commodityName;

  @NonNull
  public final TextView extraInfoTv;

  @NonNull
  public final TextView priceTv;

  private ShopGodPanBinding(@NonNull LinearLayout rootView,
      @NonNull RoundCornerImageView commodityImg, @NonNull TextView commodityName,
      @NonNull TextView extraInfoTv, @NonNull TextView priceTv) {
    this.rootView = rootView;
    this.commodityImg = commodityImg;
    this.commodityName = commodityName;
    this.extraInfoTv = extraInfoTv;
    this.priceTv = priceTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopGodPanBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is neither given container layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopGodPanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when present, only shapes layout params here; the view is attached afterwards, so
    // bind receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.shop_god_pan, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails at this call, so callers that attach must
      // supply the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopGodPanBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run image, name, extra info, then price; after a break, id holds the id that was
      // being tried, which is the missing one.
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

      // The cast ties bind to the layout's root class; a view tree rooted in anything other than a
      // LinearLayout throws ClassCastException.
      return new ShopGodPanBinding((LinearLayout) rootView, commodityImg, commodityName,
          extraInfoTv, priceTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The missing child is reported by resource name inside a NullPointerException, the same
    // exception type used for this case by the other bindings here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
