/*
 * Binds the item_product_info_listview layout to typed fields for one list row. bind looks up
 * three children by id and takes the fourth field, deviceName, from the root itself, so deviceName
 * and rootView refer to the same LinearLayout. inflate builds the tree from that layout and
 * delegates to bind, which throws naming the first child id it cannot find.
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

public final class ItemProductInfoListviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentTv;

  /**
   * The same object as rootView. bind assigns it from the root, not from a child lookup.
   */
  @NonNull
  public final LinearLayout deviceName;

  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final TextView nameTv;

  /**
   * Private so that instances come only from bind, after every looked-up child has been found.
   */
  private ItemProductInfoListviewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contentTv, @NonNull LinearLayout deviceName, @NonNull ImageView moreIcon,
      @NonNull TextView nameTv) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.deviceName = deviceName;
    this.moreIcon = moreIcon;
    this.nameTv = nameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductInfoListviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductInfoListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches through the inflater. When attachToParent is true, the addView below attaches
    // the view and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_product_info_listview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductInfoListviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break leaves with id set to the failed lookup. For example, if more_icon is missing, id is
    // R.id.more_icon and name_tv is never searched.
    missingId: {
      id = R.id.content_tv;
      TextView contentTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches only below the root's direct children and never
      // matches the root itself, so this view is taken from the root directly. A root that is not
      // a LinearLayout throws ClassCastException here.
      LinearLayout deviceName = (LinearLayout) rootView;

      id = R.id.more_icon;
      ImageView moreIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (moreIcon == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      return new ItemProductInfoListviewBinding((LinearLayout) rootView, contentTv, deviceName,
          moreIcon, nameTv);
    }
    // The message carries the full resource name of the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
