/*
 * Holds typed references to the views of the badge task details layout, so callers can use them
 * without repeated id lookups. It has badgeIconIv and has no cardView, leveList, leveTv or
 * topBgVi, unlike the growth details binding in the same package. Both inflate overloads create
 * the layout from its resource and hand the root to bind. bind checks twenty-one required ids in a
 * fixed order and builds the object only when every one is present; otherwise it throws, naming
 * the first missing id. All fields are final and assigned once in the private constructor.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.community.R;

public final class ActivityBadgeTaskDetailsLayoutBinding implements ViewBinding {
  /**
   * Top view of the layout. bind casts the root to FrameLayout, so a root of another type fails
   * there with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ImageView badgeIconIv;

  /**
   * No progress or max is set here; the caller fills both in after binding.
   */
  @NonNull
  public final ProgressBar badgeTaskProgress;

  @NonNull
  public final TextView badgeWareState;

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
  public final FrameLayout topLl;

  @NonNull
  public final TextView wearBudgeTv;

  /**
   * Private, so bind is the only way to get an instance. Each argument has already passed its null
   * check there, so none of the public fields is ever null.
   */
  private ActivityBadgeTaskDetailsLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView backIv, @NonNull ImageView badgeIconIv,
      @NonNull ProgressBar badgeTaskProgress, @NonNull TextView badgeWareState,
      @NonNull TextView creatRecodeTv, @NonNull LinearLayout curProgressLl,
      @NonNull TextView curProgressValueTv, @NonNull TextView finishTips,
      @NonNull TextView getFinishGlobleTipesTv, @NonNull TextView getFinishGlobleUnitTv,
      @NonNull TextView getFinishGlobleValueTv, @NonNull LinearLayout haveLl,
      @NonNull TextView maxProgressValueTv, @NonNull TextView nameTitpsTv,
      @NonNull TextView noTipsTv, @NonNull ImageView rightTopShareIv,
      @NonNull TextView shareBudgeTv, @NonNull TextView superTips, @NonNull TextView titleNameTv,
      @NonNull FrameLayout topLl, @NonNull TextView wearBudgeTv) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.badgeIconIv = badgeIconIv;
    this.badgeTaskProgress = badgeTaskProgress;
    this.badgeWareState = badgeWareState;
    this.creatRecodeTv = creatRecodeTv;
    this.curProgressLl = curProgressLl;
    this.curProgressValueTv = curProgressValueTv;
    this.finishTips = finishTips;
    this.getFinishGlobleTipesTv = getFinishGlobleTipesTv;
    this.getFinishGlobleUnitTv = getFinishGlobleUnitTv;
    this.getFinishGlobleValueTv = getFinishGlobleValueTv;
    this.haveLl = haveLl;
    this.maxProgressValueTv = maxProgressValueTv;
    this.nameTitpsTv = nameTitpsTv;
    this.noTipsTv = noTipsTv;
    this.rightTopShareIv = rightTopShareIv;
    this.shareBudgeTv = shareBudgeTv;
    this.superTips = superTips;
    this.titleNameTv = titleNameTv;
    this.topLl = topLl;
    this.wearBudgeTv = wearBudgeTv;
  }

  /**
   * Gives back the object passed to bind, already typed as FrameLayout.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root is neither attached nor given layout params from a container.
   */
  @NonNull
  public static ActivityBadgeTaskDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with false to the inflater gives the root layout params from parent without
   * adding it. attachToParent then decides whether addView runs, so a true value needs a non-null
   * parent.
   */
  @NonNull
  public static ActivityBadgeTaskDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_badge_task_details_layout, parent, false);
    if (attachToParent) {
      // Attaching happens before bind runs, so a missing id still throws after the view has been
      // added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks the ids in the order below and leaves the block at the first absent view. For example,
   * if back_iv is present but badge_icon_iv is not, id is left as R.id.badge_icon_iv and that name
   * is reported. Views further down the list are not checked, so only one missing id is named per
   * failure.
   */
  @NonNull
  public static ActivityBadgeTaskDetailsLayoutBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id for the error below.
    int id;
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

      // Reached only when all twenty-one views were found. The cast requires the root view itself
      // to be a FrameLayout.
      return new ActivityBadgeTaskDetailsLayoutBinding((FrameLayout) rootView, backIv, badgeIconIv,
          badgeTaskProgress, badgeWareState, creatRecodeTv, curProgressLl, curProgressValueTv,
          finishTips, getFinishGlobleTipesTv, getFinishGlobleUnitTv, getFinishGlobleValueTv, haveLl,
          maxProgressValueTv, nameTitpsTv, noTipsTv, rightTopShareIv, shareBudgeTv, superTips,
          titleNameTv, topLl, wearBudgeTv);
    }
    // Converts the numeric id into its package:type/entry name so the message identifies the view
    // in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so a layout that lacks one of these ids fails
    // at the first bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
