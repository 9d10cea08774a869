/*
 * Holds typed references to every required child of the activity_achievement_layout layout, whose
 * root is a NestedScrollView. Instances come only from bind, reached directly or through either
 * inflate overload, so a constructed binding never has a missing view. bind checks the children
 * one by one in a fixed order and stops at the first one not found, throwing with its resource
 * name. A child of the wrong widget type fails on the typed assignment instead.
 */
package com.solbevio.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.code.view.CircleImageView;
import com.solbevio.community.R;

public final class ActivityAchievementLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; typed as NestedScrollView, which is what bind casts the inflated root to.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView achievementNumTv;

  @NonNull
  public final TextView activityRewardTab;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final RecyclerView dataList;

  @NonNull
  public final TextView growBadgeTab;

  @NonNull
  public final TextView mineBestTab;

  @NonNull
  public final TextView noGetAchievement;

  @NonNull
  public final TextView noWearTv;

  @NonNull
  public final ImageView share;

  @NonNull
  public final HorizontalScrollView tabScrollView;

  @NonNull
  public final TextView taskBadgeTab;

  @NonNull
  public final TextView titleNameTv;

  @NonNull
  public final TextView toLookMimeBadgeTv;

  @NonNull
  public final LinearLayout topLl;

  @NonNull
  public final CircleImageView userLogo;

  @NonNull
  public final TextView userName;

  @NonNull
  public final ImageView wearedTv;

  /**
   * Private so that bind is the single way to build one, after all seventeen child lookups have
   * succeeded.
   */
  private ActivityAchievementLayoutBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView achievementNumTv, @NonNull TextView activityRewardTab,
      @NonNull ImageView backIv, @NonNull RecyclerView dataList, @NonNull TextView growBadgeTab,
      @NonNull TextView mineBestTab, @NonNull TextView noGetAchievement, @NonNull TextView noWearTv,
      @NonNull ImageView share, @NonNull HorizontalScrollView tabScrollView,
      @NonNull TextView taskBadgeTab, @NonNull TextView titleNameTv,
      @NonNull TextView toLookMimeBadgeTv, @NonNull LinearLayout topLl,
      @NonNull CircleImageView userLogo, @NonNull TextView userName, @NonNull ImageView wearedTv) {
    this.rootView = rootView;
    this.achievementNumTv = achievementNumTv;
    this.activityRewardTab = activityRewardTab;
    this.backIv = backIv;
    this.dataList = dataList;
    this.growBadgeTab = growBadgeTab;
    this.mineBestTab = mineBestTab;
    this.noGetAchievement = noGetAchievement;
    this.noWearTv = noWearTv;
    this.share = share;
    this.tabScrollView = tabScrollView;
    this.taskBadgeTab = taskBadgeTab;
    this.titleNameTv = titleNameTv;
    this.toLookMimeBadgeTv = toLookMimeBadgeTv;
    this.topLl = topLl;
    this.userLogo = userLogo;
    this.userName = userName;
    this.wearedTv = wearedTv;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAchievementLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a tree with no parent, so the root's layout_* attributes are not turned into
    // layout params until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAchievementLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params but attach is false here; attachment, if requested,
    // is the addView call that follows, done before bind runs.
    View root = inflater.inflate(R.layout.activity_achievement_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAchievementLayoutBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the failure path below can still read which id was
    // being searched when a lookup came back null.
    int id;
    missingId: {
      id = R.id.achievement_num_tv;
      // findChildViewById is generic, so the declared type acts as an unchecked cast; a view of
      // another class under this id throws ClassCastException here rather than reaching the
      // missing-view message.
      TextView achievementNumTv = ViewBindings.findChildViewById(rootView, id);
      if (achievementNumTv == null) {
        break missingId;
      }

      id = R.id.activity_reward_tab;
      TextView activityRewardTab = ViewBindings.findChildViewById(rootView, id);
      if (activityRewardTab == null) {
        break missingId;
      }

      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.data_list;
      RecyclerView dataList = ViewBindings.findChildViewById(rootView, id);
      if (dataList == null) {
        break missingId;
      }

      id = R.id.grow_badge_tab;
      TextView growBadgeTab = ViewBindings.findChildViewById(rootView, id);
      if (growBadgeTab == null) {
        break missingId;
      }

      id = R.id.mine_best_tab;
      TextView mineBestTab = ViewBindings.findChildViewById(rootView, id);
      if (mineBestTab == null) {
        break missingId;
      }

      id = R.id.no_get_achievement;
      TextView noGetAchievement = ViewBindings.findChildViewById(rootView, id);
      if (noGetAchievement == null) {
        break missingId;
      }

      id = R.id.no_wear_tv;
      TextView noWearTv = ViewBindings.findChildViewById(rootView, id);
      if (noWearTv == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.tab_scroll_view;
      HorizontalScrollView tabScrollView = ViewBindings.findChildViewById(rootView, id);
      if (tabScrollView == null) {
        break missingId;
      }

      id = R.id.task_badge_tab;
      TextView taskBadgeTab = ViewBindings.findChildViewById(rootView, id);
      if (taskBadgeTab == null) {
        break missingId;
      }

      id = R.id.title_name_tv;
      TextView titleNameTv = ViewBindings.findChildViewById(rootView, id);
      if (titleNameTv == null) {
        break missingId;
      }

      id = R.id.to_look_mime_badge_tv;
      TextView toLookMimeBadgeTv = ViewBindings.findChildViewById(rootView, id);
      if (toLookMimeBadgeTv == null) {
        break missingId;
      }

      // Same lookup pattern for a container; if top_ll were absent, id would still hold
      // R.id.top_ll and the exception would name it.
      id = R.id.top_ll;
      LinearLayout topLl = ViewBindings.findChildViewById(rootView, id);
      if (topLl == null) {
        break missingId;
      }

      id = R.id.user_logo;
      // Typed as CircleImageView from com.solbevio.code.view; the layout must declare that class
      // for this assignment to succeed.
      CircleImageView userLogo = ViewBindings.findChildViewById(rootView, id);
      if (userLogo == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.weared_tv;
      ImageView wearedTv = ViewBindings.findChildViewById(rootView, id);
      if (wearedTv == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root cast requires the layout's top element
      // to be a NestedScrollView.
      return new ActivityAchievementLayoutBinding((NestedScrollView) rootView, achievementNumTv,
          activityRewardTab, backIv, dataList, growBadgeTab, mineBestTab, noGetAchievement,
          noWearTv, share, tabScrollView, taskBadgeTab, titleNameTv, toLookMimeBadgeTv, topLl,
          userLogo, userName, wearedTv);
    }
    // getResourceName turns the numeric id into its full resource name, so a missing back_iv
    // produces a message ending in id/back_iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
