/*
 * Wraps the root of camp_sport_vedeo_layout; no child views are bound, so the binding only exposes
 * that root through getRoot.
 */
package com.solbevio.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solbevio.community.R;

public final class CampSportVedeoLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private CampSportVedeoLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CampSportVedeoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CampSportVedeoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.camp_sport_vedeo_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CampSportVedeoLayoutBinding bind(@NonNull View rootView) {
    // There are no child lookups, so without this check a null root would pass the cast and be
    // stored. The message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CampSportVedeoLayoutBinding((LinearLayout) rootView);
  }
}
