/*
 * Wraps one inflated history row: a LinearLayout with seven TextViews and one ImageView under it.
 * Both inflate overloads end in bind, and bind is the only caller of the private constructor. bind
 * looks up each child by id and builds the binding only when every lookup succeeds, so each public
 * field is set once and is non-null. getRoot returns the same LinearLayout that was bound. If any
 * child is absent, bind throws instead of returning a partial binding.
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

public final class HistoryItemV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView calories;

  @NonNull
  public final TextView distance;

  @NonNull
  public final TextView duration;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView speed;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView unit;

  private HistoryItemV2Binding(@NonNull LinearLayout rootView, @NonNull TextView calories,
      @NonNull TextView distance, @NonNull TextView duration, @NonNull ImageView icon,
      @NonNull TextView name, @NonNull TextView speed, @NonNull TextView time,
      @NonNull TextView unit) {
    this.rootView = rootView;
    this.calories = calories;
    this.distance = distance;
    this.duration = duration;
    this.icon = icon;
    this.name = name;
    this.speed = speed;
    this.time = time;
    this.unit = unit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryItemV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryItemV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so the row gets layout parameters that suit that
    // parent. Attach is always false here, because inflating with attach true would return the
    // parent instead of the row, and bind needs the row itself. When attachToParent is set,
    // addView does the attaching afterwards.
    View root = inflater.inflate(R.layout.history_item_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryItemV2Binding bind(@NonNull View rootView) {
    // id always holds the id of the lookup just tried, so when a lookup fails and the block is
    // left, the code after it knows which view was missing. Lookups run in field order, and the
    // first absent one is the one reported.
    int id;
    missingId: {
      id = R.id.calories;
      TextView calories = ViewBindings.findChildViewById(rootView, id);
      if (calories == null) {
        break missingId;
      }

      id = R.id.distance;
      TextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.speed;
      TextView speed = ViewBindings.findChildViewById(rootView, id);
      if (speed == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.unit;
      TextView unit = ViewBindings.findChildViewById(rootView, id);
      if (unit == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view. The cast assumes the layout's root is a
      // LinearLayout and throws ClassCastException if it is not.
      return new HistoryItemV2Binding((LinearLayout) rootView, calories, distance, duration, icon,
          name, speed, time, unit);
    }
    // Example: if calories and distance are found but duration is not, id still equals
    // R.id.duration here, and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
