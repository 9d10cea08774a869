/*
 * Binds the activity_bp_me layout, whose root is a ScrollView, to its two required children: the
 * bmrText TextView and a CustomReportView. inflate always defers to bind, which throws
 * NullPointerException naming the first missing id.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.CustomReportView;

public final class ActivityBpMeBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView bmrText;

  @NonNull
  public final CustomReportView reportView;

  private ActivityBpMeBinding(@NonNull ScrollView rootView, @NonNull TextView bmrText,
      @NonNull CustomReportView reportView) {
    this.rootView = rootView;
    this.bmrText = bmrText;
    this.reportView = reportView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBpMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBpMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching is done by addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_bp_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBpMeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // bmrText is checked first, so when both views are absent the message names bmrText.
      id = R.id.bmrText;
      TextView bmrText = ViewBindings.findChildViewById(rootView, id);
      if (bmrText == null) {
        break missingId;
      }

      id = R.id.reportView;
      CustomReportView reportView = ViewBindings.findChildViewById(rootView, id);
      if (reportView == null) {
        break missingId;
      }

      // The root must be a ScrollView; any other root type throws ClassCastException here.
      return new ActivityBpMeBinding((ScrollView) rootView, bmrText, reportView);
    }
    // Reached only when a lookup returned null; id still holds that view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
