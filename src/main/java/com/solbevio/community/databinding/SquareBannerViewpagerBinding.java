/*
 * Wraps the square_banner_viewpager layout, whose root view is itself the AutoScrollViewPager, so
 * getRoot and viewpager return the same object. inflate creates the view detached, adds it to the
 * parent if asked, and hands it to bind.
 */
package com.solbevio.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solbevio.code.view.autoscollviewpage.AutoScrollViewPager;
import com.solbevio.community.R;

public final class SquareBannerViewpagerBinding implements ViewBinding {
  @NonNull
  private final AutoScrollViewPager rootView;

  @NonNull
  public final AutoScrollViewPager viewpager;

  private SquareBannerViewpagerBinding(@NonNull AutoScrollViewPager rootView,
      @NonNull AutoScrollViewPager viewpager) {
    this.rootView = rootView;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public AutoScrollViewPager getRoot() {
    return rootView;
  }

  @NonNull
  public static SquareBannerViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SquareBannerViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.square_banner_viewpager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SquareBannerViewpagerBinding bind(@NonNull View rootView) {
    // The explicit check turns a null root into a NullPointerException that names rootView, even
    // when a caller ignores the annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed; the cast throws ClassCastException if the root is not an
    // AutoScrollViewPager.
    AutoScrollViewPager viewpager = (AutoScrollViewPager) rootView;

    return new SquareBannerViewpagerBinding((AutoScrollViewPager) rootView, viewpager);
  }
}
