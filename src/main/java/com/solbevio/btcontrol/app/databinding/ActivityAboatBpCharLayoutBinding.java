/*
 * Binds the activity_aboat_bp_char_layout layout, which exposes no child views, so the binding
 * holds only its LinearLayout root. inflate builds the tree and passes the root to bind. bind
 * rejects null with a NullPointerException naming rootView and casts anything else to
 * LinearLayout, failing with a ClassCastException for another root type.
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

public final class ActivityAboatBpCharLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityAboatBpCharLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboatBpCharLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboatBpCharLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root itself, which the cast in
    // bind requires.
    View root = inflater.inflate(R.layout.activity_aboat_bp_char_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboatBpCharLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityAboatBpCharLayoutBinding((LinearLayout) rootView);
  }
}
