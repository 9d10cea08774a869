/*
 * Wraps a layout whose root is a single TextView and gives typed access to it. Both inflate
 * overloads end in bind, which only null-checks and casts the root, so no child lookup can fail
 * here.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solbevio.btcontrol.app.R;

public final class AddWaterDialogShortItemLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private AddWaterDialogShortItemLayoutBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AddWaterDialogShortItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddWaterDialogShortItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for that container, while false makes
    // inflate return the layout's own root instead of the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.add_water_dialog_short_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddWaterDialogShortItemLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AddWaterDialogShortItemLayoutBinding((TextView) rootView);
  }
}
