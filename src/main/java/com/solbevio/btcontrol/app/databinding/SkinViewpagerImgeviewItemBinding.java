/*
 * Binds a layout whose root is a single CustomRoundAngleImageView, so the binding holds only that
 * root and bind does no id lookups.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.CustomRoundAngleImageView;

public final class SkinViewpagerImgeviewItemBinding implements ViewBinding {
  @NonNull
  private final CustomRoundAngleImageView rootView;

  private SkinViewpagerImgeviewItemBinding(@NonNull CustomRoundAngleImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CustomRoundAngleImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static SkinViewpagerImgeviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkinViewpagerImgeviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the image view itself is returned. When attachToParent is true
    // it is added to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.skin_viewpager_imgeview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkinViewpagerImgeviewItemBinding bind(@NonNull View rootView) {
    // With no child lookups, a null root is the only case checked here, and it is reported as a
    // NullPointerException naming rootView. A non-null view of another type fails the cast below
    // instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SkinViewpagerImgeviewItemBinding((CustomRoundAngleImageView) rootView);
  }
}
