/*
 * Binds the day-count selection dialog: a close image, a NumberPickerView for choosing days, a
 * confirm text, a tips text and a title. The inflate overloads produce the view tree and delegate
 * to bind. bind checks the five children in order and throws on the first one not found, naming it
 * by resource name. Only a fully resolved tree becomes an instance, with its LinearLayout root
 * returned by getRoot.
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

public final class MenstruationSettingDaysSelectDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeBt;

  /**
   * Resolved by bind from R.id.days_picker; the lookup result is cast to NumberPickerView, so
   * another widget type under that ID fails with ClassCastException.
   */
  @NonNull
  public final NumberPickerView daysPicker;

  @NonNull
  public final TextView sureIv;

  @NonNull
  public final TextView tipsTv;

  @NonNull
  public final TextView titleTv;

  private MenstruationSettingDaysSelectDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeBt, @NonNull NumberPickerView daysPicker,
      @NonNull TextView sureIv, @NonNull TextView tipsTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.closeBt = closeBt;
    this.daysPicker = daysPicker;
    this.sureIv = sureIv;
    this.tipsTv = tipsTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenstruationSettingDaysSelectDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenstruationSettingDaysSelectDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, if given, only supplies layout parameters here; attaching happens below and
    // assumes the parent is non-null.
    View root = inflater.inflate(R.layout.menstruation_setting_days_select_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenstruationSettingDaysSelectDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.close_bt;
      ImageView closeBt = ViewBindings.findChildViewById(rootView, id);
      if (closeBt == null) {
        break missingId;
      }

      // Reached only if close_bt was found; if days_picker is also missing, the message names
      // days_picker and no later view.
      id = R.id.days_picker;
      NumberPickerView daysPicker = ViewBindings.findChildViewById(rootView, id);
      if (daysPicker == null) {
        break missingId;
      }

      id = R.id.sure_iv;
      TextView sureIv = ViewBindings.findChildViewById(rootView, id);
      if (sureIv == null) {
        break missingId;
      }

      id = R.id.tips_tv;
      TextView tipsTv = ViewBindings.findChildViewById(rootView, id);
      if (tipsTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new MenstruationSettingDaysSelectDialogBinding((LinearLayout) rootView, closeBt,
          daysPicker, sureIv, tipsTv, titleTv);
    }
    // getResourceName yields the full package:type/entry name of the missing ID, which becomes the
    // message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
