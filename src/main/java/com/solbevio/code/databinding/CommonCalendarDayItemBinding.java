/*
 * Binds common_calendar_day_item, a LinearLayout holding a FrameLayout container, two MTextViews
 * and a CalendarDayCircleProgressBar. inflate creates the layout detached from the parent, adds it
 * when asked, and calls bind. bind resolves day_container, day_tv, progress_bar and value_tv in
 * that order and builds the binding only when all four are found. A missing view raises
 * NullPointerException naming its resource, so the fields of a returned binding are never null.
 */
package com.solbevio.code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.code.R;
import com.solbevio.code.view.CalendarDayCircleProgressBar;
import com.solbevio.code.view.MTextView;

public final class CommonCalendarDayItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout dayContainer;

  @NonNull
  public final MTextView dayTv;

  @NonNull
  public final CalendarDayCircleProgressBar progressBar;

  @NonNull
  public final MTextView valueTv;

  private CommonCalendarDayItemBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout dayContainer, @NonNull MTextView dayTv,
      @NonNull CalendarDayCircleProgressBar progressBar, @NonNull MTextView valueTv) {
    this.rootView = rootView;
    this.dayContainer = dayContainer;
    this.dayTv = dayTv;
    this.progressBar = progressBar;
    this.valueTv = valueTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonCalendarDayItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonCalendarDayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the LinearLayout root, not the parent, comes back for bind. The
    // parent still shapes the root's layout params, and it must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.common_calendar_day_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonCalendarDayItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // For example, if both day_tv and value_tv are missing, the break at day_tv leaves id as
    // R.id.day_tv and only that view is named.
    missingId: {
      id = R.id.day_container;
      FrameLayout dayContainer = ViewBindings.findChildViewById(rootView, id);
      if (dayContainer == null) {
        break missingId;
      }

      id = R.id.day_tv;
      MTextView dayTv = ViewBindings.findChildViewById(rootView, id);
      if (dayTv == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      CalendarDayCircleProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.value_tv;
      MTextView valueTv = ViewBindings.findChildViewById(rootView, id);
      if (valueTv == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a LinearLayout; any other root type
      // throws ClassCastException here.
      return new CommonCalendarDayItemBinding((LinearLayout) rootView, dayContainer, dayTv,
          progressBar, valueTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
