/*
 * Binds the views of the activity_badge_act_reward_details_layout resource to typed final fields
 * so callers reach them without repeated lookups. Both inflate overloads create the view tree and
 * hand its root to bind. bind finds each required child by id and fails on the first one that is
 * absent; only after every child is found does it call the private constructor. The resulting
 * object holds the root FrameLayout, returned by getRoot, and one field per child, and none of
 * them change after construction.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.community.R;

public final class ActivityBadgeActRewardDetailsLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ImageView badgeIconIv;

  @NonNull
  public final TextView badgeWareState;

  @NonNull
  public final LinearLayout haveLl;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final ImageView rightTopShareIv;

  @NonNull
  public final TextView shareBudgeTv;

  @NonNull
  public final TextView tipsTv;

  @NonNull
  public final FrameLayout topLl;

  @NonNull
  public final TextView wearBudgeTv;

  /**
   * Private, so bind is the only path that builds an instance; arguments arrive in the same order
   * that bind looks the views up.
   */
  private ActivityBadgeActRewardDetailsLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView backIv, @NonNull ImageView badgeIconIv, @NonNull TextView badgeWareState,
      @NonNull LinearLayout haveLl, @NonNull TextView nameTv, @NonNull ImageView rightTopShareIv,
      @NonNull TextView shareBudgeTv, @NonNull TextView tipsTv, @NonNull FrameLayout topLl,
      @NonNull TextView wearBudgeTv) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.badgeIconIv = badgeIconIv;
    this.badgeWareState = badgeWareState;
    this.haveLl = haveLl;
    this.nameTv = nameTv;
    this.rightTopShareIv = rightTopShareIv;
    this.shareBudgeTv = shareBudgeTv;
    this.tipsTv = tipsTv;
    this.topLl = topLl;
    this.wearBudgeTv = wearBudgeTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBadgeActRewardDetailsLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBadgeActRewardDetailsLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it uses parent only for layout parameters, and
    // attaching is done by hand on the next line. With attachToParent true and a null parent,
    // parent.addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_badge_act_reward_details_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBadgeActRewardDetailsLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // Ids are tried in a fixed order, and only the first missing one is reported: if name_tv and
    // tips_tv were both absent, the id left in place would be name_tv's.
    missingId: {
      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.badge_icon_iv;
      ImageView badgeIconIv = ViewBindings.findChildViewById(rootView, id);
      if (badgeIconIv == null) {
        break missingId;
      }

      id = R.id.badge_ware_state;
      TextView badgeWareState = ViewBindings.findChildViewById(rootView, id);
      if (badgeWareState == null) {
        break missingId;
      }

      id = R.id.have_ll;
      LinearLayout haveLl = ViewBindings.findChildViewById(rootView, id);
      if (haveLl == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.right_top_share_iv;
      ImageView rightTopShareIv = ViewBindings.findChildViewById(rootView, id);
      if (rightTopShareIv == null) {
        break missingId;
      }

      id = R.id.share_budge_tv;
      TextView shareBudgeTv = ViewBindings.findChildViewById(rootView, id);
      if (shareBudgeTv == null) {
        break missingId;
      }

      id = R.id.tips_tv;
      TextView tipsTv = ViewBindings.findChildViewById(rootView, id);
      if (tipsTv == null) {
        break missingId;
      }

      id = R.id.top_ll;
      FrameLayout topLl = ViewBindings.findChildViewById(rootView, id);
      if (topLl == null) {
        break missingId;
      }

      id = R.id.wear_budge_tv;
      TextView wearBudgeTv = ViewBindings.findChildViewById(rootView, id);
      if (wearBudgeTv == null) {
        break missingId;
      }

      // The cast assumes the root passed in is a FrameLayout; any other root type throws a
      // ClassCastException here, after all the children were found.
      return new ActivityBadgeActRewardDetailsLayoutBinding((FrameLayout) rootView, backIv,
          badgeIconIv, badgeWareState, haveLl, nameTv, rightTopShareIv, shareBudgeTv, tipsTv,
          topLl, wearBudgeTv);
    }
    // Reached only through a break, so id names the view that was not found, and getResourceName
    // turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
