/*
 * Wraps the activity_report_remarks_layout layout, exposing its root LinearLayout, a FrameLayout
 * and a TextView. Both inflate overloads end in bind, which looks up the two children by id and
 * builds the object only when both are present.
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

public final class ActivityReportRemarksLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout moreRemarksFl;

  @NonNull
  public final TextView toMoreTv;

  /**
   * Callers cannot construct this directly; bind is the only entry point, so the fields are never
   * null.
   */
  private ActivityReportRemarksLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout moreRemarksFl, @NonNull TextView toMoreTv) {
    this.rootView = rootView;
    this.moreRemarksFl = moreRemarksFl;
    this.toMoreTv = toMoreTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportRemarksLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportRemarksLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater here. It is added below only when attachToParent
    // is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_report_remarks_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportRemarksLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // more_remarks_fl is searched first, then to_more_tv. id always holds the most recent one, so
    // the error path can report it.
    missingId: {
      id = R.id.more_remarks_fl;
      FrameLayout moreRemarksFl = ViewBindings.findChildViewById(rootView, id);
      if (moreRemarksFl == null) {
        break missingId;
      }

      id = R.id.to_more_tv;
      TextView toMoreTv = ViewBindings.findChildViewById(rootView, id);
      if (toMoreTv == null) {
        break missingId;
      }

      // The cast to LinearLayout fails with ClassCastException if the inflated root is some other
      // view type.
      return new ActivityReportRemarksLayoutBinding((LinearLayout) rootView, moreRemarksFl,
          toMoreTv);
    }
    // The missing id's resource name is appended to the fixed prefix to build the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
