/*
 * Wraps a layout made of a single View and exposes it both as the root and as nomarlBg. bind
 * performs no child lookups, so it cannot fail on a missing id.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solbevio.btcontrol.app.R;

public final class AddFoodNormalBgBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View nomarlBg;

  private AddFoodNormalBgBinding(@NonNull View rootView, @NonNull View nomarlBg) {
    this.rootView = rootView;
    this.nomarlBg = nomarlBg;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AddFoodNormalBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddFoodNormalBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.add_food_normal_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddFoodNormalBgBinding bind(@NonNull View rootView) {
    // This null check is the only validation, since there are no children to search for.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // nomarlBg is the root view itself, not a child, so getRoot and nomarlBg return the same
    // object.
    View nomarlBg = rootView;

    return new AddFoodNormalBgBinding(rootView, nomarlBg);
  }
}
