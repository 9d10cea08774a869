/*
 * Binds the mc_keep_time_dialog layout: a close image, a title label, a confirm button of type
 * ThemedButtonSmall, and two NumberPickerView wheels for quantity and unit. inflate produces the
 * root, and bind resolves close_bt, quantity_picker, sure_iv, title_tv and unit_picker in that
 * order. A binding is returned only when all five are found. Otherwise the first missing view is
 * named in a NullPointerException, and a root that is not a LinearLayout fails the cast.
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
import com.solbevio.code.theme.button.ThemedButtonSmall;

public final class McKeepTimeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeBt;

  @NonNull
  public final NumberPickerView quantityPicker;

  @NonNull
  public final ThemedButtonSmall sureIv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final NumberPickerView unitPicker;

  /**
   * Private, because bind supplies the views only after checking each one, so every public field
   * is non-null.
   */
  private McKeepTimeDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeBt,
      @NonNull NumberPickerView quantityPicker, @NonNull ThemedButtonSmall sureIv,
      @NonNull TextView titleTv, @NonNull NumberPickerView unitPicker) {
    this.rootView = rootView;
    this.closeBt = closeBt;
    this.quantityPicker = quantityPicker;
    this.sureIv = sureIv;
    this.titleTv = titleTv;
    this.unitPicker = unitPicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static McKeepTimeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static McKeepTimeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflation only borrows the parent's layout params. The manual
    // addView needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.mc_keep_time_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static McKeepTimeDialogBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it holds the id that failed.
    int id;
    missingId: {
      id = R.id.close_bt;
      ImageView closeBt = ViewBindings.findChildViewById(rootView, id);
      if (closeBt == null) {
        break missingId;
      }

      id = R.id.quantity_picker;
      NumberPickerView quantityPicker = ViewBindings.findChildViewById(rootView, id);
      if (quantityPicker == null) {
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

      id = R.id.unit_picker;
      NumberPickerView unitPicker = ViewBindings.findChildViewById(rootView, id);
      if (unitPicker == null) {
        break missingId;
      }

      return new McKeepTimeDialogBinding((LinearLayout) rootView, closeBt, quantityPicker, sureIv,
          titleTv, unitPicker);
    }
    // For example, if sure_iv is missing, close_bt and quantity_picker have been found, the
    // lookups stop there and the message names sure_iv. title_tv and unit_picker are never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
