/*
 * Holds the week_report_title_layout root, a LinearLayout, together with its single timeStampTv
 * text view. inflate builds the view tree and adds it to the given parent only when asked, then
 * hands it to bind. bind resolves time_stamp_tv and either returns the holder or throws.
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

public final class WeekReportTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView timeStampTv;

  private WeekReportTitleLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView timeStampTv) {
    this.rootView = rootView;
    this.timeStampTv = timeStampTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeekReportTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeekReportTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.week_report_title_layout, parent, false);
    // Attachment is done here by hand after inflating detached, so bind always runs on the same
    // root whether or not it went into parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeekReportTitleLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block; id then names the missing view.
    int id;
    missingId: {
      id = R.id.time_stamp_tv;
      TextView timeStampTv = ViewBindings.findChildViewById(rootView, id);
      if (timeStampTv == null) {
        break missingId;
      }

      return new WeekReportTitleLayoutBinding((LinearLayout) rootView, timeStampTv);
    }
    // getResourceName gives the package:type/entry form, so a layout without time_stamp_tv fails
    // with a message ending in id/time_stamp_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
