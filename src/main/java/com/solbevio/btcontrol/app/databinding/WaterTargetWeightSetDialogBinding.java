/*
 * Holds typed references to the views of the water_target_weight_set_dialog layout. These include
 * two WheelView instances, a RulerWheel, two CustomTextView instances, and the text views and
 * containers around them. Both inflate overloads end in bind, which resolves fourteen children by
 * id in a fixed order inside a labelled block. The first missing child stops the search and is
 * reported by resource name in a NullPointerException. Otherwise the private constructor stores
 * every view together with the root cast to LinearLayout.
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
import com.solbevio.code.view.ruler.RulerWheel;
import com.solbevio.code.view.text.CustomTextView;
import com.solbevio.code.view.wheel.WheelView;

/**
 * Final and built only through bind, so the public fields are assigned once and never change.
 */
public final class WaterTargetWeightSetDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot; no public field references the root itself, so getRoot is the only way to
   * reach it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WheelView bWheelview;

  @NonNull
  public final TextView bottomTips;

  @NonNull
  public final RelativeLayout closeIcon;

  @NonNull
  public final TextView descTv;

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
  public final LinearLayout rulerView;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final LinearLayout weelView;

  @NonNull
  public final WheelView ysWheelView;

  /**
   * Assigns the fifteen arguments unchanged; it has no null checks, so its non-null fields depend
   * on bind having verified each lookup.
   */
  private WaterTargetWeightSetDialogBinding(@NonNull LinearLayout rootView,
      @NonNull WheelView bWheelview, @NonNull TextView bottomTips,
      @NonNull RelativeLayout closeIcon, @NonNull TextView descTv,
      @NonNull RulerWheel goalWeightRuler, @NonNull TextView goalWeightRulerUnit,
      @NonNull TextView goalWeightRulerValue, @NonNull CustomTextView heightTextViewFeet,
      @NonNull CustomTextView heightTextViewInch, @NonNull TextView okBt,
      @NonNull LinearLayout rulerView, @NonNull TextView titleTv,
      @NonNull LinearLayout weelView, @NonNull WheelView ysWheelView) {
    this.rootView = rootView;
    this.bWheelview = bWheelview;
    this.bottomTips = bottomTips;
    this.closeIcon = closeIcon;
    this.descTv = descTv;
    this.goalWeightRuler = goalWeightRuler;
    this.goalWeightRulerUnit = goalWeightRulerUnit;
    this.goalWeightRulerValue = goalWeightRulerValue;
    this.heightTextViewFeet = heightTextViewFeet;
    this.heightTextViewInch = heightTextViewInch;
    this.okBt = okBt;
    this.rulerView = rulerView;
    this.titleTv = titleTv;
    this.weelView = weelView;
    this.ysWheelView = ysWheelView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent; the root is neither given layout params from a container nor
   * attached.
   */
  @NonNull
  public static WaterTargetWeightSetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WaterTargetWeightSetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while a non-null parent still supplies
    // layout params; addView does the attaching if requested.
    View root = inflater.inflate(R.layout.water_target_weight_set_dialog, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WaterTargetWeightSetDialogBinding bind(@NonNull View rootView) {
    // Tracks the id under lookup, so the code after the labelled block can report which one
    // failed.
    int id;
    missingId: {
      id = R.id.bWheelview;
      // Returns null, not an exception, when no descendant of rootView has this id, and that null
      // triggers the break.
      WheelView bWheelview = ViewBindings.findChildViewById(rootView, id);
      if (bWheelview == null) {
        break missingId;
      }

      id = R.id.bottom_tips;
      TextView bottomTips = ViewBindings.findChildViewById(rootView, id);
      if (bottomTips == null) {
        break missingId;
      }

      id = R.id.close_icon;
      RelativeLayout closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.desc_tv;
      TextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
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

      id = R.id.ruler_view;
      LinearLayout rulerView = ViewBindings.findChildViewById(rootView, id);
      if (rulerView == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.weel_view;
      LinearLayout weelView = ViewBindings.findChildViewById(rootView, id);
      if (weelView == null) {
        break missingId;
      }

      id = R.id.ysWheelView;
      WheelView ysWheelView = ViewBindings.findChildViewById(rootView, id);
      if (ysWheelView == null) {
        break missingId;
      }

      // Reached only if all fourteen lookups succeeded; the unchecked cast throws
      // ClassCastException if the layout root is not a LinearLayout.
      return new WaterTargetWeightSetDialogBinding((LinearLayout) rootView, bWheelview, bottomTips,
          closeIcon, descTv, goalWeightRuler, goalWeightRulerUnit, goalWeightRulerValue,
          heightTextViewFeet, heightTextViewInch, okBt, rulerView, titleTv, weelView, ysWheelView);
    }
    // For example, a missing ok_bt yields a name ending in id/ok_bt, which is appended to the
    // message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
