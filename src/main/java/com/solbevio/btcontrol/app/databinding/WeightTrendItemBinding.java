/*
 * Holds typed references to the views of the weight_trend_item layout so callers reach them
 * without repeated lookups. A caller either inflates the layout through one of the inflate
 * overloads, which both end in bind, or passes an already inflated root straight to bind. bind
 * looks up each of the seventeen required children by id in a fixed order and builds the instance
 * only when all are found; otherwise it throws, naming the first absent id. Every field is final
 * and set once in the private constructor, so an instance keeps pointing at the same view tree.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.trend.SuitLines;

public final class WeightTrendItemBinding implements ViewBinding {
  /**
   * The inflated layout's top-level view, kept private and exposed only through getRoot; bind
   * casts it to LinearLayout only after every child lookup has succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView changeLabel;

  @NonNull
  public final TextView changeUnitTv;

  @NonNull
  public final TextView changeValue;

  @NonNull
  public final LinearLayout changeView;

  @NonNull
  public final TextView dataSelectionTv;

  @NonNull
  public final TextView maxValue;

  @NonNull
  public final TextView minValue;

  @NonNull
  public final TextView notData;

  /**
   * Typed as SuitLines, so a view with this id of another class makes the assignment in bind throw
   * ClassCastException rather than take the missing-id path.
   */
  @NonNull
  public final SuitLines trendView;

  @NonNull
  public final TextView typeName;

  @NonNull
  public final View weightDivider1;

  @NonNull
  public final View weightDivider2;

  @NonNull
  public final TextView weightMaxTimeStampTv;

  @NonNull
  public final LinearLayout weightMaxView;

  @NonNull
  public final TextView weightMinLabel;

  @NonNull
  public final TextView weightMinTimeStampTv;

  @NonNull
  public final LinearLayout weightMinView;

  /**
   * Private so that instances come only from bind, which has already checked that no argument is
   * null.
   */
  private WeightTrendItemBinding(@NonNull LinearLayout rootView, @NonNull TextView changeLabel,
      @NonNull TextView changeUnitTv, @NonNull TextView changeValue,
      @NonNull LinearLayout changeView, @NonNull TextView dataSelectionTv,
      @NonNull TextView maxValue, @NonNull TextView minValue, @NonNull TextView notData,
      @NonNull SuitLines trendView, @NonNull TextView typeName, @NonNull View weightDivider1,
      @NonNull View weightDivider2, @NonNull TextView weightMaxTimeStampTv,
      @NonNull LinearLayout weightMaxView, @NonNull TextView weightMinLabel,
      @NonNull TextView weightMinTimeStampTv, @NonNull LinearLayout weightMinView) {
    this.rootView = rootView;
    this.changeLabel = changeLabel;
    this.changeUnitTv = changeUnitTv;
    this.changeValue = changeValue;
    this.changeView = changeView;
    this.dataSelectionTv = dataSelectionTv;
    this.maxValue = maxValue;
    this.minValue = minValue;
    this.notData = notData;
    this.trendView = trendView;
    this.typeName = typeName;
    this.weightDivider1 = weightDivider1;
    this.weightDivider2 = weightDivider2;
    this.weightMaxTimeStampTv = weightMaxTimeStampTv;
    this.weightMaxView = weightMaxView;
    this.weightMinLabel = weightMinLabel;
    this.weightMinTimeStampTv = weightMinTimeStampTv;
    this.weightMinView = weightMinView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that was passed to bind, the one the caller adds to its hierarchy when
    // inflate was called without attaching.
    return rootView;
  }

  @NonNull
  public static WeightTrendItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached; the caller must add getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeightTrendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params from the parent while
    // leaving attachment to the explicit addView below.
    View root = inflater.inflate(R.layout.weight_trend_item, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeightTrendItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is reassigned before each lookup so that after a break it holds exactly the failing id;
    // for example, if change_label and change_unit_tv are found but change_value is absent, id
    // equals R.id.change_value at the throw.
    missingId: {
      id = R.id.change_label;
      // findChildViewById searches below the root rather than the root itself and returns null
      // when no view has the id.
      TextView changeLabel = ViewBindings.findChildViewById(rootView, id);
      if (changeLabel == null) {
        break missingId;
      }

      id = R.id.change_unit_tv;
      TextView changeUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (changeUnitTv == null) {
        break missingId;
      }

      id = R.id.change_value;
      TextView changeValue = ViewBindings.findChildViewById(rootView, id);
      if (changeValue == null) {
        break missingId;
      }

      id = R.id.change_view;
      LinearLayout changeView = ViewBindings.findChildViewById(rootView, id);
      if (changeView == null) {
        break missingId;
      }

      id = R.id.data_selection_tv;
      TextView dataSelectionTv = ViewBindings.findChildViewById(rootView, id);
      if (dataSelectionTv == null) {
        break missingId;
      }

      id = R.id.maxValue;
      TextView maxValue = ViewBindings.findChildViewById(rootView, id);
      if (maxValue == null) {
        break missingId;
      }

      id = R.id.minValue;
      TextView minValue = ViewBindings.findChildViewById(rootView, id);
      if (minValue == null) {
        break missingId;
      }

      id = R.id.notData;
      TextView notData = ViewBindings.findChildViewById(rootView, id);
      if (notData == null) {
        break missingId;
      }

      id = R.id.trendView;
      SuitLines trendView = ViewBindings.findChildViewById(rootView, id);
      if (trendView == null) {
        break missingId;
      }

      id = R.id.typeName;
      TextView typeName = ViewBindings.findChildViewById(rootView, id);
      if (typeName == null) {
        break missingId;
      }

      id = R.id.weight_divider_1;
      View weightDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (weightDivider1 == null) {
        break missingId;
      }

      id = R.id.weight_divider_2;
      View weightDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (weightDivider2 == null) {
        break missingId;
      }

      id = R.id.weight_max_time_stamp_tv;
      TextView weightMaxTimeStampTv = ViewBindings.findChildViewById(rootView, id);
      if (weightMaxTimeStampTv == null) {
        break missingId;
      }

      id = R.id.weight_max_view;
      LinearLayout weightMaxView = ViewBindings.findChildViewById(rootView, id);
      if (weightMaxView == null) {
        break missingId;
      }

      id = R.id.weight_min_label;
      TextView weightMinLabel = ViewBindings.findChildViewById(rootView, id);
      if (weightMinLabel == null) {
        break missingId;
      }

      id = R.id.weight_min_time_stamp_tv;
      TextView weightMinTimeStampTv = ViewBindings.findChildViewById(rootView, id);
      if (weightMinTimeStampTv == null) {
        break missingId;
      }

      id = R.id.weight_min_view;
      LinearLayout weightMinView = ViewBindings.findChildViewById(rootView, id);
      if (weightMinView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, only after all seventeen
      // children were found.
      return new WeightTrendItemBinding((LinearLayout) rootView, changeLabel, changeUnitTv,
          changeValue, changeView, dataSelectionTv, maxValue, minValue, notData, trendView,
          typeName, weightDivider1, weightDivider2, weightMaxTimeStampTv, weightMaxView,
          weightMinLabel, weightMinTimeStampTv, weightMinView);
    }
    // getResourceName turns the int id into its full package:type/entry name so the message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking a required view always ends here with an exception; bind never returns
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
