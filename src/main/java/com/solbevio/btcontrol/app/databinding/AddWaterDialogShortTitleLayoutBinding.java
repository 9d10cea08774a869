/*
 * Gives typed access to a layout whose root is itself a TextView. inflate builds the view tree and
 * hands it to bind. bind checks for null and casts, throwing ClassCastException when the root is
 * some other view type.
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

public final class AddWaterDialogShortTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private AddWaterDialogShortTitleLayoutBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AddWaterDialogShortTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddWaterDialogShortTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.add_water_dialog_short_title_layout, parent, false);
    // When attachToParent is true the parent is called on directly, so a non-null parent is
    // required then; attaching after inflation keeps the returned root as the inflated view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddWaterDialogShortTitleLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AddWaterDialogShortTitleLayoutBinding((TextView) rootView);
  }
}
