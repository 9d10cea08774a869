/*
 * Binds the bp_month_view layout: a ViewSwitcher plus a nested month indicator. The indicator's
 * views are bound through BpMonthIndicatorBinding, so callers reach them as
 * monthIndicator.lastMonth and similar. Binding this layout therefore also checks every view the
 * inner layout requires, and either layer can stop construction with a missing-id exception.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

public final class BpMonthViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewSwitcher calendarSwitcher;

  /**
   * Holds a binding rather than a View, giving typed access to the nested layout's children.
   */
  @NonNull
  public final BpMonthIndicatorBinding monthIndicator;

  private BpMonthViewBinding(@NonNull LinearLayout rootView,
      @NonNull ViewSwitcher calendarSwitcher, @NonNull BpMonthIndicatorBinding monthIndicator) {
    this.rootView = rootView;
    this.calendarSwitcher = calendarSwitcher;
    this.monthIndicator = monthIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BpMonthViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BpMonthViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bp_month_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BpMonthViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.calendar_switcher;
      ViewSwitcher calendarSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (calendarSwitcher == null) {
        break missingId;
      }

      id = R.id.month_indicator;
      // The included root is fetched as a plain View because the nested bind does its own cast to
      // LinearLayout and its own child lookups.
      View monthIndicator = ViewBindings.findChildViewById(rootView, id);
      if (monthIndicator == null) {
        break missingId;
      }
      // If a view inside the indicator is missing, the nested bind throws and names that child's
      // id, for example next_month rather than month_indicator, because this block's id never
      // reaches that message.
      BpMonthIndicatorBinding binding_monthIndicator = BpMonthIndicatorBinding.bind(monthIndicator);

      // Only the outer root is cast here. The indicator's root was already cast inside its own
      // bind.
      return new BpMonthViewBinding((LinearLayout) rootView, calendarSwitcher,
          binding_monthIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
