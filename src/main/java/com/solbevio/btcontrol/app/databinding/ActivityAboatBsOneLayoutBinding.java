/*
 * Binds activity_aboat_bs_one_layout, which exposes no child views, only its LinearLayout root
 * through getRoot; the inflate overloads inflate the layout and pass its root to bind.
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

public final class ActivityAboatBsOneLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityAboatBsOneLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboatBsOneLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboatBsOneLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_aboat_bs_one_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboatBsOneLayoutBinding bind(@NonNull View rootView) {
    // Because @NonNull is only an annotation, a null argument would otherwise get through; this
    // check fails fast with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a LinearLayout, or the cast throws ClassCastException.
    return new ActivityAboatBsOneLayoutBinding((LinearLayout) rootView);
  }
}
