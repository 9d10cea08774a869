/*
 * Wraps the bp_month_indicator layout: one ImageView, two ImageButtons and one TextView under a
 * LinearLayout root. inflate creates the tree and passes it to bind. BpMonthViewBinding also calls
 * bind on its included subtree, so the checks here apply to that nested header too.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

public final class BpMonthIndicatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final ImageButton lastMonth;

  @NonNull
  public final TextView monthAndYear;

  @NonNull
  public final ImageButton nextMonth;

  private BpMonthIndicatorBinding(@NonNull LinearLayout rootView, @NonNull ImageView backImg,
      @NonNull ImageButton lastMonth, @NonNull TextView monthAndYear,
      @NonNull ImageButton nextMonth) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.lastMonth = lastMonth;
    this.monthAndYear = monthAndYear;
    this.nextMonth = nextMonth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BpMonthIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BpMonthIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so a true attachToParent with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.bp_month_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BpMonthIndicatorBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order backImg, last_month, month_and_year, next_month. If several views
    // are absent, only the first of them in this order is reported.
    missingId: {
      id = R.id.backImg;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      // lastMonth and nextMonth share the ImageButton type, so swapping their ids in the layout
      // would still bind without error but would put each button in the other's field.
      id = R.id.last_month;
      ImageButton lastMonth = ViewBindings.findChildViewById(rootView, id);
      if (lastMonth == null) {
        break missingId;
      }

      id = R.id.month_and_year;
      TextView monthAndYear = ViewBindings.findChildViewById(rootView, id);
      if (monthAndYear == null) {
        break missingId;
      }

      id = R.id.next_month;
      ImageButton nextMonth = ViewBindings.findChildViewById(rootView, id);
      if (nextMonth == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The cast to LinearLayout throws if the root
      // has another type.
      return new BpMonthIndicatorBinding((LinearLayout) rootView, backImg, lastMonth, monthAndYear,
          nextMonth);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
