/*
 * Binds the views of the item_inch_select_view_v2 layout to final typed fields. Both inflate
 * overloads inflate that layout and pass its root to bind. bind looks up closeBt, feetPicker,
 * intchPicker, sureIv and titleTv by id, in that order, and builds the binding only when all five
 * are found. Otherwise it throws, naming the first id it missed.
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

public final class ItemInchSelectViewV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeBt;

  @NonNull
  public final NumberPickerView feetPicker;

  @NonNull
  public final NumberPickerView intchPicker;

  @NonNull
  public final ThemedButtonSmall sureIv;

  @NonNull
  public final TextView titleTv;

  /**
   * Private, so bind is the only way to get an instance, and bind has already checked every field
   * it passes here for null.
   */
  private ItemInchSelectViewV2Binding(@NonNull LinearLayout rootView, @NonNull ImageView closeBt,
      @NonNull NumberPickerView feetPicker, @NonNull NumberPickerView intchPicker,
      @NonNull ThemedButtonSmall sureIv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.closeBt = closeBt;
    this.feetPicker = feetPicker;
    this.intchPicker = intchPicker;
    this.sureIv = sureIv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInchSelectViewV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInchSelectViewV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. Attaching is left to the next step, so
    // the root is added at most once.
    View root = inflater.inflate(R.layout.item_inch_select_view_v2, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInchSelectViewV2Binding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.close_bt;
      // findChildViewById searches below rootView, not rootView itself. A view with this id but of
      // another class fails the assignment with ClassCastException.
      ImageView closeBt = ViewBindings.findChildViewById(rootView, id);
      if (closeBt == null) {
        break missingId;
      }

      id = R.id.feet_picker;
      NumberPickerView feetPicker = ViewBindings.findChildViewById(rootView, id);
      if (feetPicker == null) {
        break missingId;
      }

      id = R.id.intch_picker;
      NumberPickerView intchPicker = ViewBindings.findChildViewById(rootView, id);
      if (intchPicker == null) {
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

      return new ItemInchSelectViewV2Binding((LinearLayout) rootView, closeBt, feetPicker,
          intchPicker, sureIv, titleTv);
    }
    // Example: if close_bt is found but feet_picker is not, id still holds R.id.feet_picker, and
    // its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
