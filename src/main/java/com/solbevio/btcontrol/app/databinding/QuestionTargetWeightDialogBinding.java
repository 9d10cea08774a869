/*
 * Binds the children of the question_target_weight_dialog layout to typed, final fields so callers
 * can reach each child without their own findViewById calls. Control runs inflate → bind → private
 * constructor: inflate builds the view tree, and bind looks up the sixteen required children by id
 * in a fixed order. bind creates the binding only when every lookup succeeds, and otherwise
 * throws, so no partly filled binding ever exists. Callers that already hold an inflated tree may
 * call bind directly. Apart from these view references and the root, the object keeps no state.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.CustomReportViewForGoalWegiht;
import com.solbevio.code.view.ruler.RulerWheel;
import com.solbevio.code.view.text.CustomTextView;
import com.solbevio.code.view.wheel.WheelView;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. Instances can only
 * come from bind, because the constructor is private.
 */
public final class QuestionTargetWeightDialogBinding implements ViewBinding {
  /**
   * The root passed to bind. It is stored as a LinearLayout because bind casts it, so a layout
   * whose top element is another class fails at that cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * bWheelview and ysWheelView have the same class but are filled from two different ids, so
   * swapping them in the layout would silently swap their behaviour.
   */
  @NonNull
  public final WheelView bWheelview;

  @NonNull
  public final RelativeLayout closeIcon;

  @NonNull
  public final TextView goalSetDescTv;

  @NonNull
  public final TextView goalSetTitleTv;

  /**
   * goalWeightRuler and reportView use the project's own view classes, so the layout must declare
   * exactly those classes under these ids.
   */
  @NonNull
  public final RulerWheel goalWeightRuler;

  @NonNull
  public final TextView goalWeightRulerUnit;

  @NonNull
  public final TextView goalWeightRulerValue;

  @NonNull
  public final CustomTextView heightTextViewFeet;

  @NonNull
  public final CustomTextView heightTextViewInch;

  @NonNull
  public final TextView okBt;

  @NonNull
  public final CustomReportViewForGoalWegiht reportView;

  @NonNull
  public final LinearLayout rulerView;

  @NonNull
  public final LinearLayout weelView;

  @NonNull
  public final TextView weightState;

  @NonNull
  public final LinearLayout weightStateLl;

  @NonNull
  public final WheelView ysWheelView;

  /**
   * Stores the references and nothing else. It is private, so every argument it receives has
   * already passed bind's null check.
   */
  private QuestionTargetWeightDialogBinding(@NonNull LinearLayout rootView,
      @NonNull WheelView bWheelview, @NonNull RelativeLayout closeIcon,
      @NonNull TextView goalSetDescTv, @NonNull TextView goalSetTitleTv,
      @NonNull RulerWheel goalWeightRuler, @NonNull TextView goalWeightRulerUnit,
      @NonNull TextView goalWeightRulerValue, @NonNull CustomTextView heightTextViewFeet,
      @NonNull CustomTextView heightTextViewInch, @NonNull TextView okBt,
      @NonNull CustomReportViewForGoalWegiht reportView, @NonNull LinearLayout rulerView,
      @NonNull LinearLayout weelView, @NonNull TextView weightState,
      @NonNull LinearLayout weightStateLl, @NonNull WheelView ysWheelView) {
    this.rootView = rootView;
    this.bWheelview = bWheelview;
    this.closeIcon = closeIcon;
    this.goalSetDescTv = goalSetDescTv;
    this.goalSetTitleTv = goalSetTitleTv;
    this.goalWeightRuler = goalWeightRuler;
    this.goalWeightRulerUnit = goalWeightRulerUnit;
    this.goalWeightRulerValue = goalWeightRulerValue;
    this.heightTextViewFeet = heightTextViewFeet;
    this.heightTextViewInch = heightTextViewInch;
    this.okBt = okBt;
    this.reportView = reportView;
    this.rulerView = rulerView;
    this.weelView = weelView;
    this.weightState = weightState;
    this.weightStateLl = weightStateLl;
    this.ysWheelView = ysWheelView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionTargetWeightDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionTargetWeightDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params of the parent's type, but
    // attachToRoot stays false. This keeps the returned view the layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.question_target_weight_dialog, parent, false);
    // If attachToParent is true and parent is null, addView throws a NullPointerException. Callers
    // must supply a parent whenever they ask for attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a child is missing, the root has already been added to parent
    // by the time the exception leaves this method.
    return bind(root);
  }

  @NonNull
  public static QuestionTargetWeightDialogBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the code after it can read the last id that was tried.
    int id;
    // Each step sets id before its lookup, and a null result breaks out with id still naming that
    // view. For example, if weight_state is missing, the thirteen lookups before it succeed, id
    // holds R.id.weight_state, and ysWheelView is never searched for.
    missingId: {
      id = R.id.bWheelview;
      // findChildViewById is generic, so this assignment casts the result. A view with this id but
      // of another class throws a ClassCastException instead of taking the missing-id path.
      WheelView bWheelview = ViewBindings.findChildViewById(rootView, id);
      if (bWheelview == null) {
        break missingId;
      }

      id = R.id.close_icon;
      RelativeLayout closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.goal_set_desc_tv;
      TextView goalSetDescTv = ViewBindings.findChildViewById(rootView, id);
      if (goalSetDescTv == null) {
        break missingId;
      }

      id = R.id.goal_set_title_tv;
      TextView goalSetTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (goalSetTitleTv == null) {
        break missingId;
      }

      id = R.id.goal_weight_ruler;
      RulerWheel goalWeightRuler = ViewBindings.findChildViewById(rootView, id);
      if (goalWeightRuler == null) {
        break missingId;
      }

      id = R.id.goal_weight_ruler_unit;
      TextView goalWeightRulerUnit = ViewBindings.findChildViewById(rootView, id);
      if (goalWeightRulerUnit == null) {
        break missingId;
      }

      id = R.id.goal_weight_ruler_value;
      TextView goalWeightRulerValue = ViewBindings.findChildViewById(rootView, id);
      if (goalWeightRulerValue == null) {
        break missingId;
      }

      id = R.id.height_text_view_feet;
      CustomTextView heightTextViewFeet = ViewBindings.findChildViewById(rootView, id);
      if (heightTextViewFeet == null) {
        break missingId;
      }

      id = R.id.height_text_view_inch;
      CustomTextView heightTextViewInch = ViewBindings.findChildViewById(rootView, id);
      if (heightTextViewInch == null) {
        break missingId;
      }

      id = R.id.ok_bt;
      TextView okBt = ViewBindings.findChildViewById(rootView, id);
      if (okBt == null) {
        break missingId;
      }

      id = R.id.reportView;
      CustomReportViewForGoalWegiht reportView = ViewBindings.findChildViewById(rootView, id);
      if (reportView == null) {
        break missingId;
      }

      id = R.id.ruler_view;
      LinearLayout rulerView = ViewBindings.findChildViewById(rootView, id);
      if (rulerView == null) {
        break missingId;
      }

      id = R.id.weel_view;
      LinearLayout weelView = ViewBindings.findChildViewById(rootView, id);
      if (weelView == null) {
        break missingId;
      }

      id = R.id.weight_state;
      TextView weightState = ViewBindings.findChildViewById(rootView, id);
      if (weightState == null) {
        break missingId;
      }

      id = R.id.weight_state_ll;
      LinearLayout weightStateLl = ViewBindings.findChildViewById(rootView, id);
      if (weightStateLl == null) {
        break missingId;
      }

      id = R.id.ysWheelView;
      WheelView ysWheelView = ViewBindings.findChildViewById(rootView, id);
      if (ysWheelView == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null.
      return new QuestionTargetWeightDialogBinding((LinearLayout) rootView, bWheelview, closeIcon,
          goalSetDescTv, goalSetTitleTv, goalWeightRuler, goalWeightRulerUnit, goalWeightRulerValue,
          heightTextViewFeet, heightTextViewInch, okBt, reportView, rulerView, weelView,
          weightState, weightStateLl, ysWheelView);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the resource rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning null, which keeps its @NonNull result honest. A
    // caller binding a layout that may lack a child has to catch this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
