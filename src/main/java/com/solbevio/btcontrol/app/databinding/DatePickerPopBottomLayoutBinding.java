/*
 * Inflates or wraps the date_picker_pop_bottom_layout view tree and exposes its root LinearLayout
 * as dissLayout, which is the only named view. Both inflate overloads funnel into bind, which
 * rejects a null view and casts the root, so the root must be a LinearLayout.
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

public final class DatePickerPopBottomLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dissLayout;

  private DatePickerPopBottomLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dissLayout) {
    this.rootView = rootView;
    this.dissLayout = dissLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DatePickerPopBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DatePickerPopBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout params while inflate
    // still returns the new root. If attachToRoot were true, inflate would return the parent
    // instead, so attaching happens separately below.
    View root = inflater.inflate(R.layout.date_picker_pop_bottom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DatePickerPopBottomLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout dissLayout = (LinearLayout) rootView;

    return new DatePickerPopBottomLayoutBinding((LinearLayout) rootView, dissLayout);
  }
}
