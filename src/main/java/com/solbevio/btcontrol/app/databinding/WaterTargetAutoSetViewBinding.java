/*
 * Binds the views of the water_target_auto_set_view layout to typed final fields, so callers can
 * reach them without repeated lookups. Both inflate overloads funnel into bind. bind looks up
 * eighteen required children by id, in a fixed order, inside a labelled block. The first lookup
 * that returns null breaks out, and the id still held in the shared local becomes the resource
 * name in the thrown exception. Only when every lookup succeeds does bind call the private
 * constructor, so an instance has all nineteen public views plus the root set.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

public final class WaterTargetAutoSetViewBinding implements ViewBinding {
  /**
   * Private backing for getRoot; bind passes the same cast root here and to
   * waterTargetAutoSetRootView, so both fields reference one LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dayActionFl;

  @NonNull
  public final TextView dayActionValueTv;

  @NonNull
  public final TextView getRecommendTargetTv;

  @NonNull
  public final TextView infoChangeTip;

  @NonNull
  public final TextView noSuggestionTip;

  @NonNull
  public final FrameLayout sexFl;

  @NonNull
  public final TextView sexValueTv;

  @NonNull
  public final View spLine;

  @NonNull
  public final TextView spValueTv;

  @NonNull
  public final FrameLayout specialSegment;

  @NonNull
  public final TextView suggestionUnit;

  @NonNull
  public final TextView suggestionValue;

  @NonNull
  public final LinearLayout suggestionValueView;

  /**
   * Not looked up by id: bind assigns the root view itself, so this is the same object that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout waterTargetAutoSetRootView;

  @NonNull
  public final FrameLayout weatherFl;

  @NonNull
  public final TextView weatherValueTv;

  @NonNull
  public final FrameLayout weightFl;

  @NonNull
  public final TextView weightInvalidTip;

  @NonNull
  public final TextView weightValueTv;

  /**
   * Private, so bind is the only way to build an instance; it stores the arguments unchanged and
   * does no checks of its own, relying on bind having rejected any null lookup.
   */
  private WaterTargetAutoSetViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dayActionFl, @NonNull TextView dayActionValueTv,
      @NonNull TextView getRecommendTargetTv, @NonNull TextView infoChangeTip,
      @NonNull TextView noSuggestionTip, @NonNull FrameLayout sexFl, @NonNull TextView sexValueTv,
      @NonNull View spLine, @NonNull TextView spValueTv, @NonNull FrameLayout specialSegment,
      @NonNull TextView suggestionUnit, @NonNull TextView suggestionValue,
      @NonNull LinearLayout suggestionValueView, @NonNull LinearLayout waterTargetAutoSetRootView,
      @NonNull FrameLayout weatherFl, @NonNull TextView weatherValueTv,
      @NonNull FrameLayout weightFl, @NonNull TextView weightInvalidTip,
      @NonNull TextView weightValueTv) {
    this.rootView = rootView;
    this.dayActionFl = dayActionFl;
    this.dayActionValueTv = dayActionValueTv;
    this.getRecommendTargetTv = getRecommendTargetTv;
    this.infoChangeTip = infoChangeTip;
    this.noSuggestionTip = noSuggestionTip;
    this.sexFl = sexFl;
    this.sexValueTv = sexValueTv;
    this.spLine = spLine;
    this.spValueTv = spValueTv;
    this.specialSegment = specialSegment;
    this.suggestionUnit = suggestionUnit;
    this.suggestionValue = suggestionValue;
    this.suggestionValueView = suggestionValueView;
    this.waterTargetAutoSetRootView = waterTargetAutoSetRootView;
    this.weatherFl = weatherFl;
    this.weatherValueTv = weatherValueTv;
    this.weightFl = weightFl;
    this.weightInvalidTip = weightInvalidTip;
    this.weightValueTv = weightValueTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * detached.
   */
  @NonNull
  public static WaterTargetAutoSetViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WaterTargetAutoSetViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the inflater uses parent only to build layout
    // params, and the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.water_target_auto_set_view, parent, false);
    // Calling with attachToParent true requires a non-null parent, since addView is invoked on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is bound after it is added, so a missing child still throws, but only once the root
    // is already inside parent.
    return bind(root);
  }

  @NonNull
  public static WaterTargetAutoSetViewBinding bind(@NonNull View rootView) {
    // Set to each id just before its lookup, so when the block is left early it names the view
    // that was not found.
    int id;
    missingId: {
      id = R.id.day_action_fl;
      // findChildViewById searches only below rootView, not rootView itself, and returns null
      // rather than throwing when the id is absent.
      LinearLayout dayActionFl = ViewBindings.findChildViewById(rootView, id);
      if (dayActionFl == null) {
        break missingId;
      }

      id = R.id.day_action_value_tv;
      TextView dayActionValueTv = ViewBindings.findChildViewById(rootView, id);
      if (dayActionValueTv == null) {
        break missingId;
      }

      id = R.id.get_recommend_target_tv;
      TextView getRecommendTargetTv = ViewBindings.findChildViewById(rootView, id);
      if (getRecommendTargetTv == null) {
        break missingId;
      }

      id = R.id.info_change_tip;
      TextView infoChangeTip = ViewBindings.findChildViewById(rootView, id);
      if (infoChangeTip == null) {
        break missingId;
      }

      id = R.id.no_suggestion_tip;
      TextView noSuggestionTip = ViewBindings.findChildViewById(rootView, id);
      if (noSuggestionTip == null) {
        break missingId;
      }

      id = R.id.sex_fl;
      FrameLayout sexFl = ViewBindings.findChildViewById(rootView, id);
      if (sexFl == null) {
        break missingId;
      }

      id = R.id.sex_value_tv;
      TextView sexValueTv = ViewBindings.findChildViewById(rootView, id);
      if (sexValueTv == null) {
        break missingId;
      }

      id = R.id.sp_line;
      View spLine = ViewBindings.findChildViewById(rootView, id);
      if (spLine == null) {
        break missingId;
      }

      id = R.id.sp_value_tv;
      TextView spValueTv = ViewBindings.findChildViewById(rootView, id);
      if (spValueTv == null) {
        break missingId;
      }

      id = R.id.specialSegment;
      FrameLayout specialSegment = ViewBindings.findChildViewById(rootView, id);
      if (specialSegment == null) {
        break missingId;
      }

      id = R.id.suggestion_unit;
      TextView suggestionUnit = ViewBindings.findChildViewById(rootView, id);
      if (suggestionUnit == null) {
        break missingId;
      }

      id = R.id.suggestion_value;
      TextView suggestionValue = ViewBindings.findChildViewById(rootView, id);
      if (suggestionValue == null) {
        break missingId;
      }

      id = R.id.suggestion_value_view;
      LinearLayout suggestionValueView = ViewBindings.findChildViewById(rootView, id);
      if (suggestionValueView == null) {
        break missingId;
      }

      // The child search cannot reach the root's own id, so the root is cast instead; a root that
      // is not a LinearLayout throws ClassCastException here, after the earlier lookups.
      LinearLayout waterTargetAutoSetRootView = (LinearLayout) rootView;

      id = R.id.weather_fl;
      FrameLayout weatherFl = ViewBindings.findChildViewById(rootView, id);
      if (weatherFl == null) {
        break missingId;
      }

      id = R.id.weather_value_tv;
      TextView weatherValueTv = ViewBindings.findChildViewById(rootView, id);
      if (weatherValueTv == null) {
        break missingId;
      }

      id = R.id.weight_fl;
      FrameLayout weightFl = ViewBindings.findChildViewById(rootView, id);
      if (weightFl == null) {
        break missingId;
      }

      id = R.id.weight_invalid_tip;
      TextView weightInvalidTip = ViewBindings.findChildViewById(rootView, id);
      if (weightInvalidTip == null) {
        break missingId;
      }

      id = R.id.weight_value_tv;
      TextView weightValueTv = ViewBindings.findChildViewById(rootView, id);
      if (weightValueTv == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups found a view; the same cast root fills both
      // rootView and waterTargetAutoSetRootView.
      return new WaterTargetAutoSetViewBinding((LinearLayout) rootView, dayActionFl,
          dayActionValueTv, getRecommendTargetTv, infoChangeTip, noSuggestionTip, sexFl, sexValueTv,
          spLine, spValueTv, specialSegment, suggestionUnit, suggestionValue, suggestionValueView,
          waterTargetAutoSetRootView, weatherFl, weatherValueTv, weightFl, weightInvalidTip,
          weightValueTv);
    }
    // Runs only after a break; getResourceName gives the full package:type/entry name, so if
    // weight_fl is absent the message ends with id/weight_fl.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers handling a missing-view failure must catch that
    // type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
