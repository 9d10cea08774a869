/*
 * Binds the time-selection dialog layout: a close image, hour and minute NumberPickerView widgets
 * from an external picker library, a confirm text and a title. Callers reach bind either directly
 * with an existing root or through the inflate overloads. bind looks up the five children in order
 * and throws, naming the first absent one, before any instance exists. The resulting fields are
 * final and non-null, so code that reads hoursPicker or minutesPicker after construction needs no
 * null checks.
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

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import com.solbevio.btcontrol.app.R;

public final class MenstruationRemindTimeSelectDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeBt;

  @NonNull
  public final NumberPickerView hoursPicker;

  @NonNull
  public final NumberPickerView minutesPicker;

  @NonNull
  public final TextView sureIv;

  @NonNull
  public final TextView titleTv;

  private MenstruationRemindTimeSelectDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeBt, @NonNull NumberPickerView hoursPicker,
      @NonNull NumberPickerView minutesPicker, @NonNull TextView sureIv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.closeBt = closeBt;
    this.hoursPicker = hoursPicker;
    this.minutesPicker = minutesPicker;
    this.sureIv = sureIv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenstruationRemindTimeSelectDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand for inflate(inflater, null, false); the returned root is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenstruationRemindTimeSelectDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false because LayoutInflater returns the parent rather than the
    // inflated view when it attaches; this keeps bind receiving the layout's own root, and addView
    // then attaches it when asked.
    View root = inflater.inflate(R.layout.menstruation_remind_time_select_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenstruationRemindTimeSelectDialogBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order close_bt, hours_picker, minutes_picker, sure_iv, title_tv; if both
    // pickers are missing, only hours_picker is reported.
    missingId: {
      id = R.id.close_bt;
      ImageView closeBt = ViewBindings.findChildViewById(rootView, id);
      if (closeBt == null) {
        break missingId;
      }

      id = R.id.hours_picker;
      NumberPickerView hoursPicker = ViewBindings.findChildViewById(rootView, id);
      if (hoursPicker == null) {
        break missingId;
      }

      id = R.id.minutes_picker;
      NumberPickerView minutesPicker = ViewBindings.findChildViewById(rootView, id);
      if (minutesPicker == null) {
        break missingId;
      }

      id = R.id.sure_iv;
      TextView sureIv = ViewBindings.findChildViewById(rootView, id);
      if (sureIv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Casting the root assumes a LinearLayout at the top of the layout.
      return new MenstruationRemindTimeSelectDialogBinding((LinearLayout) rootView, closeBt,
          hoursPicker, minutesPicker, sureIv, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
