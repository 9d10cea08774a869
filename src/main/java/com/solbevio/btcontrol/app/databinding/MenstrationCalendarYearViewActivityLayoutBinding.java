/*
 * Binds the menstration_calendar_year_view_activity_layout layout, whose root is a FrameLayout, to
 * an ImageView, a TextView and a RecyclerView. The inflate overloads build the tree and pass it to
 * bind. bind looks up backImg, month_entry and year_list in that order, throwing on the first one
 * absent, and getRoot returns the FrameLayout.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

public final class MenstrationCalendarYearViewActivityLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backImg;

  /**
   * Bound from the id month_entry; underscored ids become camelCase fields, just as year_list
   * becomes yearList.
   */
  @NonNull
  public final TextView monthEntry;

  @NonNull
  public final RecyclerView yearList;

  private MenstrationCalendarYearViewActivityLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView backImg, @NonNull TextView monthEntry, @NonNull RecyclerView yearList) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.monthEntry = monthEntry;
    this.yearList = yearList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenstrationCalendarYearViewActivityLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent and attach false, the caller receives a detached FrameLayout and must
    // place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenstrationCalendarYearViewActivityLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false even when attaching, so root stays the layout's own FrameLayout. parent must
    // be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.menstration_calendar_year_view_activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenstrationCalendarYearViewActivityLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error.
    int id;
    missingId: {
      id = R.id.backImg;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.month_entry;
      TextView monthEntry = ViewBindings.findChildViewById(rootView, id);
      if (monthEntry == null) {
        break missingId;
      }

      id = R.id.year_list;
      RecyclerView yearList = ViewBindings.findChildViewById(rootView, id);
      if (yearList == null) {
        break missingId;
      }

      // The cast to FrameLayout happens only after all three lookups succeed, so a differently
      // typed root throws ClassCastException here instead of the missing-view error.
      return new MenstrationCalendarYearViewActivityLayoutBinding((FrameLayout) rootView, backImg,
          monthEntry, yearList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
