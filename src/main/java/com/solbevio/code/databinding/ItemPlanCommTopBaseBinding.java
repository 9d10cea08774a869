/*
 * Holds typed references to twenty-one child views of the item_plan_comm_top_base layout plus its
 * LinearLayout root, including the app's CustomTextView, PlanStateRoundView and
 * PlanStateZzRoundView types. Both inflate overloads inflate that layout without letting the
 * inflater attach it and pass the root to bind. bind resolves every child by id in a fixed order
 * and stops at the first one absent, throwing with that id's name. The root is stored twice, as
 * the private rootView returned by getRoot and as the public plaingRootView field.
 */
package com.solbevio.code.databinding;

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

import com.solbevio.code.R;
import com.solbevio.code.view.PlanStateRoundView;
import com.solbevio.code.view.PlanStateZzRoundView;
import com.solbevio.code.view.text.CustomTextView;

public final class ItemPlanCommTopBaseBinding implements ViewBinding {
  /**
   * Same object as plaingRootView; only this private reference backs getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buttomValueTipsTv;

  @NonNull
  public final TextView centerValueTipsTv;

  @NonNull
  public final TextView centerValueTv;

  @NonNull
  public final TextView centerValueUnitTv;

  @NonNull
  public final CustomTextView continuedDayTv;

  @NonNull
  public final ImageView jbIcon;

  @NonNull
  public final CustomTextView mustWeightTv;

  @NonNull
  public final TextView mustWeightUnitTv;

  @NonNull
  public final LinearLayout plaingLl;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this field and getRoot return
   * the same LinearLayout.
   */
  @NonNull
  public final LinearLayout plaingRootView;

  @NonNull
  public final LinearLayout plaingZzLl;

  @NonNull
  public final LinearLayout planLossWeightComparestrLl;

  @NonNull
  public final PlanStateRoundView planProgressView;

  @NonNull
  public final PlanStateZzRoundView planProgressZzView;

  @NonNull
  public final LinearLayout topLeftLl;

  @NonNull
  public final FrameLayout topLoassAndKeepWeightFl;

  @NonNull
  public final FrameLayout topLoassWeightFl;

  /**
   * Typed as LinearLayout, so the view carrying the id top_no_weight_fl must be a LinearLayout for
   * bind to succeed.
   */
  @NonNull
  public final LinearLayout topNoWeightFl;

  @NonNull
  public final TextView topPlanTipsTv;

  @NonNull
  public final CustomTextView topPlanWeightTv;

  @NonNull
  public final TextView topPlanWeightUnitTv;

  @NonNull
  public final LinearLayout topRightLl;

  /**
   * Takes the root and every resolved child in field order. It is private, so instances come only
   * from bind, after each lookup there has been checked for null.
   */
  private ItemPlanCommTopBaseBinding(@NonNull LinearLayout rootView,
      @NonNull TextView buttomValueTipsTv, @NonNull TextView centerValueTipsTv,
      @NonNull TextView centerValueTv, @NonNull TextView centerValueUnitTv,
      @NonNull CustomTextView continuedDayTv, @NonNull ImageView jbIcon,
      @NonNull CustomTextView mustWeightTv, @NonNull TextView mustWeightUnitTv,
      @NonNull LinearLayout plaingLl, @NonNull LinearLayout plaingRootView,
      @NonNull LinearLayout plaingZzLl, @NonNull LinearLayout planLossWeightComparestrLl,
      @NonNull PlanStateRoundView planProgressView,
      @NonNull PlanStateZzRoundView planProgressZzView, @NonNull LinearLayout topLeftLl,
      @NonNull FrameLayout topLoassAndKeepWeightFl, @NonNull FrameLayout topLoassWeightFl,
      @NonNull LinearLayout topNoWeightFl, @NonNull TextView topPlanTipsTv,
      @NonNull CustomTextView topPlanWeightTv, @NonNull TextView topPlanWeightUnitTv,
      @NonNull LinearLayout topRightLl) {
    this.rootView = rootView;
    this.buttomValueTipsTv = buttomValueTipsTv;
    this.centerValueTipsTv = centerValueTipsTv;
    this.centerValueTv = centerValueTv;
    this.centerValueUnitTv = centerValueUnitTv;
    this.continuedDayTv = continuedDayTv;
    this.jbIcon = jbIcon;
    this.mustWeightTv = mustWeightTv;
    this.mustWeightUnitTv = mustWeightUnitTv;
    this.plaingLl = plaingLl;
    this.plaingRootView = plaingRootView;
    this.plaingZzLl = plaingZzLl;
    this.planLossWeightComparestrLl = planLossWeightComparestrLl;
    this.planProgressView = planProgressView;
    this.planProgressZzView = planProgressZzView;
    this.topLeftLl = topLeftLl;
    this.topLoassAndKeepWeightFl = topLoassAndKeepWeightFl;
    this.topLoassWeightFl = topLoassWeightFl;
    this.topNoWeightFl = topNoWeightFl;
    this.topPlanTipsTv = topPlanTipsTv;
    this.topPlanWeightTv = topPlanWeightTv;
    this.topPlanWeightUnitTv = topPlanWeightUnitTv;
    this.topRightLl = topRightLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlanCommTopBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout's root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlanCommTopBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater returns the layout root that bind needs; a
    // non-null parent still shapes the layout params. With attachToParent true and a null parent,
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_plan_comm_top_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlanCommTopBaseBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path, and id is set
    // before each search, so after a break it names the first missing view in this order. For
    // example, if every view through must_weight_unit_tv is present but plaing_ll is not, the
    // message names plaing_ll and the remaining twelve lookups never run.
    missingId: {
      id = R.id.buttom_value_tips_tv;
      // The result type of findChildViewById is inferred from the variable, so a view of another
      // class under this id fails the assignment with ClassCastException instead of returning
      // null.
      TextView buttomValueTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (buttomValueTipsTv == null) {
        break missingId;
      }

      id = R.id.center_value_tips_tv;
      TextView centerValueTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (centerValueTipsTv == null) {
        break missingId;
      }

      id = R.id.center_value_tv;
      TextView centerValueTv = ViewBindings.findChildViewById(rootView, id);
      if (centerValueTv == null) {
        break missingId;
      }

      id = R.id.center_value_unit_tv;
      TextView centerValueUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (centerValueUnitTv == null) {
        break missingId;
      }

      id = R.id.continued_day_tv;
      // The view with id continued_day_tv must be a CustomTextView for this assignment to succeed;
      // the same holds for must_weight_tv and top_plan_weight_tv further down.
      CustomTextView continuedDayTv = ViewBindings.findChildViewById(rootView, id);
      if (continuedDayTv == null) {
        break missingId;
      }

      id = R.id.jb_icon;
      ImageView jbIcon = ViewBindings.findChildViewById(rootView, id);
      if (jbIcon == null) {
        break missingId;
      }

      id = R.id.must_weight_tv;
      CustomTextView mustWeightTv = ViewBindings.findChildViewById(rootView, id);
      if (mustWeightTv == null) {
        break missingId;
      }

      id = R.id.must_weight_unit_tv;
      TextView mustWeightUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (mustWeightUnitTv == null) {
        break missingId;
      }

      id = R.id.plaing_ll;
      LinearLayout plaingLl = ViewBindings.findChildViewById(rootView, id);
      if (plaingLl == null) {
        break missingId;
      }

      // The root needs no lookup and cannot be missing, so id is not changed and no null check
      // follows. The cast throws ClassCastException here, before any later lookup, if the root is
      // not a LinearLayout.
      LinearLayout plaingRootView = (LinearLayout) rootView;

      id = R.id.plaing_zz_ll;
      LinearLayout plaingZzLl = ViewBindings.findChildViewById(rootView, id);
      if (plaingZzLl == null) {
        break missingId;
      }

      id = R.id.plan_loss_weight_comparestr_ll;
      LinearLayout planLossWeightComparestrLl = ViewBindings.findChildViewById(rootView, id);
      if (planLossWeightComparestrLl == null) {
        break missingId;
      }

      id = R.id.plan_progress_view;
      // PlanStateRoundView and, just below, PlanStateZzRoundView are separate view classes, each
      // bound to its own id and each required.
      PlanStateRoundView planProgressView = ViewBindings.findChildViewById(rootView, id);
      if (planProgressView == null) {
        break missingId;
      }

      id = R.id.plan_progress_zz_view;
      PlanStateZzRoundView planProgressZzView = ViewBindings.findChildViewById(rootView, id);
      if (planProgressZzView == null) {
        break missingId;
      }

      id = R.id.top_left_ll;
      LinearLayout topLeftLl = ViewBindings.findChildViewById(rootView, id);
      if (topLeftLl == null) {
        break missingId;
      }

      id = R.id.top_loass_and_keep_weight_fl;
      // top_loass_and_keep_weight_fl and top_loass_weight_fl are both bound as FrameLayouts; any
      // other container type under these ids fails the assignment.
      FrameLayout topLoassAndKeepWeightFl = ViewBindings.findChildViewById(rootView, id);
      if (topLoassAndKeepWeightFl == null) {
        break missingId;
      }

      id = R.id.top_loass_weight_fl;
      FrameLayout topLoassWeightFl = ViewBindings.findChildViewById(rootView, id);
      if (topLoassWeightFl == null) {
        break missingId;
      }

      id = R.id.top_no_weight_fl;
      // Unlike the two FrameLayout lookups above, this one is bound as a LinearLayout.
      LinearLayout topNoWeightFl = ViewBindings.findChildViewById(rootView, id);
      if (topNoWeightFl == null) {
        break missingId;
      }

      id = R.id.top_plan_tips_tv;
      TextView topPlanTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (topPlanTipsTv == null) {
        break missingId;
      }

      id = R.id.top_plan_weight_tv;
      CustomTextView topPlanWeightTv = ViewBindings.findChildViewById(rootView, id);
      if (topPlanWeightTv == null) {
        break missingId;
      }

      id = R.id.top_plan_weight_unit_tv;
      TextView topPlanWeightUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (topPlanWeightUnitTv == null) {
        break missingId;
      }

      id = R.id.top_right_ll;
      LinearLayout topRightLl = ViewBindings.findChildViewById(rootView, id);
      if (topRightLl == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded; the first argument and plaingRootView
      // are the same object.
      return new ItemPlanCommTopBaseBinding((LinearLayout) rootView, buttomValueTipsTv,
          centerValueTipsTv, centerValueTv, centerValueUnitTv, continuedDayTv, jbIcon, mustWeightTv,
          mustWeightUnitTv, plaingLl, plaingRootView, plaingZzLl, planLossWeightComparestrLl,
          planProgressView, planProgressZzView, topLeftLl, topLoassAndKeepWeightFl,
          topLoassWeightFl, topNoWeightFl, topPlanTipsTv, topPlanWeightTv, topPlanWeightUnitTv,
          topRightLl);
    }
    // getResourceName yields the full package:type/entry name of the missing id, such as
    // com.solbevio.code:id/plaing_ll, and throws Resources.NotFoundException if the id is unknown
    // to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
