/*
 * Wraps the inflated dilog_relief_state_layout root as a LinearLayout and returns it from getRoot.
 * No child views are looked up, so binding only checks the root for null and casts it.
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

public final class DilogReliefStateLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DilogReliefStateLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DilogReliefStateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DilogReliefStateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater so the view is added explicitly below; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.dilog_relief_state_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DilogReliefStateLayoutBinding bind(@NonNull View rootView) {
    // This check makes a null view fail with a message naming rootView instead of failing later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails if the layout root is not a LinearLayout.
    return new DilogReliefStateLayoutBinding((LinearLayout) rootView);
  }
}
