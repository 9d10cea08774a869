/*
 * Binds the views of the activity_badge_details_layout resource to typed final fields, following
 * the same pattern as the reward details binding. inflate creates the tree, bind resolves every
 * required child by id, and the private constructor stores the results. bind runs through the ids
 * in one fixed order and stops at the first absent one, throwing with that view's resource name,
 * so an instance exists only when every child was found. The root FrameLayout is kept privately
 * and returned by getRoot, while the children are public final fields that callers read directly.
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

public final class ActivityBadgeDetailsLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated tree; it is kept private and exposed only through getRoot, which returns
   * this same reference.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Every public view field below is assigned once in the constructor and never reassigned, and
   * bind guarantees that none is null when the constructor runs.
   */
  @NonNull
  public final TextView addTipsTv;

  @NonNull
  public final TextView addUnitTipsTv;

  @NonNull
  public final TextView addValueTv;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ImageView badgeIconIv;

  @NonNull
  public final TextView badgeWareState;

  @NonNull
  public final TextView creatRecodeTv;

  /**
   * Fields typed LinearLayout or FrameLayout hold containers rather than text or images. bind
   * assigns them through the generic lookup, so the view with that id in the layout must be of
   * this class or a subclass, or the assignment throws a ClassCastException.
   */
  @NonNull
  public final LinearLayout haveLl;

  @NonNull
  public final TextView hourTv;

  @NonNull
  public final LinearLayout lastDataTimeLl;

  @NonNull
  public final TextView lastDataTimeTv;

  @NonNull
  public final TextView lastTime;

  @NonNull
  public final TextView lastUnitTips;

  @NonNull
  public final TextView lastValue;

  @NonNull
  public final TextView mineTv;

  @NonNull
  public final TextView nameTitpsTv;

  @NonNull
  public final TextView noTipsTv;

  @NonNull
  public final ImageView rightTopShareIv;

  @NonNull
  public final LinearLayout rightValueLl;

  @NonNull
  public final LinearLayout roundPreLl;

  @NonNull
  public final LinearLayout secondTips1Ll;

  @NonNull
  public final LinearLayout secondTips2Ll;

  @NonNull
  public final TextView secondTv;

  @NonNull
  public final TextView shareBudgeTv;

  @NonNull
  public final TextView superTips;

  @NonNull
  public final TextView superValue;

  @NonNull
  public final TextView toLookLastDataTv;

  @NonNull
  public final FrameLayout topLl;

  @NonNull
  public final TextView unitTv;

  @NonNull
  public final LinearLayout upValueLl;

  @NonNull
  public final TextView upValueTv;

  /**
   * value1Tv and value2Tv are separate from valueTv, and all three ids must exist in the layout
   * for bind to succeed.
   */
  @NonNull
  public final TextView value1Tv;

  @NonNull
  public final TextView value2Tv;

  @NonNull
  public final LinearLayout valueLl;

  @NonNull
  public final TextView valueTv;

  @NonNull
  public final TextView wearBudgeTv;

  /**
   * Adding a view means changing the field, this parameter list, the assignments and bind
   * together, keeping the same position in each.
   */
  private ActivityBadgeDetailsLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull TextView addTipsTv, @NonNull TextView addUnitTipsTv, @NonNull TextView addValueTv,
      @NonNull ImageView backIv, @NonNull ImageView badgeIconIv, @NonNull TextView badgeWareState,
      @NonNull TextView creatRecodeTv, @NonNull LinearLayout haveLl, @NonNull TextView hourTv,
      @NonNull LinearLayout lastDataTimeLl, @NonNull TextView lastDataTimeTv,
      @NonNull TextView lastTime, @NonNull TextView lastUnitTips, @NonNull TextView lastValue,
      @NonNull TextView mineTv, @NonNull TextView nameTitpsTv, @NonNull TextView noTipsTv,
      @NonNull ImageView rightTopShareIv, @NonNull LinearLayout rightValueLl,
      @NonNull LinearLayout roundPreLl, @NonNull LinearLayout secondTips1Ll,
      @NonNull LinearLayout secondTips2Ll, @NonNull TextView secondTv,
      @NonNull TextView shareBudgeTv, @NonNull TextView superTips, @NonNull TextView superValue,
      @NonNull TextView toLookLastDataTv, @NonNull FrameLayout topLl, @NonNull TextView unitTv,
      @NonNull LinearLayout upValueLl, @NonNull TextView upValueTv, @NonNull TextView value1Tv,
      @NonNull TextView value2Tv, @NonNull LinearLayout valueLl, @NonNull TextView valueTv,
      @NonNull TextView wearBudgeTv) {
    // rootView is stored separately from topLl even though both are FrameLayout; getRoot returns
    // only this one.
    this.rootView = rootView;
    this.addTipsTv = addTipsTv;
    this.addUnitTipsTv = addUnitTipsTv;
    this.addValueTv = addValueTv;
    this.backIv = backIv;
    this.badgeIconIv = badgeIconIv;
    this.badgeWareState = badgeWareState;
    this.creatRecodeTv = creatRecodeTv;
    this.haveLl = haveLl;
    this.hourTv = hourTv;
    this.lastDataTimeLl = lastDataTimeLl;
    this.lastDataTimeTv = lastDataTimeTv;
    this.lastTime = lastTime;
    this.lastUnitTips = lastUnitTips;
    this.lastValue = lastValue;
    this.mineTv = mineTv;
    this.nameTitpsTv = nameTitpsTv;
    this.noTipsTv = noTipsTv;
    this.rightTopShareIv = rightTopShareIv;
    this.rightValueLl = rightValueLl;
    this.roundPreLl = roundPreLl;
    this.secondTips1Ll = secondTips1Ll;
    this.secondTips2Ll = secondTips2Ll;
    this.secondTv = secondTv;
    this.shareBudgeTv = shareBudgeTv;
    this.superTips = superTips;
    this.superValue = superValue;
    this.toLookLastDataTv = toLookLastDataTv;
    this.topLl = topLl;
    this.unitTv = unitTv;
    this.upValueLl = upValueLl;
    this.upValueTv = upValueTv;
    this.value1Tv = value1Tv;
    this.value2Tv = value2Tv;
    this.valueLl = valueLl;
    this.valueTv = valueTv;
    this.wearBudgeTv = wearBudgeTv;
  }

  /**
   * Declaring FrameLayout rather than View narrows the interface's return type, so callers can use
   * FrameLayout methods on the root without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent and no attaching, so the root's layout parameters from the XML
   * are not applied by the inflater.
   */
  @NonNull
  public static ActivityBadgeDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBadgeDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, so parent only supplies layout parameters
    // here, and the tree is added to it on the next line when requested. A true flag with a null
    // parent makes parent.addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.activity_badge_details_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind still checks the tree after it may have been attached, so a tree whose children are
    // missing throws after it has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityBadgeDetailsLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // Lookups run in the same order as the field declarations, so when several views are missing
      // only the earliest is reported. With hour_tv and value_tv both absent, id still holds
      // hour_tv's id at the break.
      id = R.id.add_tips_tv;
      // A null result from findChildViewById is the only condition that triggers a break. A view
      // that is present but of the wrong class fails differently, at the assignment.
      TextView addTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (addTipsTv == null) {
        break missingId;
      }

      id = R.id.add_unit_tips_tv;
      TextView addUnitTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (addUnitTipsTv == null) {
        break missingId;
      }

      id = R.id.add_value_tv;
      TextView addValueTv = ViewBindings.findChildViewById(rootView, id);
      if (addValueTv == null) {
        break missingId;
      }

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

      id = R.id.creat_recode_tv;
      TextView creatRecodeTv = ViewBindings.findChildViewById(rootView, id);
      if (creatRecodeTv == null) {
        break missingId;
      }

      id = R.id.have_ll;
      LinearLayout haveLl = ViewBindings.findChildViewById(rootView, id);
      if (haveLl == null) {
        break missingId;
      }

      id = R.id.hour_tv;
      TextView hourTv = ViewBindings.findChildViewById(rootView, id);
      if (hourTv == null) {
        break missingId;
      }

      id = R.id.last_data_time_ll;
      LinearLayout lastDataTimeLl = ViewBindings.findChildViewById(rootView, id);
      if (lastDataTimeLl == null) {
        break missingId;
      }

      id = R.id.last_data_time_tv;
      TextView lastDataTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (lastDataTimeTv == null) {
        break missingId;
      }

      id = R.id.last_time;
      TextView lastTime = ViewBindings.findChildViewById(rootView, id);
      if (lastTime == null) {
        break missingId;
      }

      id = R.id.last_unit_tips;
      TextView lastUnitTips = ViewBindings.findChildViewById(rootView, id);
      if (lastUnitTips == null) {
        break missingId;
      }

      id = R.id.last_value;
      TextView lastValue = ViewBindings.findChildViewById(rootView, id);
      if (lastValue == null) {
        break missingId;
      }

      id = R.id.mine_tv;
      TextView mineTv = ViewBindings.findChildViewById(rootView, id);
      if (mineTv == null) {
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

      id = R.id.right_value_ll;
      LinearLayout rightValueLl = ViewBindings.findChildViewById(rootView, id);
      if (rightValueLl == null) {
        break missingId;
      }

      id = R.id.round_pre_ll;
      LinearLayout roundPreLl = ViewBindings.findChildViewById(rootView, id);
      if (roundPreLl == null) {
        break missingId;
      }

      id = R.id.second_tips1_ll;
      LinearLayout secondTips1Ll = ViewBindings.findChildViewById(rootView, id);
      if (secondTips1Ll == null) {
        break missingId;
      }

      id = R.id.second_tips2_ll;
      LinearLayout secondTips2Ll = ViewBindings.findChildViewById(rootView, id);
      if (secondTips2Ll == null) {
        break missingId;
      }

      id = R.id.second_tv;
      TextView secondTv = ViewBindings.findChildViewById(rootView, id);
      if (secondTv == null) {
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

      id = R.id.super_value;
      TextView superValue = ViewBindings.findChildViewById(rootView, id);
      if (superValue == null) {
        break missingId;
      }

      id = R.id.to_look_last_data_tv;
      TextView toLookLastDataTv = ViewBindings.findChildViewById(rootView, id);
      if (toLookLastDataTv == null) {
        break missingId;
      }

      id = R.id.top_ll;
      // top_ll is looked up as a FrameLayout like the root, but it is a child found by id and
      // distinct from rootView, which arrives as the argument and is never looked up.
      FrameLayout topLl = ViewBindings.findChildViewById(rootView, id);
      if (topLl == null) {
        break missingId;
      }

      id = R.id.unit_tv;
      TextView unitTv = ViewBindings.findChildViewById(rootView, id);
      if (unitTv == null) {
        break missingId;
      }

      id = R.id.up_value_ll;
      LinearLayout upValueLl = ViewBindings.findChildViewById(rootView, id);
      if (upValueLl == null) {
        break missingId;
      }

      id = R.id.up_value_tv;
      TextView upValueTv = ViewBindings.findChildViewById(rootView, id);
      if (upValueTv == null) {
        break missingId;
      }

      id = R.id.value1_tv;
      TextView value1Tv = ViewBindings.findChildViewById(rootView, id);
      if (value1Tv == null) {
        break missingId;
      }

      id = R.id.value2_tv;
      TextView value2Tv = ViewBindings.findChildViewById(rootView, id);
      if (value2Tv == null) {
        break missingId;
      }

      id = R.id.value_ll;
      LinearLayout valueLl = ViewBindings.findChildViewById(rootView, id);
      if (valueLl == null) {
        break missingId;
      }

      id = R.id.value_tv;
      TextView valueTv = ViewBindings.findChildViewById(rootView, id);
      if (valueTv == null) {
        break missingId;
      }

      id = R.id.wear_budge_tv;
      TextView wearBudgeTv = ViewBindings.findChildViewById(rootView, id);
      if (wearBudgeTv == null) {
        break missingId;
      }

      // Built only after the last check passed, so every argument is non-null. The cast of
      // rootView succeeds only if the layout's root element is a FrameLayout; otherwise a
      // ClassCastException replaces the usual missing-view error.
      return new ActivityBadgeDetailsLayoutBinding((FrameLayout) rootView, addTipsTv, addUnitTipsTv,
          addValueTv, backIv, badgeIconIv, badgeWareState, creatRecodeTv, haveLl, hourTv,
          lastDataTimeLl, lastDataTimeTv, lastTime, lastUnitTips, lastValue, mineTv, nameTitpsTv,
          noTipsTv, rightTopShareIv, rightValueLl, roundPreLl, secondTips1Ll, secondTips2Ll,
          secondTv, shareBudgeTv, superTips, superValue, toLookLastDataTv, topLl, unitTv, upValueLl,
          upValueTv, value1Tv, value2Tv, valueLl, valueTv, wearBudgeTv);
    }
    // id here is the value assigned just before the failing lookup, and getResourceName gives the
    // full name, so a missing wear_budge_tv yields a message ending in id/wear_budge_tv.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown rather than signalled by returning null, so callers of bind and
    // inflate never receive a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
