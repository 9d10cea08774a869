/*
 * Wraps the bind_ble_fail_help_layout layout, whose root is a ScrollView and which exposes no
 * child views. inflate creates the tree and delegates to bind, which only checks the root for null
 * and casts it.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solbevio.btcontrol.app.R;

public final class BindBleFailHelpLayoutBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  private BindBleFailHelpLayoutBinding(@NonNull ScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BindBleFailHelpLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BindBleFailHelpLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching still lets the parent's layout params apply to the
    // ScrollView root.
    View root = inflater.inflate(R.layout.bind_ble_fail_help_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BindBleFailHelpLayoutBinding bind(@NonNull View rootView) {
    // With no child IDs to look up, this check is the only guard; a null root fails here with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ScrollView throws ClassCastException here.
    return new BindBleFailHelpLayoutBinding((ScrollView) rootView);
  }
}
