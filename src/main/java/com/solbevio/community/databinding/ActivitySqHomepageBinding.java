/*
 * Gives typed access to the square homepage layout, whose root is a SwipeRefreshLayout holding
 * image, text, tab, pager and list views plus two plain View placeholders. inflate creates the
 * hierarchy and passes its root to bind. bind resolves fourteen child ids in a fixed order, stops
 * at the first one that is absent, and reuses the root itself for the swipe field. The private
 * constructor takes every reference by position, so its parameter order and the argument list in
 * bind must stay in step.
 */
package com.solbevio.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.solbevio.code.view.CircleImageView;
import com.solbevio.community.R;
import com.solbevio.community.view.ScrollNavLayout;
import com.google.android.material.tabs.TabLayout;

public final class ActivitySqHomepageBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final LinearLayout alphaBgLayout;

  @NonNull
  public final ImageView backImager;

  /**
   * Declared as plain View, so no subtype is checked at bind time and callers only get View
   * methods without casting.
   */
  @NonNull
  public final View helpView;

  @NonNull
  public final View loadView;

  @NonNull
  public final CircleImageView muImager;

  @NonNull
  public final LinearLayout muLayout;

  @NonNull
  public final ScrollNavLayout navLayout;

  @NonNull
  public final ImageView punchBto;

  /**
   * Same object as the root returned by getRoot; bind assigns the cast root here instead of
   * searching for an id.
   */
  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView toMoreIv;

  @NonNull
  public final TextView topRightText;

  @NonNull
  public final RecyclerView topView;

  @NonNull
  public final ViewPager viewPager;

  private ActivitySqHomepageBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull LinearLayout alphaBgLayout, @NonNull ImageView backImager, @NonNull View helpView,
      @NonNull View loadView, @NonNull CircleImageView muImager, @NonNull LinearLayout muLayout,
      @NonNull ScrollNavLayout navLayout, @NonNull ImageView punchBto,
      @NonNull SwipeRefreshLayout swipe, @NonNull TabLayout tabLayout, @NonNull TextView titleText,
      @NonNull ImageView toMoreIv, @NonNull TextView topRightText, @NonNull RecyclerView topView,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.alphaBgLayout = alphaBgLayout;
    this.backImager = backImager;
    this.helpView = helpView;
    this.loadView = loadView;
    this.muImager = muImager;
    this.muLayout = muLayout;
    this.navLayout = navLayout;
    this.punchBto = punchBto;
    this.swipe = swipe;
    this.tabLayout = tabLayout;
    this.titleText = titleText;
    this.toMoreIv = toMoreIv;
    this.topRightText = topRightText;
    this.topView = topView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySqHomepageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySqHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's own root for bind; attaching is done by
    // hand afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_sq_homepage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySqHomepageBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so the error can name it.
    int id;
    // Lookups run top to bottom, so when several views are missing only the first in this order is
    // reported.
    missingId: {
      id = R.id.alphaBgLayout;
      LinearLayout alphaBgLayout = rootView.findViewById(id);
      if (alphaBgLayout == null) {
        break missingId;
      }

      id = R.id.backImager;
      ImageView backImager = rootView.findViewById(id);
      if (backImager == null) {
        break missingId;
      }

      id = R.id.helpView;
      View helpView = rootView.findViewById(id);
      if (helpView == null) {
        break missingId;
      }

      id = R.id.loadView;
      View loadView = rootView.findViewById(id);
      if (loadView == null) {
        break missingId;
      }

      id = R.id.muImager;
      CircleImageView muImager = rootView.findViewById(id);
      if (muImager == null) {
        break missingId;
      }

      id = R.id.muLayout;
      LinearLayout muLayout = rootView.findViewById(id);
      if (muLayout == null) {
        break missingId;
      }

      id = R.id.navLayout;
      ScrollNavLayout navLayout = rootView.findViewById(id);
      if (navLayout == null) {
        break missingId;
      }

      id = R.id.punchBto;
      ImageView punchBto = rootView.findViewById(id);
      if (punchBto == null) {
        break missingId;
      }

      // No lookup happens for swipe, so nothing can be missing here; if the root is not a
      // SwipeRefreshLayout the cast throws ClassCastException at this point, before tabLayout and
      // the later ids are checked.
      SwipeRefreshLayout swipe = (SwipeRefreshLayout) rootView;

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The resource id is to_more_iv, so a missing view here is reported under that name rather
      // than the field name toMoreIv.
      id = R.id.to_more_iv;
      ImageView toMoreIv = rootView.findViewById(id);
      if (toMoreIv == null) {
        break missingId;
      }

      id = R.id.topRightText;
      TextView topRightText = rootView.findViewById(id);
      if (topRightText == null) {
        break missingId;
      }

      id = R.id.topView;
      RecyclerView topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast a second time for rootView; it already passed the cast for swipe, so this
      // one cannot fail, and both fields point at one view.
      return new ActivitySqHomepageBinding((SwipeRefreshLayout) rootView, alphaBgLayout, backImager,
          helpView, loadView, muImager, muLayout, navLayout, punchBto, swipe, tabLayout, titleText,
          toMoreIv, topRightText, topView, viewPager);
    }
    // For example, if punchBto is absent, id still holds R.id.punchBto when the break lands here,
    // and the message ends in :id/punchBto.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
