/*
 * Binds the item_date_select_view layout, a LinearLayout holding two image buttons and three
 * WheelViews for day, month and year. inflate creates the tree and passes it to bind. bind looks
 * up the five children by id and builds the binding only when all are found; otherwise it throws a
 * NullPointerException naming the first missing view.
 */
package com.solbevio.mutual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.code.view.wheel.WheelView;
import com.solbevio.mutual.R;

public final class ItemDateSelectViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dateSelectButtonNo;

  @NonNull
  public final ImageView dateSelectButtonOk;

  @NonNull
  public final WheelView dateSelectWheelViewDay;

  @NonNull
  public final WheelView dateSelectWheelViewMonth;

  @NonNull
  public final WheelView dateSelectWheelViewYear;

  private ItemDateSelectViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView dateSelectButtonNo, @NonNull ImageView dateSelectButtonOk,
      @NonNull WheelView dateSelectWheelViewDay, @NonNull WheelView dateSelectWheelViewMonth,
      @NonNull WheelView dateSelectWheelViewYear) {
    this.rootView = rootView;
    this.dateSelectButtonNo = dateSelectButtonNo;
    this.dateSelectButtonOk = dateSelectButtonOk;
    this.dateSelectWheelViewDay = dateSelectWheelViewDay;
    this.dateSelectWheelViewMonth = dateSelectWheelViewMonth;
    this.dateSelectWheelViewYear = dateSelectWheelViewYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDateSelectViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; callers that want parent layout params must use
    // the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDateSelectViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. Passing parent still gives the root layout
    // params from it, and the explicit addView below attaches it when requested. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_date_select_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDateSelectViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order: no button, ok button, then the day, month and year wheels.
    // Each null result breaks out with id set to the failed id, so only the first missing view is
    // reported even if several are absent.
    missingId: {
      id = R.id.date_select_button_no;
      ImageView dateSelectButtonNo = ViewBindings.findChildViewById(rootView, id);
      if (dateSelectButtonNo == null) {
        break missingId;
      }

      id = R.id.date_select_button_ok;
      ImageView dateSelectButtonOk = ViewBindings.findChildViewById(rootView, id);
      if (dateSelectButtonOk == null) {
        break missingId;
      }

      id = R.id.date_select_wheel_view_day;
      // The found view is assigned as a WheelView; a view of another class under this id would
      // fail the cast.
      WheelView dateSelectWheelViewDay = ViewBindings.findChildViewById(rootView, id);
      if (dateSelectWheelViewDay == null) {
        break missingId;
      }

      id = R.id.date_select_wheel_view_month;
      WheelView dateSelectWheelViewMonth = ViewBindings.findChildViewById(rootView, id);
      if (dateSelectWheelViewMonth == null) {
        break missingId;
      }

      id = R.id.date_select_wheel_view_year;
      WheelView dateSelectWheelViewYear = ViewBindings.findChildViewById(rootView, id);
      if (dateSelectWheelViewYear == null) {
        break missingId;
      }

      // The root must be a LinearLayout for the cast to succeed; every child reference passed here
      // is non-null by the checks above.
      return new ItemDateSelectViewBinding((LinearLayout) rootView, dateSelectButtonNo,
          dateSelectButtonOk, dateSelectWheelViewDay, dateSelectWheelViewMonth,
          dateSelectWheelViewYear);
    }
    // Turns the failed numeric id into its resource name for the exception message, so the message
    // shows which layout entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
