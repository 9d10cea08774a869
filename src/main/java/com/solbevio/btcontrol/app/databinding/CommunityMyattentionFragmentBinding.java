/*
 * Binds the community_myattention_fragment layout, with a FrameLayout root. Plain views are looked
 * up and cast directly. Three children, banner_card, empty_view and publish_layout, are each first
 * found as a View and then passed to the bind method of their own binding class, so their nested
 * views are checked at the same time. bind works through the ids in order, stops at the first one
 * not found and throws with its resource name. Both inflate overloads end in bind.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;
import com.solbevio.community.databinding.CommunityNetworkErrorLayoutBinding;
import com.solbevio.community.databinding.PublishLayoutV2Binding;
import com.google.android.material.appbar.AppBarLayout;

public final class CommunityMyattentionFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  /**
   * Nested binding whose root is the banner_card view, so its child views come from that binding
   * and not from this class.
   */
  @NonNull
  public final BannerViewLayout3Binding bannerCard;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * Nested binding for empty_view, bound through CommunityNetworkErrorLayoutBinding.bind.
   */
  @NonNull
  public final CommunityNetworkErrorLayoutBinding emptyView;

  @NonNull
  public final LinearLayout homePage;

  @NonNull
  public final PublishLayoutV2Binding publishLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipe;

  private CommunityMyattentionFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull BannerViewLayout3Binding bannerCard,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull CommunityNetworkErrorLayoutBinding emptyView,
      @NonNull LinearLayout homePage, @NonNull PublishLayoutV2Binding publishLayout,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipe) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.bannerCard = bannerCard;
    this.coordinatorLayout = coordinatorLayout;
    this.emptyView = emptyView;
    this.homePage = homePage;
    this.publishLayout = publishLayout;
    this.recyclerView = recyclerView;
    this.swipe = swipe;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityMyattentionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityMyattentionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view by hand keeps root as the inflated layout, not the parent;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.community_myattention_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityMyattentionFragmentBinding bind(@NonNull View rootView) {
    // On a missing view, break out and report its id.
    int id;
    // Each step sets id before searching, so a break leaves id on the missing view. For example,
    // if home_page is absent, id equals R.id.home_page, and the three views before it have already
    // been bound.
    missingId: {
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.banner_card;
      View bannerCard = ViewBindings.findChildViewById(rootView, id);
      if (bannerCard == null) {
        break missingId;
      }
      // Found only as a View here, then bound by BannerViewLayout3Binding.bind; any exception that
      // bind throws for its own missing children passes straight up.
      BannerViewLayout3Binding binding_bannerCard = BannerViewLayout3Binding.bind(bannerCard);

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.empty_view;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      CommunityNetworkErrorLayoutBinding binding_emptyView = CommunityNetworkErrorLayoutBinding.bind(emptyView);

      id = R.id.home_page;
      LinearLayout homePage = ViewBindings.findChildViewById(rootView, id);
      if (homePage == null) {
        break missingId;
      }

      id = R.id.publish_layout;
      View publishLayout = ViewBindings.findChildViewById(rootView, id);
      if (publishLayout == null) {
        break missingId;
      }
      // Nested binding for publish_layout; it is checked for null before its own bind runs, like
      // the other two nested views.
      PublishLayoutV2Binding binding_publishLayout = PublishLayoutV2Binding.bind(publishLayout);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipe;
      SwipeRefreshLayout swipe = ViewBindings.findChildViewById(rootView, id);
      if (swipe == null) {
        break missingId;
      }

      // Reached only when every lookup and nested bind has succeeded; the cast throws
      // ClassCastException if the root is not a FrameLayout.
      return new CommunityMyattentionFragmentBinding((FrameLayout) rootView, appbarLayout,
          binding_bannerCard, coordinatorLayout, binding_emptyView, homePage, binding_publishLayout,
          recyclerView, swipe);
    }
    // Resolves the missing id to its package:id/name resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
