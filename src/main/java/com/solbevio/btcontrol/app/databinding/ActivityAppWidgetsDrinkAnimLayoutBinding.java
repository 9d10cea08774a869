/*
 * Abstract data-binding type for the activity_app_widgets_drink_anim_layout layout. It exposes two
 * ImageViews and a WaterCupWaveView as final fields filled in by the subclass constructor. The
 * inflate and bind factories ask ViewDataBinding or DataBindingUtil to turn the layout id into a
 * concrete binding instance. Each overload without a component argument supplies
 * DataBindingUtil.getDefaultComponent() and delegates to the deprecated overload that takes one.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbevio.code.view.WaterCupWaveView;

public abstract class ActivityAppWidgetsDrinkAnimLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView waterGoalCompleteImg;

  @NonNull
  public final ImageView waterRoleImg;

  @NonNull
  public final WaterCupWaveView waveview;

  /**
   * _localFieldCount is the number of observable fields the base class tracks for this binding.
   * The concrete subclass passes 0 because the layout observes nothing.
   */
  protected ActivityAppWidgetsDrinkAnimLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView waterGoalCompleteImg, ImageView waterRoleImg,
      WaterCupWaveView waveview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.waterGoalCompleteImg = waterGoalCompleteImg;
    this.waterRoleImg = waterRoleImg;
    this.waveview = waveview;
  }

  @NonNull
  public static ActivityAppWidgetsDrinkAnimLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAppWidgetsDrinkAnimLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no root and no attaching, so the returned binding's root is detached.
    return ViewDataBinding.<ActivityAppWidgetsDrinkAnimLayoutBinding>inflateInternal(inflater, com.solbevio.btcontrol.app.R.layout.activity_app_widgets_drink_anim_layout, null, false, component);
  }

  @NonNull
  public static ActivityAppWidgetsDrinkAnimLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAppWidgetsDrinkAnimLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated view is added to root; the binding
    // is returned either way.
    return ViewDataBinding.<ActivityAppWidgetsDrinkAnimLayoutBinding>inflateInternal(inflater, com.solbevio.btcontrol.app.R.layout.activity_app_widgets_drink_anim_layout, root, attachToRoot, component);
  }

  public static ActivityAppWidgetsDrinkAnimLayoutBinding bind(@NonNull View view) {
    // Uses the default component so it matches the component-less inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAppWidgetsDrinkAnimLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Calls the base class's static bind, which maps the layout id to a binding for the view. The
    // result is cast to this abstract type.
    return (ActivityAppWidgetsDrinkAnimLayoutBinding)bind(component, view, com.solbevio.btcontrol.app.R.layout.activity_app_widgets_drink_anim_layout);
  }
}
