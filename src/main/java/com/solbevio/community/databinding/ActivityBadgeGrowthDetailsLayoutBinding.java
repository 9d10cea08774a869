/*
 * Holds typed references to the views of the badge growth details layout, so callers can use them
 * without doing their own id lookups. Both inflate overloads build the layout from its resource
 * and pass the root to bind. bind alone serves a view tree that was inflated elsewhere. bind looks
 * up every required id in a fixed order and builds the object only when all of them are found;
 * otherwise it throws, naming the first missing id. Every field is final and set once in the
 * private constructor, so the references stay fixed for the life of the binding.
 */
package com.solbevio.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.solbevio.community.R;

/**
 * Implementing ViewBinding lets code that only knows the interface reach the inflated tree through
 * getRoot.
 */
public final class ActivityBadgeGrowthDetailsLayoutBinding implements ViewBinding {
  /**
   * Top view of the layout. Its FrameLayout type matches the cast in bind, so a root of any other
   * type fails there with a ClassCastException instead of reaching this field.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backIv;

  /**
   * The binding sets no progress or max on this bar; both are left to whoever uses it.
   */
  @NonNull
  public final ProgressBar badgeTaskProgress;

  @NonNull
  public final TextView badgeWareState;

  /**
   * This is the androidx.viewpager ViewPager, so the adapter it takes must be a PagerAdapter.
   */
  @NonNull
  public final ViewPager cardView;

  @NonNull
  public final TextView creatRecodeTv;

  @NonNull
  public final LinearLayout curProgressLl;

  @NonNull
  public final TextView curProgressValueTv;

  @NonNull
  public final TextView finishTips;

  @NonNull
  public final TextView getFinishGlobleTipesTv;

  @NonNull
  public final TextView getFinishGlobleUnitTv;

  @NonNull
  public final TextView getFinishGlobleValueTv;

  @NonNull
  public final LinearLayout haveLl;

  /**
   * A RecyclerView shows items only once it has an adapter and a layout manager; the binding sets
   * neither.
   */
  @NonNull
  public final RecyclerView leveList;

  @NonNull
  public final TextView leveTv;

  @NonNull
  public final TextView maxProgressValueTv;

  @NonNull
  public final TextView nameTitpsTv;

  @NonNull
  public final TextView noTipsTv;

  @NonNull
  public final ImageView rightTopShareIv;

  @NonNull
  public final TextView shareBudgeTv;

  @NonNull
  public final TextView superTips;

  @NonNull
  public final TextView titleNameTv;

  @NonNull
  public final ImageView topBgVi;

  @NonNull
  public final FrameLayout topLl;

  @NonNull
  public final TextView wearBudgeTv;

  /**
   * Private, so instances come only from bind. bind passes each argument only after checking it is
   * non-null, which means the public fields never hold null.
   */
  private ActivityBadgeGrowthDetailsLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView backIv, @NonNull ProgressBar badgeTaskProgress,
      @NonNull TextView badgeWareState, @NonNull ViewPager cardView,
      @NonNull TextView creatRecodeTv, @NonNull LinearLayout curProgressLl,
      @NonNull TextView curProgressValueTv, @NonNull TextView finishTips,
      @NonNull TextView getFinishGlobleTipesTv, @NonNull TextView getFinishGlobleUnitTv,
      @NonNull TextView getFinishGlobleValueTv, @NonNull LinearLayout haveLl,
      @NonNull RecyclerView leveList, @NonNull TextView leveTv, @NonNull TextView maxProgressValueTv,
      @NonNull TextView nameTitpsTv, @NonNull TextView noTipsTv, @NonNull ImageView rightTopShareIv,
      @NonNull TextView shareBudgeTv, @NonNull TextView superTips, @NonNull TextView titleNameTv,
      @NonNull ImageView topBgVi, @NonNull FrameLayout topLl, @NonNull TextView wearBudgeTv) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.badgeTaskProgress = badgeTaskProgress;
    this.badgeWareState = badgeWareState;
    this.cardView = cardView;
    this.creatRecodeTv = creatRecodeTv;
    this.curProgressLl = curProgressLl;
    this.curProgressValueTv = curProgressValueTv;
    this.finishTips = finishTips;
    this.getFinishGlobleTipesTv = getFinishGlobleTipesTv;
    this.getFinishGlobleUnitTv = getFinishGlobleUnitTv;
    this.getFinishGlobleValueTv = getFinishGlobleValueTv;
    this.haveLl = haveLl;
    this.leveList = leveList;
    this.leveTv = leveTv;
    this.maxProgressValueTv = maxProgressValueTv;
    this.nameTitpsTv = nameTitpsTv;
    this.noTipsTv = noTipsTv;
    this.rightTopShareIv = rightTopShareIv;
    this.shareBudgeTv = shareBudgeTv;
    this.superTips = superTips;
    this.titleNameTv = titleNameTv;
    this.topBgVi = topBgVi;
    this.topLl = topLl;
    this.wearBudgeTv = wearBudgeTv;
  }

  /**
   * Returns the exact root object that was given to bind, typed as FrameLayout so callers need no
   * cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container and is not attached
   * anywhere; the caller places getRoot itself.
   */
  @NonNull
  public static ActivityBadgeGrowthDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating against parent with false lets the root take layout params generated by parent
   * without being added to it. It is then added by hand only when attachToParent is true, so
   * parent must be non-null in that case.
   */
  @NonNull
  public static ActivityBadgeGrowthDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_badge_growth_details_layout, parent, false);
    if (attachToParent) {
      // addView runs before bind, so if an id is missing the exception is thrown after the view is
      // already attached to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks each required id in the order below and stops at the first one that is absent. For
   * example, if back_iv is found but badge_task_progress is not, id still holds
   * R.id.badge_task_progress when the block is left, and that name goes into the message. When
   * several ids are missing, only the first in this order is reported.
   */
  @NonNull
  public static ActivityBadgeGrowthDetailsLayoutBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.badge_task_progress;
      ProgressBar badgeTaskProgress = ViewBindings.findChildViewById(rootView, id);
      if (badgeTaskProgress == null) {
        break missingId;
      }

      id = R.id.badge_ware_state;
      TextView badgeWareState = ViewBindings.findChildViewById(rootView, id);
      if (badgeWareState == null) {
        break missingId;
      }

      id = R.id.card_view;
      ViewPager cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.creat_recode_tv;
      TextView creatRecodeTv = ViewBindings.findChildViewById(rootView, id);
      if (creatRecodeTv == null) {
        break missingId;
      }

      id = R.id.cur_progress_ll;
      LinearLayout curProgressLl = ViewBindings.findChildViewById(rootView, id);
      if (curProgressLl == null) {
        break missingId;
      }

      id = R.id.cur_progress_value_tv;
      TextView curProgressValueTv = ViewBindings.findChildViewById(rootView, id);
      if (curProgressValueTv == null) {
        break missingId;
      }

      id = R.id.finish_tips;
      TextView finishTips = ViewBindings.findChildViewById(rootView, id);
      if (finishTips == null) {
        break missingId;
      }

      id = R.id.get_finish_globle_tipes_tv;
      TextView getFinishGlobleTipesTv = ViewBindings.findChildViewById(rootView, id);
      if (getFinishGlobleTipesTv == null) {
        break missingId;
      }

      id = R.id.get_finish_globle_unit_tv;
      TextView getFinishGlobleUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (getFinishGlobleUnitTv == null) {
        break missingId;
      }

      id = R.id.get_finish_globle_value_tv;
      TextView getFinishGlobleValueTv = ViewBindings.findChildViewById(rootView, id);
      if (getFinishGlobleValueTv == null) {
        break missingId;
      }

      id = R.id.have_ll;
      LinearLayout haveLl = ViewBindings.findChildViewById(rootView, id);
      if (haveLl == null) {
        break missingId;
      }

      id = R.id.leve_list;
      RecyclerView leveList = ViewBindings.findChildViewById(rootView, id);
      if (leveList == null) {
        break missingId;
      }

      id = R.id.leve_tv;
      TextView leveTv = ViewBindings.findChildViewById(rootView, id);
      if (leveTv == null) {
        break missingId;
      }

      id = R.id.max_progress_value_tv;
      TextView maxProgressValueTv = ViewBindings.findChildViewById(rootView, id);
      if (maxProgressValueTv == null) {
        break missingId;
      }

      id = R.id.name_titps_tv;
      TextView nameTitpsTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTitpsTv == null) {
        break missingId;
      }

      id = R.id.no_tips_tv;
      TextView noTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (noTipsTv == null) {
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

      id = R.id.super_tips;
      TextView superTips = ViewBindings.findChildViewById(rootView, id);
      if (superTips == null) {
        break missingId;
      }

      id = R.id.title_name_tv;
      TextView titleNameTv = ViewBindings.findChildViewById(rootView, id);
      if (titleNameTv == null) {
        break missingId;
      }

      id = R.id.top_bg_vi;
      ImageView topBgVi = ViewBindings.findChildViewById(rootView, id);
      if (topBgVi == null) {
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

      // Reached only when all twenty-four lookups succeeded. The cast requires the root view
      // itself, not one of its children, to be a FrameLayout.
      return new ActivityBadgeGrowthDetailsLayoutBinding((FrameLayout) rootView, backIv,
          badgeTaskProgress, badgeWareState, cardView, creatRecodeTv, curProgressLl,
          curProgressValueTv, finishTips, getFinishGlobleTipesTv, getFinishGlobleUnitTv,
          getFinishGlobleValueTv, haveLl, leveList, leveTv, maxProgressValueTv, nameTitpsTv,
          noTipsTv, rightTopShareIv, shareBudgeTv, superTips, titleNameTv, topBgVi, topLl,
          wearBudgeTv);
    }
    // getResourceName gives the id in its full package:type/entry form, so the message points at
    // the exact view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers are not forced to catch it; any mismatch
    // between the layout and this binding surfaces on the first bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
