/*
 * Binds the topic_banner_view_layout layout, whose CardView root holds a LinearLayout of dots and
 * an AutoScrollViewPager. inflate creates the layout without attaching, adds it to the parent only
 * on request and passes it to bind. bind finds the two children by id and throws, naming the first
 * id it cannot find.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.autoscollviewpage.AutoScrollViewPager;

public final class TopicBannerViewLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView bannerViewRoot;

  @NonNull
  public final LinearLayout dotHorizontal;

  @NonNull
  public final AutoScrollViewPager viewpager;

  private TopicBannerViewLayoutBinding(@NonNull CardView rootView,
      @NonNull CardView bannerViewRoot, @NonNull LinearLayout dotHorizontal,
      @NonNull AutoScrollViewPager viewpager) {
    this.rootView = rootView;
    this.bannerViewRoot = bannerViewRoot;
    this.dotHorizontal = dotHorizontal;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicBannerViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicBannerViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the CardView root, which bind casts; parent only
    // supplies layout params here.
    View root = inflater.inflate(R.layout.topic_banner_view_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicBannerViewLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // bannerViewRoot is the root itself, so bannerViewRoot and getRoot() return the same
      // CardView; the cast throws ClassCastException if rootView is not a CardView.
      CardView bannerViewRoot = (CardView) rootView;

      // id is updated before each lookup so the error below can name whichever view was missing.
      id = R.id.dot_horizontal;
      LinearLayout dotHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (dotHorizontal == null) {
        break missingId;
      }

      id = R.id.viewpager;
      AutoScrollViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new TopicBannerViewLayoutBinding((CardView) rootView, bannerViewRoot, dotHorizontal,
          viewpager);
    }
    // Reached only through break missingId; for example, a missing viewpager puts the resource
    // name of R.id.viewpager into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
