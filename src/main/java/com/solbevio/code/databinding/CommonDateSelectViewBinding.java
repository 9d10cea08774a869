/*
 * Wraps the date selection view: an ImageView, a title TextView, a ThemedButtonSmall and three
 * NumberPickerView pickers for year, month and day, each exposed as a public final field. inflate
 * builds the tree from common_date_select_view and hands it to bind. bind finds all six children
 * by id before constructing, so callers can read any field without a null check.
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

public final class CommonDateSelectViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeBt;

  @NonNull
  public final NumberPickerView dayPicker;

  @NonNull
  public final NumberPickerView monthPicker;

  @NonNull
  public final ThemedButtonSmall sureIv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final NumberPickerView yearPicker;

  private CommonDateSelectViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeBt,
      @NonNull NumberPickerView dayPicker, @NonNull NumberPickerView monthPicker,
      @NonNull ThemedButtonSmall sureIv, @NonNull TextView titleTv,
      @NonNull NumberPickerView yearPicker) {
    this.rootView = rootView;
    this.closeBt = closeBt;
    this.dayPicker = dayPicker;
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

  @NonNull
  public static CommonDateSelectViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false a non-null parent still lets the inflater apply the layout root's
   * layout params; the caller adds the view later.
   */
  @NonNull
  public static CommonDateSelectViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_date_select_view, parent, false);
    // addView appends the root as the parent's last child; a null parent with true here fails on
    // this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDateSelectViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // Each step sets id before searching so that on failure id names the view not found; if
    // close_bt, day_picker and month_picker resolve but sure_iv does not, the message names
    // sure_iv.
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

      id = R.id.month_picker;
      NumberPickerView monthPicker = ViewBindings.findChildViewById(rootView, id);
      if (monthPicker == null) {
        break missingId;
      }

      id = R.id.sure_iv;
      // findChildViewById returns whatever type the variable asks for, so a view with this id but
      // not a ThemedButtonSmall fails with ClassCastException, not the missing-view error.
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

      // Reached only after all six lookups succeed; the cast requires the layout's root element to
      // be a LinearLayout.
      return new CommonDateSelectViewBinding((LinearLayout) rootView, closeBt, dayPicker,
          monthPicker, sureIv, titleTv, yearPicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
