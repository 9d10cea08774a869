/*
 * Binds sport_time_picker_layout: a LinearLayout root with two NumberPickerView children under
 * hour_picker and min_picker, and three TextViews under ok_bt, unit_hour and unit_min. inflate
 * feeds the new tree to bind, which checks those five ids in that order. bind either returns a
 * binding holding all of them or stops at the first missing one and throws with its resource name.
 */
package com.solbevio.motion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import com.solbevio.motion.R;

public final class SportTimePickerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NumberPickerView hourPicker;

  @NonNull
  public final NumberPickerView minPicker;

  @NonNull
  public final TextView okBt;

  @NonNull
  public final TextView unitHour;

  @NonNull
  public final TextView unitMin;

  private SportTimePickerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull NumberPickerView hourPicker, @NonNull NumberPickerView minPicker,
      @NonNull TextView okBt, @NonNull TextView unitHour, @NonNull TextView unitMin) {
    this.rootView = rootView;
    this.hourPicker = hourPicker;
    this.minPicker = minPicker;
    this.okBt = okBt;
    this.unitHour = unitHour;
    this.unitMin = unitMin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportTimePickerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportTimePickerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null because addView is called on it.
    // Otherwise parent only supplies layout params.
    View root = inflater.inflate(R.layout.sport_time_picker_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportTimePickerLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.hour_picker;
      // The generic result is converted to NumberPickerView at this assignment. A view of another
      // type under hour_picker throws ClassCastException here.
      NumberPickerView hourPicker = ViewBindings.findChildViewById(rootView, id);
      if (hourPicker == null) {
        break missingId;
      }

      id = R.id.min_picker;
      NumberPickerView minPicker = ViewBindings.findChildViewById(rootView, id);
      if (minPicker == null) {
        break missingId;
      }

      id = R.id.ok_bt;
      TextView okBt = ViewBindings.findChildViewById(rootView, id);
      if (okBt == null) {
        break missingId;
      }

      id = R.id.unit_hour;
      TextView unitHour = ViewBindings.findChildViewById(rootView, id);
      if (unitHour == null) {
        break missingId;
      }

      id = R.id.unit_min;
      TextView unitMin = ViewBindings.findChildViewById(rootView, id);
      if (unitMin == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout and throws ClassCastException otherwise.
      return new SportTimePickerLayoutBinding((LinearLayout) rootView, hourPicker, minPicker, okBt,
          unitHour, unitMin);
    }
    // If both pickers exist but ok_bt is missing, id is R.id.ok_bt. The message names ok_bt, and
    // unit_hour and unit_min are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
