/*
 * Wraps subject_viewpager_layout, whose root is itself an AutoScrollViewPager, exposing it as
 * viewpager and through getRoot. Inflating goes through bind, which checks only that the root is
 * not null.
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

public final class SubjectViewpagerLayoutBinding implements ViewBinding {
  @NonNull
  private final AutoScrollViewPager rootView;

  @NonNull
  public final AutoScrollViewPager viewpager;

  private SubjectViewpagerLayoutBinding(@NonNull AutoScrollViewPager rootView,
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
  public static SubjectViewpagerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubjectViewpagerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent gives layout params only; attachToParent true with a null parent throws on addView.
    View root = inflater.inflate(R.layout.subject_viewpager_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubjectViewpagerLayoutBinding bind(@NonNull View rootView) {
    // With no child lookups, a null root is the only case that throws a NullPointerException here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast directly; any other root type fails with ClassCastException.
    AutoScrollViewPager viewpager = (AutoScrollViewPager) rootView;

    return new SubjectViewpagerLayoutBinding((AutoScrollViewPager) rootView, viewpager);
  }
}
