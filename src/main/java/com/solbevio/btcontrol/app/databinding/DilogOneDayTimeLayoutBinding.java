/*
 * Binds the one-day time dialog layout, rooted at a LinearLayout, to three TextViews, a nested
 * LinearLayout and a custom ClockView from the recipes UI package. Every inflation path passes
 * through bind, which performs five lookups in a fixed order and stops at the first absent child.
 * findChildViewById is generic, so the cast to each variable's declared type happens at the
 * assignment. A child whose actual class differs therefore fails with a ClassCastException rather
 * than being reported as missing.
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
import com.solbevio.btcontrol.recipes.ui.main.view.ClockView;

/**
 * Exposes the dialog's date and time views and the clock widget for callers to fill in; the
 * binding itself writes no content into them.
 */
public final class DilogOneDayTimeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView endDateTv;

  @NonNull
  public final TextView endTimeTv;

  /**
   * Typed as ClockView, so the layout must declare that custom class under recipe_cv or bind fails
   * at the cast.
   */
  @NonNull
  public final ClockView recipeCv;

  @NonNull
  public final LinearLayout startDateLl;

  @NonNull
  public final TextView startDateTv;

  private DilogOneDayTimeLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView endDateTv,
      @NonNull TextView endTimeTv, @NonNull ClockView recipeCv, @NonNull LinearLayout startDateLl,
      @NonNull TextView startDateTv) {
    this.rootView = rootView;
    this.endDateTv = endDateTv;
    this.endTimeTv = endTimeTv;
    this.recipeCv = recipeCv;
    this.startDateLl = startDateLl;
    this.startDateTv = startDateTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DilogOneDayTimeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DilogOneDayTimeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root and not the parent.
    // Attachment, when requested, is done by addView afterwards.
    View root = inflater.inflate(R.layout.dilog_one_day_time_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DilogOneDayTimeLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.end_date_tv;
      TextView endDateTv = ViewBindings.findChildViewById(rootView, id);
      if (endDateTv == null) {
        break missingId;
      }

      id = R.id.end_time_tv;
      TextView endTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (endTimeTv == null) {
        break missingId;
      }

      id = R.id.recipe_cv;
      // The custom view is resolved the same way as the platform widgets, with no extra setup
      // applied to it.
      ClockView recipeCv = ViewBindings.findChildViewById(rootView, id);
      if (recipeCv == null) {
        break missingId;
      }

      id = R.id.start_date_ll;
      LinearLayout startDateLl = ViewBindings.findChildViewById(rootView, id);
      if (startDateLl == null) {
        break missingId;
      }

      id = R.id.start_date_tv;
      TextView startDateTv = ViewBindings.findChildViewById(rootView, id);
      if (startDateTv == null) {
        break missingId;
      }

      // Each of the five lookups succeeded by this point. The root cast requires a LinearLayout.
      return new DilogOneDayTimeLayoutBinding((LinearLayout) rootView, endDateTv, endTimeTv,
          recipeCv, startDateLl, startDateTv);
    }
    // id still holds the last identifier tried, which is the first one that was missing in lookup
    // order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
