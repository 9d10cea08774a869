/*
 * Wraps the activity_report_line_layout layout, exposing its root LinearLayout, an inner
 * LinearLayout and a TempSuitLines view. The inflate overloads create the tree and delegate to
 * bind, which finds both children by id and fails with a named NullPointerException if either is
 * absent.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.homePage.temperature.view.TempSuitLines;

public final class ActivityReportLineLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout fullScreenLl;

  @NonNull
  public final TempSuitLines tempReportThred;

  /**
   * Reached only from bind once both children are known to be non-null.
   */
  private ActivityReportLineLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fullScreenLl, @NonNull TempSuitLines tempReportThred) {
    this.rootView = rootView;
    this.fullScreenLl = fullScreenLl;
    this.tempReportThred = tempReportThred;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportLineLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportLineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout parameters only. Attachment is deferred to the explicit addView
    // so the two inflate overloads share one path.
    View root = inflater.inflate(R.layout.activity_report_line_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportLineLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // full_screen_ll is checked before temp_report_thred. When both are missing, only
    // full_screen_ll appears in the message.
    missingId: {
      id = R.id.full_screen_ll;
      LinearLayout fullScreenLl = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenLl == null) {
        break missingId;
      }

      id = R.id.temp_report_thred;
      TempSuitLines tempReportThred = ViewBindings.findChildViewById(rootView, id);
      if (tempReportThred == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityReportLineLayoutBinding((LinearLayout) rootView, fullScreenLl,
          tempReportThred);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
