/*
 * Binds the rope_device_bind_item_layout views: an ImageView and two TextViews found by id, plus
 * the root LinearLayout exposed both through getRoot and as itemView. Both inflate overloads end
 * in bind, which throws NullPointerException naming the first missing child.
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

public final class RopeDeviceBindItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemCheckStateIv;

  @NonNull
  public final TextView itemMacTv;

  @NonNull
  public final TextView itemNameTv;

  /**
   * Same object as rootView, which bind takes by casting the root rather than by lookup.
   */
  @NonNull
  public final LinearLayout itemView;

  private RopeDeviceBindItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemCheckStateIv, @NonNull TextView itemMacTv,
      @NonNull TextView itemNameTv, @NonNull LinearLayout itemView) {
    this.rootView = rootView;
    this.itemCheckStateIv = itemCheckStateIv;
    this.itemMacTv = itemMacTv;
    this.itemNameTv = itemNameTv;
    this.itemView = itemView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RopeDeviceBindItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RopeDeviceBindItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout root; attaching afterwards requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.rope_device_bind_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RopeDeviceBindItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Children are resolved in the order item_check_state_iv, item_mac_tv, item_name_tv; for
      // example, a layout missing only item_mac_tv breaks at the second step and the message names
      // item_mac_tv.
      id = R.id.item_check_state_iv;
      ImageView itemCheckStateIv = ViewBindings.findChildViewById(rootView, id);
      if (itemCheckStateIv == null) {
        break missingId;
      }

      id = R.id.item_mac_tv;
      TextView itemMacTv = ViewBindings.findChildViewById(rootView, id);
      if (itemMacTv == null) {
        break missingId;
      }

      id = R.id.item_name_tv;
      TextView itemNameTv = ViewBindings.findChildViewById(rootView, id);
      if (itemNameTv == null) {
        break missingId;
      }

      // The root is cast only after all three children were found, so a root of another type that
      // also lacks a child reports the missing id rather than a ClassCastException.
      LinearLayout itemView = (LinearLayout) rootView;

      return new RopeDeviceBindItemLayoutBinding((LinearLayout) rootView, itemCheckStateIv, itemMacTv,
          itemNameTv, itemView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
