/*
 * Binds a layout with no required children: the only exposed view is the LinearLayout root,
 * reachable both through getRoot and as rootViewModleLl. inflate creates it, and bind checks the
 * root and wraps it.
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

public final class LayoutRecipeUpdateLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rootViewModleLl;

  private LayoutRecipeUpdateLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootViewModleLl) {
    this.rootView = rootView;
    this.rootViewModleLl = rootViewModleLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecipeUpdateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecipeUpdateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_recipe_update_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecipeUpdateLayoutBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-ID path; this explicit check is the only guard,
    // turning a null root into a NullPointerException named after the parameter before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    LinearLayout rootViewModleLl = (LinearLayout) rootView;

    // Both constructor arguments are the same object, so rootView and rootViewModleLl always refer
    // to one view.
    return new LayoutRecipeUpdateLayoutBinding((LinearLayout) rootView, rootViewModleLl);
  }
}
