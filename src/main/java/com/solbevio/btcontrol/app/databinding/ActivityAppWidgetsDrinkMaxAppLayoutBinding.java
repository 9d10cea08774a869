/*
 * Abstract data-binding type for the activity_app_widgets_drink_max_app_layout layout. It exposes
 * fifteen final fields. Fourteen are views: the root FrameLayout, value and target TextViews,
 * three value/tip pairs and their background LinearLayouts. The fifteenth is the nested binding of
 * an included animation layout. The subclass constructor fills these fields. Static inflate and
 * bind overloads delegate to ViewDataBinding and DataBindingUtil with this layout id. Overloads
 * without a component argument supply DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated ones.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAppWidgetsDrinkMaxAppLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout drinkBigRightLl;

  /**
   * Root view of the layout; the concrete binding takes it from slot 0 of its mapped views.
   */
  @NonNull
  public final FrameLayout drinkBigRoot;

  @NonNull
  public final TextView drinkBigValueProgressTv;

  @NonNull
  public final TextView drinkBigValueTargetTv;

  @NonNull
  public final TextView drinkBigValueTv;

  @NonNull
  public final ImageView drinkTypeBigTipes1Tv;

  @NonNull
  public final ImageView drinkTypeBigTipes2Tv;

  @NonNull
  public final ImageView drinkTypeBigTipes3Tv;

  @NonNull
  public final TextView drinkTypeBigValue1Tv;

  @NonNull
  public final TextView drinkTypeBigValue2Tv;

  @NonNull
  public final TextView drinkTypeBigValue3Tv;

  /**
   * This is a binding, not a view: the included animation layout's own binding object. Its views
   * are reached through it, for example topViewMainImg.waveview, and its root through getRoot().
   */
  @NonNull
  public final ActivityAppWidgetsDrinkAnimLayoutBinding topViewMainImg;

  /**
   * Background containers for the three value/tip pairs, numbered to match drinkTypeBigValue1Tv to
   * drinkTypeBigValue3Tv and drinkTypeBigTipes1Tv to drinkTypeBigTipes3Tv.
   */
  @NonNull
  public final LinearLayout value1BgLl;

  @NonNull
  public final LinearLayout value2BgLl;

  @NonNull
  public final LinearLayout value3BgLl;

  /**
   * Protected so that only a subclass builds the binding. _localFieldCount tells the base class
   * how many observable slots to track; the subclass passes 1 for the included binding.
   */
  protected ActivityAppWidgetsDrinkMaxAppLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout drinkBigRightLl, FrameLayout drinkBigRoot,
      TextView drinkBigValueProgressTv, TextView drinkBigValueTargetTv, TextView drinkBigValueTv,
      ImageView drinkTypeBigTipes1Tv, ImageView drinkTypeBigTipes2Tv,
      ImageView drinkTypeBigTipes3Tv, TextView drinkTypeBigValue1Tv, TextView drinkTypeBigValue2Tv,
      TextView drinkTypeBigValue3Tv, ActivityAppWidgetsDrinkAnimLayoutBinding topViewMainImg,
      LinearLayout value1BgLl, LinearLayout value2BgLl, LinearLayout value3BgLl) {
    // Base state must exist before the field assignments, since the superclass keeps the root and
    // component.
    super(_bindingComponent, _root, _localFieldCount);
    this.drinkBigRightLl = drinkBigRightLl;
    this.drinkBigRoot = drinkBigRoot;
    this.drinkBigValueProgressTv = drinkBigValueProgressTv;
    this.drinkBigValueTargetTv = drinkBigValueTargetTv;
    this.drinkBigValueTv = drinkBigValueTv;
    this.drinkTypeBigTipes1Tv = drinkTypeBigTipes1Tv;
    this.drinkTypeBigTipes2Tv = drinkTypeBigTipes2Tv;
    this.drinkTypeBigTipes3Tv = drinkTypeBigTipes3Tv;
    this.drinkTypeBigValue1Tv = drinkTypeBigValue1Tv;
    this.drinkTypeBigValue2Tv = drinkTypeBigValue2Tv;
    this.drinkTypeBigValue3Tv = drinkTypeBigValue3Tv;
    this.topViewMainImg = topViewMainImg;
    this.value1BgLl = value1BgLl;
    this.value2BgLl = value2BgLl;
    this.value3BgLl = value3BgLl;
  }

  @NonNull
  public static ActivityAppWidgetsDrinkMaxAppLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAppWidgetsDrinkMaxAppLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no root; the caller adds getRoot() to a parent.
    return ViewDataBinding.<ActivityAppWidgetsDrinkMaxAppLayoutBinding>inflateInternal(inflater, com.solbevio.btcontrol.app.R.layout.activity_app_widgets_drink_max_app_layout, null, false, component);
  }

  @NonNull
  public static ActivityAppWidgetsDrinkMaxAppLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the non-deprecated three-argument form by using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAppWidgetsDrinkMaxAppLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Attaches to root only if attachToRoot is true and root is non-null.
    return ViewDataBinding.<ActivityAppWidgetsDrinkMaxAppLayoutBinding>inflateInternal(inflater, com.solbevio.btcontrol.app.R.layout.activity_app_widgets_drink_max_app_layout, root, attachToRoot, component);
  }

  public static ActivityAppWidgetsDrinkMaxAppLayoutBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAppWidgetsDrinkMaxAppLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves the layout id to a concrete binding, and the result is cast to this
    // abstract type.
    return (ActivityAppWidgetsDrinkMaxAppLayoutBinding)bind(component, view, com.solbevio.btcontrol.app.R.layout.activity_app_widgets_drink_max_app_layout);
  }
}
