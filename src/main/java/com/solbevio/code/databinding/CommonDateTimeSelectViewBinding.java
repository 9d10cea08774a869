/*
 * Wraps the date-and-time selection view, extending the date picker set with hour and minute
 * NumberPickerViews alongside year, month and day, plus a close ImageView, a title TextView and a
 * ThemedButtonSmall. inflate turns common_date_time_select_view into a view tree and passes it to
 * bind. bind looks up all eight children by id and builds the binding only when every one is
 * present; otherwise it throws with the name of the first missing id. The binding holds references
 * to the live views, so changes made through its fields show on screen.
 */
package com.solbevio.code.databinding;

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

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import com.solbevio.code.R;
import com.solbevio.code.theme.button.ThemedButtonSmall;

public final class CommonDateTimeSelectViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeBt;

  @NonNull
  public final NumberPickerView dayPicker;

  @NonNull
  public final NumberPickerView hourPicker;

  @NonNull
  public final NumberPickerView minutePicker;

  @NonNull
  public final NumberPickerView monthPicker;

  @NonNull
  public final ThemedButtonSmall sureIv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final NumberPickerView yearPicker;

  private CommonDateTimeSelectViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeBt, @NonNull NumberPickerView dayPicker,
      @NonNull NumberPickerView hourPicker, @NonNull NumberPickerView minutePicker,
      @NonNull NumberPickerView monthPicker, @NonNull ThemedButtonSmall sureIv,
      @NonNull TextView titleTv, @NonNull NumberPickerView yearPicker) {
    this.rootView = rootView;
    this.closeBt = closeBt;
    this.dayPicker = dayPicker;
    this.hourPicker = hourPicker;
    this.minutePicker = minutePicker;
    this.monthPicker = monthPicker;
    this.sureIv = sureIv;
    this.titleTv = titleTv;
    this.yearPicker = yearPicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflate(inflater, null, false): no parent, so the root's layout params from the
   * layout file are not applied.
   */
  @NonNull
  public static CommonDateTimeSelectViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDateTimeSelectViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; attaching is left to the explicit addView so bind always
    // receives the layout's own root, never the parent.
    View root = inflater.inflate(R.layout.common_date_time_select_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDateTimeSelectViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // Eight lookups in field order; the block is left early at the first null, so hour_picker
    // missing with month_picker also missing reports hour_picker, since it is checked first.
    missingId: {
      id = R.id.close_bt;
      ImageView closeBt = ViewBindings.findChildViewById(rootView, id);
      if (closeBt == null) {
        break missingId;
      }

      id = R.id.day_picker;
      NumberPickerView dayPicker = ViewBindings.findChildViewById(rootView, id);
      if (dayPicker == null) {
        break missingId;
      }

      id = R.id.hour_picker;
      // All five pickers share the NumberPickerView type, so a layout that swapped two picker ids
      // would still bind without error.
      NumberPickerView hourPicker = ViewBindings.findChildViewById(rootView, id);
      if (hourPicker == null) {
        break missingId;
      }

      id = R.id.minute_picker;
      NumberPickerView minutePicker = ViewBindings.findChildViewById(rootView, id);
      if (minutePicker == null) {
        break missingId;
      }

      id = R.id.month_picker;
      NumberPickerView monthPicker = ViewBindings.findChildViewById(rootView, id);
      if (monthPicker == null) {
        break missingId;
      }

      id = R.id.sure_iv;
      ThemedButtonSmall sureIv = ViewBindings.findChildViewById(rootView, id);
      if (sureIv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.year_picker;
      NumberPickerView yearPicker = ViewBindings.findChildViewById(rootView, id);
      if (yearPicker == null) {
        break missingId;
      }

      // The cast to LinearLayout depends on the layout's root element; a different root type
      // throws ClassCastException at this point.
      return new CommonDateTimeSelectViewBinding((LinearLayout) rootView, closeBt, dayPicker,
          hourPicker, minutePicker, monthPicker, sureIv, titleTv, yearPicker);
    }
    // id still holds the value set just before the failed lookup, and getResourceName yields its
    // full package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
