/*
 * Wraps the inflated about_okok_bottom layout, whose root is itself the only bound view, so
 * binding needs no child lookups; inflate builds the view and hands it to bind, which checks for
 * null and wraps it.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.text.CustomTextView;

public final class AboutOkokBottomBinding implements ViewBinding {
  @NonNull
  private final CustomTextView rootView;

  private AboutOkokBottomBinding(@NonNull CustomTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CustomTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutOkokBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutOkokBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while leaving attachToRoot false lets the inflater derive layout params from
    // the parent yet return the new root rather than the parent.
    View root = inflater.inflate(R.layout.about_okok_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutOkokBottomBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AboutOkokBottomBinding((CustomTextView) rootView);
  }
}
