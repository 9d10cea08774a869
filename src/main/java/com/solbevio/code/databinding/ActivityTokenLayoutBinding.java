/*
 * Wraps the inflated token layout behind ViewBinding; only its root LinearLayout is held, and no
 * child views are looked up.
 */
package com.solbevio.code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solbevio.code.R;

public final class ActivityTokenLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityTokenLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTokenLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTokenLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the optional addView below is the single place the view
    // joins parent; parent still shapes the layout params.
    View root = inflater.inflate(R.layout.activity_token_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTokenLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the layout's root to be a LinearLayout.
    return new ActivityTokenLayoutBinding((LinearLayout) rootView);
  }
}
