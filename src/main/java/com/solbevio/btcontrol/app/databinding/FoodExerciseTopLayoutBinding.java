/*
 * Declares the data-binding holder for food_exercise_top_layout: typed fields for its views, plus
 * two bindable variables holding the view model and a click proxy. The class is abstract, and
 * setVm and setClick have no body here. The getters just return the protected fields, so a value
 * set through a subclass's setter is what getVm and getClick later report. Every static factory
 * passes the layout id into ViewDataBinding's inflateInternal or bind, using DataBindingUtil's
 * default component unless the caller supplies one.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.homePage.FoodExerciseActivity;
import com.solbevio.btcontrol.homePage.waterhelp.FoodExerciseViewModel;
import com.solbevio.btcontrol.sportandfoot.view.FoodMainTopView;

public abstract class FoodExerciseTopLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar carbonProgress;

  @NonNull
  public final TextView carbonText;

  @NonNull
  public final TextView carbonper;

  @NonNull
  public final TextView carbonperUnit;

  @NonNull
  public final TextView eatTipsTv;

  @NonNull
  public final TextView eatTv;

  @NonNull
  public final TextView eatedTv;

  @NonNull
  public final ProgressBar fatProgress;

  @NonNull
  public final TextView fatText;

  @NonNull
  public final TextView fatper;

  @NonNull
  public final TextView fatperUnit;

  @NonNull
  public final TextView moreEat;

  @NonNull
  public final TextView nurTargeSetTv;

  @NonNull
  public final LinearLayout outTipsLl;

  @NonNull
  public final TextView planHotTv;

  @NonNull
  public final ProgressBar proteinProgress;

  @NonNull
  public final TextView proteinText;

  @NonNull
  public final TextView proteinper;

  @NonNull
  public final TextView proteinperUnit;

  /**
   * Unlike every other view field here, this one is marked nullable, so callers must check it
   * before use.
   */
  @Nullable
  public final FoodMainTopView topFmtv;

  @NonNull
  public final LinearLayout topHortPlanTipsLl;

  @NonNull
  public final TextView topHortPlanTipsTv;

  @NonNull
  public final FrameLayout topInputFl;

  @NonNull
  public final TextView transformText;

  /**
   * Marked bindable so layout expressions can observe it. It is written only by a subclass's
   * setVm, and reading it before that returns null.
   */
  @Bindable
  protected FoodExerciseViewModel mVm;

  /**
   * Click handler variable for the layout. getClick returns null until a subclass's setClick
   * stores a value.
   */
  @Bindable
  protected FoodExerciseActivity.ClickProxy mClick;

  /**
   * _bindingComponent and _localFieldCount pass unchanged to ViewDataBinding. The view arguments
   * are assigned without any null check.
   */
  protected FoodExerciseTopLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar carbonProgress, TextView carbonText, TextView carbonper, TextView carbonperUnit,
      TextView eatTipsTv, TextView eatTv, TextView eatedTv, ProgressBar fatProgress,
      TextView fatText, TextView fatper, TextView fatperUnit, TextView moreEat,
      TextView nurTargeSetTv, LinearLayout outTipsLl, TextView planHotTv,
      ProgressBar proteinProgress, TextView proteinText, TextView proteinper,
      TextView proteinperUnit, FoodMainTopView topFmtv, LinearLayout topHortPlanTipsLl,
      TextView topHortPlanTipsTv, FrameLayout topInputFl, TextView transformText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carbonProgress = carbonProgress;
    this.carbonText = carbonText;
    this.carbonper = carbonper;
    this.carbonperUnit = carbonperUnit;
    this.eatTipsTv = eatTipsTv;
    this.eatTv = eatTv;
    this.eatedTv = eatedTv;
    this.fatProgress = fatProgress;
    this.fatText = fatText;
    this.fatper = fatper;
    this.fatperUnit = fatperUnit;
    this.moreEat = moreEat;
    this.nurTargeSetTv = nurTargeSetTv;
    this.outTipsLl = outTipsLl;
    this.planHotTv = planHotTv;
    this.proteinProgress = proteinProgress;
    this.proteinText = proteinText;
    this.proteinper = proteinper;
    this.proteinperUnit = proteinperUnit;
    this.topFmtv = topFmtv;
    this.topHortPlanTipsLl = topHortPlanTipsLl;
    this.topHortPlanTipsTv = topHortPlanTipsTv;
    this.topInputFl = topInputFl;
    this.transformText = transformText;
  }

  public abstract void setVm(@Nullable FoodExerciseViewModel vm);

  @Nullable
  public FoodExerciseViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable FoodExerciseActivity.ClickProxy click);

  @Nullable
  public FoodExerciseActivity.ClickProxy getClick() {
    return mClick;
  }

  @NonNull
  public static FoodExerciseTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns null unless a default component was registered with
    // DataBindingUtil, so most calls pass null through.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FoodExerciseTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library does the inflating and binding, so no per-view missing-id check appears in this
    // class.
    return ViewDataBinding.<FoodExerciseTopLayoutBinding>inflateInternal(inflater, R.layout.food_exercise_top_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FoodExerciseTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FoodExerciseTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always detached, with no root, matching the single-argument view-binding inflate used
    // elsewhere.
    return ViewDataBinding.<FoodExerciseTopLayoutBinding>inflateInternal(inflater, R.layout.food_exercise_top_layout, null, false, component);
  }

  @NonNull
  public static FoodExerciseTopLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FoodExerciseTopLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The static bind on ViewDataBinding returns the base type, so the cast assumes the view was
    // inflated from food_exercise_top_layout.
    return (FoodExerciseTopLayoutBinding)bind(component, view, R.layout.food_exercise_top_layout);
  }
}
