/*
 * Binds the fasting history screen layout: two ImageViews plus three included sections, each with
 * its own nested binding. bind finds each child under the root in field order. For the calendar,
 * summary and record sections, it first checks that the include's root exists, then calls that
 * section's own bind. The outer binding is therefore built only after every nested one has
 * succeeded. The inflate overloads only inflate and optionally attach, leaving all lookups to
 * bind.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.databinding.CommonMonthCalendarViewBinding;

public final class IntermittentFastingHistoryActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImg;

  /**
   * Nested binding for the included calendar section; its child views are reached through this
   * object, not through fields here.
   */
  @NonNull
  public final CommonMonthCalendarViewBinding calendarView;

  @NonNull
  public final FastingHisInfoSummaryBinding hisInfoSumary;

  @NonNull
  public final FastingHisRecordContainerBinding records;

  @NonNull
  public final ImageView shareBt;

  private IntermittentFastingHistoryActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView backImg, @NonNull CommonMonthCalendarViewBinding calendarView, @NonNull FastingHisInfoSummaryBinding hisInfoSumary, @NonNull FastingHisRecordContainerBinding records, @NonNull ImageView shareBt) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.calendarView = calendarView;
    this.hisInfoSumary = hisInfoSumary;
    this.records = records;
    this.shareBt = shareBt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntermittentFastingHistoryActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntermittentFastingHistoryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.intermittent_fasting_history_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntermittentFastingHistoryActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.backImg;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.calendar_view;
      View calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }
      // A missing view inside the included calendar layout makes its own bind throw from here,
      // before the remaining outer ids are checked. That error then names the inner id.
      CommonMonthCalendarViewBinding binding_calendarView = CommonMonthCalendarViewBinding.bind(calendarView);

      id = R.id.his_info_sumary;
      View hisInfoSumary = ViewBindings.findChildViewById(rootView, id);
      if (hisInfoSumary == null) {
        break missingId;
      }
      FastingHisInfoSummaryBinding binding_hisInfoSumary = FastingHisInfoSummaryBinding.bind(hisInfoSumary);

      id = R.id.records;
      View records = ViewBindings.findChildViewById(rootView, id);
      if (records == null) {
        break missingId;
      }
      FastingHisRecordContainerBinding binding_records = FastingHisRecordContainerBinding.bind(records);

      id = R.id.share_bt;
      ImageView shareBt = ViewBindings.findChildViewById(rootView, id);
      if (shareBt == null) {
        break missingId;
      }

      // The nested bindings are stored, not the raw include roots; each exposes its root through
      // getRoot.
      return new IntermittentFastingHistoryActivityBinding((LinearLayout) rootView, backImg, binding_calendarView, binding_hisInfoSumary, binding_records, shareBt);
    }
    // The message reports whichever id the lookup stopped at. For example, with both backImg and
    // share_bt missing, only backImg is named because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
