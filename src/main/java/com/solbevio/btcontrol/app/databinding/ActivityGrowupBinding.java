/*
 * Binds the views of the activity_growup layout: inflate builds the view tree from that layout and
 * hands its root to bind. bind looks up ten child views by ID and keeps them, with the root, in
 * final fields. The root must itself be a SwipeRefreshLayout. It is held twice, as the private
 * value returned by getRoot and as the public swipe field. Once built, the binding never changes,
 * so callers can read its fields without null checks.
 */
package com.solbevio.btcontrol.app.databinding;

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

import com.solbevio.btcontrol.app.R;
import com.solbevio.community.view.ScrollNavLayout;
import com.google.android.material.tabs.TabLayout;

public final class ActivityGrowupBinding implements ViewBinding {
  /**
   * This is the same object as swipe, because bind casts the single root view into both.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final LinearLayout alphaBgLayout;

  @NonNull
  public final ImageView backImager;

  @NonNull
  public final View helpView;

  @NonNull
  public final View loadView;

  @NonNull
  public final ScrollNavLayout navLayout;

  @NonNull
  public final TextView rightText;

  /**
   * This view is not looked up by ID: bind assigns the root view itself, so it is the very object
   * getRoot returns.
   */
  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RecyclerView topView;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The constructor is private so that instances come only from bind, which has already checked
   * every argument for null.
   */
  private ActivityGrowupBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull LinearLayout alphaBgLayout, @NonNull ImageView backImager, @NonNull View helpView,
      @NonNull View loadView, @NonNull ScrollNavLayout navLayout, @NonNull TextView rightText,
      @NonNull SwipeRefreshLayout swipe, @NonNull TabLayout tabLayout, @NonNull TextView titleText,
      @NonNull RecyclerView topView, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.alphaBgLayout = alphaBgLayout;
    this.backImager = backImager;
    this.helpView = helpView;
    this.loadView = loadView;
    this.navLayout = navLayout;
    this.rightText = rightText;
    this.swipe = swipe;
    this.tabLayout = tabLayout;
    this.titleText = titleText;
    this.topView = topView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGrowupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root's XML layout parameters are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGrowupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps inflation and attachment apart, while a
    // given parent still supplies layout parameters to the inflater. When attachToParent is true,
    // parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_growup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup sets id before it searches, so when a view is absent, id still holds that view's
   * ID and the exception names the first absent one in this order. findViewById searches rootView
   * and its descendants.
   */
  @NonNull
  public static ActivityGrowupBinding bind(@NonNull View rootView) {
    // Breaks out to the exception below as soon as a required view is missing.
    int id;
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

      id = R.id.navLayout;
      ScrollNavLayout navLayout = rootView.findViewById(id);
      if (navLayout == null) {
        break missingId;
      }

      id = R.id.rightText;
      TextView rightText = rootView.findViewById(id);
      if (rightText == null) {
        break missingId;
      }

      // The root doubles as the swipe view. The cast throws ClassCastException if the layout's
      // root is another type, and no null check is needed because rootView is the argument itself.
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

      return new ActivityGrowupBinding((SwipeRefreshLayout) rootView, alphaBgLayout, backImager,
          helpView, loadView, navLayout, rightText, swipe, tabLayout, titleText, topView,
          viewPager);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full resource
    // name, so an absent titleText gives a message ending in id/titleText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
