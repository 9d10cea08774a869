/*
 * Binds the weight_target_set_dialog layout, rooted at a LinearLayout, to sixteen typed fields.
 * These include two WheelView pickers, a RulerWheel, two CustomTextView fields and a
 * CustomReportViewForGoalWegiht. inflate inflates the layout detached, optionally adds the root to
 * a parent and passes it to bind, which resolves every id in a fixed order. If all are found, the
 * binding is built with final fields. If any is absent, lookup stops at once and a
 * NullPointerException names that id, so the views after it are never searched.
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

public final class WeightTargetSetDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WheelView bWheelview;

  @NonNull
  public final RelativeLayout closeIcon;

  @NonNull
  public final TextView goalSetDescTv;

  @NonNull
  public final TextView goalSetTitleTv;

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
   * Private; callers obtain instances through bind, so every argument has already passed its null
   * check.
   */
  private WeightTargetSetDialogBinding(@NonNull LinearLayout rootView,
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
  public static WeightTargetSetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeightTargetSetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false still lets the inflater use parent to build the root's layout
    // parameters, while attachment is left to the step below.
    View root = inflater.inflate(R.layout.weight_target_set_dialog, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeightTargetSetDialogBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; the break exits with it still set, and that value is what the
    // error message reports.
    int id;
    missingId: {
      id = R.id.bWheelview;
      // The lookup is generic, so the result is typed to WheelView by assignment. A view of
      // another class under this id would fail with ClassCastException rather than the
      // missing-view error.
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
      // Only presence is checked; bind leaves the ruler's state untouched.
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
      // Each lookup searches the root's children with findViewById, so these custom text views may
      // sit at any depth below the root.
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

      // Final lookup; once it passes, all sixteen references are known to be non-null.
      id = R.id.ysWheelView;
      WheelView ysWheelView = ViewBindings.findChildViewById(rootView, id);
      if (ysWheelView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; getRoot returns this same
      // object.
      return new WeightTargetSetDialogBinding((LinearLayout) rootView, bWheelview, closeIcon,
          goalSetDescTv, goalSetTitleTv, goalWeightRuler, goalWeightRulerUnit, goalWeightRulerValue,
          heightTextViewFeet, heightTextViewInch, okBt, reportView, rulerView, weelView, weightState,
          weightStateLl, ysWheelView);
    }
    // getResourceName gives the package:type/name form, so the message identifies the view by name
    // rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so a layout out of step with these ids fails
    // when the dialog content is bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
