/*
 * Provides typed access to main_home_layout. It exposes two plain views, a RadioButton and an
 * ImageView, and four nested bindings for included layouts; one of those binding types comes from
 * com.solbevio.code.databinding. The static inflate overloads create a new view tree, and bind
 * wraps one that already exists. All of them hand R.layout.main_home_layout to ViewDataBinding,
 * which returns the concrete subclass.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.databinding.OkCoinTaskFloatViewBinding;

public abstract class MainHomeLayoutBinding extends ViewDataBinding {
  /**
   * Holds the binding of an included layout rather than a View. The included views are reached
   * through that binding's own fields.
   */
  @NonNull
  public final FoodAiEntryBubbleBinding foodAiGuide;

  @NonNull
  public final RadioButton meRb;

  @NonNull
  public final HomeMeasureEntryBubbleBinding measureGuideBubble;

  @NonNull
  public final OkCoinTaskFloatViewBinding okCoinTaskFloatView;

  @NonNull
  public final ImageView upScaleTextRb;

  @NonNull
  public final WeelyReportTipsBubbleBinding weeklyReportTipsView;

  /**
   * Parameters follow the field order, and the concrete subclass passes its array slots in this
   * same order.
   */
  protected MainHomeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, FoodAiEntryBubbleBinding foodAiGuide, RadioButton meRb, HomeMeasureEntryBubbleBinding measureGuideBubble, OkCoinTaskFloatViewBinding okCoinTaskFloatView, ImageView upScaleTextRb, WeelyReportTipsBubbleBinding weeklyReportTipsView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.foodAiGuide = foodAiGuide;
    this.meRb = meRb;
    this.measureGuideBubble = measureGuideBubble;
    this.okCoinTaskFloatView = okCoinTaskFloatView;
    this.upScaleTextRb = upScaleTextRb;
    this.weeklyReportTipsView = weeklyReportTipsView;
  }

  /**
   * Uses the default binding component. Whether the inflated view is added to root depends on
   * attachToRoot.
   */
  @NonNull
  public static MainHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.main_home_layout, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static MainHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.main_home_layout and returns the binding attached to its root view.
    return ViewDataBinding.<MainHomeLayoutBinding>inflateInternal(inflater, R.layout.main_home_layout, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching.
   */
  @NonNull
  public static MainHomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainHomeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MainHomeLayoutBinding>inflateInternal(inflater, R.layout.main_home_layout, null, false, component);
  }

  /**
   * Wraps an existing main_home_layout root view instead of inflating a new one.
   */
  public static MainHomeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainHomeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the superclass result, so the view must come from main_home_layout.
    return (MainHomeLayoutBinding)bind(component, view, R.layout.main_home_layout);
  }
}
