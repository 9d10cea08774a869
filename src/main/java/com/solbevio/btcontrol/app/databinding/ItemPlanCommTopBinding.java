/*
 * Binds twenty-one child views of the item_plan_comm_top layout to final fields under a
 * LinearLayout root. They are plain TextView and CustomTextView text views, an ImageView,
 * LinearLayout and FrameLayout containers, one PlanStateRoundView and one PlanStateZzRoundView.
 * The inflate overloads create that tree and pass its root to bind, which finds each view by id in
 * field order. bind constructs the binding only when every lookup succeeds. If any view is
 * missing, bind throws a NullPointerException naming the first missing id, so a binding never
 * holds a null view.
 */
package com.solbevio.btcontrol.app.databinding;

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

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.PlanStateRoundView;
import com.solbevio.code.view.PlanStateZzRoundView;
import com.solbevio.code.view.text.CustomTextView;

/**
 * Fields are typed to the exact view classes the lookups expect. Changing a view's class in the
 * layout without changing its field makes bind throw ClassCastException.
 */
public final class ItemPlanCommTopBinding implements ViewBinding {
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

  /**
   * Typed CustomTextView, so the layout view with this id must be a CustomTextView or a subclass.
   * A plain TextView there fails in bind.
   */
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

  @NonNull
  public final LinearLayout plaingZzLl;

  @NonNull
  public final LinearLayout planLossWeightComparestrLl;

  /**
   * The two progress fields use distinct view classes, PlanStateRoundView and
   * PlanStateZzRoundView, and each id must hold its own class.
   */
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
   * Declared as LinearLayout despite the Fl ending, so the view under top_no_weight_fl must be a
   * LinearLayout. A FrameLayout there throws ClassCastException in bind.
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
   * Takes all twenty-one views in field order. Only bind calls it, after every lookup has returned
   * non-null.
   */
  private ItemPlanCommTopBinding(@NonNull LinearLayout rootView,
      @NonNull TextView buttomValueTipsTv, @NonNull TextView centerValueTipsTv,
      @NonNull TextView centerValueTv, @NonNull TextView centerValueUnitTv,
      @NonNull CustomTextView continuedDayTv, @NonNull ImageView jbIcon,
      @NonNull CustomTextView mustWeightTv, @NonNull TextView mustWeightUnitTv,
      @NonNull LinearLayout plaingLl, @NonNull LinearLayout plaingZzLl,
      @NonNull LinearLayout planLossWeightComparestrLl,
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

  /**
   * Returns the same rootView object passed to bind, the one the fields were searched under.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false. The returned root is detached and
   * carries no layout params until a caller adds it to a container.
   */
  @NonNull
  public static ItemPlanCommTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlanCommTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params of the parent's type, while the false
    // argument keeps the inflater from attaching. The check below attaches once instead, and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_plan_comm_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing view throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemPlanCommTopBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error message.
    int id;
    // findChildViewById searches the whole subtree below rootView. Views nested inside containers
    // such as plaingLl or topRightLl are therefore found without binding those containers first.
    missingId: {
      id = R.id.buttom_value_tips_tv;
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

      // Example: if every id up to top_left_ll resolves but top_loass_and_keep_weight_fl does not,
      // the fourteen views already found are discarded and the message names
      // top_loass_and_keep_weight_fl.
      id = R.id.top_loass_and_keep_weight_fl;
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

      // The cast needs the layout root to be a LinearLayout. The new binding is the only place the
      // found views are kept.
      return new ItemPlanCommTopBinding((LinearLayout) rootView, buttomValueTipsTv,
          centerValueTipsTv, centerValueTv, centerValueUnitTv, continuedDayTv, jbIcon, mustWeightTv,
          mustWeightUnitTv, plaingLl, plaingZzLl, planLossWeightComparestrLl, planProgressView,
          planProgressZzView, topLeftLl, topLoassAndKeepWeightFl, topLoassWeightFl, topNoWeightFl,
          topPlanTipsTv, topPlanWeightTv, topPlanWeightUnitTv, topRightLl);
    }
    // Reached only through a break. id then holds the last id assigned, which is the one whose
    // lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
