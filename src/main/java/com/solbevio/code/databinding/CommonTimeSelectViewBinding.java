/*
 * Gives typed access to the common_time_select_view tree: an ImageView, two NumberPickerView
 * instances from the carbswang picker library, a ThemedButtonSmall and a title TextView. inflate
 * loads the layout and routes the root through bind. bind resolves the five children one after
 * another and returns a binding only when all of them exist. The fields are public and final, so
 * callers read the views directly but cannot replace them.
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

public final class CommonTimeSelectViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeBt;

  @NonNull
  public final NumberPickerView hourPicker;

  @NonNull
  public final NumberPickerView minutePicker;

  @NonNull
  public final ThemedButtonSmall sureIv;

  @NonNull
  public final TextView titleTv;

  private CommonTimeSelectViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeBt, @NonNull NumberPickerView hourPicker,
      @NonNull NumberPickerView minutePicker, @NonNull ThemedButtonSmall sureIv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.closeBt = closeBt;
    this.hourPicker = hourPicker;
    this.minutePicker = minutePicker;
    this.sureIv = sureIv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonTimeSelectViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so nothing is added to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonTimeSelectViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false as the third argument keeps root as the layout's own top view. With true,
    // LayoutInflater would return the parent instead, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.common_time_select_view, parent, false);
    // parent is @Nullable, but this branch dereferences it, so callers must pass a parent whenever
    // they pass true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonTimeSelectViewBinding bind(@NonNull View rootView) {
    // When a view is missing, id still holds the id that was not found.
    int id;
    // Lookup order is close_bt, hour_picker, minute_picker, sure_iv, title_tv. The first null
    // jumps past the return to the error path below.
    missingId: {
      id = R.id.close_bt;
      ImageView closeBt = ViewBindings.findChildViewById(rootView, id);
      if (closeBt == null) {
        break missingId;
      }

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

      id = R.id.sure_iv;
      // The generic lookup is typed by this variable. A view with this id that is not a
      // ThemedButtonSmall fails with ClassCastException rather than the missing-view error.
      ThemedButtonSmall sureIv = ViewBindings.findChildViewById(rootView, id);
      if (sureIv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new CommonTimeSelectViewBinding((LinearLayout) rootView, closeBt, hourPicker,
          minutePicker, sureIv, titleTv);
    }
    // getResourceName turns the numeric id into a readable resource name, so the message shows
    // which layout id is absent, for example title_tv when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
