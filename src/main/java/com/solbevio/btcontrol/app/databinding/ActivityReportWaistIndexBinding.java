/*
 * Binds the activity_report_waist_index layout to typed fields: a back image and a connect
 * container, both looked up by id, plus the root itself. inflate builds the layout and passes its
 * root to bind. bind either returns a binding with every field set or throws, naming the id it
 * could not find.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solbevio.btcontrol.app.R;

public final class ActivityReportWaistIndexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImager;

  @NonNull
  public final LinearLayout connectLl;

  /**
   * Not looked up: bind sets it to the root, so topView and getRoot() return the same object.
   */
  @NonNull
  public final LinearLayout topView;

  private ActivityReportWaistIndexBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backImager, @NonNull LinearLayout connectLl,
      @NonNull LinearLayout topView) {
    this.rootView = rootView;
    this.backImager = backImager;
    this.connectLl = connectLl;
    this.topView = topView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportWaistIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportWaistIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_report_waist_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportWaistIndexBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The back image is checked before connect_ll, so when both are missing only backImager is
      // named in the exception.
      id = R.id.backImager;
      ImageView backImager = rootView.findViewById(id);
      if (backImager == null) {
        break missingId;
      }

      id = R.id.connect_ll;
      LinearLayout connectLl = rootView.findViewById(id);
      if (connectLl == null) {
        break missingId;
      }

      // topView needs no null check because it is the root. A root that is not a LinearLayout
      // throws a ClassCastException here.
      LinearLayout topView = (LinearLayout) rootView;

      return new ActivityReportWaistIndexBinding((LinearLayout) rootView, backImager, connectLl,
          topView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
