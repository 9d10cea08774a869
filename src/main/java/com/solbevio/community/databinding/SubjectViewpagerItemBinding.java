/*
 * Wraps subject_viewpager_item, whose whole layout is a single ImageView, so the root and
 * bannerImg are the same view.
 */
package com.solbevio.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solbevio.community.R;

public final class SubjectViewpagerItemBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView bannerImg;

  private SubjectViewpagerItemBinding(@NonNull ImageView rootView, @NonNull ImageView bannerImg) {
    this.rootView = rootView;
    this.bannerImg = bannerImg;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static SubjectViewpagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubjectViewpagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent gives layout params only; attachToParent true with a null parent throws on addView.
    View root = inflater.inflate(R.layout.subject_viewpager_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubjectViewpagerItemBinding bind(@NonNull View rootView) {
    // The root is the only view involved, so a null root is the one failure checked; the message
    // is just rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup is made: bannerImg is the root cast, which throws ClassCastException if the root
    // is not an ImageView.
    ImageView bannerImg = (ImageView) rootView;

    return new SubjectViewpagerItemBinding((ImageView) rootView, bannerImg);
  }
}
