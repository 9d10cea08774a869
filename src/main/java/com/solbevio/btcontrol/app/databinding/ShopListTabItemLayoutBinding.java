/*
 * Binds one tab entry of a shop list: inflate loads shop_list_tab_item_layout, and bind requires
 * both its name text and a plain View with id sel_tag under a LinearLayout root.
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

public final class ShopListTabItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nameTv;

  /**
   * Typed as plain View, so any view class carrying id sel_tag satisfies the lookup. Callers can
   * use only View methods on it without a cast.
   */
  @NonNull
  public final View selTag;

  private ShopListTabItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView nameTv,
      @NonNull View selTag) {
    this.rootView = rootView;
    this.nameTv = nameTv;
    this.selTag = selTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopListTabItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopListTabItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the tab root comes back directly. When attachToParent is true
    // it is added to parent afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.shop_list_tab_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopListTabItemLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.sel_tag;
      View selTag = ViewBindings.findChildViewById(rootView, id);
      if (selTag == null) {
        break missingId;
      }

      return new ShopListTabItemLayoutBinding((LinearLayout) rootView, nameTv, selTag);
    }
    // Runs only when a lookup broke out of the block. id then holds name_tv or sel_tag, whichever
    // was tried last, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
