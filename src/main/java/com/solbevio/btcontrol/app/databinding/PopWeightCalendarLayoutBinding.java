/*
 * Exposes the nine views of the pop_weight_calendar_layout layout: a CalendarPickerView, four
 * TextView buttons, and four LinearLayout containers. inflate builds the tree and bind resolves
 * all nine children in a fixed order, throwing a NullPointerException that names the first one
 * absent. A holder is therefore only returned when every field can be set. The root must be a
 * LinearLayout.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.timessquare.CalendarPickerView;

public final class PopWeightCalendarLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView afternoonBt;

  @NonNull
  public final TextView allDayBt;

  @NonNull
  public final CalendarPickerView calendarView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView morningBt;

  @NonNull
  public final TextView nightBt;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final LinearLayout weekType1;

  @NonNull
  public final LinearLayout weekType2;

  private PopWeightCalendarLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView afternoonBt, @NonNull TextView allDayBt,
      @NonNull CalendarPickerView calendarView, @NonNull LinearLayout contentLayout,
      @NonNull TextView morningBt, @NonNull TextView nightBt, @NonNull LinearLayout titleLayout,
      @NonNull LinearLayout weekType1, @NonNull LinearLayout weekType2) {
    this.rootView = rootView;
    this.afternoonBt = afternoonBt;
    this.allDayBt = allDayBt;
    this.calendarView = calendarView;
    this.contentLayout = contentLayout;
    this.morningBt = morningBt;
    this.nightBt = nightBt;
    this.titleLayout = titleLayout;
    this.weekType1 = weekType1;
    this.weekType2 = weekType2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopWeightCalendarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a container, so the root is detached and its XML layout params are not
    // applied yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopWeightCalendarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is passed false so it returns this layout's own root for bind to cast. When
    // attachToParent is true the root is added explicitly, so parent must not be null.
    View root = inflater.inflate(R.layout.pop_weight_calendar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopWeightCalendarLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow field order, from afternoon_bt through week_type_2. Each sets id before
    // searching, so a break leaves id on the failed child. For example, if calendarView is absent
    // while the two buttons before it are found, the error reports calendarView and the later six
    // are never searched.
    missingId: {
      id = R.id.afternoon_bt;
      TextView afternoonBt = ViewBindings.findChildViewById(rootView, id);
      if (afternoonBt == null) {
        break missingId;
      }

      id = R.id.all_day_bt;
      TextView allDayBt = ViewBindings.findChildViewById(rootView, id);
      if (allDayBt == null) {
        break missingId;
      }

      id = R.id.calendarView;
      // The view found under this id is cast to CalendarPickerView on assignment. A different view
      // type registered under the id throws ClassCastException here instead of the missing-view
      // error.
      CalendarPickerView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.morning_bt;
      TextView morningBt = ViewBindings.findChildViewById(rootView, id);
      if (morningBt == null) {
        break missingId;
      }

      id = R.id.night_bt;
      TextView nightBt = ViewBindings.findChildViewById(rootView, id);
      if (nightBt == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.week_type_1;
      LinearLayout weekType1 = ViewBindings.findChildViewById(rootView, id);
      if (weekType1 == null) {
        break missingId;
      }

      id = R.id.week_type_2;
      LinearLayout weekType2 = ViewBindings.findChildViewById(rootView, id);
      if (weekType2 == null) {
        break missingId;
      }

      // Only reached after all nine lookups succeed. The root cast is the last check that can
      // fail.
      return new PopWeightCalendarLayoutBinding((LinearLayout) rootView, afternoonBt, allDayBt,
          calendarView, contentLayout, morningBt, nightBt, titleLayout, weekType1, weekType2);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message identifies
    // the layout child rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
