/*
 * Binds the activity_calendar_picker layout, with a LinearLayout root, to typed fields, including
 * a CalendarPickerView and the title and bottom views around it. inflate creates the tree and
 * hands its root to bind. bind resolves each child by id and refuses to return a binding unless
 * all of them exist. Callers then work through the public final fields and getRoot.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.timessquare.CalendarPickerView;

public final class ActivityCalendarPickerBinding implements ViewBinding {
  /**
   * Reached only through getRoot, which returns it as a LinearLayout.
   */
  private final LinearLayout rootView;

  public final ImageView backImg;

  public final LinearLayout bottomLayout;

  public final CalendarPickerView calendarView;

  public final RelativeLayout commonTitleLl;

  public final TextView dateText;

  public final TextView selectAllBt;

  public final TextView sureBto;

  public final TextView titleText;

  private ActivityCalendarPickerBinding(LinearLayout rootView, ImageView backImg,
      LinearLayout bottomLayout, CalendarPickerView calendarView, RelativeLayout commonTitleLl,
      TextView dateText, TextView selectAllBt, TextView sureBto, TextView titleText) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.bottomLayout = bottomLayout;
    this.calendarView = calendarView;
    this.commonTitleLl = commonTitleLl;
    this.dateText = dateText;
    this.selectAllBt = selectAllBt;
    this.sureBto = sureBto;
    this.titleText = titleText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityCalendarPickerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches; if attachToParent is true, the root is added to parent here, so a
   * null parent then throws NullPointerException.
   */
  public static ActivityCalendarPickerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_calendar_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup writes its id first, so on a miss the labeled break leaves id pointing at the
   * first absent view, and no later views are checked.
   */
  public static ActivityCalendarPickerBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.backImg;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.calendarView;
      CalendarPickerView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      // The ids mix styles: common_title_ll maps to the field commonTitleLl, and select_all_bt
      // maps to selectAllBt, while dateText keeps its name.
      id = R.id.common_title_ll;
      RelativeLayout commonTitleLl = ViewBindings.findChildViewById(rootView, id);
      if (commonTitleLl == null) {
        break missingId;
      }

      id = R.id.dateText;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.select_all_bt;
      TextView selectAllBt = ViewBindings.findChildViewById(rootView, id);
      if (selectAllBt == null) {
        break missingId;
      }

      id = R.id.sureBto;
      TextView sureBto = ViewBindings.findChildViewById(rootView, id);
      if (sureBto == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The casted root must be a LinearLayout; a different root type throws ClassCastException
      // instead of the message below.
      return new ActivityCalendarPickerBinding((LinearLayout) rootView, backImg, bottomLayout,
          calendarView, commonTitleLl, dateText, selectAllBt, sureBto, titleText);
    }
    // The message carries the full resource name of the missing id, for example package:id/sureBto
    // when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
