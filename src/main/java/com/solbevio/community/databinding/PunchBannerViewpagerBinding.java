/*
 * Holds the views of a banner layout: a FrameLayout root carrying a NormalScrollViewPager and a
 * TextView for the picture count. Both inflate overloads funnel into bind, which resolves the two
 * children by id and fails at once if either is absent, so every returned binding has non-null
 * fields.
 */
package com.solbevio.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.code.view.autoscollviewpage.NormalScrollViewPager;
import com.solbevio.community.R;

public final class PunchBannerViewpagerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView picNumTv;

  @NonNull
  public final NormalScrollViewPager viewpager;

  private PunchBannerViewpagerBinding(@NonNull FrameLayout rootView, @NonNull TextView picNumTv,
      @NonNull NormalScrollViewPager viewpager) {
    this.rootView = rootView;
    this.picNumTv = picNumTv;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PunchBannerViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PunchBannerViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so bind receives the new root itself; the parent,
    // if given, only supplies layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.punch_banner_viewpager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PunchBannerViewpagerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in order, pic_num_tv then viewpager; the first one that returns null breaks out
    // with id still set to it, so the exception names that view and any later ones are never
    // searched.
    missingId: {
      id = R.id.pic_num_tv;
      TextView picNumTv = ViewBindings.findChildViewById(rootView, id);
      if (picNumTv == null) {
        break missingId;
      }

      id = R.id.viewpager;
      NormalScrollViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose root is not a FrameLayout throws
      // ClassCastException here.
      return new PunchBannerViewpagerBinding((FrameLayout) rootView, picNumTv, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
