/*
 * Binds the activity detail screen, rooted at a LinearLayout. It exposes the app bar, the
 * coordinator layout, back and logo images, title, rule and send-blog text views, a loading image,
 * bottom buttons, and scroll and list content areas. bind looks up seventeen child ids in order
 * and throws a NullPointerException naming the first missing one. For the two included layouts, it
 * hands the found view to that layout's own binding class, so those fields hold nested bindings
 * rather than views. contentLl is the root itself.
 */
package com.solbevio.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.community.R;
import com.google.android.material.appbar.AppBarLayout;

public final class CommunityActivityDetailActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout actLogoContainer;

  @NonNull
  public final ImageView activityContentDescImg;

  /**
   * This field holds the binding object built from the view under activity_empty_view, not the
   * view itself.
   */
  @NonNull
  public final CommunityNetworkErrorLayoutBinding activityEmptyView;

  @NonNull
  public final ImageView activityLoadingImg;

  @NonNull
  public final NestedScrollView activityReadyView;

  @NonNull
  public final RecyclerView activityStartedView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final LinearLayout barLayout;

  @NonNull
  public final LinearLayout bottomBt;

  @NonNull
  public final TextView bottomTodoBt;

  /**
   * This is the root LinearLayout, cast directly in bind, so it is the same object that getRoot()
   * returns.
   */
  @NonNull
  public final LinearLayout contentLl;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ImageView logoImg;

  @NonNull
  public final TextView rule;

  @NonNull
  public final TextView sendBlogBt;

  /**
   * This is a nested binding built from the view found under state_card_ready, in the same way as
   * activityEmptyView.
   */
  @NonNull
  public final ActivityStateCardViewBinding stateCardReady;

  @NonNull
  public final TextView titleTv;

  /**
   * The constructor is private and reached only from bind, after every lookup and both nested
   * binds have completed.
   */
  private CommunityActivityDetailActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout actLogoContainer, @NonNull ImageView activityContentDescImg,
      @NonNull CommunityNetworkErrorLayoutBinding activityEmptyView,
      @NonNull ImageView activityLoadingImg, @NonNull NestedScrollView activityReadyView,
      @NonNull RecyclerView activityStartedView, @NonNull AppBarLayout appbarLayout,
      @NonNull ImageView backImg, @NonNull LinearLayout barLayout, @NonNull LinearLayout bottomBt,
      @NonNull TextView bottomTodoBt, @NonNull LinearLayout contentLl,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull ImageView logoImg,
      @NonNull TextView rule, @NonNull TextView sendBlogBt,
      @NonNull ActivityStateCardViewBinding stateCardReady, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.actLogoContainer = actLogoContainer;
    this.activityContentDescImg = activityContentDescImg;
    this.activityEmptyView = activityEmptyView;
    this.activityLoadingImg = activityLoadingImg;
    this.activityReadyView = activityReadyView;
    this.activityStartedView = activityStartedView;
    this.appbarLayout = appbarLayout;
    this.backImg = backImg;
    this.barLayout = barLayout;
    this.bottomBt = bottomBt;
    this.bottomTodoBt = bottomTodoBt;
    this.contentLl = contentLl;
    this.coordinatorLayout = coordinatorLayout;
    this.logoImg = logoImg;
    this.rule = rule;
    this.sendBlogBt = sendBlogBt;
    this.stateCardReady = stateCardReady;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityActivityDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityActivityDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and then added to the parent by hand, so attachToParent
    // set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.community_activity_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityActivityDetailActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child view; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      // Checks run in the order written, so when several ids are absent only the earliest is
      // named. For example, missing both logo_img and title_tv reports logo_img.
      id = R.id.act_logo_container;
      FrameLayout actLogoContainer = ViewBindings.findChildViewById(rootView, id);
      if (actLogoContainer == null) {
        break missingId;
      }

      id = R.id.activity_content_desc_img;
      ImageView activityContentDescImg = ViewBindings.findChildViewById(rootView, id);
      if (activityContentDescImg == null) {
        break missingId;
      }

      id = R.id.activity_empty_view;
      // This is found as a plain View; the typed wrapper is created from it on the next line.
      View activityEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (activityEmptyView == null) {
        break missingId;
      }
      // The nested bind runs right after the null check, so anything it throws happens before
      // activity_loading_img and the later ids here are examined.
      CommunityNetworkErrorLayoutBinding binding_activityEmptyView = CommunityNetworkErrorLayoutBinding.bind(activityEmptyView);

      id = R.id.activity_loading_img;
      ImageView activityLoadingImg = ViewBindings.findChildViewById(rootView, id);
      if (activityLoadingImg == null) {
        break missingId;
      }

      id = R.id.activity_ready_view;
      NestedScrollView activityReadyView = ViewBindings.findChildViewById(rootView, id);
      if (activityReadyView == null) {
        break missingId;
      }

      id = R.id.activity_started_view;
      RecyclerView activityStartedView = ViewBindings.findChildViewById(rootView, id);
      if (activityStartedView == null) {
        break missingId;
      }

      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.backImg;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.barLayout;
      LinearLayout barLayout = ViewBindings.findChildViewById(rootView, id);
      if (barLayout == null) {
        break missingId;
      }

      id = R.id.bottom_bt;
      LinearLayout bottomBt = ViewBindings.findChildViewById(rootView, id);
      if (bottomBt == null) {
        break missingId;
      }

      id = R.id.bottom_todo_bt;
      TextView bottomTodoBt = ViewBindings.findChildViewById(rootView, id);
      if (bottomTodoBt == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A non-LinearLayout root throws a
      // ClassCastException here, before coordinatorLayout and the later ids are checked.
      LinearLayout contentLl = (LinearLayout) rootView;

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.logo_img;
      ImageView logoImg = ViewBindings.findChildViewById(rootView, id);
      if (logoImg == null) {
        break missingId;
      }

      id = R.id.rule;
      TextView rule = ViewBindings.findChildViewById(rootView, id);
      if (rule == null) {
        break missingId;
      }

      id = R.id.send_blog_bt;
      TextView sendBlogBt = ViewBindings.findChildViewById(rootView, id);
      if (sendBlogBt == null) {
        break missingId;
      }

      id = R.id.state_card_ready;
      View stateCardReady = ViewBindings.findChildViewById(rootView, id);
      if (stateCardReady == null) {
        break missingId;
      }
      // Like the empty view above, the included card is wrapped in its own binding, and that
      // object, not the view, is what gets stored.
      ActivityStateCardViewBinding binding_stateCardReady = ActivityStateCardViewBinding.bind(stateCardReady);

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The nested bindings binding_activityEmptyView and binding_stateCardReady go into the
      // constructor in place of the raw views found for their ids.
      return new CommunityActivityDetailActivityBinding((LinearLayout) rootView, actLogoContainer,
          activityContentDescImg, binding_activityEmptyView, activityLoadingImg, activityReadyView,
          activityStartedView, appbarLayout, backImg, barLayout, bottomBt, bottomTodoBt, contentLl,
          coordinatorLayout, logoImg, rule, sendBlogBt, binding_stateCardReady, titleTv);
    }
    // id holds the id whose lookup failed. If that was activity_empty_view or state_card_ready,
    // the message names the include's id in this layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
