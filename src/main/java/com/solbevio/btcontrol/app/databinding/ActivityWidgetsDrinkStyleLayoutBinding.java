/*
 * Declares the data-binding holder for activity_widgets_drink_style_layout: four plain views plus
 * two included layouts, each held as its own binding. Every inflate overload without a component
 * argument supplies DataBindingUtil.getDefaultComponent() and ends in
 * ViewDataBinding.inflateInternal with this layout. The bind methods go through
 * ViewDataBinding.bind and cast the result. The object actually returned is the subclass
 * ActivityWidgetsDrinkStyleLayoutBindingImpl, which fills these fields.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbevio.btcontrol.app.R;

public abstract class ActivityWidgetsDrinkStyleLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout colorRootView;

  @NonNull
  public final TextView drinkSetTv;

  @NonNull
  public final LinearLayout imgStyleRootView;

  @NonNull
  public final TextView peiseTv;

  /**
   * This field holds a nested binding for an included layout, not a view. Its widgets are reached
   * through its own fields.
   */
  @NonNull
  public final DrinkNumSetViewManagrLayoutBinding setStyleNumLl;

  @NonNull
  public final ActivityAppWidgetsDrinkMaxAppLayoutBinding topView;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass tracks. The
   * subclass passes 2, one for each included binding.
   */
  protected ActivityWidgetsDrinkStyleLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout colorRootView, TextView drinkSetTv,
      LinearLayout imgStyleRootView, TextView peiseTv,
      DrinkNumSetViewManagrLayoutBinding setStyleNumLl,
      ActivityAppWidgetsDrinkMaxAppLayoutBinding topView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.colorRootView = colorRootView;
    this.drinkSetTv = drinkSetTv;
    this.imgStyleRootView = imgStyleRootView;
    this.peiseTv = peiseTv;
    this.setStyleNumLl = setStyleNumLl;
    this.topView = topView;
  }

  @NonNull
  public static ActivityWidgetsDrinkStyleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload delegates to the four-argument form, adding the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWidgetsDrinkStyleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the typed binding.
    return ViewDataBinding.<ActivityWidgetsDrinkStyleLayoutBinding>inflateInternal(inflater, R.layout.activity_widgets_drink_style_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWidgetsDrinkStyleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWidgetsDrinkStyleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is always null and attachment false here, so the returned view has no parent.
    return ViewDataBinding.<ActivityWidgetsDrinkStyleLayoutBinding>inflateInternal(inflater, R.layout.activity_widgets_drink_style_layout, null, false, component);
  }

  public static ActivityWidgetsDrinkStyleLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWidgetsDrinkStyleLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind resolves the holder for a view already inflated from this layout, and the cast narrows
    // the base result to this type.
    return (ActivityWidgetsDrinkStyleLayoutBinding)bind(component, view, R.layout.activity_widgets_drink_style_layout);
  }
}
