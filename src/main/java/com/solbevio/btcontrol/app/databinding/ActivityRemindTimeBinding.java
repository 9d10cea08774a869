/*
 * Wraps the activity_remind_time layout in an object holding typed references to its root
 * LinearLayout, three TextViews and the hour and minute WheelViews. Both inflate overloads build
 * the view tree and pass it to bind; bind can also be called on a tree that already exists. bind
 * finds every child before it calls the private constructor, so an instance exists only when all
 * five children were found.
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
import com.solbevio.code.view.wheel.WheelView;

public final class ActivityRemindTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemOpenState;

  @NonNull
  public final TextView itemTimeState;

  @NonNull
  public final TextView sureTv;

  @NonNull
  public final WheelView timeSelectWheelViewHour;

  @NonNull
  public final WheelView timeSelectWheelViewMinute;

  private ActivityRemindTimeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemOpenState, @NonNull TextView itemTimeState, @NonNull TextView sureTv,
      @NonNull WheelView timeSelectWheelViewHour, @NonNull WheelView timeSelectWheelViewMinute) {
    this.rootView = rootView;
    this.itemOpenState = itemOpenState;
    this.itemTimeState = itemTimeState;
    this.sureTv = sureTv;
    this.timeSelectWheelViewHour = timeSelectWheelViewHour;
    this.timeSelectWheelViewMinute = timeSelectWheelViewMinute;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRemindTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRemindTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here because attachment is forced to false.
    // Adding to the parent happens on the next lines, and only when the caller asks for it.
    View root = inflater.inflate(R.layout.activity_remind_time, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRemindTimeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // A failed lookup breaks out of this block past the return, leaving id set to the id that was
    // not found. For example, if item_open_state is found but item_time_state is not, the message
    // names item_time_state.
    missingId: {
      id = R.id.item_open_state;
      TextView itemOpenState = ViewBindings.findChildViewById(rootView, id);
      if (itemOpenState == null) {
        break missingId;
      }

      id = R.id.item_time_state;
      TextView itemTimeState = ViewBindings.findChildViewById(rootView, id);
      if (itemTimeState == null) {
        break missingId;
      }

      id = R.id.sure_tv;
      TextView sureTv = ViewBindings.findChildViewById(rootView, id);
      if (sureTv == null) {
        break missingId;
      }

      id = R.id.time_select_wheel_view_hour;
      WheelView timeSelectWheelViewHour = ViewBindings.findChildViewById(rootView, id);
      if (timeSelectWheelViewHour == null) {
        break missingId;
      }

      id = R.id.time_select_wheel_view_minute;
      WheelView timeSelectWheelViewMinute = ViewBindings.findChildViewById(rootView, id);
      if (timeSelectWheelViewMinute == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type raises
      // ClassCastException here.
      return new ActivityRemindTimeBinding((LinearLayout) rootView, itemOpenState, itemTimeState,
          sureTv, timeSelectWheelViewHour, timeSelectWheelViewMinute);
    }
    // This is reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
