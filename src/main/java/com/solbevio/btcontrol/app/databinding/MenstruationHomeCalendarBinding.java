/*
 * Binds a layout whose root is a MenstruationCustomCalendarView with no child lookups, so the
 * holder only carries that root. inflate builds the view unattached, adds it to parent on request
 * and calls bind.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.helper.MenstruationCustomCalendarView;

public final class MenstruationHomeCalendarBinding implements ViewBinding {
  @NonNull
  private final MenstruationCustomCalendarView rootView;

  private MenstruationHomeCalendarBinding(@NonNull MenstruationCustomCalendarView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MenstruationCustomCalendarView getRoot() {
    return rootView;
  }

  @NonNull
  public static MenstruationHomeCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenstruationHomeCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null for the addView that follows.
    View root = inflater.inflate(R.layout.menstruation_home_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenstruationHomeCalendarBinding bind(@NonNull View rootView) {
    // With no child ids to look up, the only check is on rootView itself, and the exception
    // message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the inflated root to be that calendar view type.
    return new MenstruationHomeCalendarBinding((MenstruationCustomCalendarView) rootView);
  }
}
