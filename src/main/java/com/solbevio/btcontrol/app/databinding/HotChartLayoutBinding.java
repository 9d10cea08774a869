/*
 * Declares the typed view fields for the hot_chart_layout data-binding layout and the static entry
 * points that create a binding for it. The inflate and bind overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to their deprecated counterparts, so each path ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.hot_chart_layout. The
 * class is abstract, and its fields are filled only through the protected constructor, which a
 * concrete subclass such as HotChartLayoutBindingImpl calls with the views it has mapped.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.TrendScrollLayout;
import com.solbevio.code.view.text.CustomTextView;
import com.solbevio.code.view.trend.HeatTrendView;

public abstract class HotChartLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView changeText;

  @NonNull
  public final HeatTrendView heatTrendView;

  @NonNull
  public final TextView heatUnit;

  @NonNull
  public final CustomTextView heatValue;

  @NonNull
  public final TextView titleText;

  /**
   * Declared as TrendScrollLayout. The field keeps the layout ID's spelling, so callers must use
   * trendScroolLayout.
   */
  @NonNull
  public final TrendScrollLayout trendScroolLayout;

  @NonNull
  public final TextView weightUnit;

  @NonNull
  public final CustomTextView weightValue;

  /**
   * Arguments must arrive in this parameter order, because the subclass maps them by array slot.
   * _localFieldCount is the number of observable fields the binding tracks;
   * HotChartLayoutBindingImpl passes 0.
   */
  protected HotChartLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView changeText, HeatTrendView heatTrendView, TextView heatUnit, CustomTextView heatValue,
      TextView titleText, TrendScrollLayout trendScroolLayout, TextView weightUnit,
      CustomTextView weightValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changeText = changeText;
    this.heatTrendView = heatTrendView;
    this.heatUnit = heatUnit;
    this.heatValue = heatValue;
    this.titleText = titleText;
    this.trendScroolLayout = trendScroolLayout;
    this.weightUnit = weightUnit;
    this.weightValue = weightValue;
  }

  @NonNull
  public static HotChartLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HotChartLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates by layout ID and returns the binding registered for that layout,
    // cast to this type. The explicit type argument makes that cast visible.
    return ViewDataBinding.<HotChartLayoutBinding>inflateInternal(inflater, R.layout.hot_chart_layout, parent, attachToParent, component);
  }

  @NonNull
  public static HotChartLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HotChartLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attach, so the root gets no
    // LayoutParams from a parent.
    return ViewDataBinding.<HotChartLayoutBinding>inflateInternal(inflater, R.layout.hot_chart_layout, null, false, component);
  }

  public static HotChartLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HotChartLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that has already been inflated. The cast assumes the view's layout is
    // hot_chart_layout, because the layout ID passed in selects which binding class is created.
    return (HotChartLayoutBinding)bind(component, view, R.layout.hot_chart_layout);
  }
}
