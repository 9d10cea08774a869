/*
 * Binds the month_view layout, a LinearLayout root with a ViewSwitcher and a month_indicator
 * child. bind finds both by id, then binds the month_indicator view through
 * MonthIndicatorBinding.bind and stores that binding instead of the bare view. A month_view root
 * is therefore accepted only if its indicator also contains all four of its own child ids.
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

public final class MonthViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewSwitcher calendarSwitcher;

  /**
   * A nested binding rather than a View, built in bind from the child with id month_indicator.
   */
  @NonNull
  public final MonthIndicatorBinding monthIndicator;

  private MonthViewBinding(@NonNull LinearLayout rootView, @NonNull ViewSwitcher calendarSwitcher,
      @NonNull MonthIndicatorBinding monthIndicator) {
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
  public static MonthViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MonthViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.month_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MonthViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.calendar_switcher;
      ViewSwitcher calendarSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (calendarSwitcher == null) {
        break missingId;
      }

      id = R.id.month_indicator;
      // Looked up as a plain View, since its own children are resolved by the nested bind call.
      View monthIndicator = ViewBindings.findChildViewById(rootView, id);
      if (monthIndicator == null) {
        break missingId;
      }
      // A child missing inside the indicator throws from MonthIndicatorBinding.bind, and the
      // message then names that inner id, not month_indicator.
      MonthIndicatorBinding binding_monthIndicator = MonthIndicatorBinding.bind(monthIndicator);

      return new MonthViewBinding((LinearLayout) rootView, calendarSwitcher, binding_monthIndicator
          );
    }
    // From this method's own lookups, id can only be calendar_switcher or month_indicator at this
    // point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
