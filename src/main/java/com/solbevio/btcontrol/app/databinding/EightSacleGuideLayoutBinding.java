/*
 * Wraps a layout whose LinearLayout root has no child views referenced by id, offering only
 * getRoot plus inflate and bind that check for a null root.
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

public final class EightSacleGuideLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private EightSacleGuideLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EightSacleGuideLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EightSacleGuideLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; the view is attached below, and only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.eight_sacle_guide_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EightSacleGuideLayoutBinding bind(@NonNull View rootView) {
    // bind needs only the root, so a null view is the one failure checked here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Assumes the root is a LinearLayout; any other type throws ClassCastException.
    return new EightSacleGuideLayoutBinding((LinearLayout) rootView);
  }
}
