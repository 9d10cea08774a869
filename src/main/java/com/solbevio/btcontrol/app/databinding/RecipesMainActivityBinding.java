/*
 * Binds a layout that has no child views with IDs, so the binding holds only the inflated root,
 * typed as a plain View. inflate creates the view, attaches it when asked, and wraps it through
 * bind.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solbevio.btcontrol.app.R;

public final class RecipesMainActivityBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private RecipesMainActivityBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RecipesMainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecipesMainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards, so a null parent works only when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.recipes_main_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * No children are looked up here; the only check is that rootView is not null, which turns a
   * null argument into a NullPointerException labelled rootView.
   */
  @NonNull
  public static RecipesMainActivityBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new RecipesMainActivityBinding((View) rootView);
  }
}
