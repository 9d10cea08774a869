/*
 * Binds a small content item, a LinearLayout root with a time TextView and a value TextView.
 * inflate creates the view and hands it to bind. bind fills both fields or throws
 * NullPointerException naming the first absent id, and casts the root.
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

public final class WaterItemContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView timeItem;

  @NonNull
  public final TextView valueItem;

  private WaterItemContentBinding(@NonNull LinearLayout rootView, @NonNull TextView timeItem,
      @NonNull TextView valueItem) {
    this.rootView = rootView;
    this.timeItem = timeItem;
    this.valueItem = valueItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WaterItemContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WaterItemContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then adding by hand keeps bind working on the row's root
    // rather than on the parent.
    View root = inflater.inflate(R.layout.water_item_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WaterItemContentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // time_item is checked before value_item, so a layout lacking both reports time_item.
    missingId: {
      id = R.id.time_item;
      TextView timeItem = ViewBindings.findChildViewById(rootView, id);
      if (timeItem == null) {
        break missingId;
      }

      id = R.id.value_item;
      TextView valueItem = ViewBindings.findChildViewById(rootView, id);
      if (valueItem == null) {
        break missingId;
      }

      // The root's declared type must be LinearLayout, or this cast throws ClassCastException even
      // when both children exist.
      return new WaterItemContentBinding((LinearLayout) rootView, timeItem, valueItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
