/*
 * Binds one day cell from menstruation_calendar_day_item: a LinearLayout root holding a date text,
 * a FrameLayout for day info, and an image, state4Tag. inflate delegates to bind. bind resolves
 * the three ids in order and throws naming the first missing one. When a RecyclerView owns the
 * cell, call the three-argument inflate with attachToParent false, because the list attaches the
 * view itself and a view that already has a parent cannot be added again.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

public final class MenstruationCalendarDayItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final FrameLayout dayInfoView;

  @NonNull
  public final ImageView state4Tag;

  private MenstruationCalendarDayItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dateText, @NonNull FrameLayout dayInfoView,
      @NonNull ImageView state4Tag) {
    this.rootView = rootView;
    this.dateText = dateText;
    this.dayInfoView = dayInfoView;
    this.state4Tag = state4Tag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenstruationCalendarDayItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without LayoutParams from the XML until the caller sets them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenstruationCalendarDayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the cell root rather than the parent, which bind requires.
    View root = inflater.inflate(R.layout.menstruation_calendar_day_item, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenstruationCalendarDayItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the labelled block so that its id gets reported.
    int id;
    missingId: {
      // Checked first, so a layout missing both dateText and day_info_view reports dateText.
      id = R.id.dateText;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.day_info_view;
      FrameLayout dayInfoView = ViewBindings.findChildViewById(rootView, id);
      if (dayInfoView == null) {
        break missingId;
      }

      id = R.id.state_4_tag;
      ImageView state4Tag = ViewBindings.findChildViewById(rootView, id);
      if (state4Tag == null) {
        break missingId;
      }

      // Throws ClassCastException if the cell root is not a LinearLayout.
      return new MenstruationCalendarDayItemBinding((LinearLayout) rootView, dateText, dayInfoView,
          state4Tag);
    }
    // id holds the last id tried, which is the one that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
