/*
 * Binds a time-setting layout with hour and minute NumberPickerView widgets inside a LinearLayout
 * root, which is also exposed as rootLl. bind finds the two pickers by id, hour first, before
 * building the binding, and inflate wraps bind.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import com.solbevio.btcontrol.app.R;

public final class WaterRemindSetTimeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NumberPickerView hourPicker;

  @NonNull
  public final NumberPickerView minutePicker;

  @NonNull
  public final LinearLayout rootLl;

  /**
   * hourPicker and minutePicker share a type, so swapping them here or in the call from bind would
   * still compile and put the hour picker in the minute field.
   */
  private WaterRemindSetTimeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull NumberPickerView hourPicker, @NonNull NumberPickerView minutePicker,
      @NonNull LinearLayout rootLl) {
    this.rootView = rootView;
    this.hourPicker = hourPicker;
    this.minutePicker = minutePicker;
    this.rootLl = rootLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WaterRemindSetTimeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WaterRemindSetTimeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.water_remind_set_time_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WaterRemindSetTimeLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If hour_picker is missing, the exception names it and minute_picker is never checked, so the
    // message reports only the first missing view.
    missingId: {
      id = R.id.hour_picker;
      NumberPickerView hourPicker = ViewBindings.findChildViewById(rootView, id);
      if (hourPicker == null) {
        break missingId;
      }

      id = R.id.minute_picker;
      NumberPickerView minutePicker = ViewBindings.findChildViewById(rootView, id);
      if (minutePicker == null) {
        break missingId;
      }

      // Taken straight from the root without a lookup, so it is the same object as rootView and
      // cannot trigger the missing-id path.
      LinearLayout rootLl = (LinearLayout) rootView;

      return new WaterRemindSetTimeLayoutBinding((LinearLayout) rootView, hourPicker, minutePicker,
          rootLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
