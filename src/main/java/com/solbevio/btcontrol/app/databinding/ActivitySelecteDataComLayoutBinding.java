/*
 * Binds the activity_selecte_data_com_layout layout, whose root is itself the only exposed view,
 * contentLl. As a result, bind does no lookups and cannot report a missing id.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solbevio.btcontrol.app.R;

public final class ActivitySelecteDataComLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLl;

  private ActivitySelecteDataComLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLl) {
    this.rootView = rootView;
    this.contentLl = contentLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelecteDataComLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelecteDataComLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_selecte_data_com_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelecteDataComLayoutBinding bind(@NonNull View rootView) {
    // @NonNull is only an annotation and is not checked at run time. This explicit test makes a
    // null root fail at once with the message rootView, instead of failing later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // contentLl and rootView hold the same LinearLayout; a root of another type throws a
    // ClassCastException here.
    LinearLayout contentLl = (LinearLayout) rootView;

    return new ActivitySelecteDataComLayoutBinding((LinearLayout) rootView, contentLl);
  }
}
