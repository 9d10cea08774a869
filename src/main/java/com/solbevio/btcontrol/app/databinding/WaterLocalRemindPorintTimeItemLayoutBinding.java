/*
 * Holds typed references to the ImageView item_state and the TextView item_time_tv inside the
 * water_local_remind_porint_time_item_layout row, whose root is a LinearLayout. Both inflate
 * overloads end in bind. bind finds the two children by ID in that order and throws if either one
 * is absent.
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

public final class WaterLocalRemindPorintTimeItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemState;

  @NonNull
  public final TextView itemTimeTv;

  private WaterLocalRemindPorintTimeItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemState, @NonNull TextView itemTimeTv) {
    this.rootView = rootView;
    this.itemState = itemState;
    this.itemTimeTv = itemTimeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WaterLocalRemindPorintTimeItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WaterLocalRemindPorintTimeItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching afterwards keeps root as the inflated row itself, which is the
    // view bind needs. If attachToParent is true and parent is null, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.water_local_remind_porint_time_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WaterLocalRemindPorintTimeItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_state;
      ImageView itemState = ViewBindings.findChildViewById(rootView, id);
      if (itemState == null) {
        break missingId;
      }

      id = R.id.item_time_tv;
      TextView itemTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (itemTimeTv == null) {
        break missingId;
      }

      return new WaterLocalRemindPorintTimeItemLayoutBinding((LinearLayout) rootView, itemState,
          itemTimeTv);
    }
    // This line is reached only through a break. id still holds the ID whose lookup returned null,
    // and getResourceName turns that ID into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
