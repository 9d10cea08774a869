/*
 * Binds the habit_detail_statistics_card layout: a LinearLayout root with five TextViews, a
 * CircleProgressView and a FrameLayout. Both inflate methods end in bind, which resolves the seven
 * children by id in declaration order. It returns a binding only when all seven are found, and
 * otherwise throws an exception naming the first missing id. The fields are final and set once, so
 * each binding stays tied to one inflated view tree.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.CircleProgressView;

public final class HabitDetailStatisticsCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView compeleteDays;

  @NonNull
  public final TextView maxContinusDays;

  @NonNull
  public final TextView percentUnit;

  /**
   * Uses the same R.id.progress_bar constant as HabitDateItemBinding, but here the view found is
   * cast to CircleProgressView; the class of the element in each layout decides which cast
   * succeeds.
   */
  @NonNull
  public final CircleProgressView progressBar;

  /**
   * A separate FrameLayout under its own id, progress_view; it is looked up apart from
   * progressBar.
   */
  @NonNull
  public final FrameLayout progressView;

  @NonNull
  public final TextView totalCompeletePercent;

  @NonNull
  public final TextView totalDays;

  private HabitDetailStatisticsCardBinding(@NonNull LinearLayout rootView,
      @NonNull TextView compeleteDays, @NonNull TextView maxContinusDays,
      @NonNull TextView percentUnit, @NonNull CircleProgressView progressBar,
      @NonNull FrameLayout progressView, @NonNull TextView totalCompeletePercent,
      @NonNull TextView totalDays) {
    this.rootView = rootView;
    this.compeleteDays = compeleteDays;
    this.maxContinusDays = maxContinusDays;
    this.percentUnit = percentUnit;
    this.progressBar = progressBar;
    this.progressView = progressView;
    this.totalCompeletePercent = totalCompeletePercent;
    this.totalDays = totalDays;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HabitDetailStatisticsCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HabitDetailStatisticsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the inflater returns this card's root; attaching, when asked
    // for, happens in the branch below.
    View root = inflater.inflate(R.layout.habit_detail_statistics_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HabitDetailStatisticsCardBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups run in sequence; if, say, percent_unit and total_days were both absent, the
    // break at percent_unit ends the block and only that name reaches the message.
    missingId: {
      id = R.id.compelete_days;
      TextView compeleteDays = ViewBindings.findChildViewById(rootView, id);
      if (compeleteDays == null) {
        break missingId;
      }

      id = R.id.max_continus_days;
      TextView maxContinusDays = ViewBindings.findChildViewById(rootView, id);
      if (maxContinusDays == null) {
        break missingId;
      }

      id = R.id.percent_unit;
      TextView percentUnit = ViewBindings.findChildViewById(rootView, id);
      if (percentUnit == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      // The result is assigned to CircleProgressView, so a progress_bar of another class throws
      // ClassCastException rather than the missing-id exception.
      CircleProgressView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_view;
      FrameLayout progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.total_compelete_percent;
      TextView totalCompeletePercent = ViewBindings.findChildViewById(rootView, id);
      if (totalCompeletePercent == null) {
        break missingId;
      }

      id = R.id.total_days;
      TextView totalDays = ViewBindings.findChildViewById(rootView, id);
      if (totalDays == null) {
        break missingId;
      }

      // All seven children were found; the cast still requires the root to be a LinearLayout.
      return new HabitDetailStatisticsCardBinding((LinearLayout) rootView, compeleteDays,
          maxContinusDays, percentUnit, progressBar, progressView, totalCompeletePercent,
          totalDays);
    }
    // getResourceName turns the stored int into the entry's full name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
