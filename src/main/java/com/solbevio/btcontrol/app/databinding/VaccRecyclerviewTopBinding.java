/*
 * Wraps the vacc_recyclerview_top layout, a LinearLayout holding dateText and monthText. Both
 * inflate overloads end in bind, which resolves the two TextViews in that order and returns the
 * holder, or throws naming whichever ID was not found first.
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

public final class VaccRecyclerviewTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView monthText;

  private VaccRecyclerviewTopBinding(@NonNull LinearLayout rootView, @NonNull TextView dateText,
      @NonNull TextView monthText) {
    this.rootView = rootView;
    this.dateText = dateText;
    this.monthText = monthText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VaccRecyclerviewTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VaccRecyclerviewTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false in the inflate call so the parent only shapes the root's LayoutParams. With
    // attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.vacc_recyclerview_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VaccRecyclerviewTopBinding bind(@NonNull View rootView) {
    int id;
    // If dateText is missing, the block breaks before monthText is searched, so only dateText is
    // reported even when both are absent.
    missingId: {
      id = R.id.dateText;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.monthText;
      TextView monthText = ViewBindings.findChildViewById(rootView, id);
      if (monthText == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws at this cast.
      return new VaccRecyclerviewTopBinding((LinearLayout) rootView, dateText, monthText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
