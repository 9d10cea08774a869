/*
 * Binds the item_custom_plan_comm_top layout, rooted in a LinearLayout, to fourteen typed child
 * views. These include text views, containers, an image and a PlanStateRoundView. inflate builds
 * the tree and calls bind, which looks up every child in a fixed order. bind either passes them
 * all to the private constructor or throws, naming the first id it could not find. No field can be
 * null afterwards, and each one stays fixed to the view found at bind time.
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
import com.solbevio.code.view.text.CustomTextView;

/**
 * A binding exists only after bind has found every child, since the constructor is private.
 */
public final class ItemCustomPlanCommTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView continuedDayTv;

  @NonNull
  public final TextView finishBt;

  @NonNull
  public final TextView goalProgressLabel;

  @NonNull
  public final ImageView jbIcon;

  /**
   * Looked up through the id percent_tv; the search covers only the tree below this binding's
   * root, so the field holds a match inside this layout only.
   */
  @NonNull
  public final TextView percentTv;

  /**
   * Bound through the id plaing_ll; like every field here, it is typed as the class declared for
   * that element, and a different class fails at bind with ClassCastException.
   */
  @NonNull
  public final LinearLayout plaingLl;

  /**
   * The element with id plan_progress_view must be a PlanStateRoundView or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final PlanStateRoundView planProgressView;

  @NonNull
  public final CustomTextView rightWeightTv;

  @NonNull
  public final TextView rightWeightUnitTv;

  @NonNull
  public final LinearLayout topLeftLl;

  /**
   * Declared as a FrameLayout, while topNoWeightFl below is a LinearLayout despite its similar
   * suffix, so code using these fields must follow the declared types, not the names.
   */
  @NonNull
  public final FrameLayout topLoassWeightFl;

  @NonNull
  public final LinearLayout topNoWeightFl;

  @NonNull
  public final TextView topRightLabel;

  @NonNull
  public final LinearLayout topRightLl;

  /**
   * Only stores the fourteen views and the root; bind has already ensured none of them is null.
   */
  private ItemCustomPlanCommTopBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView continuedDayTv, @NonNull TextView finishBt,
      @NonNull TextView goalProgressLabel, @NonNull ImageView jbIcon, @NonNull TextView percentTv,
      @NonNull LinearLayout plaingLl, @NonNull PlanStateRoundView planProgressView,
      @NonNull CustomTextView rightWeightTv, @NonNull TextView rightWeightUnitTv,
      @NonNull LinearLayout topLeftLl, @NonNull FrameLayout topLoassWeightFl,
      @NonNull LinearLayout topNoWeightFl, @NonNull TextView topRightLabel,
      @NonNull LinearLayout topRightLl) {
    this.rootView = rootView;
    this.continuedDayTv = continuedDayTv;
    this.finishBt = finishBt;
    this.goalProgressLabel = goalProgressLabel;
    this.jbIcon = jbIcon;
    this.percentTv = percentTv;
    this.plaingLl = plaingLl;
    this.planProgressView = planProgressView;
    this.rightWeightTv = rightWeightTv;
    this.rightWeightUnitTv = rightWeightUnitTv;
    this.topLeftLl = topLeftLl;
    this.topLoassWeightFl = topLoassWeightFl;
    this.topNoWeightFl = topNoWeightFl;
    this.topRightLabel = topRightLabel;
    this.topRightLl = topRightLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view passed to bind; hosts attach or display this to show the section.
    return rootView;
  }

  @NonNull
  public static ItemCustomPlanCommTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomPlanCommTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the root is added below, so attachToParent true
    // with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.item_custom_plan_comm_top, parent, false);
    if (attachToParent) {
      // Adding happens before bind, so if bind then throws, parent already holds the unbound root.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomPlanCommTopBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id set to that lookup's id; for example, if
    // top_right_label is absent, the twelve lookups before it succeed and only top_right_label is
    // reported.
    missingId: {
      id = R.id.continued_day_tv;
      CustomTextView continuedDayTv = ViewBindings.findChildViewById(rootView, id);
      if (continuedDayTv == null) {
        break missingId;
      }

      id = R.id.finish_bt;
      TextView finishBt = ViewBindings.findChildViewById(rootView, id);
      if (finishBt == null) {
        break missingId;
      }

      id = R.id.goal_progress_label;
      TextView goalProgressLabel = ViewBindings.findChildViewById(rootView, id);
      if (goalProgressLabel == null) {
        break missingId;
      }

      id = R.id.jb_icon;
      ImageView jbIcon = ViewBindings.findChildViewById(rootView, id);
      if (jbIcon == null) {
        break missingId;
      }

      id = R.id.percent_tv;
      TextView percentTv = ViewBindings.findChildViewById(rootView, id);
      if (percentTv == null) {
        break missingId;
      }

      id = R.id.plaing_ll;
      LinearLayout plaingLl = ViewBindings.findChildViewById(rootView, id);
      if (plaingLl == null) {
        break missingId;
      }

      id = R.id.plan_progress_view;
      PlanStateRoundView planProgressView = ViewBindings.findChildViewById(rootView, id);
      if (planProgressView == null) {
        break missingId;
      }

      id = R.id.right_weight_tv;
      CustomTextView rightWeightTv = ViewBindings.findChildViewById(rootView, id);
      if (rightWeightTv == null) {
        break missingId;
      }

      id = R.id.right_weight_unit_tv;
      TextView rightWeightUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (rightWeightUnitTv == null) {
        break missingId;
      }

      id = R.id.top_left_ll;
      LinearLayout topLeftLl = ViewBindings.findChildViewById(rootView, id);
      if (topLeftLl == null) {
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

      id = R.id.top_right_label;
      TextView topRightLabel = ViewBindings.findChildViewById(rootView, id);
      if (topRightLabel == null) {
        break missingId;
      }

      id = R.id.top_right_ll;
      LinearLayout topRightLl = ViewBindings.findChildViewById(rootView, id);
      if (topRightLl == null) {
        break missingId;
      }

      // The cast of rootView throws ClassCastException if the layout's root element is not a
      // LinearLayout.
      return new ItemCustomPlanCommTopBinding((LinearLayout) rootView, continuedDayTv, finishBt,
          goalProgressLabel, jbIcon, percentTv, plaingLl, planProgressView, rightWeightTv,
          rightWeightUnitTv, topLeftLl, topLoassWeightFl, topNoWeightFl, topRightLabel,
          topRightLl);
    }
    // getResourceName converts the failed id into a name in the package:id/entry form, so the
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never receives a binding with an empty field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
