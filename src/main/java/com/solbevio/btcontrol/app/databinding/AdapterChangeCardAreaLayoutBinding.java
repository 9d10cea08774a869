/*
 * Wraps the adapter_change_card_area_layout layout, whose LinearLayout root has no ID'd children
 * to look up. bind casts the given view and stores it twice, as the private root and as the public
 * rootLl, so both fields refer to the same object.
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

public final class AdapterChangeCardAreaLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rootLl;

  private AdapterChangeCardAreaLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootLl) {
    this.rootView = rootView;
    this.rootLl = rootLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterChangeCardAreaLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterChangeCardAreaLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by addView below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_change_card_area_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterChangeCardAreaLayoutBinding bind(@NonNull View rootView) {
    // There is no child lookup here that could fail first, so a null view is rejected explicitly,
    // with the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A view that is not a LinearLayout throws ClassCastException at this cast.
    LinearLayout rootLl = (LinearLayout) rootView;

    return new AdapterChangeCardAreaLayoutBinding((LinearLayout) rootView, rootLl);
  }
}
